// Stand-in for Minecraft's LootItemConditionalFunction: only the members the mod calls.
package net.minecraft.world.level.storage.loot.functions;

public abstract class LootItemConditionalFunction implements LootItemFunction {
}
