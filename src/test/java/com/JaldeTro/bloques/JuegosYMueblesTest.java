/*
 * Checks, on one Forge server started for the whole class, that the mod's dice, game pieces, board
 * blocks, chair and one-time structure block behave as expected when the player uses them. Each
 * test works in its own stretch of x (0, 20 to 22, 40, 58 to 61), so blocks and entities left by
 * one test stay clear of the next. The Arranque helpers place blocks, put a stack in the main
 * hand, use it and run ticks. The tests then read block states and entities back from the level.
 */
package com.JaldeTro.bloques;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.DadoOrientableBlock;
import com.JaldeTro.block.custom.OneTimeStructureBlock;
import com.JaldeTro.entity.custom.ChairEntity;
import com.JaldeTro.entity.custom.PiezaEntity;
import com.JaldeTro.item.ModItems;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Dados, piezas y tableros, muebles y bloques de estructura de un solo uso, en Forge. */
class JuegosYMueblesTest {

    /**
     * Runs once before all tests, so they share one server, level and player, and the player's
     * position and hand carry over from one test to the next.
     */
    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /**
     * Lays a lado by lado square of blocks at y = 63 from (x0, z0), so its top face is at y = 64;
     * with lado = 1 it is the single block (x0, 63, z0).
     */
    private static void suelo(int x0, int z0, int lado) {
        for (int x = 0; x < lado; x++) for (int z = 0; z < lado; z++)
            Arranque.poner(new BlockPos(x0 + x, 63, z0 + z), Blocks.f_50069_.m_49966_());
    }

    @Test
    void elDadoCaeMirandoCualquieraDeSusSeisCaras() {
        suelo(0, 0, 1);
        Set<Direction> caras = EnumSet.noneOf(Direction.class);
        ItemStack dados = Arranque.enMano(new ItemStack(ModItems.DADO_ITEM, 64));
        // Thirty throws from a stack of 64: each throw leaves one die as a block, so 64 - 30 = 34
        // remain, which the check after the loop asserts.
        for (int i = 0; i < 30; i++) {
            // El jugador, encima del suelo, mira hacia abajo y tira el dado.
            Arranque.jugador().m_7678_(0.5, 66 + i, 0.5, 0, 90);
            // The dice pile up in one column: throw 0 rests on the floor at y = 64, throw 1 on
            // that die at y = 65, and so on. Throw i therefore ends at 64 + i, and the player
            // moves up by one each round to stay two blocks above it.
            Arranque.usar();
            // Gives the die time to come to rest as a block before its state is read.
            Arranque.ticks(20);
            BlockState dado = Arranque.nivel().m_8055_(new BlockPos(0, 64 + i, 0));
            assertSame(ModBlocks.DADO, dado.m_60734_(), "tirada " + i);
            // The EnumSet ignores repeats and keeps only the distinct faces seen.
            caras.add(dado.m_61143_(DadoOrientableBlock.FACING));
        }
        assertEquals(34, dados.m_41613_());
        // Only asks that an up or down face came up at least once in thirty throws, not that all
        // six appeared.
        assertTrue(caras.contains(Direction.UP) || caras.contains(Direction.DOWN), caras.toString());
    }

    @Test
    void piezasDeSuColorYTableroQueMiraAlJugador() {
        // A 3 by 3 floor covering x 20 to 22 and z 0 to 2, for the piece and both board blocks.
        suelo(20, 0, 3);
        Arranque.jugador().m_7678_(21.5, 64, -3, 0, 0); // mirando al sur
        ItemStack roja = Arranque.enMano(new ItemStack(ModItems.PIEZA_ROJA, 2));
        // Using the piece on the floor block at y = 63 puts a piece entity in the block space
        // above, which is the box searched next.
        Arranque.usarEn(new BlockPos(20, 63, 0));
        List<PiezaEntity> piezas = Arranque.nivel().m_45976_(PiezaEntity.class, new AABB(new BlockPos(20, 64, 0)));
        assertEquals(1, piezas.size());
        assertSame(PiezaEntity.PieceVariant.RED, piezas.get(0).getVariant());
        assertEquals(1, roja.m_41613_());
        for (Block b : List.of(ModBlocks.REY_NEGRO, ModBlocks.PARCHIS_ESQUINA)) {
            // The black king goes at x = 21 and the parchís corner at x = 22, both on z = 1, so
            // the second placement doesn't land on the first.
            BlockPos donde = new BlockPos(b == ModBlocks.REY_NEGRO ? 21 : 22, 63, 1);
            Arranque.enMano(new ItemStack(b));
            Arranque.usarEn(donde);
            BlockState puesto = Arranque.nivel().m_8055_(donde.m_7494_());
            assertSame(b, puesto.m_60734_());
            // The player looks south, and each placed block must face north, back toward the
            // player.
            assertSame(Direction.NORTH, puesto.m_61143_(HorizontalDirectionalBlock.f_54117_));
        }
    }

    @Test
    void laSillaSientaAlJugadorYSeVaCuandoSeLevanta() {
        BlockPos silla = new BlockPos(40, 64, 0);
        Arranque.poner(silla, ModBlocks.TROTU_SILLA.m_49966_());
        // An empty hand makes the use act on the chair block itself and not on a held item.
        Arranque.enMano(ItemStack.f_41583_);
        Arranque.usarEn(silla);
        List<ChairEntity> sillas = Arranque.nivel().m_45976_(ChairEntity.class, new AABB(silla));
        assertEquals(1, sillas.size());
        ChairEntity asiento = sillas.get(0);
        // The chair entity must carry exactly one passenger, the player.
        assertEquals(List.of(Arranque.jugador()), asiento.m_20197_());
        // Once the player leaves the seat, the chair entity is expected to be removed.
        Arranque.jugador().m_8127_();
        assertFalse(Arranque.jugador().m_20159_());
        assertTrue(asiento.m_213877_());
    }

    @Test
    void laEstructuraSeMuestraYLuegoSeConstruyeGirada() {
        // Una trotucasa que mira al este: 4 x 3 x 3 en la plantilla, girada un cuarto de vuelta.
        BlockPos bloque = new BlockPos(60, 64, 0);
        Arranque.poner(bloque, ModBlocks.TROTUCASA.m_49966_().m_61124_(OneTimeStructureBlock.FACING, Direction.EAST));
        Arranque.enMano(ItemStack.f_41583_);
        // Empties the collected messages first, so get(0) after the use is the message from that
        // use.
        Arranque.mensajes();
        Arranque.usarEn(bloque);
        // The first use only shows a preview. The size reads 3 x 3 x 4 because the east-facing
        // quarter turn swaps the template's 4 x 3 x 3. The block is flagged as previewed, and the
        // space at (61, 64, 0) stays air.
        assertTrue(Arranque.mensajes().get(0).contains("Este §e| Tamaño: §b3 x 3 x 4"));
        assertTrue(Arranque.nivel().m_8055_(bloque).m_61143_(OneTimeStructureBlock.IS_PREVIEWED));
        assertTrue(Arranque.nivel().m_8055_(new BlockPos(61, 64, 0)).m_60795_());
        // The second use on the same block builds the structure.
        Arranque.usarEn(bloque);
        // La plantilla empieza en x = 1; al este, su x va hacia +z.
        assertSame(Blocks.f_50705_, Arranque.nivel().m_8055_(new BlockPos(60, 64, 1)).m_60734_());
        // A second block of the same kind at (58, 64, 3) confirms the turn, while (61, 64, 1) must
        // hold something else.
        assertSame(Blocks.f_50705_, Arranque.nivel().m_8055_(new BlockPos(58, 64, 3)).m_60734_());
        assertFalse(Arranque.nivel().m_8055_(new BlockPos(61, 64, 1)).m_60734_() == Blocks.f_50705_);
        // After building, the structure block's own position is air, so it works only once.
        assertTrue(Arranque.nivel().m_8055_(bloque).m_60795_());
    }
}
