// Stand-in for Minecraft's ConditionUserBuilder: a loot builder (pool, entry, function) that takes conditions.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    /** when */
    T m_79080_(LootItemCondition.Builder condition);

    /** unwrap (Mojang name; only the stand-in calls it): this builder as its own type */
    T unwrap();
}
