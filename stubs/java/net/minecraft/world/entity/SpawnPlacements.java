// Stand-in for Minecraft's SpawnPlacements: only the members the mod calls.
package net.minecraft.world.entity;

public class SpawnPlacements {
}
