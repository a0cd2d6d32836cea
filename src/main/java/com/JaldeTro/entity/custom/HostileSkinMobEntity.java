/*
 * Abstract base that gives hostile skinned mobs one shared AI: after the parent goals, it adds a
 * melee attack goal, retaliates against whoever hurt the mob, and otherwise targets the nearest
 * player.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Una sola IA compartida por los mobs hostiles con skin: melee + blanco
 * jugador.
 */
public abstract class HostileSkinMobEntity extends SkinMobEntity {

    protected HostileSkinMobEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_8099_() {
        // Calling super first keeps the SkinMobEntity goals; these are added next to them at
        // priorities 2, 1 and 2.
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
