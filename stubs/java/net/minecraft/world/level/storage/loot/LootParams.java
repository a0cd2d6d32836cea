// Stand-in for Minecraft's LootParams: only the members the mod calls.
package net.minecraft.world.level.storage.loot;

public class LootParams {
}
