// Stand-in for Minecraft's EntityGetter: only the members the mod calls.
package net.minecraft.world.level;

public interface EntityGetter {
}
