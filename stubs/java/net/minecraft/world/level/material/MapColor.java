// Stand-in for Minecraft's MapColor: only the members the mod calls.
package net.minecraft.world.level.material;

public class MapColor {
}
