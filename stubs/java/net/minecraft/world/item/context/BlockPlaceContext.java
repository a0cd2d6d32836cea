// Stand-in for Minecraft's BlockPlaceContext: a use-on context for placing a block (against the clicked face).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
    }

    protected BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        // A replaceable block (grass, snow...) that was clicked is itself replaced.
        this.replaceClicked = level.m_8055_(hit.m_82425_()).m_247087_();
        this.relativePos = replaceClicked ? hit.m_82425_() : hit.m_82425_().m_121945_(hit.m_82434_());
    }

    /** canPlace: the target cell can take the block. */
    public boolean m_7059_() { return replaceClicked || m_43725_().m_8055_(m_8083_()).m_247087_(); }

    /** getClickedPos: the block in front of the clicked face (or the clicked one when it is replaceable) */
    @Override
    public BlockPos m_8083_() { return relativePos; }
}
