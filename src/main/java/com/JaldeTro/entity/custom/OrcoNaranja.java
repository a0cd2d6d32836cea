/*
 * Defines an orc entity that keeps all of OrcoNormal's behaviour and only hands OrcType.NARANJA to
 * the parent constructor.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class OrcoNaranja extends OrcoNormal {
    public OrcoNaranja(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level, OrcType.NARANJA);
    }
}
