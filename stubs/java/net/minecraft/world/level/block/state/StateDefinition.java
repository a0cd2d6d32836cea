// Stand-in for Minecraft's StateDefinition: only the members the mod calls.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S extends StateHolder<O, S>> {
}
