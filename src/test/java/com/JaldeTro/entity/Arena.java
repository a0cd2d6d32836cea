package com.JaldeTro.entity;

import com.JaldeTro.Arranque;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Un suelo de piedra bajo los bichos de un test, y búsquedas de entidades a su alrededor. */
final class Arena {
    /** Donde espera el jugador: en el borde del último suelo puesto. */
    private static Vec3 sitio = Vec3.f_82478_;

    private Arena() {
    }

    /** Suelo de piedra de (2r+1)² bloques con su cara de arriba en y, centrado en (x, z). */
    static void suelo(int x, int y, int z, int r) {
        for (int i = -r; i <= r; i++) {
            for (int j = -r; j <= r; j++) Arranque.poner(new BlockPos(x + i, y - 1, z + j), Blocks.f_50069_.m_49966_());
        }
        sitio = new Vec3(x + 0.5, y, z + r - 0.5);
        jugadorEn(sitio.f_82479_, sitio.f_82480_, sitio.f_82481_);
    }

    /** Cambia el sitio donde espera el jugador y lo lleva allí. */
    static void esperarEn(double x, double y, double z) {
        sitio = new Vec3(x, y, z);
        jugadorEn(x, y, z);
    }

    /** Pone al jugador quieto en el sitio, mirando hacia el centro del suelo (norte), con la vida llena. */
    static void jugadorEn(double x, double y, double z) {
        Arranque.jugador().m_7678_(x, y, z, 180.0F, 0.0F);
        Arranque.jugador().m_20256_(Vec3.f_82478_);
        Arranque.jugador().m_21153_(Arranque.jugador().m_21233_());
    }

    /** Las entidades vivas de la clase a menos de r bloques de (x, y, z). */
    static <T extends Entity> List<T> cerca(Class<T> clase, double x, double y, double z, double r) {
        return Arranque.nivel().m_6443_(clase, new AABB(x - r, y - r, z - r, x + r, y + r, z + r), Entity::m_6084_);
    }

    /** Quita todas las entidades menos el jugador, para que un caso no moleste al siguiente. */
    static void limpiar() {
        for (Entity e : Arranque.nivel().entities()) if (e != Arranque.jugador()) e.m_146870_();
        jugadorEn(sitio.f_82479_, sitio.f_82480_, sitio.f_82481_);
        Arranque.ticks(1);
    }
}
