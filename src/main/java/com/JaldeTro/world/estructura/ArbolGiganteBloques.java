package com.JaldeTro.world.estructura;

import com.JaldeTro.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * La forma del árbol gigante aplicada a bloques de verdad: traduce los tipos
 * de vóxel de la forma ("hoja", "madera" y demás) a bloques y orientaciones.
 */
public final class ArbolGiganteBloques {

    private ArbolGiganteBloques() {}

    /** Decide si se puede colocar algo en cada vóxel. */
    @FunctionalInterface
    public interface Limite {
        boolean deja(int x, int y, int z);
    }

    /** Con las hojas normales (no azules). */
    public static ArbolGiganteForma.Colocar en(LevelAccessor level, Limite limite) {
        return en(level, limite, false);
    }

    /**
     * Colocador de bloques para la forma. {@code azul} usa las hojas azules;
     * la forma no se entera.
     */
    public static ArbolGiganteForma.Colocar en(LevelAccessor level, Limite limite, boolean azul) {
        BlockState madera = ModBlocks.ARBOL_MAGICO_WOOD.m_49966_();
        BlockState hoja = (azul ? ModBlocks.ARBOL_MAGICO_LEAVES_AZUL : ModBlocks.ARBOL_MAGICO_LEAVES)
                .m_49966_().m_61124_(LeavesBlock.f_54419_, true); // no se marchitan solas
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        // Every call reuses one mutable position, so the returned placer must not be called from
        // several threads at once.
        return (x, y, z, tipo, mira) -> {
            // The limit is checked before the block is read, so refused cells are neither read nor
            // written.
            if (!limite.deja(x, y, z)) return;
            p.m_122178_(x, y, z);
            BlockState actual = level.m_8055_(p);
            switch (tipo) {
                case HOJA -> {
                    // Hojas solo donde caben: aire o bloque reemplazable sin fluido.
                    if (actual.m_60795_() || (actual.m_247087_() && actual.m_60819_().m_76178_())) {
                        // Flag 2 sends the change to clients without neighbour block updates.
                        level.m_7731_(p, hoja, 2);
                    }
                }
                case LUCIERNAGA, HONGO -> {
                    // Decorations go only into air and take their facing from mira. The shape
                    // sends these types only with a direction.
                    if (actual.m_60795_()) {
                        Block deco = tipo == ArbolGiganteForma.Tipo.LUCIERNAGA
                                ? ModBlocks.LUCIERNAGA : ModBlocks.HONGO_PEQUENO_MORADO;
                        level.m_7731_(p, deco.m_49966_()
                                .m_61124_(HorizontalDirectionalBlock.f_54117_, mira), 2);
                    }
                }
                // This branch covers TRONCO and MADERA, which become the same wood. Unlike leaves,
                // wood also takes replaceable blocks that hold fluid.
                default -> {
                    // La madera solo sustituye aire, bloques reemplazables y los bloques y etiquetas de esta lista.
                    if (actual.m_60795_() || actual.m_247087_() || actual.m_204336_(BlockTags.f_13035_)
                            || actual.m_204336_(BlockTags.f_144274_) || actual.m_60713_(Blocks.f_50440_)
                            || actual.m_204336_(BlockTags.f_13029_) || actual.m_60713_(Blocks.f_49994_)
                            || actual.m_204336_(BlockTags.f_13104_)) {
                        level.m_7731_(p, madera, 2);
                    }
                }
            }
        };
    }
}
