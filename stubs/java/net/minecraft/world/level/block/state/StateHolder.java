// Stand-in for Minecraft's StateHolder: only the members the mod calls.
package net.minecraft.world.level.block.state;

public abstract class StateHolder<O, S> {
}
