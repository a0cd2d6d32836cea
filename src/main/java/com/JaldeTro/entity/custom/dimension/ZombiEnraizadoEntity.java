package com.JaldeTro.entity.custom.dimension;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

/**
 * Zombi Enraizado: un Zombi normal que NO arde a la luz del día.
 */
public class ZombiEnraizadoEntity extends Zombie {

    public ZombiEnraizadoEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /**
     * Only the sun check changes; everything else is the plain Zombie.
     */
    @Override
    protected boolean m_7593_() {
        return false; // los enraizados no arden al sol
    }
}
