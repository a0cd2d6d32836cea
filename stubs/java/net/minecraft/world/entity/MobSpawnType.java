// Stand-in for Minecraft's MobSpawnType: only the members the mod calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
}
