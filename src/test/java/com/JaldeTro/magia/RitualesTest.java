/*
 * Tests rituals around a single focus block placed before all tests, with five pedestal points at
 * fixed offsets. The helpers share that focus: dibujar draws the circle with chalk only if none
 * exists, ritual loads the center and all five points and starts it, and empezar starts the ritual
 * by using the focus while crouched with an empty hand. Because the focus, circle and pedestals
 * persist between cases, each case sets every slot it depends on. The cases check the
 * missing-circle warning, drawing, the grimorio level-up, wand ascension and school change,
 * sealing armour, incense on a scroll, and failure when the caster moves away.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.block.entity.FocoRitualBlockEntity;
import com.JaldeTro.block.entity.PedestalRitualBlockEntity;
import com.JaldeTro.compat.Comp;
import com.JaldeTro.item.ModArmadurasMagia;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Grimorio;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Incienso;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Rituales: dibujar el círculo, empezar desde el centro y las puntas, acabar o fallar, y sus resultados. */
class RitualesTest {
    /**
     * Point offsets below are relative to this position. The floor built in arrancar covers x and
     * z from -12 to 12, so every point and the 10-block move in the failure case stay on it.
     */
    private static final BlockPos FOCO = new BlockPos(0, 0, 3);
    /**
     * Each entry is an {x, z} offset from FOCO. For example, index 0 gives (0, 0, 1) and index 2
     * gives (1, 0, 5).
     */
    private static final int[][] PUNTAS = {{0, -2}, {2, -1}, {1, 2}, {-1, 2}, {-2, -1}};

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) Arranque.poner(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_());
        Arranque.poner(FOCO, ModBloquesMagia.FOCO_RITUAL.m_49966_());
    }

    private static FocoRitualBlockEntity foco() {
        return (FocoRitualBlockEntity) Arranque.nivel().m_7702_(FOCO);
    }

    private static BlockPos punta(int i) {
        return FOCO.m_7918_(PUNTAS[i][0], 0, PUNTAS[i][1]);
    }

    /** Agachado y con la mano vacía, sobre el foco. */
    private static void empezar() {
        Arranque.enMano(ItemStack.f_41583_);
        Arranque.jugador().m_20260_(true);
        Arranque.usarEn(FOCO);
        // Crouching is cleared again so that later uses in the same case act as normal clicks.
        Arranque.jugador().m_20260_(false);
    }

    private static void dibujar() {
        // A circle is drawn only when getCirculo is 0, so rituals run one after another reuse the
        // existing circle and the chalk use is skipped.
        if (foco().getCirculo() == 0) {
            Arranque.enMano(new ItemStack(ModItemsMagia.TIZA_ARCANA));
            Arranque.usarEn(FOCO);
        }
    }

    /** Pone los objetos, empieza y deja correr el ritual; devuelve lo que queda en el centro. */
    private static ItemStack ritual(ItemStack centro, Item... puntas) {
        dibujar();
        foco().setItem(centro);
        for (int i = 0; i < 5; i++) {
            PedestalRitualBlockEntity p = (PedestalRitualBlockEntity) Arranque.nivel().m_7702_(punta(i));
            // All five pedestals are set, and those past puntas.length are emptied, so items left
            // over from an earlier ritual cannot join this one.
            p.setItem(i < puntas.length ? new ItemStack(puntas[i]) : ItemStack.f_41583_);
        }
        empezar();
        // 121 ticks are enough for a ritual started here to finish, as the level-up case checks
        // with enCurso before and after.
        Arranque.ticks(121);
        return foco().getItem();
    }

    @Test
    void elNivelDeMagiaSeDibujaSeEmpiezaYSubeElGrimorio() {
        ServerPlayer jugador = Arranque.jugador();
        foco().setItem(ItemStack.f_41583_);
        // Clearing the item and the circle puts the focus in a known empty state before starting
        // without a circle.
        foco().borrarCirculo(false);
        Avisos.claves();
        empezar();
        assertTrue(Avisos.claves().contains("ritual.trotumanmod.sin_circulo"));

        ItemStack tiza = Arranque.enMano(new ItemStack(ModItemsMagia.TIZA_ARCANA));
        Arranque.usarEn(FOCO);
        // One chalk use on the focus costs one point of damage on the chalk stack.
        assertEquals(1, tiza.m_41773_());
        assertTrue(Arranque.nivel().m_8055_(punta(0)).m_60713_(ModBloquesMagia.PUNTA_RITUAL));
        // The drawn circle places PUNTA_RITUAL at point 0 and GLIFO_RITUAL at one block east of
        // the focus.
        assertTrue(Arranque.nivel().m_8055_(FOCO.m_7918_(1, 0, 0)).m_60713_(ModBloquesMagia.GLIFO_RITUAL));

        Arranque.enMano(new ItemStack(ModItemsMagia.GRIMORIO));
        Arranque.usarEn(FOCO);
        Item[] puntas = {ModItemsMagia.PAGINA_DE_CONOCIMIENTO, ModItems.ESENCIA_ARCANA};
        for (int i = 0; i < puntas.length; i++) {
            Arranque.enMano(new ItemStack(puntas[i]));
            // Items reach the center and the points by using them on the blocks here, unlike
            // ritual(), which calls setItem directly.
            Arranque.usarEn(punta(i));
        }
        empezar();
        assertTrue(foco().enCurso());
        Arranque.ticks(121);
        assertFalse(foco().enCurso());
        assertEquals(1, Grimorio.datos(jugador).nivel());
        assertSame(ModItemsMagia.GRIMORIO, foco().getItem().m_41720_());
        // The grimorio is returned to the center while the page on point 0 is used up.
        assertTrue(((PedestalRitualBlockEntity) Arranque.nivel().m_7702_(punta(0))).getItem().m_41619_());
    }

    @Test
    void ascensionAfinidadSelloEIncienso() {
        // Sin el progreso lleno la varita no asciende: se avisa y no empieza nada.
        ItemStack novata = new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.FUEGO, Hechizo.Rango.NOVATO));
        Item[] ascender = {ModItemsMagia.TOMOS.get(Hechizo.Rango.APRENDIZ), ModItems.ESENCIA_ARCANA, ModItems.AMATISTA_ESPECTRAL};
        Avisos.claves();
        // Getting back the very same stack shows the ritual never started and left the wand
        // untouched.
        assertSame(novata, ritual(novata, ascender));
        assertTrue(Avisos.claves().contains("ritual.trotumanmod.falta_progreso"));

        // Writing progreso as 400 directly into the stack fills the requirement, so the same
        // ingredients now make it ascend.
        Comp.actualizar(novata, t -> t.m_128350_("progreso", 400f));
        ((VaritaMagicaItem) novata.m_41720_()).poner(novata, Hechizos.CHISPA);
        ItemStack aprendiz = ritual(novata, ascender);
        assertSame(ModItemsMagia.varita(Hechizo.Escuela.FUEGO, Hechizo.Rango.APRENDIZ), aprendiz.m_41720_());
        // The ascended stack keeps the spell added before the ritual.
        assertEquals(List.of(Hechizos.CHISPA), ((VaritaMagicaItem) aprendiz.m_41720_()).hechizos(aprendiz));

        // Using a hielo rune and an ice gem changes the wand's school and keeps its APRENDIZ rank.
        ItemStack hielo = ritual(aprendiz, ModItemsMagia.RUNAS.get("hielo"), ModItemsMagia.GEMAS.get(Hechizo.Escuela.HIELO));
        assertSame(ModItemsMagia.varita(Hechizo.Escuela.HIELO, Hechizo.Rango.APRENDIZ), hielo.m_41720_());

        ItemStack sellada = ritual(new ItemStack(ModArmadurasMagia.SABIO.peto()),
                ModItems.ESENCIA_ARCANA, ModItemsMagia.ASTRALITA, ModItemsMagia.FRAGMENTO_DE_ANIMA);
        assertTrue(sellada.m_41783_().m_128471_("sello_arcano"));
        // The sealed chest piece carries the sello_arcano flag and adds the Attributes.f_22285_
        // modifier for the chest slot.
        assertTrue(sellada.m_41638_(EquipmentSlot.CHEST).containsKey(Attributes.f_22285_));

        ItemStack pergamino = ritual(new ItemStack(ModItemsMagia.PERGAMINOS.get(Hechizos.CHISPA)), ModItemsMagia.INCIENSO_CELERIDAD);
        // A single incense item on point 0 writes CELERIDAD onto the scroll in the center.
        assertEquals(Incienso.CELERIDAD, Incienso.de(pergamino));
    }

    @Test
    void elPetoSelladoDaSuArmaduraYLaDelSello() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack peto = new ItemStack(ModArmadurasMagia.SABIO.peto());
        jugador.m_8061_(EquipmentSlot.CHEST, peto.m_41777_());
        Arranque.ticks(1);
        // The values are measured with the plain chest piece first, so the checks below can
        // isolate what the seal adds.
        double armadura = jugador.m_21133_(Attributes.f_22284_), dureza = jugador.m_21133_(Attributes.f_22285_);
        jugador.m_8061_(EquipmentSlot.CHEST, ritual(peto, ModItems.ESENCIA_ARCANA, ModItemsMagia.ASTRALITA, ModItemsMagia.FRAGMENTO_DE_ANIMA));
        Arranque.ticks(1);
        assertEquals(armadura + 8, jugador.m_21133_(Attributes.f_22284_), 1e-6);
        // The seal adds 8 armour and 2 toughness on top of the plain piece.
        assertEquals(dureza + 2, jugador.m_21133_(Attributes.f_22285_), 1e-6);
        // The chest slot is emptied so that later cases do not inherit the sealed piece's bonuses.
        jugador.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
    }

    @Test
    void siElLanzadorSeAlejaElRitualFallaYLoCastiga() {
        ServerPlayer jugador = Arranque.jugador();
        dibujar();
        foco().setItem(new ItemStack(ModItemsMagia.RUNA_EN_BLANCO));
        ((PedestalRitualBlockEntity) Arranque.nivel().m_7702_(punta(0))).setItem(new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.FUEGO)));
        ((PedestalRitualBlockEntity) Arranque.nivel().m_7702_(punta(1))).setItem(new ItemStack(ModItemsMagia.POLVOS.get(Hechizo.Escuela.FUEGO)));
        empezar();
        assertTrue(foco().enCurso());
        // Moving the player to (10.5, 0, 3.5) puts them 10 blocks east of the focus. Two ticks are
        // then enough for the ritual to notice and fail.
        jugador.m_6021_(10.5, 0, 3.5);
        Avisos.claves();
        Arranque.ticks(2);
        assertFalse(foco().enCurso());
        assertTrue(Avisos.claves().contains("ritual.trotumanmod.falla_lejos"));
        // Any one of the three penalties passes, so the check does not depend on which one the
        // failure picked.
        assertTrue(jugador.m_21223_() < jugador.m_21233_() || jugador.m_21023_(MobEffects.f_19604_) || jugador.m_21023_(MobEffects.f_19613_));
        assertSame(ModItemsMagia.RUNA_EN_BLANCO, foco().getItem().m_41720_());
        // The player is moved back near the origin so that later cases start from the usual
        // position.
        jugador.m_6021_(0.5, 0, 0.5);
    }
}
