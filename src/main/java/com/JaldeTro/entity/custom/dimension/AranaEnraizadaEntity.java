/*
 * Reuses all behaviour of AranaPequenaEntity and only narrows the texture list to one file, with
 * getVariantCount returning 1 to match that single entry.
 */
package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.entity.custom.AranaPequenaEntity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Araña Enraizada: la araña pequeña con una sola textura propia.
 */
public class AranaEnraizadaEntity extends AranaPequenaEntity {
    public AranaEnraizadaEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    public List<String> getTextures() {
        return List.of("arana_enraizada.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }
}
