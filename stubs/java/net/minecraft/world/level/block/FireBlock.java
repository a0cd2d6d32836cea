// Stand-in for Minecraft's FireBlock: ordinary fire with the flammability table of the blocks (fire does not spread here).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends BaseFireBlock {
    private final Map<Block, Integer> igniteOdds = new HashMap<>();
    private final Map<Block, Integer> burnOdds = new HashMap<>();

    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties, 1.0F);
    }

    /** setFlammable: how readily a block catches fire and how fast it burns away. */
    public void m_53444_(Block block, int encouragement, int flammability) {
        igniteOdds.put(block, encouragement);
        burnOdds.put(block, flammability);
    }

    /** getBurnOdds */
    public int m_221164_(BlockState state) { return burnOdds.getOrDefault(state.m_60734_(), 0); }

    /** getIgniteOdds */
    public int m_221166_(BlockState state) { return igniteOdds.getOrDefault(state.m_60734_(), 0); }
}
