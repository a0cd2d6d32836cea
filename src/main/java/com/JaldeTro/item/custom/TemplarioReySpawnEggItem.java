package com.JaldeTro.item.custom;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Spawn egg que fuerza al guardian generado a la variante 2. */
public class TemplarioReySpawnEggItem extends ModSpawnEggItem {

    public TemplarioReySpawnEggItem(ResourceLocation entityId) {
        super(entityId);
    }

    /**
     * Only a GuardianEntity is changed, and it gets variant 2. Other entity types are left as
     * spawned.
     */
    @Override
    protected void onSpawned(Entity entity) {
        if (entity instanceof GuardianEntity) {
            ((GuardianEntity) entity).forceVariant(2);
        }
    }
}
