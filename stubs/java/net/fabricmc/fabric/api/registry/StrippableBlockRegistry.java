// Stand-in for Fabric API's StrippableBlockRegistry: which block an axe strips a block into (read by the axe hook).
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class StrippableBlockRegistry {
    private static final Map<Block, Block> STRIPPABLES = new HashMap<>();

    private StrippableBlockRegistry() { }

    public static void register(Block input, Block stripped) {
        STRIPPABLES.put(input, stripped);
    }

    /** The block the input strips into, or null (Fabric puts it into AxeItem's map; the stand-in's axe hook reads it here). */
    public static Block getStripped(Block input) {
        return STRIPPABLES.get(input);
    }
}
