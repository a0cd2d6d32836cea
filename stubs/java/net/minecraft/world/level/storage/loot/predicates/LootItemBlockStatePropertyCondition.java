// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: holds when the broken block's state matches; the stand-in's loot params carry no block state, so it never holds.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    @Override
    public boolean test(LootContext context) { return false; }
}
