/*
 * Fixes OrcoPequeno to NARANJA, so it uses the single orange texture and a variant count of 1.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class OrcoPequenoNaranja extends OrcoPequeno {
    public OrcoPequenoNaranja(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level, OrcType.NARANJA);
    }
}
