// Stand-in for Minecraft's ExplosionCondition: a drop survives an explosion with chance 1/radius (always, when no explosion broke the block).
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class ExplosionCondition implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        Float radius = context.getParamOrNull(LootContextParams.f_81464_);
        return radius == null || context.m_230907_().m_188501_() <= 1.0F / radius;
    }

    /** survivesExplosion */
    public static LootItemCondition.Builder m_81661_() { return ExplosionCondition::new; }
}
