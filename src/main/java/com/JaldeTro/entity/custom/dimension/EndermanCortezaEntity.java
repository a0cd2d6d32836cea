package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.entity.custom.EndermanBlancoEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;

/**
 * Enderman de la corteza: mismo comportamiento que el Enderman blanco.
 */
public class EndermanCortezaEntity extends EndermanBlancoEntity {

    /**
     * Adds nothing of its own. Every behavior comes from EndermanBlancoEntity.
     */
    public EndermanCortezaEntity(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

}
