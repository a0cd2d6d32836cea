package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.Animales.FireWolf;
import com.JaldeTro.entity.custom.dimension.LoboCortezaEntity;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** El lobo de fuego se doma con varas de blaze y quema lo que muerde; las crías del lobo de corteza heredan el dueño. */
class LobosTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 10);
        Arranque.nivel().m_8615_(14000);
    }

    @BeforeEach
    void limpiar() {
        Arena.limpiar();
    }

    /** Usa el lobo con lo que lleva en la mano hasta domarlo; devuelve los intentos. */
    private static int domar(Wolf lobo, ItemStack pila) {
        ServerPlayer jugador = Arranque.jugador();
        Arranque.enMano(pila);
        int intentos = 0;
        while (!lobo.m_21824_() && intentos < 60) {
            assertEquals(InteractionResult.SUCCESS, jugador.m_36157_(lobo, InteractionHand.MAIN_HAND));
            intentos++;
        }
        assertTrue(lobo.m_21824_());
        assertEquals(jugador.m_20148_(), lobo.m_21805_());
        return intentos;
    }

    @Test
    void elLoboDeFuegoSeDomaConVarasDeBlazeYQuemaLoQueMuerde() {
        ServerPlayer jugador = Arranque.jugador();
        FireWolf lobo = Arranque.aparecer(ModEntities.FIRE_WOLF, 0.5, 64, 5.5);
        // Con un hueso no se deja.
        Arranque.enMano(new ItemStack(Items.f_42500_, 5));
        assertEquals(InteractionResult.FAIL, jugador.m_36157_(lobo, InteractionHand.MAIN_HAND));
        assertEquals(5, jugador.m_21205_().m_41613_());
        ItemStack varas = new ItemStack(Items.f_42585_, 64);
        int intentos = domar(lobo, varas);
        assertEquals(64 - intentos, varas.m_41613_());
        // Un zombi le pega: el lobo le responde y lo prende.
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 3.5, 64, 3.5);
        Arranque.ticks(5);
        zombi.m_7327_(lobo);
        for (int i = 0; i < 200 && !zombi.m_6060_(); i++) Arranque.ticks(1);
        assertTrue(zombi.m_6060_(), "el zombi no arde");
        assertTrue(zombi.m_21223_() < zombi.m_21233_());
    }

    @Test
    void lasCriasDelLoboDeCortezaNacenConElDuenoYSoloDeSuEspecie() {
        LoboCortezaEntity padre = Arranque.aparecer(ModBichosDimension.LOBO_CORTEZA, -1.5, 64, 4.5);
        LoboCortezaEntity madre = Arranque.aparecer(ModBichosDimension.LOBO_CORTEZA, 2.5, 64, 4.5);
        Wolf comun = Arranque.aparecer(EntityType.f_20499_, 0.5, 64, 2.5);
        for (Wolf lobo : List.of(padre, madre, comun)) {
            domar(lobo, new ItemStack(Items.f_42500_, 64));
            // Domado queda sentado: con la mano vacía se levanta.
            Arranque.enMano(ItemStack.f_41583_);
            Arranque.jugador().m_36157_(lobo, InteractionHand.MAIN_HAND);
            assertTrue(!lobo.m_21827_());
        }
        // En celo, el lobo de corteza no toma por pareja a uno común.
        for (Wolf lobo : List.of(padre, comun)) {
            Arranque.enMano(new ItemStack(Items.f_42579_));
            assertEquals(InteractionResult.SUCCESS, Arranque.jugador().m_36157_(lobo, InteractionHand.MAIN_HAND));
            assertTrue(lobo.m_27593_());
        }
        assertFalse(padre.m_7848_(comun));
        comun.m_146870_();
        // Con otro de corteza sí: la cría nace domada para el mismo dueño.
        Arranque.enMano(new ItemStack(Items.f_42579_));
        Arranque.jugador().m_36157_(madre, InteractionHand.MAIN_HAND);
        List<LoboCortezaEntity> crias = List.of();
        for (int i = 0; i < 200 && crias.isEmpty(); i++) {
            Arranque.ticks(1);
            crias = Arena.cerca(LoboCortezaEntity.class, 0.5, 64, 4.5, 10).stream().filter(Wolf::m_6162_).toList();
        }
        assertEquals(1, crias.size());
        assertTrue(crias.get(0).m_21824_());
        assertEquals(Arranque.jugador().m_20148_(), crias.get(0).m_21805_());
    }
}
