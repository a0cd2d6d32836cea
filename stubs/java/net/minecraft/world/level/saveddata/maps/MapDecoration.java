// Stand-in for Minecraft's MapDecoration: only the members the mod calls.
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
}
