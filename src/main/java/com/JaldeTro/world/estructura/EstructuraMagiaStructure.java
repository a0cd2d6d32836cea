/*
 * Decides where one arcane structure, chosen by plan id from its codec, starts in a chunk. It
 * samples ground heights across the plan's footprint, picks a height, variant and seed, and hands
 * these to a single EstructuraMagiaPiece that does the building. Surface plans, with depth 0, are
 * rejected over water or covering blocks. Buried plans skip that check and are sunk below the
 * lowest sample.
 */
package com.JaldeTro.world.estructura;

import com.JaldeTro.estructura.EstructurasMagia;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Estructura arcana: tipo único parametrizado por el id de su plano. Con
 * profundidad 0 se coloca sobre la superficie y pide suelo sin agua ni otros
 * bloques encima; con profundidad se entierra bajo el suelo más bajo, más una
 * variación al azar.
 */
public class EstructuraMagiaStructure extends Structure {
    public static final Codec<EstructuraMagiaStructure> CODEC = RecordCodecBuilder.create(i -> i
            .group(Structure.m_226567_(i),
                    Codec.STRING.fieldOf("plano").forGetter(s -> s.plano),
                    Codec.INT.optionalFieldOf("variante", -1).forGetter(s -> s.variante),
                    Codec.INT.optionalFieldOf("profundidad", 0).forGetter(s -> s.profundidad),
                    Codec.INT.optionalFieldOf("variacion", 0).forGetter(s -> s.variacion))
            .apply(i, EstructuraMagiaStructure::new));

    private final String plano;
    private final int variante;
    private final int profundidad;
    private final int variacion;

    public EstructuraMagiaStructure(Structure.StructureSettings settings, String plano, int variante,
            int profundidad, int variacion) {
        super(settings);
        this.plano = plano;
        this.variante = variante;
        this.profundidad = profundidad;
        this.variacion = variacion;
    }

    @Override
    public Optional<Structure.GenerationStub> m_214086_(Structure.GenerationContext context) {
        EstructurasMagia.Plano def = EstructurasMagia.PLANOS.get(plano);
        if (def == null) return Optional.empty();

        ChunkPos chunk = context.f_226628_();
        // The footprint starts one block in from the chunk's minimum corner on both axes.
        int x0 = chunk.m_45604_() + 1;
        int z0 = chunk.m_45605_() + 1;

        // Muestrea las cuatro esquinas y el centro del plano.
        int base = Integer.MAX_VALUE;
        // Example: a plan 7 wide and 5 deep samples offsets (0,0), (6,0), (0,4), (6,4) and the
        // centre (3,2).
        for (int[] d : new int[][]{{0, 0}, {def.ancho() - 1, 0}, {0, def.fondo() - 1},
                {def.ancho() - 1, def.fondo() - 1}, {def.ancho() / 2, def.fondo() / 2}}) {
            int suelo = altura(context, x0 + d[0], z0 + d[1], Heightmap.Types.OCEAN_FLOOR_WG);
            int superficie = altura(context, x0 + d[0], z0 + d[1], Heightmap.Types.WORLD_SURFACE_WG);
            // A surface height above the ocean-floor height means water or another block lies over
            // the ground there.
            if (profundidad == 0 && superficie > suelo) return Optional.empty();
            base = Math.min(base, suelo);
        }

        // With variacion 0 no random draw is made. For example, a base of 64 and a profundidad of
        // 10 give y 54, and a surface plan gets exactly the lowest sampled ground height.
        int y = base - profundidad - (variacion > 0 ? context.f_226626_().m_188503_(variacion + 1) : 0);
        if (y < context.f_226629_().m_141937_() + 4) return Optional.empty();

        // The variation, the variant and the seed all draw from one random source in this order.
        // Reordering these draws changes which structures a given world gets.
        int varianteElegida = variante >= 0 ? variante : context.f_226626_().m_188503_(def.variantes());
        long semilla = context.f_226626_().m_188505_();
        BlockPos origen = new BlockPos(x0, y, z0);
        // The stub is positioned from the origin offset by half the width and half the depth. The
        // piece keeps the corner origin itself, and clearing is on only for surface plans.
        return Optional.of(new Structure.GenerationStub(origen.m_7918_(def.ancho() / 2, 0, def.fondo() / 2),
                builder -> builder.m_142679_(new EstructuraMagiaPiece(plano, varianteElegida, semilla,
                        origen, profundidad == 0))));
    }

    private static int altura(Structure.GenerationContext contexto, int x, int z, Heightmap.Types tipo) {
        return contexto.f_226622_().m_223235_(x, z, tipo, contexto.f_226629_(), contexto.f_226624_());
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModEstructuras.ESTRUCTURA_MAGIA;
    }
}
