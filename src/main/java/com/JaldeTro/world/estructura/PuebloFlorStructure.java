package com.JaldeTro.world.estructura;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Pueblo de casas y un huerto repartidos en anillo alrededor de una pieza central, unidos a ella
 * por caminos. Sólo arranca si el centro cae sobre tierra firme sin agua encima.
 */
public class PuebloFlorStructure extends Structure {

    public static final Codec<PuebloFlorStructure> CODEC = m_226607_(PuebloFlorStructure::new);

    public PuebloFlorStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunk = context.f_226628_();
        int cx = chunk.m_151390_();
        int cz = chunk.m_151393_();

        Integer sueloCentro = suelo(context, cx, cz);
        if (sueloCentro == null) {
            // Hay agua sobre el centro: aquí no se genera.
            return Optional.empty();
        }

        RandomSource random = context.f_226626_();
        long semilla = random.m_188505_();
        int casas = 4 + random.m_188503_(4); // 4..7
        int sitios = casas + 1;              // un sitio más para el huerto
        int huerto = random.m_188503_(sitios);
        float giro = random.m_188501_() * 6.2831855F;

        // Paleta barajada: cada casa recibe un color distinto.
        List<Integer> colores = new ArrayList<>();
        for (int i = 0; i < 10; i++) { colores.add(i); }
        // Seeded from semilla, so the same structure seed always yields the same colour order.
        Collections.shuffle(colores, new Random(semilla));

        List<PuebloFlorPiece> piezas = new ArrayList<>();
        List<PuebloFlorPiece> trazados = new ArrayList<>();
        int casaColocada = 0;
        for (int i = 0; i < sitios; i++) {
            // Sitios repartidos por igual alrededor del centro, con un pequeño desvío al azar.
            float angulo = giro + i * 6.2831855F / sitios + (random.m_188501_() - 0.5F) * 0.35F;
            boolean esHuerto = i == huerto;
            float distancia = esHuerto
                    ? 14 + random.m_188503_(3)
                    : 17 + random.m_188503_(6);
            int x = cx + Math.round(Mth.m_14089_(angulo) * distancia);
            int z = cz + Math.round(Mth.m_14031_(angulo) * distancia);

            Integer suelo = suelo(context, x, z);
            // Sites whose ground differs from the centre by more than 5 blocks are dropped, so a
            // village can end up with fewer houses than were rolled.
            if (suelo == null || Math.abs(suelo - sueloCentro) > 5) {
                continue;
            }
            // El camino va desde cerca del centro hasta el borde de la casa o del huerto.
            float inicio = 8.0F;
            // This uses the same casaColocada == 0 test as grande. The path therefore stops at the
            // big house's edge even when site 0 was skipped.
            float fin = esHuerto ? distancia - 4.0F : distancia - PuebloFlorPiece.radioCasa(casaColocada == 0) - 1.0F;
            int desdeX = cx + Math.round(Mth.m_14089_(angulo) * inicio);
            int desdeZ = cz + Math.round(Mth.m_14031_(angulo) * inicio);
            int hastaX = cx + Math.round(Mth.m_14089_(angulo) * fin);
            int hastaZ = cz + Math.round(Mth.m_14031_(angulo) * fin);
            // Seeds follow the site index i, so skipped sites leave gaps but each piece keeps a
            // reproducible seed.
            trazados.add(new PuebloFlorPiece(3, semilla + i,
                    desdeX, sueloCentro, desdeZ, hastaX, hastaZ, 0, false));
            if (esHuerto) {
                piezas.add(new PuebloFlorPiece(2, semilla + i,
                        x, suelo, z, cx, cz, 0, false));
            } else {
                // La primera casa colocada es la grande.
                boolean grande = casaColocada == 0;
                piezas.add(new PuebloFlorPiece(1, semilla + i,
                        x, suelo, z, cx, cz, colores.get(casaColocada % colores.size()), grande));
                casaColocada++;
            }
        }

        // Only placed houses count here, not the orchard. With 4 rolled, losing two sites to slope
        // rejects the village.
        if (casaColocada < 3) {
            return Optional.empty();
        }

        BlockPos centro = new BlockPos(cx, sueloCentro, cz);
        return Optional.of(new Structure.GenerationStub(centro, builder -> {
            trazados.forEach(builder::m_142679_);
            builder.m_142679_(new PuebloFlorPiece(0, semilla,
                    cx, sueloCentro, cz, cx, cz, 0, false));
            piezas.forEach(builder::m_142679_);
        }));
    }

    /** Altura justo sobre el fondo en (x, z), o null si hay agua encima. */
    private static Integer suelo(GenerationContext context, int x, int z) {
        int sinAgua = context.f_226622_().m_223235_(x, z,
                Heightmap.Types.OCEAN_FLOOR_WG, context.f_226629_(), context.f_226624_());
        int conAgua = context.f_226622_().m_223235_(x, z,
                Heightmap.Types.WORLD_SURFACE_WG, context.f_226629_(), context.f_226624_());
        // The surface heightmap rising above the floor heightmap means water lies over the bottom.
        // Otherwise this returns the block just above the floor.
        return conAgua > sinAgua ? null : sinAgua + 1;
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModEstructuras.PUEBLO_FLOR;
    }
}
