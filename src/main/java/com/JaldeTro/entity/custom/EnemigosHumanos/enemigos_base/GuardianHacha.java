/*
 * Gives a guardian melee behaviour: the constructor tags it as a melee type and the goal hook adds
 * a slow melee attack, leaving weapon, home distance and search range to the base class.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

import com.JaldeTro.entity.ia.SlowMeleeAttackGoal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class GuardianHacha extends GuardianEntity {


    public GuardianHacha(EntityType<? extends Monster> entityType, Level level, ItemStack weapon, int maxHomeDistance, int rango_busqueda) {
        super(entityType, level, weapon, maxHomeDistance, rango_busqueda);
        this.guardianType = GuardianTypes.MELEE;
    }

    @Override
    protected void addSpecificTypeGoals() {
        // Registered at priority 1 with a 1.0 speed modifier.
        this.f_21345_.m_25352_(1, new SlowMeleeAttackGoal(this, 1.0));
    }



}
