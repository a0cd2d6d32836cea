// Stand-in for Minecraft's LootContextParamSet: a kind of loot table, known by its name (the stand-in checks no required values).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
