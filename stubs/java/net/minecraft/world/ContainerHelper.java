// Stand-in for Minecraft's ContainerHelper: only the members the mod calls.
package net.minecraft.world;

public class ContainerHelper {
}
