/*
 * Specializes InvocadorVoladorBase by overriding getBossBarColor to return RED and
 * getTipoInvocacion to return ModEntities.FANTASMA_FUEGO, and supplies its own attribute builder.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ArchiDemonioEntity extends InvocadorVoladorBase {

    public ArchiDemonioEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected BossEvent.BossBarColor getBossBarColor() {
        return BossEvent.BossBarColor.RED;
    }

    @Override
    protected EntityType<? extends Monster> getTipoInvocacion() {
        // Invoca fantasmas de fuego
        return ModEntities.FANTASMA_FUEGO;
    }


    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Adds no drops of its own; the outcome is whatever the parent produces.
        super.m_7625_(damageSource, recentlyHit);
    }

    /**
     * Static, so it is not inherited as an override. It sets six attribute values on top of
     * Monster.m_21552_(), from 400.0 through 32.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 400.0)
                .m_22268_(Attributes.f_22281_, 5.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22280_, 0.4)
                .m_22268_(Attributes.f_22278_, 0.7)
                .m_22268_(Attributes.f_22277_, 32.0);
    }
}
