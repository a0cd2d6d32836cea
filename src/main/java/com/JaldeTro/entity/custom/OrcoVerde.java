/*
 * Fixes OrcoNormal to VERDE, the same result as OrcoNormal's two-argument constructor.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class OrcoVerde extends OrcoNormal {
    public OrcoVerde(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level, OrcType.VERDE);
    }
}
