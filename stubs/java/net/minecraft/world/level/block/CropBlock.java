// Stand-in for Minecraft's CropBlock: a farmland crop that ages with light and random ticks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike Minecraft's CropBlock, whose survival also needs light 8 or more or open sky, survival
 * here rests only on the farmland check inherited through BushBlock.
 */
public class CropBlock extends BushBlock implements BonemealableBlock {
    /** AGE */
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(this.m_7959_(), 0));
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    /** getAgeProperty */
    protected IntegerProperty m_7959_() { return f_52244_; }

    /** getMaxAge */
    public int m_7419_() { return 7; }

    /** getAge */
    public int m_52305_(BlockState state) { return state.m_61143_(this.m_7959_()); }

    /** getStateForAge */
    public BlockState m_52289_(int age) { return this.m_49966_().m_61124_(this.m_7959_(), age); }

    /** isMaxAge */
    public final boolean m_52307_(BlockState state) { return this.m_52305_(state) >= this.m_7419_(); }

    @Override
    public boolean m_6724_(BlockState state) { return !this.m_52307_(state); }

    /** randomTick: with light 9 or more, grows one age now and then (faster on farmland). */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_45524_(pos, 0) >= 9) {
            int age = this.m_52305_(state);
            if (age < this.m_7419_()) {
                // Farmland below gives speed 2, so growth comes on 1 in 13 ticks (25/2 truncates
                // to 12, plus 1), else 1 in 26; Minecraft's growth speed also weighs moisture and
                // nearby farmland.
                float speed = level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_) ? 2.0F : 1.0F;
                if (random.m_188503_((int) (25.0F / speed) + 1) == 0) {
                    level.m_7731_(pos, this.m_52289_(age + 1), 2);
                }
            }
        }
    }

    /** getBaseSeedId */
    protected ItemLike m_6404_() { return Items.f_42404_; }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(this.m_6404_()); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return !this.m_52307_(state); }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    /** performBonemeal: 2 to 5 ages at once, capped at the maximum. */
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = Math.min(this.m_7419_(), this.m_52305_(state) + 2 + random.m_188503_(4));
        level.m_7731_(pos, this.m_52289_(age), 2);
    }
}
