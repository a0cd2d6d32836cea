// Stand-in for Minecraft's LootItemRandomChanceCondition: holds with a fixed chance.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) { return context.m_230907_().m_188501_() < probability; }
}
