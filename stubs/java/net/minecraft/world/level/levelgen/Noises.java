// Stand-in for Minecraft's Noises: only the members the mod calls.
package net.minecraft.world.level.levelgen;

public class Noises {
}
