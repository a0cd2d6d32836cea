// Stand-in for Minecraft's LootPool: only the members the mod calls.
package net.minecraft.world.level.storage.loot;

public class LootPool {
}
