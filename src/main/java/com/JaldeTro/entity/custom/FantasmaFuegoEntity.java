/*
 * A fire variant of the ghost that keeps all of its flight, sun burning and ectoplasm drop, and
 * only changes combat, loot and texture. A successful melee hit sets the struck entity on fire for
 * four seconds on the server. On death it adds two more item drops, each with its own roll: 40%
 * for the first and 10% for the second.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class FantasmaFuegoEntity extends FantasmaEntity {
    public FantasmaFuegoEntity(EntityType<? extends Monster> entityType,Level world) {super(entityType, world);}

    @Override
    public boolean m_7327_(Entity entity) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        // The fire is added only when the base attack reports a hit, and that result is returned
        // unchanged.
        boolean atacado = super.m_7327_(entity);

        if (atacado && !this.m_9236_().m_5776_()) {
            entity.m_20254_(4);
        }

        return atacado;
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        // Calling super first keeps the inherited 50% ectoplasm roll; the two rolls that follow
        // are independent, so all three drops can happen together.
        super.m_7625_(damageSource, recentlyHit);
        if (this.f_19796_.m_188501_() < 0.4F) this.m_19983_(new ItemStack(Items.f_42593_));
        if (this.f_19796_.m_188501_() < 0.1F) this.m_19983_(new ItemStack(Items.f_42586_));
    }

    @Override
    public List<String> getTextures() {
        return List.of("fantasma_fuego.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }

}
