package com.JaldeTro.bloques;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.BuscaminasBlock;
import com.JaldeTro.block.custom.BuscaminasRealistaBlock;
import com.JaldeTro.block.entity.BuscaminasBlockEntity;
import com.JaldeTro.item.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Lo que pasa al romper bloques, por el gancho de rotura del cargador: buscaminas (las dos clases) y martillo.
 * Cada subclase arranca un cargador.
 */
abstract class RomperCasos {

    /** Pone el tablero con el iniciador y deja las minas donde se piden (y solo ahí). */
    private static BlockPos tablero(BlockPos inicio, Block iniciador, int minasEsperadas, BlockPos... minas) {
        Arranque.poner(inicio, iniciador.m_49966_());
        Arranque.enMano(ItemStack.f_41583_);
        Arranque.usarEn(inicio);
        int cuenta = 0;
        for (int x = 1; x <= 10; x++) {
            for (int z = -5; z <= 4; z++) {
                BuscaminasBlockEntity be = (BuscaminasBlockEntity) Arranque.nivel().m_7702_(inicio.m_7918_(x, 0, z));
                if (be.isMine()) cuenta++;
                be.setMine(false);
            }
        }
        assertEquals(minasEsperadas, cuenta);
        for (BlockPos m : minas) ((BuscaminasBlockEntity) Arranque.nivel().m_7702_(m)).setMine(true);
        return inicio;
    }

    @Test
    void buscaminasMarcaCuentaDespejaYExplota() {
        BlockPos o = tablero(new BlockPos(100, 64, 0), ModBlocks.BUSCAMINAS_STARTER, 15, new BlockPos(101, 64, -5));
        assertTrue(Arranque.mensajes().get(1).contains("15 minas"));
        // Usar una casilla pone la bandera (en el estado y en la entidad).
        BlockPos celda = new BlockPos(105, 64, 0);
        Arranque.usarEn(celda);
        assertTrue(Arranque.nivel().m_8055_(celda).m_61143_(BuscaminasBlock.FLAGGED));
        assertTrue(((BuscaminasBlockEntity) Arranque.nivel().m_7702_(celda)).isFlagged());
        // Junto a la mina sale un uno.
        assertFalse(Arranque.romper(new BlockPos(102, 64, -4)));
        assertSame(ModBlocks.BUSCAMINAS_UNO, Arranque.nivel().m_8055_(new BlockPos(102, 64, -4)).m_60734_());
        // Lejos de ella se abre todo el campo vacío, con números en el borde de la mina.
        Arranque.romper(new BlockPos(110, 64, 4));
        assertTrue(Arranque.nivel().m_8055_(new BlockPos(103, 64, 2)).m_61143_(BuscaminasBlock.REVEALED));
        assertSame(ModBlocks.BUSCAMINAS_UNO, Arranque.nivel().m_8055_(new BlockPos(101, 64, -4)).m_60734_());
        assertSame(ModBlocks.BUSCAMINAS, Arranque.nivel().m_8055_(new BlockPos(101, 64, -5)).m_60734_());
        // La mina hiere a lo que esté cerca, explota y deja su marca.
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 101.5, 65, -3.5);
        Arranque.romper(new BlockPos(101, 64, -5));
        assertFalse(zombi.m_6084_());
        assertSame(ModBlocks.BUSCAMINAS_EXPLOCION, Arranque.nivel().m_8055_(new BlockPos(101, 64, -5)).m_60734_());
    }

    @Test
    void buscaminasRealistaSoloDespeja() {
        BlockPos mina = new BlockPos(201, 64, 200);
        tablero(new BlockPos(200, 64, 200), ModBlocks.BUSCAMINAS_REALISTA_START, 15, mina);
        BlockPos junto = new BlockPos(202, 64, 200);
        Arranque.usarEn(junto);
        assertTrue(Arranque.nivel().m_8055_(junto).m_61143_(BuscaminasRealistaBlock.FLAGGED));
        Arranque.romper(junto);
        assertTrue(Arranque.nivel().m_8055_(junto).m_60795_());
        assertSame(ModBlocks.BUSCAMINAS_REALISTA, Arranque.nivel().m_8055_(new BlockPos(203, 64, 200)).m_60734_());
        Arranque.romper(mina);
        assertSame(ModBlocks.BUSCAMINAS_EXPLOCION, Arranque.nivel().m_8055_(mina).m_60734_());
    }

    @Test
    void martilloRompeTresPorTresYEnEsperaNada() {
        // Un bloque macizo de piedra de 5x5x5 y el jugador mirando su cara de arriba.
        for (int x = 0; x < 5; x++) for (int y = 0; y < 5; y++) for (int z = 0; z < 5; z++)
            Arranque.poner(new BlockPos(300 + x, 60 + y, 300 + z), Blocks.f_50069_.m_49966_());
        Arranque.jugador().m_7678_(302.5, 66, 302.5, 0, 90);
        Arranque.enMano(new ItemStack(ModItems.IRON_HAMMER));
        // Un golpe con el martillo lo deja enfriándose.
        Arranque.jugador().m_5706_(Arranque.aparecer(EntityType.f_20501_, 302.5, 70, 305.5));
        assertTrue(Arranque.jugador().m_36335_().m_41519_(ModItems.IRON_HAMMER));
        assertFalse(Arranque.romper(new BlockPos(302, 64, 302)));
        assertFalse(Arranque.nivel().m_8055_(new BlockPos(302, 64, 302)).m_60795_());
        Arranque.ticks(101);
        assertTrue(Arranque.romper(new BlockPos(302, 64, 302)));
        int rotos = 0;
        for (int x = 0; x < 5; x++) for (int y = 0; y < 5; y++) for (int z = 0; z < 5; z++)
            if (Arranque.nivel().m_8055_(new BlockPos(300 + x, 60 + y, 300 + z)).m_60795_()) rotos++;
        assertEquals(9, rotos);
        assertTrue(Arranque.nivel().m_8055_(new BlockPos(301, 64, 301)).m_60795_());
    }
}
