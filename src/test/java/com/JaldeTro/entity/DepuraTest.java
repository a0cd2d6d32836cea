package com.JaldeTro.entity;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.projectile.OrbeProyectilEntity;
import com.JaldeTro.item.ModItems;
import org.junit.jupiter.api.Test;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

class DepuraTest {
    @Test
    void depura() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 12);
        Arranque.nivel().m_8615_(14000);
        Arena.esperarEn(0.5, 64, 6.5);
        Arena.limpiar();
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 0.5, 64, 1.5);
        zombi.m_21557_(true);
        Arranque.enMano(new ItemStack(ModItems.VARITA_TORMENTA_ARENA));
        System.out.println("uso " + Arranque.usar() + " look " + Arranque.jugador().m_20154_());
        for (int i = 0; i < 10; i++) {
            Arranque.ticks(1);
            for (var o : Arena.cerca(OrbeProyectilEntity.class, 0.5, 64, 3, 20)) System.out.println(i + " orbe " + o.m_20182_() + " v " + o.m_20184_());
            System.out.println(i + " z " + zombi.m_21223_() + " " + zombi.m_20182_());
        }
    }
}
