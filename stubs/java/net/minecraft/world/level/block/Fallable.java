// Stand-in for Minecraft's Fallable: only the members the mod calls.
package net.minecraft.world.level.block;

public interface Fallable {
}
