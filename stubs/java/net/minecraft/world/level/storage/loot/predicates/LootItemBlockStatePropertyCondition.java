// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: only the members the mod calls.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
}
