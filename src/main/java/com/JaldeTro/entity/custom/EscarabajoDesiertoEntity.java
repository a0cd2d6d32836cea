/*
 * Single-texture beetle subtype that adds two separate chance drops after the inherited ones on
 * death.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.item.ModItems;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EscarabajoDesiertoEntity extends EscarabajoEntity {
    public EscarabajoDesiertoEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, recentlyHit);
        // Each drop rolls on its own against 0.5F, so a death can add nothing, either item, or
        // both Items.f_41830_ and CAPARAZON_FUEGO.
        if (this.f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(Items.f_41830_));
        }
        if (this.f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(ModItems.CAPARAZON_FUEGO));
        }
    }

    /**
     * One texture, matching getVariantCount of 1.
     */
    @Override
    public List<String> getTextures() { return List.of("escarabajo_desierto.png"); }

    @Override
    public int getVariantCount() { return 1; }
}
