// Stand-in for Minecraft's NaturalSpawner: only the members the mod calls.
package net.minecraft.world.level;

public final class NaturalSpawner {
}
