// Stand-in for Minecraft's Containers: only the members the mod calls.
package net.minecraft.world;

public class Containers {
}
