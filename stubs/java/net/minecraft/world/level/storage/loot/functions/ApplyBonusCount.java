// Stand-in for Minecraft's ApplyBonusCount: only the members the mod calls.
package net.minecraft.world.level.storage.loot.functions;

public class ApplyBonusCount extends LootItemConditionalFunction {
}
