// Stand-in for Minecraft's SweetBerryBushBlock: a bush with four ages that grows with light.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Lacks Minecraft's berry picking on use and the slowing and damage it does to entities inside.
 */
public class SweetBerryBushBlock extends BushBlock implements BonemealableBlock {
    /** AGE */
    public static final IntegerProperty f_57244_ = IntegerProperty.m_61631_("age", 0, 3);

    public SweetBerryBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_57244_, 0));
    }

    @Override
    public boolean m_6724_(BlockState state) { return state.m_61143_(f_57244_) < 3; }

    /** randomTick: grows one age now and then with light 9 or more. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(f_57244_);
        if (age < 3 && random.m_188503_(5) == 0 && level.m_45524_(pos.m_7494_(), 0) >= 9) {
            // Sets the state only; Minecraft also emits a block-change game event here.
            level.m_7731_(pos, state.m_61124_(f_57244_, age + 1), 2);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_57244_);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return state.m_61143_(f_57244_) < 3; }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(f_57244_, Math.min(3, state.m_61143_(f_57244_) + 1)), 2);
    }
}
