package com.JaldeTro.world.dimension;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.PortalBosqueBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

import org.jetbrains.annotations.Nullable;

/**
 * El bosque mágico y su portal.
 *
 * <p>El portal es un marco de madera de árbol mágico alrededor de un hueco
 * (mínimo 2×3).</p>
 */
public final class BosqueMagicoDim {

    /** La dimensión. */
    public static final ResourceKey<Level> NIVEL = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("trotumanmod", "bosque_magico"));

    /**
     * Largest interior width or height, and the most steps taken down or left from the starting
     * cell.
     */
    private static final int MAX = 21;

    private BosqueMagicoDim() {}

    /** Bloque válido del marco: madera de árbol mágico, normal o descortezada. */
    public static boolean esMarco(BlockState s) {
        return s.m_60713_(ModBlocks.ARBOL_MAGICO_WOOD) || s.m_60713_(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD);
    }

    private static boolean esHueco(BlockState s) {
        // Lit portal cells count as empty, so an already lit portal is found again. sigueEntero
        // and repeated lighting rely on this.
        // Fire counts too: a fire lit inside the frame lights it (FuegoPortalBosqueMixin).
        return s.m_60795_() || s.m_204336_(BlockTags.f_13076_) || s.m_60713_(ModBlocks.PORTAL_BOSQUE_MAGICO);
    }

    /** Enciende (rellena de portal) el marco del que {@code dentro} es un hueco, si hay uno válido. */
    public static boolean encender(Level level, BlockPos dentro) {
        // X is tried first, so a cell inside frames on both axes lights along X.
        for (Direction.Axis eje : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
            Hueco h = buscarHueco(level, dentro, eje);
            if (h != null) {
                rellenar(level, h);
                return true;
            }
        }
        return false;
    }

    /// Un portal completo en pie: su esquina inferior izquierda, eje y tamaño.
    private record Hueco(BlockPos esquina, Direction.Axis eje, int ancho, int alto) {}

    /**
     * Desde el hueco, baja hasta el suelo, recorre la base hacia la izquierda
     * hasta su esquina, mide ancho y alto, y comprueba que el marco cierra por
     * completo. Devuelve el hueco entero.
     */
    @Nullable
    private static Hueco buscarHueco(BlockGetter level, BlockPos dentro, Direction.Axis eje) {
        if (!esHueco(level.m_8055_(dentro))) return null;
        Direction der = eje == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        Direction izq = der.m_122424_();

        // Al hueco de abajo del todo.
        BlockPos p = dentro;
        int n = 0;
        while (esHueco(level.m_8055_(p.m_7495_())) && n++ < MAX) p = p.m_7495_();
        if (!esMarco(level.m_8055_(p.m_7495_()))) return null;
        // A la esquina izquierda.
        n = 0;
        while (esHueco(level.m_8055_(p.m_121945_(izq))) && n++ < MAX) p = p.m_121945_(izq);
        if (!esMarco(level.m_8055_(p.m_121945_(izq)))) return null;
        BlockPos esquina = p;

        int ancho = 0;
        while (ancho <= MAX && esHueco(level.m_8055_(esquina.m_5484_(der, ancho)))) ancho++;
        // The loop can run one past MAX, so an interior of 22 or more is rejected as too wide.
        // Example: a gap 2 wide stops at ancho 2 and needs frame at esquina + 2.
        if (ancho < 2 || ancho > MAX || !esMarco(level.m_8055_(esquina.m_5484_(der, ancho)))) return null;
        int alto = 0;
        while (alto <= MAX && esHueco(level.m_8055_(esquina.m_6630_(alto)))) alto++;
        if (alto < 3 || alto > MAX) return null;

        // Marco completo: debajo del todo, arriba del todo, y los dos costados.
        for (int x = 0; x < ancho; x++) {
            if (!esMarco(level.m_8055_(esquina.m_5484_(der, x).m_7495_()))
                    || !esMarco(level.m_8055_(esquina.m_5484_(der, x).m_6630_(alto)))) return null;
            for (int y = 0; y < alto; y++) {
                if (!esHueco(level.m_8055_(esquina.m_5484_(der, x).m_6630_(y)))) return null;
            }
        }
        for (int y = 0; y < alto; y++) {
            // The four corner blocks of the frame are never checked, so any block may stand there.
            // Only the edges between the corners must be magic wood.
            if (!esMarco(level.m_8055_(esquina.m_121945_(izq).m_6630_(y)))
                    || !esMarco(level.m_8055_(esquina.m_5484_(der, ancho).m_6630_(y)))) return null;
        }
        return new Hueco(esquina, eje, ancho, alto);
    }

    private static void rellenar(Level level, Hueco h) {
        Direction der = h.eje() == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        BlockState portal = ModBlocks.PORTAL_BOSQUE_MAGICO.m_49966_()
                .m_61124_(PortalBosqueBlock.AXIS, h.eje());
        for (int x = 0; x < h.ancho(); x++) {
            for (int y = 0; y < h.alto(); y++) {
                // Flag 18 is 2 | 16: the change is sent to clients and neighbour shape updates are
                // skipped while cells are filled one by one.
                level.m_7731_(h.esquina().m_5484_(der, x).m_6630_(y), portal, 18);
            }
        }
    }

    /** ¿Sigue habiendo un portal completo que contenga esta celda? */
    public static boolean sigueEntero(BlockGetter level, BlockPos pos, Direction.Axis eje) {
        // Returns false once any frame block is gone or any interior cell holds something other
        // than air or portal.
        return buscarHueco(level, pos, eje) != null;
    }

    /**
     * Dónde cae el viajero en el bosque: el portal ya existente más cercano si
     * lo hay; si no, uno nuevo construido sobre el suelo.
     */
    public static BlockPos portalDestino(ServerLevel destino, BlockPos origen) {
        int x = origen.m_123341_(), z = origen.m_123343_();
        destino.m_6325_(x >> 4, z >> 4);
        int suelo = destino.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        // Busca alrededor el bloque inferior de un portal ya colocado, el más cercano al origen.
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        BlockPos mejor = null;
        double dist = Double.MAX_VALUE;
        // The vertical search covers suelo ± 32, clamped to the build range. At most 33 × 33 × 65
        // cells are read.
        int minY = Math.max(destino.m_141937_(), suelo - 32);
        int maxY = Math.min(destino.m_151558_() - 1, suelo + 32);
        for (int dx = -16; dx <= 16; dx++) {
            for (int dz = -16; dz <= 16; dz++) {
                for (int y = minY; y <= maxY; y++) {
                    m.m_122178_(x + dx, y, z + dz);
                    if (destino.m_8055_(m).m_60713_(ModBlocks.PORTAL_BOSQUE_MAGICO)
                            && !destino.m_8055_(m.m_7495_()).m_60713_(ModBlocks.PORTAL_BOSQUE_MAGICO)) {
                        double d = m.m_123331_(origen);
                        // On ties the strict comparison keeps the first one found: lowest dx, then
                        // dz, then y.
                        if (d < dist) {
                            dist = d;
                            // m is reused for every cell, so the best match has to be copied out
                            // here.
                            mejor = m.m_7949_();
                        }
                    }
                }
            }
        }
        if (mejor != null) return mejor;
        // Base stays at least 8 above the world's bottom, so the platform and frame one block
        // below it stay in range.
        return construir(destino, new BlockPos(x, Math.max(suelo, destino.m_141937_() + 8), z));
    }

    /** Un portal nuevo de 2×3 sobre una plataforma de césped, con el espacio de alrededor despejado. */
    private static BlockPos construir(ServerLevel level, BlockPos base) {
        for (int dx = -1; dx <= 2; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                level.m_46597_(base.m_7918_(dx, -1, dz), Blocks.f_50440_.m_49966_());
                for (int dy = 0; dy <= 4; dy++) {
                    level.m_46597_(base.m_7918_(dx, dy, dz), Blocks.f_50016_.m_49966_());
                }
            }
        }
        BlockState tronco = ModBlocks.ARBOL_MAGICO_WOOD.m_49966_();
        // The frame goes in after the platform and the clearing, which would otherwise overwrite
        // it. This leaves an interior 2 wide (dx 0 and 1) by 3 high in the plane dz = 0.
        for (int dx = -1; dx <= 2; dx++) {
            level.m_46597_(base.m_7918_(dx, -1, 0), tronco);
            level.m_46597_(base.m_7918_(dx, 3, 0), tronco);
        }
        for (int dy = 0; dy <= 2; dy++) {
            level.m_46597_(base.m_7918_(-1, dy, 0), tronco);
            level.m_46597_(base.m_7918_(2, dy, 0), tronco);
        }
        // The frame lies along X, which encender tries first. Base is the lower left interior
        // cell.
        encender(level, base);
        return base;
    }
}
