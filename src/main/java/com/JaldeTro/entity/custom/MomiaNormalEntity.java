/*
 * A mob of the class MomiaJefeEntity counts near itself, with its attribute values and two random
 * drops added after whatever the parent's m_7625_ drops.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class MomiaNormalEntity extends AnimationMobEntity {

    public MomiaNormalEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) m_9236_();
        super.m_7625_(damageSource, recentlyHit);

        // Drop común
        if (f_19796_.m_188501_() < 0.75F) {
            this.m_19983_(new ItemStack(Items.f_41830_));
        }
        // Vendas sucias
        if (f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(ModItems.VENDAS_SUCIAS));
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sets 25.0, 3.0, 0.18 and 16.0 over the Monster defaults.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 25.0)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22277_, 16.0);
    }
}
