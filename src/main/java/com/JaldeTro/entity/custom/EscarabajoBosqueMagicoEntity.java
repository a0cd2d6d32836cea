/*
 * Single-texture beetle subtype whose death handling can add a CAPARAZON_CONGELADO after the
 * inherited drops; the texture list and the variant count both describe one variant.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.item.ModItems;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EscarabajoBosqueMagicoEntity extends EscarabajoEntity {
    public EscarabajoBosqueMagicoEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, recentlyHit);
        // One CAPARAZON_CONGELADO drops only when the m_188501_ roll is under 0.5F; otherwise only
        // the inherited drops occur.
        if (this.f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(ModItems.CAPARAZON_CONGELADO));
        }
    }

    @Override
    public List<String> getTextures() { return List.of("escarabajo_bosque_magico.png"); }

    @Override
    public int getVariantCount() { return 1; }
}
