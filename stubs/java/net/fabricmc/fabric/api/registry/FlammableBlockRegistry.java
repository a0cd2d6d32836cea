// Stand-in for Fabric API's FlammableBlockRegistry: how readily blocks catch fire and burn away (into the fire block's tables).
package net.fabricmc.fabric.api.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;

public final class FlammableBlockRegistry {
    private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry((FireBlock) Blocks.f_50083_);

    private final FireBlock fire;

    private FlammableBlockRegistry(FireBlock fire) {
        this.fire = fire;
    }

    /** The registry of the vanilla fire block. */
    public static FlammableBlockRegistry getDefaultInstance() {
        return DEFAULT;
    }

    /** A later call for the same block replaces the earlier values. */
    public void add(Block block, int burn, int spread) {
        fire.m_53444_(block, burn, spread);
    }
}
