// Stand-in for Minecraft's CampfireBlock: a campfire that is lit or not (no cooking modelled).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class CampfireBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /** LIT */
    public static final BooleanProperty f_51227_ = BlockStateProperties.f_61443_;
    /** FACING */
    public static final DirectionProperty f_51230_ = HorizontalDirectionalBlock.f_54117_;

    private final boolean spawnParticles;
    /**
     * Kept but never applied; Minecraft's lit campfire hurts entities standing in it by this
     * amount.
     */
    private final int fireDamage;

    public CampfireBlock(boolean spawnParticles, int fireDamage, BlockBehaviour.Properties properties) {
        super(properties);
        this.spawnParticles = spawnParticles;
        this.fireDamage = fireDamage;
        this.m_49959_(this.m_49966_().m_61124_(f_51227_, true).m_61124_(f_51230_, net.minecraft.core.Direction.NORTH));
    }

    /** isLitCampfire */
    public static boolean m_51319_(BlockState state) {
        return state.m_204336_(BlockTags.f_13087_) && state.m_61138_(f_51227_) && state.m_61143_(f_51227_);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new CampfireBlockEntity(pos, state); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers only lit and facing; Minecraft's campfire also has signal_fire and
        // waterlogged.
        builder.m_61104_(f_51227_, f_51230_);
    }
}
