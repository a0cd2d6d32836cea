/*
 * Tests summoning in a single case whose steps build on one another: the same zombie summoned at
 * the start is checked for its owner, the tag and the curse, then the slot limit, following a
 * moved owner, removal when a second player disconnects, and cleanup when the server stops.
 * zombis() rescans the level on every call and keeps only live entities, so each count reflects
 * the current state. The floor laid once before the test runs to x 44, which lets the owner be
 * moved to x 40.5 while the zombie can still walk after them.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Invocaciones;
import com.JaldeTro.magic.ModEfectosMagia;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Invocaciones: el esbirro aliado, las ranuras, la maldición del Nigromante, seguir al dueño y despedirse. */
class InvocacionesTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        // A floor at y = -1 from x -4 to 44 and z -4 to 4 gives the summon and the moved player
        // ground to stand on.
        for (int x = -4; x <= 44; x++)
            for (int z = -4; z <= 4; z++) Arranque.poner(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_());
    }

    /**
     * Builds a novice INVOCACION wand with its spells added in order. It does not put the stack in
     * hand, so the caller chooses which player holds it.
     */
    private static ItemStack varita(Hechizo... hechizos) {
        ItemStack varita = new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.INVOCACION, Hechizo.Rango.NOVATO));
        for (Hechizo h : hechizos) ((VaritaMagicaItem) varita.m_41720_()).poner(varita, h);
        return varita;
    }

    private static List<ZombieAmigoEntity> zombis() {
        // m_6084_ filters out removed entities, so a summon that has been sent away stops counting
        // at once.
        return Arranque.nivel().entities().stream().filter(e -> e instanceof ZombieAmigoEntity && e.m_6084_())
                .map(e -> (ZombieAmigoEntity) e).toList();
    }

    @Test
    void elEsbirroSirveMaldiceSigueYSeVaConSuDueno() {
        ServerPlayer jugador = Arranque.jugador();
        Arranque.enMano(varita(Hechizos.ZAPALLO_AMIGO, Hechizos.ALZAR_MUERTO));
        Arranque.usar();
        List<ZombieAmigoEntity> zombis = zombis();
        assertEquals(1, zombis.size());
        ZombieAmigoEntity zombi = zombis.get(0);
        assertEquals(jugador, zombi.trotuman$getOwnerPlayer());
        assertTrue(zombi.m_19880_().contains(Invocaciones.ETIQUETA));
        assertEquals(1, Invocaciones.cuantas(jugador));
        // La maldición: la mitad de la vida máxima y su marca.
        assertEquals(10f, jugador.m_21233_(), 0.01f);
        assertTrue(jugador.m_21023_(ModEfectosMagia.MALDICION_NIGROMANTE));

        // Una sola ranura: la segunda invocación se rechaza.
        Arranque.jugador().m_20260_(true);
        // One use is made with m_20260_ set to true, and the flag is cleared before the next
        // attempt. The checks only show that the following plain use is refused with
        // invocacion_activa and that no second zombie appears.
        Arranque.usar();
        Arranque.jugador().m_20260_(false);
        Avisos.claves();
        Arranque.usar();
        assertEquals(1, zombis().size());
        assertTrue(Avisos.claves().contains("magia.trotumanmod.invocacion_activa"));

        // Lejos del dueño, el esbirro va a su lado.
        jugador.m_6021_(40.5, 0, 0.5);
        // After the owner is moved 40 blocks away, 40 ticks give the zombie time to close the gap
        // to under 10 blocks.
        Arranque.ticks(40);
        assertTrue(zombi.m_20270_(jugador) < 10, "sigue al dueño");

        // Otro jugador se va: sus invocaciones se van con él.
        ServerPlayer otro = Arranque.servidor("forge", false).connect("Otro");
        otro.m_21008_(InteractionHand.MAIN_HAND, varita(Hechizos.ALZAR_MUERTO));
        // Arranque.usar takes no player, so the second player's use goes straight through
        // otro.f_8941_ with that player's own main-hand stack.
        otro.f_8941_.m_6261_(otro, Arranque.nivel(), otro.m_21205_(), InteractionHand.MAIN_HAND);
        assertEquals(1, Invocaciones.cuantas(otro));
        // The count was one before Otro cast, so any live zombie other than the first must be
        // Otro's.
        Entity suyo = zombis().stream().filter(z -> z != zombi).findFirst().orElseThrow();
        Arranque.servidor("forge", false).disconnect(otro);
        assertFalse(suyo.m_6084_());
        assertEquals(0, Invocaciones.cuantas(otro));

        // Al pararse el servidor no queda ninguna, y la maldición se quita.
        Arranque.servidor("forge", false).m_7041_();
        assertFalse(zombi.m_6084_());
        assertEquals(0, Invocaciones.cuantas(jugador));
        assertFalse(jugador.m_21023_(ModEfectosMagia.MALDICION_NIGROMANTE));
    }
}
