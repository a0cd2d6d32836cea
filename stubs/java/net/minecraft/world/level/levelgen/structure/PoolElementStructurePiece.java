// Stand-in for Minecraft's PoolElementStructurePiece: a piece that is one pool element's template, placed at its position.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

public class PoolElementStructurePiece extends StructurePiece {
    /** The "jigsaw" piece kind, which rebuilds these pieces from their saved tag. */
    public static final StructurePieceType JIGSAW = Registry.m_122961_(BuiltInRegistries.f_257014_, "jigsaw",
            (StructurePieceType) (context, tag) -> new PoolElementStructurePiece(tag));

    private final ResourceLocation template;
    private final BlockPos position;

    public PoolElementStructurePiece(ResourceLocation template, BlockPos position) {
        super(JIGSAW, 0, new BoundingBox(position.m_123341_(), position.m_123342_(), position.m_123343_(),
                position.m_123341_(), position.m_123342_(), position.m_123343_()));
        this.template = template;
        this.position = position;
    }

    private PoolElementStructurePiece(CompoundTag tag) {
        this(new ResourceLocation(tag.m_128461_("location")), new BlockPos(tag.m_128451_("PosX"), tag.m_128451_("PosY"), tag.m_128451_("PosZ")));
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128359_("location", template.toString());
        tag.m_128405_("PosX", position.m_123341_());
        tag.m_128405_("PosY", position.m_123342_());
        tag.m_128405_("PosZ", position.m_123343_());
    }

    /** postProcess: places the template once, from the chunk that holds its position (nothing when no such template ships). */
    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
            BoundingBox box, ChunkPos chunkPos, BlockPos pos) {
        if (!box.m_71051_(position)) return;
        level.m_6018_().m_215082_().m_230407_(template)
                .ifPresent(t -> t.m_230328_(level, position, position, new StructurePlaceSettings(), random, 2));
    }
}
