// Stand-in for Minecraft's Clearable: only the members the mod calls.
package net.minecraft.world;

public interface Clearable {
}
