// Stand-in for Minecraft's SpawnGroupData: what a mob's finalizeSpawn hands on to the next of its spawn group; the mod's mobs only pass it along.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
