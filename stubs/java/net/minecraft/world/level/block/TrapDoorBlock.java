// Stand-in for Minecraft's TrapDoorBlock: a trapdoor with its facing and open flag; using it opens or shuts it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    /** OPEN */
    public static final BooleanProperty f_57514_ = DoorBlock.f_52727_;

    private final BlockSetType type;

    public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, net.minecraft.core.Direction.NORTH).m_61124_(f_57514_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Facing and open only; Minecraft's trapdoor also has half, powered and waterlogged.
        builder.m_61104_(f_54117_, f_57514_);
    }

    /** use: opens or shuts the trapdoor (no sound here). */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Toggles for every set type here, while Minecraft returns pass for types that can't be
        // opened by hand, such as iron.
        level.m_7731_(pos, state.m_61122_(f_57514_), 2);
        return level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }
}
