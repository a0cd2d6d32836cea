// Stand-in for Minecraft's BedBlock: one half (head or foot) of a coloured bed.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BedBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /** PART */
    public static final EnumProperty<BedPart> f_49440_ = EnumProperty.m_61587_("part", BedPart.class);

    private final DyeColor color;

    public BedBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, net.minecraft.core.Direction.NORTH).m_61124_(f_49440_, BedPart.FOOT));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BedBlockEntity(pos, state, color); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Minecraft also registers an occupied property here; this stub has only facing and part.
        builder.m_61104_(f_54117_, f_49440_);
    }
}
