package com.JaldeTro.world.estructura;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Cavernas subterráneas de dos niveles: salas en una rejilla unidas por pasillos, un pozo que baja
 * desde la superficie al primer nivel y otro que une ambos niveles.
 */
public class RaizProfundaStructure extends Structure {

    public static final Codec<RaizProfundaStructure> CODEC = m_226607_(RaizProfundaStructure::new);

    private static final int CELDA = 16; // espaciado entre salas, en bloques
    private static final int LADO = 5;   // las salas se reparten en una rejilla de 5×5
    private static final int[][] DIRS = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    /** Nodo de una rejilla de salas; {@code padre} {@code null} marca la raíz. */
    private record Nodo(int gx, int gz, Nodo padre, int hondo) {}

    public RaizProfundaStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunk = context.f_226628_();
        int cx = chunk.m_151390_();
        int cz = chunk.m_151393_();

        int suelo = altura(context, cx, cz, Heightmap.Types.OCEAN_FLOOR_WG);
        int superficie = altura(context, cx, cz, Heightmap.Types.WORLD_SURFACE_WG);
        if (superficie > suelo) {
            return Optional.empty(); // hay agua encima
        }
        int sup = suelo + 1;

        RandomSource random = context.f_226626_();
        long semilla = random.m_188505_();
        int fase = random.m_188503_(360);

        // Primer nivel: árbol de salas; la más honda conduce al segundo.
        List<Nodo> piso1 = crecer(random, 2, 2, 2 + random.m_188503_(2)); // 2..3 salas
        Nodo bajada = masHondo(piso1);
        // Segundo nivel: crece desde la celda de la bajada.
        List<Nodo> piso2 = crecer(random, bajada.gx(), bajada.gz(), 6 + random.m_188503_(4)); // 6..9 salas
        Nodo jefe = masHondo(piso2);

        if (piso1.size() < 2 || piso2.size() < 5) {
            return Optional.empty(); // rejilla demasiado pequeña
        }

        // Cada nivel queda bajo el terreno más bajo sobre sus salas; si el segundo no cabe sobre
        // el fondo del mundo, la estructura no se genera.
        int pisoA = Math.min(sup - 20, terrenoMasBajo(context, cx, cz, piso1) - 16);
        int pisoB = Math.min(pisoA - 32, terrenoMasBajo(context, cx, cz, piso2) - 20);
        // The lowest room floor, pisoB - 2, must stay at least 6 blocks above the world's minimum
        // height.
        if (pisoB - 2 < context.f_226629_().m_141937_() + 6) {
            return Optional.empty();
        }

        // Reparto de tipos entre las salas que no son raíz, bajada ni jefe.
        List<Nodo> sueltas = new ArrayList<>();
        piso1.stream().filter(n -> n.padre() != null && n != bajada).forEach(sueltas::add);
        piso2.stream().filter(n -> n.padre() != null && n != jefe).forEach(sueltas::add);
        // Types 5, 4, 3 and 2 appear once each, plus one more 2 past five loose rooms; the rest
        // are 1. With fewer than four loose rooms, only the first shuffled types are used.
        List<Integer> tipos = new ArrayList<>(List.of(5, 4, 3, 2));
        if (sueltas.size() > 5) tipos.add(2);
        while (tipos.size() < sueltas.size()) tipos.add(1);
        Collections.shuffle(tipos, new Random(semilla));
        // Records compare by value, and two rooms on different levels can have equal fields.
        // Identity keys keep each room's type separate.
        Map<Nodo, Integer> tipoDe = new IdentityHashMap<>();
        for (int i = 0; i < sueltas.size(); i++) {
            tipoDe.put(sueltas.get(i), tipos.get(i));
        }

        List<RaizProfundaPiece> pasillos = new ArrayList<>();
        List<RaizProfundaPiece> salas = new ArrayList<>();
        List<RaizProfundaPiece> pozos = new ArrayList<>();
        int orden = 0;
        // orden rises with every piece, so no two pieces share a seed.
        for (int piso = 0; piso < 2; piso++) {
            List<Nodo> nodos = piso == 0 ? piso1 : piso2;
            int py = piso == 0 ? pisoA : pisoB;
            for (Nodo n : nodos) {
                // Grid cell 2 maps onto the chunk centre, so room centres lie up to 32 blocks away
                // on each axis.
                int x = cx + (n.gx() - 2) * CELDA;
                int z = cz + (n.gz() - 2) * CELDA;
                int tipo;
                boolean caracol = false;
                if (n.padre() == null) {
                    // Raíz de cada nivel, con escalera de caracol.
                    tipo = piso == 0 ? 0 : 8;
                    caracol = true;
                } else if (piso == 0 && n == bajada) {
                    tipo = 7;
                    caracol = true;
                } else if (piso == 1 && n == jefe) {
                    tipo = 6;
                } else {
                    tipo = tipoDe.getOrDefault(n, 1);
                }
                salas.add(new RaizProfundaPiece(0, semilla + orden++,
                        x, py, z, tipo, caracol ? 1 : 0, fase));
                if (n.padre() != null) {
                    int px = cx + (n.padre().gx() - 2) * CELDA;
                    int pz = cz + (n.padre().gz() - 2) * CELDA;
                    // Parent and child differ on one axis only, so one of these signs is always
                    // zero.
                    int sx = Integer.signum(x - px);
                    int sz = Integer.signum(z - pz);
                    // The corridor starts 5 blocks out from the parent's centre and stops borde
                    // short of the child's. That gap is wider at the boss room.
                    int borde = tipo == 6
                            ? 8
                            : 5;
                    pasillos.add(new RaizProfundaPiece(1, semilla + orden++,
                            px + sx * 5, py, pz + sz * 5,
                            x - sx * borde, z - sz * borde, fase));
                }
            }
        }
        // Pozo de entrada desde la superficie y pozo entre niveles sobre la sala de la bajada.
        pozos.add(new RaizProfundaPiece(2, semilla + orden++,
                cx, sup + 4, cz, pisoA + RaizProfundaPiece.alto(0), 1, fase));
        int bx = cx + (bajada.gx() - 2) * CELDA;
        int bz = cz + (bajada.gz() - 2) * CELDA;
        pozos.add(new RaizProfundaPiece(2, semilla + orden,
                bx, pisoA - 1, bz, pisoB + RaizProfundaPiece.alto(8), 0, fase));

        return Optional.of(new Structure.GenerationStub(new BlockPos(cx, sup, cz), builder -> {
            // Pieces go in as corridors first, then rooms, then shafts.
            pasillos.forEach(builder::m_142679_);
            salas.forEach(builder::m_142679_);
            pozos.forEach(builder::m_142679_);
        }));
    }

    /** Árbol de salas que crece desde (gx, gz) sin repetir celdas. */
    private static List<Nodo> crecer(RandomSource random, int gx, int gz, int cuantas) {
        List<Nodo> nodos = new ArrayList<>();
        boolean[][] usado = new boolean[LADO][LADO];
        nodos.add(new Nodo(gx, gz, null, 0));
        // The start cell must lie in 0..4 on both axes. Level two starts at bajada's cell, which
        // was built inside this grid.
        usado[gx][gz] = true;
        // The 200-try cap means the tree can stop short of cuantas when it boxes itself in. The
        // size check after both levels rejects those cases.
        for (int intento = 0; intento < 200 && nodos.size() < cuantas; intento++) {
            // Con un 70 % la rama sale de una de las dos últimas salas; si no, de cualquiera.
            Nodo desde = random.m_188501_() < 0.7F
                    ? nodos.get(Math.max(0, nodos.size() - 1 - random.m_188503_(2)))
                    : nodos.get(random.m_188503_(nodos.size()));
            int[] dir = DIRS[random.m_188503_(4)];
            int nx = desde.gx() + dir[0];
            int nz = desde.gz() + dir[1];
            if (nx < 0 || nz < 0 || nx >= LADO || nz >= LADO || usado[nx][nz]) {
                continue;
            }
            usado[nx][nz] = true;
            nodos.add(new Nodo(nx, nz, desde, desde.hondo() + 1));
        }
        return nodos;
    }

    private static Nodo masHondo(List<Nodo> nodos) {
        Nodo mejor = nodos.get(0);
        for (Nodo n : nodos) {
            // The strict comparison keeps the earliest room on ties. It returns the root when
            // nothing grew.
            if (n.hondo() > mejor.hondo()) {
                mejor = n;
            }
        }
        return mejor;
    }

    /** Altura más baja del fondo sobre las salas del nivel, tanteada en el centro y las cuatro esquinas de cada sala. */
    private static int terrenoMasBajo(GenerationContext context, int cx, int cz, List<Nodo> nodos) {
        int minimo = Integer.MAX_VALUE;
        for (Nodo n : nodos) {
            int x = cx + (n.gx() - 2) * CELDA;
            int z = cz + (n.gz() - 2) * CELDA;
            int[][] puntos = {{0, 0}, {-7, -7}, {7, -7}, {-7, 7}, {7, 7}};
            for (int[] p : puntos) {
                minimo = Math.min(minimo, altura(context, x + p[0], z + p[1], Heightmap.Types.OCEAN_FLOOR_WG));
            }
        }
        return minimo;
    }

    private static int altura(GenerationContext context, int x, int z, Heightmap.Types tipo) {
        return context.f_226622_().m_223235_(
                x, z, tipo, context.f_226629_(), context.f_226624_());
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModEstructuras.RAIZ_PROFUNDA;
    }
}
