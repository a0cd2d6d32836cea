package com.JaldeTro.entity.ia;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/**
 * Helper para espaciar llamadas a moveTo/startMovingTo.
 *
 *   - No recalcula la ruta si el objetivo apenas ha cambiado de posición
 *   - Reduce la carga de pathfinding en grupos de mobs (muchos goals activos por tick)
 */
public final class Ruta {
    private static final int MAXIMO = 10;
    private static final int MINIMO = 4;

    private int espera;
    private Vec3 ultimo;

    public void reiniciar() {
        // A null ultimo counts as moved, so the next call repaths immediately.
        espera = 0;
        ultimo = null;
    }

    private boolean toca(Mob mob, Vec3 destino) {
        espera--;
        boolean movido = ultimo == null || destino.m_82557_(ultimo) > 1;
        // After a repath espera is 10, so the next three calls (9, 8, 7) are always skipped. From
        // 6 down, it repaths if the destination moved over 1 block (squared) or navigation is
        // done. At 0 it repaths anyway. So repaths come 4 to 10 calls apart.
        if (espera > 0 && (espera > MAXIMO - MINIMO || (!movido && !mob.m_21573_().m_26571_())))
            return false;
        espera = MAXIMO;
        ultimo = destino;
        return true;
    }

    public void hacia(Mob mob, Entity objetivo, double velocidad) {
        if (toca(mob, objetivo.m_20182_()))
            mob.m_21573_().m_5624_(objetivo, velocidad);
    }

    public void hacia(Mob mob, double x, double y, double z, double velocidad) {
        if (toca(mob, new Vec3(x, y, z)))
            mob.m_21573_().m_26519_(x, y, z, velocidad);
    }
}
