package com.JaldeTro.mundo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.PortalBosqueBlock;
import com.JaldeTro.world.dimension.BosqueMagicoDim;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** El portal del bosque mágico: se enciende con fuego en su marco y lleva al bosque y de vuelta, en Forge. */
class PortalBosqueTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /** Un marco de madera mágica a lo largo de X con un hueco de 2x3 cuya esquina inferior es esquina. */
    private static void marco(BlockPos esquina) {
        BlockState madera = ModBlocks.ARBOL_MAGICO_WOOD.m_49966_();
        for (int x = -1; x <= 2; x++) {
            Arranque.poner(esquina.m_7918_(x, -1, 0), madera);
            Arranque.poner(esquina.m_7918_(x, 3, 0), madera);
        }
        for (int y = 0; y <= 2; y++) {
            Arranque.poner(esquina.m_7918_(-1, y, 0), madera);
            Arranque.poner(esquina.m_7918_(2, y, 0), madera);
        }
    }

    private static boolean encendido(Level nivel, BlockPos esquina) {
        for (int x = 0; x <= 1; x++) {
            for (int y = 0; y <= 2; y++) {
                BlockState s = nivel.m_8055_(esquina.m_7918_(x, y, 0));
                if (!s.m_60713_(ModBlocks.PORTAL_BOSQUE_MAGICO) || s.m_61143_(PortalBosqueBlock.AXIS) != Direction.Axis.X) return false;
            }
        }
        return true;
    }

    /** El jugador se mete en la celda y pasan ticks hasta que cambia de nivel (o se acaban). */
    private static Level cruzar(BlockPos celda) {
        ServerPlayer jugador = Arranque.jugador();
        Level antes = jugador.m_9236_();
        jugador.m_6027_(celda.m_123341_() + 0.5, celda.m_123342_(), celda.m_123343_() + 0.5);
        for (int i = 0; i < 5 && jugador.m_9236_() == antes; i++) Arranque.ticks(1);
        return jugador.m_9236_();
    }

    @Test
    void elFuegoEnciendeElPortalQueLlevaAlBosqueYDeVuelta() {
        BlockPos esquina = new BlockPos(500, 70, 500);
        marco(esquina);
        ItemStack mechero = Arranque.enMano(new ItemStack(Items.f_42409_));
        Arranque.usarEn(esquina.m_7495_());
        assertTrue(encendido(Arranque.nivel(), esquina));
        assertEquals(1, mechero.m_41773_());

        // Al bosque: llega a un portal nuevo sobre una plataforma de césped.
        Level bosque = cruzar(esquina.m_6630_(1));
        assertSame(BosqueMagicoDim.NIVEL, bosque.m_46472_());
        BlockPos llegada = Arranque.jugador().m_20183_();
        assertTrue(bosque.m_8055_(llegada).m_60713_(ModBlocks.PORTAL_BOSQUE_MAGICO));
        assertSame(Blocks.f_50440_, bosque.m_8055_(llegada.m_7918_(0, -1, 1)).m_60734_());

        // Pasada la espera, el portal del bosque devuelve al del mundo.
        Arranque.jugador().m_6027_(llegada.m_123341_() + 0.5, llegada.m_123342_(), llegada.m_123343_() + 1.5);
        Arranque.ticks(100);
        Level vuelta = cruzar(llegada);
        assertSame(Level.f_46428_, vuelta.m_46472_());
        assertEquals(esquina, Arranque.jugador().m_20183_());

        // Sin el marco entero, el portal se apaga.
        ((ServerLevel) vuelta).m_7731_(esquina.m_7918_(2, 1, 0), Blocks.f_50016_.m_49966_(), 3);
        assertSame(Blocks.f_50016_, vuelta.m_8055_(esquina).m_60734_());
    }
}
