/*
 * Checks what the mod's blocks drop when broken in a Forge test server. `picar` places a block
 * state at (3, 64, 3), breaks it with a given stack in hand and collects a copy of the stack of
 * each item entity in the level. It skips entities for which `m_213877_` is true and calls
 * `m_146870_` on each one it collects, so a later call in the same test does not pick them up
 * again. `cuantos` then sums stack counts for one item. Each test compares those sums for a tool
 * stack and for `ItemStack.f_41583_`.
 */
package com.JaldeTro.datos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

/** Lo que sueltan los bloques del mod al picarlos, según las tablas de botín que distribuye, en Forge. */
class BotinBloquesTest {
    @BeforeAll
    static void arrancar() {
        // Runs once for the class; every test uses the level and player of this server through
        // `Arranque`.
        Arranque.servidor("forge", false);
    }

    /** Rompe el bloque con la pila en la mano y recoge lo que suelta. */
    private static List<ItemStack> picar(BlockState bloque, ItemStack herramienta) {
        BlockPos pos = new BlockPos(3, 64, 3);
        Arranque.poner(pos, bloque);
        Arranque.enMano(herramienta);
        // The break itself must succeed, so a refused break fails here rather than passing as an
        // empty drop list.
        assertTrue(Arranque.romper(pos));
        List<Entity> todas = new ArrayList<>();
        // Takes a list of the level's entities from `m_8583_` before the loop calls `m_146870_` on
        // any of them.
        Arranque.nivel().m_8583_().forEach(todas::add);
        List<ItemStack> suelto = new ArrayList<>();
        for (Entity e : todas) {
            if (e instanceof ItemEntity item && !e.m_213877_()) {
                // Stores `m_41777_` of the entity's stack, so the returned list does not depend on
                // the entity afterwards.
                suelto.add(item.m_32055_().m_41777_());
                e.m_146870_();
            }
        }
        return suelto;
    }

    private static int cuantos(List<ItemStack> pilas, Item item) {
        // Adds counts over every matching stack, so one stack of 2 and two stacks of 1 both give
        // 2; the double slab check relies on this.
        return pilas.stream().filter(p -> p.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void elHornoPicadoConPicoSeSueltaASiMismo() {
        List<ItemStack> suelto = picar(ModBlocks.HORNO_ENANO.m_49966_(), new ItemStack(ModItems.TROTU_PICO));
        // Exactly one stack, and it must be the block's own item; any extra stack of anything
        // fails the size check.
        assertEquals(1, suelto.size());
        assertEquals(1, cuantos(suelto, ModBlocks.HORNO_ENANO.m_5456_()));
    }

    @Test
    void lasMesasYLosBloquesDeEstructuraSoloSeSueltanConPico() {
        for (Block bloque : List.of(ModBlocks.CATALIZADOR_GEMAS, ModBlocks.CALDERO_DE_POCIMAS, ModBlocks.BLOQUE_MAZMORRA,
                ModBlocks.BLOQUE_PIRAMIDE, ModBlocks.BLOQUE_PIRAMIDE_ORO)) {
            List<ItemStack> suelto = picar(bloque.m_49966_(), new ItemStack(ModItems.TROTU_PICO));
            assertEquals(1, suelto.size(), bloque.toString());
            assertEquals(1, cuantos(suelto, bloque.m_5456_()), bloque.toString());
            // With `ItemStack.f_41583_` in hand the same block must drop nothing at all.
            assertTrue(picar(bloque.m_49966_(), ItemStack.f_41583_).isEmpty(), bloque.toString());
        }
    }

    @Test
    void laLosaDobleSueltaDosYLasHojasSoloConTijeras() {
        // Default slab state with `SlabBlock.f_56353_` set to `SlabType.DOUBLE`, compared below
        // with the default single slab dropping 1.
        BlockState doble = ModBlocks.ARBOL_MAGICO_SLAB.m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE);
        assertEquals(2, cuantos(picar(doble, ItemStack.f_41583_), ModBlocks.ARBOL_MAGICO_SLAB.m_5456_()));
        assertEquals(1, cuantos(picar(ModBlocks.ARBOL_MAGICO_SLAB.m_49966_(), ItemStack.f_41583_), ModBlocks.ARBOL_MAGICO_SLAB.m_5456_()));

        Item hojas = ModBlocks.ARBOL_MAGICO_LEAVES.m_5456_();
        assertEquals(1, cuantos(picar(ModBlocks.ARBOL_MAGICO_LEAVES.m_49966_(), new ItemStack(Items.f_42574_)), hojas));
        // A mano, las hojas nunca se sueltan a sí mismas: solo a veces el brote o palos.
        for (int i = 0; i < 20; i++) {
            // Repeated twenty times because leaf drops vary; every run must give 0 leaves and only
            // sapling or `Items.f_42398_` stacks, and a run with no drop also passes.
            List<ItemStack> suelto = picar(ModBlocks.ARBOL_MAGICO_LEAVES.m_49966_(), ItemStack.f_41583_);
            assertEquals(0, cuantos(suelto, hojas));
            suelto.forEach(p -> assertTrue(p.m_150930_(ModBlocks.ARBOL_MAGICO_SAPLING.m_5456_()) || p.m_150930_(Items.f_42398_), p.toString()));
        }
    }

    @Test
    void elMineralArcanoSoloConPicoSueltaFragmentoDeCristal() {
        for (Block mineral : List.of(ModBlocks.MINERAL_ARCANO, ModBlocks.MINERAL_ARCANO_DEEPSLATE)) {
            // Both the normal and the deepslate ore give one `FRAGMENTO_CRISTAL` with the pick and
            // nothing with `ItemStack.f_41583_`.
            assertEquals(1, cuantos(picar(mineral.m_49966_(), new ItemStack(ModItems.TROTU_PICO)), ModItems.FRAGMENTO_CRISTAL));
            assertTrue(picar(mineral.m_49966_(), ItemStack.f_41583_).isEmpty());
        }
    }

    @Test
    void losBloquesDeMagiaSueltanLoSuyoConLaHerramientaBuena() {
        ItemStack pico = new ItemStack(ModItems.TROTU_PICO);
        // The anima ore gives a fragment rather than itself, and the "fuego" vein gives the gem
        // mapped to `Hechizo.Escuela.FUEGO`.
        assertEquals(1, cuantos(picar(ModBloquesMagia.MINERAL_DE_ANIMA_ALMA.m_49966_(), pico), ModItemsMagia.FRAGMENTO_DE_ANIMA));
        assertEquals(1, cuantos(picar(ModBloquesMagia.VETAS_DEEPSLATE.get("fuego").m_49966_(), pico), ModItemsMagia.GEMAS.get(Hechizo.Escuela.FUEGO)));
        assertEquals(1, cuantos(picar(ModBloquesMagia.FOCO_RITUAL.m_49966_(), pico), ModBloquesMagia.FOCO_RITUAL.m_5456_()));
        // Unlike the others, `CARDO_DE_BRASA` drops itself with `ItemStack.f_41583_` in hand.
        assertEquals(1, cuantos(picar(ModBloquesMagia.CARDO_DE_BRASA.m_49966_(), ItemStack.f_41583_), ModBloquesMagia.CARDO_DE_BRASA.m_5456_()));
    }
}
