/*
 * Checks the flower man's trade in a Forge test server on a 21 by 21 stone floor. Without a blood
 * rose, an interaction only produces a message. Holding roses draws him within 3 blocks, and an
 * accepted interaction takes one rose for one scroll from a five-item catalogue. After a trade he
 * refuses with FAIL until 6000 ticks have passed. `pergaminos` counts catalogue items in the
 * player's inventory, which is how the test tells that a scroll was given.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.entity.custom.flor.HombreFlorEntity;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizos;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** El Hombre Flor se acerca a quien lleva una rosa de sangre, la cambia por un pergamino de su catálogo y luego descansa. */
class EspirituFlorTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 10);
        Arena.esperarEn(0.5, 64, 6.5);
    }

    private static int pergaminos(Set<Item> catalogo) {
        ServerPlayer jugador = Arranque.jugador();
        int n = 0;
        // Goes over every inventory slot and adds the count of each stack whose item is in the
        // catalogue, so a stack of two scrolls counts as 2.
        for (int i = 0; i < jugador.m_150109_().m_6643_(); i++) {
            if (catalogo.contains(jugador.m_150109_().m_8020_(i).m_41720_())) n += jugador.m_150109_().m_8020_(i).m_41613_();
        }
        return n;
    }

    @Test
    void cambiaUnaRosaPorUnPergaminoYLuegoDescansa() {
        ServerPlayer jugador = Arranque.jugador();
        Set<Item> catalogo = Set.of(ModItemsMagia.PERGAMINOS.get(Hechizos.PLANTA_CARNIVORA), ModItemsMagia.PERGAMINOS.get(Hechizos.VAINA_TIRADORA),
                ModItemsMagia.PERGAMINOS.get(Hechizos.BELLOTA_GUARDIANA), ModItemsMagia.PERGAMINOS.get(Hechizos.CURAR),
                ModItemsMagia.PERGAMINOS.get(Hechizos.FLORECER));
        HombreFlorEntity flor = Arranque.aparecer(ModEntidadesFlor.HOMBRE_FLOR, 0.5, 64, -0.5);
        // Sin la rosa no da nada, sólo la pide.
        Arranque.enMano(new ItemStack(Items.f_42398_));
        // Discards earlier messages, so the next call returns only what the flower man says.
        Arranque.mensajes();
        assertEquals(InteractionResult.PASS, jugador.m_36157_(flor, InteractionHand.MAIN_HAND));
        assertEquals(1, Arranque.mensajes().size());
        // Con la rosa en la mano se acerca.
        ItemStack rosas = Arranque.enMano(new ItemStack(ModBloquesMagia.FLOR_ROSA_DE_SANGRE, 3));
        // Up to 200 ticks with the player held at (0.5, 64, 6.5); the flower man spawns at z -0.5,
        // 7 blocks away.
        for (int i = 0; i < 200 && flor.m_20270_(jugador) > 3.0; i++) {
            Arranque.ticks(1);
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertTrue(flor.m_20270_(jugador) <= 3.0, "no se acercó: " + flor.m_20270_(jugador));
        // Da un pergamino a cambio de una rosa.
        assertEquals(InteractionResult.SUCCESS, jugador.m_36157_(flor, InteractionHand.MAIN_HAND));
        assertEquals(2, rosas.m_41613_());
        assertEquals(1, pergaminos(catalogo));
        // Cansado: no acepta otra hasta pasados 6000 ticks.
        assertEquals(InteractionResult.FAIL, jugador.m_36157_(flor, InteractionHand.MAIN_HAND));
        assertEquals(2, rosas.m_41613_());
        // 5990 ticks plus the 10 below add up to 6000; at 5990 he must still refuse.
        for (int i = 0; i < 5990; i++) Arranque.ticks(1);
        assertEquals(InteractionResult.FAIL, jugador.m_36157_(flor, InteractionHand.MAIN_HAND));
        Arranque.ticks(10);
        Arena.jugadorEn(0.5, 64, 6.5);
        assertEquals(InteractionResult.SUCCESS, jugador.m_36157_(flor, InteractionHand.MAIN_HAND));
        assertEquals(1, rosas.m_41613_());
        assertEquals(2, pergaminos(catalogo));
    }
}
