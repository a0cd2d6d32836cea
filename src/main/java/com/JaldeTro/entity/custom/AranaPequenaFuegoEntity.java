/*
 * Subclass of AranaPequenaEntity whose only additions are an extra drop roll at death and a single
 * texture with a variant count of 1.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class AranaPequenaFuegoEntity extends AranaPequenaEntity {

    public AranaPequenaFuegoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    // --- DROPS CUSTOM ---
    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Drops del padre
        super.m_7625_(damageSource, recentlyHit);

        // Chance de dejar un objeto extra
        if (this.f_19796_.m_188501_() < 0.5F) {
            // Rolled after the parent's drops. A roll under 0.5F adds one Items.f_42593_, the same
            // item that AranaMadreInfiernoEntity's extra roll adds.
            this.m_19983_(new ItemStack(Items.f_42593_));
        }
    }

    @Override
    public List<String> getTextures() {
        return List.of("arana_pequena_fuego.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }
}
