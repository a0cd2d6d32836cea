/*
 * A small monster with its own attribute values. GolemPiedraEntity creates it through
 * ModEntities.MINI_GOLEM, places it around itself and gives it a target. It never despawns by
 * distance, and its m_6043_ override has an empty body.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Mini golem de piedra: lo invoca el Golem de Piedra al atacar.
 */
public class MiniGolemEntity extends AnimationMobEntity {

    public MiniGolemEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.m_21530_();
    }

    @Override
    public boolean m_6785_(double distanceSquared) {
        // False for every distance, the same as the golem, so summoned minis do not despawn while
        // far from players.
        return false;
    }

    @Override
    public void m_6043_() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 35)
                .m_22268_(Attributes.f_22281_, 5)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22277_, 16);
    }
}
