// Stand-in for Minecraft's SetItemCountFunction: only the members the mod calls.
package net.minecraft.world.level.storage.loot.functions;

public class SetItemCountFunction extends LootItemConditionalFunction {
}
