package com.JaldeTro.entity.custom.dimension;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

/**
 * Creeper Enraizado: hereda todo su comportamiento del Creeper de vanilla.
 */
public class CreeperEnraizadoEntity extends Creeper {
    /**
     * Adds no behavior of its own and relies entirely on the Creeper it extends.
     */
    public CreeperEnraizadoEntity(EntityType<? extends Creeper> type, Level world) {
        super(type, world);
    }
}
