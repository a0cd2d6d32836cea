/*
 * Subclass of AranaMadreEntity that keeps all of its spawning and drops but creates
 * ModEntities.ARANA_PEQUENA_DESIERTO through getTipoBebe, and reports the single texture
 * arana_madre_desierto.png with a variant count of 1.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AranaMadreDesiertoEntity extends AranaMadreEntity {

    public AranaMadreDesiertoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }


    @Override
    protected EntityType<? extends Monster> getTipoBebe() {
        return ModEntities.ARANA_PEQUENA_DESIERTO;
    }


    @Override
    public List<String> getTextures() {
        return List.of("arana_madre_desierto.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }
}
