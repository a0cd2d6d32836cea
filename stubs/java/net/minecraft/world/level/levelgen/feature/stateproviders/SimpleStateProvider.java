// Stand-in for Minecraft's SimpleStateProvider: a state provider that always gives one state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleStateProvider extends BlockStateProvider {
    private final BlockState state;

    protected SimpleStateProvider(BlockState state) {
        this.state = state;
    }

    /** The state given everywhere. */
    public BlockState state() { return state; }

    @Override
    public BlockState m_213972_(RandomSource random, BlockPos pos) { return state; }
}
