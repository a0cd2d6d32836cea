/*
 * Checks on a Forge server that the mod's crops, bushes and saplings grow and give what they
 * should. Each test lays ground and a plant in its own x column of one shared level. It then
 * drives the plant through the static helpers: sembrar plants with the held item, crecer ticks
 * until the block state changes, and soltado gathers the drops near a spot and removes them.
 * Because soltado removes what it returns, counts from one step do not leak into the next.
 */
package com.JaldeTro.bloques;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.block.custom.PlantaConSemillaBlock;
import com.JaldeTro.item.ModItems;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Cultivos, plantas y brotes de árbol, en Forge. */
class PlantasTest {

    @BeforeAll
    static void arrancar() {
        // Started once for the whole class. Every test shares this level, which is why each test
        // works at a different x.
        Arranque.servidor("forge", false);
        Arranque.jugador().m_20242_(true);
    }

    private static ServerLevel nivel() {
        return Arranque.nivel();
    }

    /** Ticks aleatorios del bloque, como los da el nivel, hasta que cambie o se acaben. */
    private static BlockState crecer(BlockPos pos, int veces) {
        BlockState antes = nivel().m_8055_(pos);
        // States are compared by reference, so any different state means the block changed. The
        // loop stops at the first change, so one call advances at most one step. If veces runs out
        // first, the unchanged state is returned.
        for (int i = 0; i < veces && nivel().m_8055_(pos) == antes; i++) {
            nivel().m_8055_(pos).m_222972_(nivel(), pos, nivel().f_46441_);
        }
        return nivel().m_8055_(pos);
    }

    /** Siembra con la semilla en la mano sobre el suelo dado; devuelve dónde queda la planta. */
    private static BlockPos sembrar(int x, net.minecraft.world.level.block.Block suelo, Item semilla) {
        // The ground is always at y 63, so every plant ends up at y 64. If the seed is refused,
        // that spot stays empty.
        BlockPos abajo = new BlockPos(x, 63, 0);
        Arranque.poner(abajo, suelo.m_49966_());
        Arranque.enMano(new ItemStack(semilla));
        Arranque.usarEn(abajo);
        return abajo.m_7494_();
    }

    private static List<ItemEntity> soltado(BlockPos pos) {
        // Collects the item entities in a box around pos and removes them from the world at once,
        // so a later call on the same spot only sees new drops. The returned list still holds the
        // removed entities, so cuenta can read their stacks.
        List<ItemEntity> items = nivel().m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1));
        items.forEach(ItemEntity::m_146870_);
        return items;
    }

    private static int cuenta(List<ItemEntity> items, Item objeto) {
        // Sums stack sizes, not entities, for the matching item: two drops of 1 and 2 mazorcas
        // give 3.
        return items.stream().filter(e -> e.m_32055_().m_150930_(objeto)).mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    @Test
    void laMazorcaCreceHastaSuEdadYEsSuPropiaSemilla() {
        BlockPos p = sembrar(0, Blocks.f_50093_, ModItems.MAZORCA);
        assertSame(ModBlocks.MAZORCA_CROP, nivel().m_8055_(p).m_60734_());
        // Since each crecer call stops at the first change, consecutive calls read the age one
        // step at a time. The third call still reads 2: all 2000 ticks pass without change, so the
        // crop stops at age 2.
        assertEquals(1, crecer(p, 2000).m_61143_(CropBlock.f_52244_));
        assertEquals(2, crecer(p, 2000).m_61143_(CropBlock.f_52244_));
        assertEquals(2, crecer(p, 2000).m_61143_(CropBlock.f_52244_));
        // The item the block gives for this state is MAZORCA itself, the same item sembrar planted
        // with.
        assertSame(ModItems.MAZORCA, nivel().m_8055_(p).m_60734_().m_7397_(nivel(), p, nivel().m_8055_(p)).m_41720_());
        // Madura da mazorcas al romperla.
        Arranque.enMano(ItemStack.f_41583_);
        Arranque.romper(p);
        // Only a lower bound on the harvest is checked.
        assertTrue(cuenta(soltado(p), ModItems.MAZORCA) >= 2);
    }

    @Test
    void losCultivosArcanosCrecenEnSueloArcano() {
        BlockPos eter = sembrar(10, ModBlocks.SUELO_ARCANO, ModItems.SEMILLA_FLOR_ETHER);
        assertEquals(1, crecer(eter, 100).m_61143_(CropBlock.f_52244_));
        assertEquals(2, crecer(eter, 100).m_61143_(CropBlock.f_52244_));
        Arranque.enMano(ItemStack.f_41583_);
        Arranque.romper(eter);
        List<ItemEntity> cosecha = soltado(eter);
        // Harvested at age 2, the crop must give exactly one flower plus at least one seed.
        assertEquals(1, cuenta(cosecha, ModItems.FLOR_ETHER));
        assertTrue(cuenta(cosecha, ModItems.SEMILLA_FLOR_ETHER) >= 1);
        // La campanilla cultivada solo arraiga en suelo arcano.
        BlockPos granja = sembrar(12, Blocks.f_50093_, ModBloquesMagia.SEMILLAS_CAMPANILLA_DE_MANA);
        // The spot above stays empty because nothing was planted.
        assertTrue(nivel().m_8055_(granja).m_60795_());
        BlockPos arcano = sembrar(14, ModBlocks.SUELO_ARCANO, ModBloquesMagia.SEMILLAS_CAMPANILLA_DE_MANA);
        assertSame(ModBloquesMagia.CAMPANILLA_DE_MANA_CULTIVO, nivel().m_8055_(arcano).m_60734_());
    }

    @Test
    void elRosalDaFloresYVuelveAEmpezar() {
        BlockPos p = new BlockPos(20, 64, 0);
        Arranque.poner(p.m_7495_(), Blocks.f_50440_.m_49966_());
        Arranque.poner(p, ModBloquesMagia.ROSA_DE_SANGRE.m_49966_());
        Arranque.enMano(ItemStack.f_41583_);
        // The bush is placed in its default state and picked at once, so that state must already
        // give flowers. After picking, its growth property reads 1 and a second use gives nothing.
        Arranque.usarEn(p);
        List<ItemEntity> flores = soltado(p);
        assertEquals(1, flores.size());
        assertEquals(2, flores.get(0).m_32055_().m_41613_());
        assertSame(ModBloquesMagia.FLOR_ROSA_DE_SANGRE, flores.get(0).m_32055_().m_41720_());
        assertEquals(1, nivel().m_8055_(p).m_61143_(SweetBerryBushBlock.f_57244_));
        Arranque.usarEn(p);
        assertTrue(soltado(p).isEmpty());
    }

    @Test
    void laCampanillaDaSuSemillaYLaRecupera() {
        BlockPos p = new BlockPos(30, 64, 0);
        Arranque.poner(p.m_7495_(), Blocks.f_50440_.m_49966_());
        Arranque.poner(p, ModBloquesMagia.CAMPANILLA_DE_MANA.m_49966_());
        Arranque.enMano(ItemStack.f_41583_);
        // Taking the seed sets SEMILLA to false. A second use then drops nothing, and within 10
        // ticks crecer sees SEMILLA turn back to true at the first state change.
        Arranque.usarEn(p);
        List<ItemEntity> semillas = soltado(p);
        assertEquals(1, semillas.size());
        assertSame(ModBloquesMagia.SEMILLAS_CAMPANILLA_DE_MANA, semillas.get(0).m_32055_().m_41720_());
        assertFalse(nivel().m_8055_(p).m_61143_(PlantaConSemillaBlock.SEMILLA));
        assertEquals(3, nivel().m_8055_(p).m_60791_());
        Arranque.usarEn(p);
        assertTrue(soltado(p).isEmpty());
        assertTrue(crecer(p, 10).m_61143_(PlantaConSemillaBlock.SEMILLA));
    }

    @Test
    void elBroteMagicoDaUnArbolMini() {
        BlockPos p = new BlockPos(40, 64, 0);
        Arranque.poner(p.m_7495_(), Blocks.f_50440_.m_49966_());
        Arranque.poner(p, ModBlocks.ARBOL_MAGICO_SAPLING.m_49966_());
        // Two calls are needed because each crecer call stops at the first state change: one for
        // the sapling's own change, one for the tree.
        crecer(p, 500);
        crecer(p, 500);
        assertSame(ModBlocks.ARBOL_MAGICO_WOOD, nivel().m_8055_(p).m_60734_());
        // Wood at the sapling's spot and two blocks higher shows a trunk at least three blocks
        // tall.
        assertSame(ModBlocks.ARBOL_MAGICO_WOOD, nivel().m_8055_(p.m_6630_(2)).m_60734_());
    }

    @Test
    void losBrotesDanLosArbolesDeSusGeneradores() {
        BlockPos colorido = new BlockPos(50, 64, 0);
        Arranque.poner(colorido.m_7495_(), Blocks.f_50440_.m_49966_());
        Arranque.poner(colorido, ModBlocks.ARBOL_COLORIDO_SAPLING_ROJO.m_49966_());
        crecer(colorido, 500);
        crecer(colorido, 500);
        assertSame(ModBlocks.ARBOL_COLORIDO_LOG, nivel().m_8055_(colorido).m_60734_());
        // Climbs the trunk up to the first block that is not a log, which must be the red leaves,
        // so the test does not fix the trunk height.
        int y = 1;
        while (nivel().m_8055_(colorido.m_6630_(y)).m_60713_(ModBlocks.ARBOL_COLORIDO_LOG)) y++;
        assertSame(ModBlocks.ARBOL_COLORIDO_LEAVES_ROJO, nivel().m_8055_(colorido.m_6630_(y)).m_60734_());
        BlockPos hongo = new BlockPos(60, 64, 0);
        Arranque.poner(hongo.m_7495_(), Blocks.f_50440_.m_49966_());
        Arranque.poner(hongo, ModBlocks.HONGO_SAPLING.m_49966_());
        crecer(hongo, 500);
        crecer(hongo, 500);
        // For the mushroom sapling, the spot just above and the spot offset by one in x, y and z
        // must both hold the same vanilla block. A purple cap must appear somewhere from 2 to 15
        // blocks up.
        assertSame(Blocks.f_50182_, nivel().m_8055_(hongo.m_7494_()).m_60734_());
        assertSame(Blocks.f_50182_, nivel().m_8055_(hongo.m_7918_(1, 1, 1)).m_60734_());
        boolean sombrero = false;
        for (int h = 2; h < 16; h++) sombrero |= nivel().m_8055_(hongo.m_6630_(h)).m_60713_(ModBlocks.HONGO_MORADO);
        assertTrue(sombrero);
    }

    @Test
    void elPolvoDeHuesoEnLaManoHaceCrecerElBrote() {
        BlockPos p = new BlockPos(70, 64, 0);
        Arranque.poner(p.m_7495_(), Blocks.f_50440_.m_49966_());
        Arranque.poner(p, ModBlocks.ARBOL_COLORIDO_SAPLING_NARANJA.m_49966_());
        ItemStack hueso = Arranque.enMano(new ItemStack(Items.f_42499_, 64));
        // Uses the held item up to 64 times and stops as soon as a log replaces the sapling. The
        // count check on hueso then shows that some of the stack was spent.
        for (int i = 0; i < 64 && !nivel().m_8055_(p).m_60713_(ModBlocks.ARBOL_COLORIDO_LOG); i++) Arranque.usarEn(p);
        assertSame(ModBlocks.ARBOL_COLORIDO_LOG, nivel().m_8055_(p).m_60734_());
        assertTrue(hueso.m_41613_() < 64);
    }
}
