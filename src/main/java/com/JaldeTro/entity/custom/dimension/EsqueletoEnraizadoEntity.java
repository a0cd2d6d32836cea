/*
 * Changes the vanilla Skeleton only where it builds a projectile. The inherited arrow is created
 * first; if it is a plain Arrow, a 100-tick MobEffects.f_19597_ effect is attached to it before it
 * is returned.
 */
package com.JaldeTro.entity.custom.dimension;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Esqueleto de la corteza: igual al esqueleto normal, pero sus flechas
 * normales aplican lentitud.
 */
public class EsqueletoEnraizadoEntity extends Skeleton {

    public EsqueletoEnraizadoEntity(EntityType<? extends Skeleton> type, Level level) {
        super(type, level);
    }

    @Override
    protected AbstractArrow m_7932_(ItemStack municion, float fuerza) {
        AbstractArrow flecha = super.m_7932_(municion, fuerza);
        // Any other AbstractArrow subtype is returned unchanged, without the effect.
        if (flecha instanceof Arrow normal) {
            normal.m_36870_(new MobEffectInstance(MobEffects.f_19597_, 100)); // lentitud 5 s
        }
        return flecha;
    }
}
