package com.JaldeTro.world.estructura;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Estructura "árbol gigante". La forma del árbol vive en
 * {@link ArbolGiganteForma}; la pieza solo lo regenera en cada chunk que toca.
 */
public class ArbolGiganteStructure extends Structure {
    /**
     * Both fields are optional strings. Only "hojas" equal to "azul", in any case, gives blue
     * leaves; any other value means normal leaves. The variant is encoded as its lower-case name.
     */
    public static final Codec<ArbolGiganteStructure> CODEC = RecordCodecBuilder.create(i -> i
            .group(Structure.m_226567_(i),
                    Codec.STRING.optionalFieldOf("variante", "normal")
                            .forGetter(s -> s.variante.name().toLowerCase(Locale.ROOT)),
                    Codec.STRING.optionalFieldOf("hojas", "normal")
                            .forGetter(s -> s.azul ? "azul" : "normal"))
            .apply(i, ArbolGiganteStructure::new));

    private final ArbolGiganteForma.Variante variante;
    private final boolean azul;

    public ArbolGiganteStructure(Structure.StructureSettings settings, String variante, String hojas) {
        super(settings);
        this.variante = ArbolGiganteForma.Variante.de(variante);
        this.azul = "azul".equalsIgnoreCase(hojas);
    }

    @Override
    public Optional<Structure.GenerationStub> m_214086_(Structure.GenerationContext context) {
        // Posición al azar dentro del chunk, lejos de sus bordes.
        ChunkPos chunk = context.f_226628_();
        int x = chunk.m_45604_() + 2 + context.f_226626_().m_188503_(12);
        int z = chunk.m_45605_() + 2 + context.f_226626_().m_188503_(12);

        // Muestrea cinco puntos alrededor del centro, separados según el radio de
        // la variante; rechaza si en alguno hay agua u otro bloque sobre el suelo.
        // La base es el suelo más bajo de los muestreados.
        int base = Integer.MAX_VALUE;
        // Samples sit 3 * paso from the centre along each axis. For example, radio 4.4 rounds to
        // paso 4, so the samples are 12 blocks out.
        int paso = Math.round(variante.radio);
        for (int[] d : new int[][]{{0, 0}, {3, 0}, {-3, 0}, {0, 3}, {0, -3}}) {
            int suelo = altura(context, x + d[0] * paso, z + d[1] * paso, Heightmap.Types.OCEAN_FLOOR_WG);
            int superficie = altura(context, x + d[0] * paso, z + d[1] * paso, Heightmap.Types.WORLD_SURFACE_WG);
            if (superficie > suelo) return Optional.empty();
            base = Math.min(base, suelo);
        }

        // The seed is drawn from the same random source after the position. The piece stores it,
        // so the tree's shape is fixed when the structure is placed.
        long semilla = context.f_226626_().m_188505_();
        // The trunk starts one block above the lowest sampled ground, so on a slope the higher
        // samples end up level with or above the trunk's foot.
        BlockPos pos = new BlockPos(x, base + 1, z);
        return m_226585_(context, Heightmap.Types.WORLD_SURFACE_WG,
                builder -> builder.m_142679_(new ArbolGigantePiece(semilla, pos, variante, azul)));
    }

    private static int altura(Structure.GenerationContext contexto, int x, int z, Heightmap.Types tipo) {
        return contexto.f_226622_().m_223235_(x, z, tipo, contexto.f_226629_(), contexto.f_226624_());
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModEstructuras.ARBOL_GIGANTE;
    }
}
