/*
 * Tests the items with a use that are built on the shared code: branch, pine cone, potato, seal,
 * chalk, upgrade scroll and oil, on one Forge server. One player, kept in a static field, serves
 * every test, so its position, hands and effects carry over. Tests that touch the off hand empty
 * it again at the end, and tests with blocks keep to their own x area. Each test puts a stack in
 * the main hand, uses it, and checks the returned result, stack counts or damage, and what changed
 * in the world.
 */
package com.JaldeTro.bloques;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.MejoraVarita;
import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Invocaciones;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/** Los objetos con uso escritos con la parte común (rama, piña, papa, sello, tiza, mejora, aceite), en Forge. */
class ObjetosComunesTest {
    /**
     * Shared by every test; set once in arrancar.
     */
    private static ServerPlayer jugador;

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        jugador = Arranque.jugador();
        // El jugador no cae: ninguno de estos trabajos depende de su caída.
        jugador.m_20242_(true);
    }

    /**
     * Places one floor block at y = 63 and stands the player on it at its centre, looking straight
     * down. It returns the floor position so a caller can use an item on it.
     */
    private static BlockPos sobreSuelo(int x, int z) {
        Arranque.poner(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        jugador.m_7678_(x + 0.5, 64, z + 0.5, 0, 90);
        return new BlockPos(x, 63, z);
    }

    @Test
    void ramaPinaYPapa() {
        // Rama luminosa: visión nocturna un minuto, y se gasta.
        ItemStack rama = Arranque.enMano(new ItemStack(ModItems.RAMA_LUMINOSA, 2));
        Arranque.usar();
        // 1200 ticks is one minute at 20 ticks per second.
        assertEquals(1200, jugador.m_21124_(MobEffects.f_19611_).m_19557_());
        assertEquals(1, rama.m_41613_());
        // Piña: se lanza y hiere a la criatura que alcanza.
        sobreSuelo(50, 0);
        // The zombie stands three blocks south of the player (z 3.5 against 0.5), and without
        // gravity it stays in line.
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 50.5, 64, 3.5);
        zombi.m_20242_(true);
        // A pitch of 10 aims slightly down toward the zombie.
        jugador.m_7678_(50.5, 64, 0.5, 0, 10);
        Arranque.enMano(new ItemStack(ModBichosCorteza.PINA, 1));
        Arranque.usar();
        // Ten ticks give the thrown cone time to cover the three blocks and hit.
        Arranque.ticks(10);
        assertTrue(zombi.m_21223_() < zombi.m_21233_());
        // The only cone was thrown, so the main hand is left empty.
        assertTrue(jugador.m_21205_().m_41619_());
        // Papa kill: quien se la come muere (otro jugador).
        ServerPlayer otro = Arranque.nivel().m_7654_().connect("Papa");
        otro.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PAPA));
        // The use goes through the player's game mode, as on the server, so the eating starts.
        otro.f_8941_.m_6261_(otro, Arranque.nivel(), otro.m_21205_(), InteractionHand.MAIN_HAND);
        // Forty ticks let the eating finish and its effect apply.
        Arranque.ticks(40);
        assertFalse(otro.m_6084_());
    }

    @Test
    void elSelloDevuelveLasInvocaciones() {
        ItemStack sello = Arranque.enMano(new ItemStack(ModItemsMagia.SELLO_DE_RETORNO, 2));
        // With no summons to bring back, the use fails and the seal stays at 2.
        assertSame(InteractionResult.FAIL, Arranque.usar());
        assertEquals(2, sello.m_41613_());
        Zombie esbirro = Arranque.aparecer(EntityType.f_20501_, 60, 64, 0);
        // Registers the zombie as one of the player's summons, so the seal has something to
        // return.
        assertTrue(Invocaciones.agregar(jugador, esbirro, Hechizos.ALZAR_MUERTO, 0, 0));
        Arranque.usar();
        assertTrue(esbirro.m_213877_());
        assertEquals(0, Invocaciones.cuantas(jugador));
        // One successful use spends one seal, 2 to 1.
        assertEquals(1, sello.m_41613_());
    }

    @Test
    void laTizaDibujaElCirculoUnaVez() {
        // A 7 by 7 floor from x 77 to 83 and z -3 to 3 around the focus.
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++)
            Arranque.poner(new BlockPos(80 + x, 63, z), Blocks.f_50069_.m_49966_());
        BlockPos foco = new BlockPos(80, 64, 0);
        Arranque.poner(foco, ModBloquesMagia.FOCO_RITUAL.m_49966_());
        ItemStack tiza = Arranque.enMano(new ItemStack(ModItemsMagia.TIZA_ARCANA));
        // Using the chalk on a floor corner away from the focus does nothing and returns PASS.
        assertSame(InteractionResult.PASS, Arranque.usarEn(new BlockPos(83, 63, 3)));
        Arranque.usarEn(foco);
        // The circle drawn around the focus puts a point two blocks north of it.
        assertSame(ModBloquesMagia.PUNTA_RITUAL, Arranque.nivel().m_8055_(new BlockPos(80, 64, -2)).m_60734_());
        assertEquals(1, tiza.m_41773_());
        // A second use on the same focus fails and costs no more durability, so the circle is
        // drawn once.
        assertSame(InteractionResult.FAIL, Arranque.usarEn(foco));
        assertEquals(1, tiza.m_41773_());
    }

    @Test
    void elPergaminoDeMejoraSubeLaVaritaDeLaOtraMano() {
        MejoraVarita alcance = MejoraVarita.ALCANCE;
        ItemStack pergamino = Arranque.enMano(new ItemStack(ModItemsMagia.MEJORAS.get(alcance), 2));
        // With an empty off hand there is no wand to upgrade, so the use fails.
        jugador.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        assertSame(InteractionResult.FAIL, Arranque.usar());
        ItemStack varita = new ItemStack(ModItemsMagia.VARITAS_NEUTRAS[0]);
        jugador.m_21008_(InteractionHand.OFF_HAND, varita);
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        Arranque.usar();
        // One use raises the reach upgrade of the neutral wand to level 1 and spends one scroll.
        assertEquals(1, v.mejora(varita, alcance));
        assertEquals(1, pergamino.m_41613_());
        // La varita de maestro ya la tiene al máximo: el pergamino no se gasta.
        jugador.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItemsMagia.VARITAS_NEUTRAS[3]));
        assertSame(InteractionResult.FAIL, Arranque.usar());
        assertEquals(1, pergamino.m_41613_());
        // Empties the off hand so later tests start with it free.
        jugador.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
    }

    @Test
    void elAceiteUntaElArmaDeLaOtraMano() {
        ItemStack aceite = Arranque.enMano(new ItemStack(ModItems.ACEITE, 2));
        jugador.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        // With nothing in the off hand the oil has no weapon to coat and fails.
        assertSame(InteractionResult.FAIL, Arranque.usar());
        ItemStack espada = new ItemStack(Items.f_42383_);
        jugador.m_21008_(InteractionHand.OFF_HAND, espada);
        Arranque.usar();
        assertEquals(1, aceite.m_41613_());
        // The coating is kept in the sword's tag, found by its key in the tag text.
        assertTrue(espada.m_41783_().toString().contains("trotuman_aceite"));
        // Empties the off hand so later tests start with it free.
        jugador.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
    }
}
