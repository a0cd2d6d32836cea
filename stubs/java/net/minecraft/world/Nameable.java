// Stand-in for Minecraft's Nameable: only the members the mod calls.
package net.minecraft.world;

public interface Nameable {
}
