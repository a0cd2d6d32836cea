package com.JaldeTro.entity;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.Animales.FireWolf;
import org.junit.jupiter.api.Test;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;

class DepuraTest {
    @Test
    void depura() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 10);
        Arranque.nivel().m_8615_(14000);
        var jugador = Arranque.jugador();
        FireWolf lobo = Arranque.aparecer(ModEntities.FIRE_WOLF, 0.5, 64, 5.5);
        lobo.m_21828_(jugador);
        lobo.m_21839_(true);
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 3.5, 64, 3.5);
        System.out.println("hit " + zombi.m_7327_(lobo) + " " + lobo.m_21223_() + " lh " + lobo.m_21188_());
        for (int i = 0; i < 100; i++) {
            Arranque.ticks(1);
            if (i % 5 == 0) System.out.println(i + " lobo " + lobo.m_20182_() + lobo.m_21223_() + " t=" + lobo.m_5448_() + " zombi " + zombi.m_21223_() + zombi.m_20182_() + " fire " + zombi.m_6060_() + " t=" + zombi.m_5448_() + " sit " + lobo.m_21827_());
        }
    }
}
