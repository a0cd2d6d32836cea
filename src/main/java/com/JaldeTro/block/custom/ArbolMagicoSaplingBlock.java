package com.JaldeTro.block.custom;

import com.JaldeTro.compat.TreeGrower;
import com.JaldeTro.world.estructura.ArbolGiganteBloques;
import com.JaldeTro.world.estructura.ArbolGiganteForma;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sapling "Arbol Magico": el primer avance solo sube la etapa; el segundo genera una variante
 * mini del arbol gigante, siempre que los {@link #HUECO} bloques sobre el sapling esten libres
 * (aire o reemplazables).
 */
public class ArbolMagicoSaplingBlock extends ModSaplingBlock {
    // Bloques libres que se exigen sobre el sapling.
    private static final int HUECO = 6;

    public ArbolMagicoSaplingBlock(TreeGrower generator, BlockBehaviour.Properties settings,
                                   Block... validBlocks) {
        super(generator, settings, validBlocks);
    }

    /**
     * Works in two calls. A sapling at stage 0 only moves up one stage, and a later call tries to
     * build the tree.
     */
    @Override
    public void m_222000_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        if (state.m_61143_(f_55973_) == 0) {
            // Paso 1: solo avanzar la etapa.
            level.m_7731_(pos, (BlockState) state.m_61122_(f_55973_), 4);
            return;
        }
        // Paso 2: comprobar hueco y generar.
        for (int i = 1; i <= HUECO; i++) {
            // Each of the HUECO blocks directly above must be air or replaceable. The first
            // blocked one ends the call, so the sapling stays as it is and can try again.
            BlockState arriba = level.m_8055_(pos.m_6630_(i));
            if (!arriba.m_60795_() && !arriba.m_247087_()) return; // techo a baja altura -> no generar
        }
        // A random boolean picks between the two mini variants.
        ArbolGiganteForma.Variante variante = random.m_188499_()
            ? ArbolGiganteForma.Variante.MINI : ArbolGiganteForma.Variante.MINI_B;
        // El sapling se borra ANTES de construir.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
        // Only positions where m_151562_(y) is false and whose chunk passes m_7232_ are written. x
        // >> 4 and z >> 4 turn block coordinates into chunk coordinates, e.g. x = 37 gives chunk 2
        // and x = -1 gives chunk -1.
        ArbolGiganteForma.generar(random.m_188505_(), pos, variante,
            ArbolGiganteBloques.en(level, (x, y, z) -> !level.m_151562_(y) && level.m_7232_(x >> 4, z >> 4)));
    }
}
