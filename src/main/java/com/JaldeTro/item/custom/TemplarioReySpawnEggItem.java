/*
 * Spawn egg that keeps the parent's placement and spawning, and after each successful spawn forces
 * the new entity to variant 2 if it is a GuardianEntity.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** Spawn egg que fuerza al guardian generado a la variante 2. */
public class TemplarioReySpawnEggItem extends ModSpawnEggItem {

    public TemplarioReySpawnEggItem(Supplier<? extends EntityType<? extends Mob>> entityId, int backgroundColor,
            int highlightColor, Properties properties) {
        super(entityId, backgroundColor, highlightColor, properties);
    }

    @Override
    protected void onSpawned(Entity entity) {
        // Other entity types are left as spawned, and the hook runs only when the spawn call
        // returned an entity.
        if (entity instanceof GuardianEntity) {
            ((GuardianEntity) entity).forceVariant(2);
        }
    }
}
