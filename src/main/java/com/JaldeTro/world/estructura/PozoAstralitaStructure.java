package com.JaldeTro.world.estructura;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Dónde cabe un pozo de astralita.
 *
 * <p>Se clava a la altura del <em>fondo del mar</em> y solo donde no hay
 * nada por encima de ese suelo, y con hondura suficiente sobre el fondo del
 * mundo para toda la pieza.</p>
 */
public class PozoAstralitaStructure extends Structure {

    public static final Codec<PozoAstralitaStructure> CODEC = Structure.m_226607_(
            PozoAstralitaStructure::new);

    public PozoAstralitaStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunk = context.f_226628_();
        // The offset 2..13 keeps the centre at least 2 blocks from the chunk edges.
        int x = chunk.m_45604_() + 2 + context.f_226626_().m_188503_(12);
        int z = chunk.m_45605_() + 2 + context.f_226626_().m_188503_(12);

        int suelo = altura(context, x, z, Heightmap.Types.OCEAN_FLOOR_WG);
        int superficie = altura(context, x, z, Heightmap.Types.WORLD_SURFACE_WG);
        // Sin nada (agua incluida) sobre el suelo, y con sitio para la pieza
        // por encima del fondo del mundo.
        boolean abierto = superficie <= suelo;
        // With a world bottom at -64, the floor must be at -24 or higher. The piece bottom then
        // sits at -60 or higher, four layers above the world bottom.
        boolean hondo = suelo - PozoAstralitaPiece.HONDO >= context.f_226629_().m_141937_() + 4;
        if (!abierto || !hondo) {
            return Optional.empty();
        }

        // The seed is drawn after the two offsets. Changing the draw order moves or reshapes
        // existing wells.
        long semilla = context.f_226626_().m_188505_();
        BlockPos centro = new BlockPos(x, suelo, z);
        // The piece carries its own centre, so the stub position here does not move it.
        return m_226585_(context, Heightmap.Types.WORLD_SURFACE_WG,
                builder -> builder.m_142679_(new PozoAstralitaPiece(semilla, centro)));
    }

    private static int altura(GenerationContext c, int x, int z, Heightmap.Types tipo) {
        return c.f_226622_().m_223235_(x, z, tipo, c.f_226629_(), c.f_226624_());
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModEstructuras.POZO_ASTRALITA;
    }
}
