// Stand-in for Minecraft's SignalGetter: only the members the mod calls.
package net.minecraft.world.level;

public interface SignalGetter extends BlockGetter {
}
