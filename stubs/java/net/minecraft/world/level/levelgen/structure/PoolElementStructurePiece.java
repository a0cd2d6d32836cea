// Stand-in for Minecraft's PoolElementStructurePiece: a piece that is one pool element's template, placed at its position, turned.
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
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class PoolElementStructurePiece extends StructurePiece {
    /** The "jigsaw" piece kind, which rebuilds these pieces from their saved tag. */
    public static final StructurePieceType JIGSAW = Registry.m_122961_(BuiltInRegistries.f_257014_, "jigsaw",
            (StructurePieceType) (context, tag) -> new PoolElementStructurePiece(tag));

    private final SinglePoolElement element;
    private final BlockPos position;
    private final Rotation rotation;

    public PoolElementStructurePiece(SinglePoolElement element, BlockPos position, Rotation rotation, int genDepth, BoundingBox box) {
        super(JIGSAW, genDepth, box);
        this.element = element;
        this.position = position;
        this.rotation = rotation;
    }

    private PoolElementStructurePiece(CompoundTag tag) {
        super(JIGSAW, tag);
        this.element = new SinglePoolElement(new ResourceLocation(tag.m_128461_("location")), new ResourceLocation(tag.m_128461_("processors")),
                StructureTemplatePool.Projection.byName(tag.m_128461_("projection")));
        this.position = new BlockPos(tag.m_128451_("PosX"), tag.m_128451_("PosY"), tag.m_128451_("PosZ"));
        this.rotation = Rotation.valueOf(tag.m_128461_("rotation"));
    }

    /** getElement (Mojang name; only the stand-in's jigsaw assembly calls it) */
    public SinglePoolElement getElement() { return element; }

    /** getPosition (Mojang name; only the stand-in's jigsaw assembly calls it) */
    public BlockPos getPosition() { return position; }

    /** getRotation (Mojang name; only the stand-in's jigsaw assembly calls it) */
    public Rotation getRotation() { return rotation; }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128359_("location", element.template().toString());
        tag.m_128359_("processors", element.processors().toString());
        tag.m_128359_("projection", element.getProjection().getName());
        tag.m_128405_("PosX", position.m_123341_());
        tag.m_128405_("PosY", position.m_123342_());
        tag.m_128405_("PosZ", position.m_123343_());
        tag.m_128359_("rotation", rotation.name());
    }

    /** postProcess: places the template once, from the chunk that holds its position. */
    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
            BoundingBox box, ChunkPos chunkPos, BlockPos pos) {
        if (!box.m_71051_(position)) return;
        element.place(level.m_6018_().m_215082_(), level, position, rotation, random);
    }

    /** The same piece shifted by (dx, dy, dz), box included (the game's move). */
    public PoolElementStructurePiece moved(int dx, int dy, int dz) {
        BoundingBox b = getBoundingBox();
        return new PoolElementStructurePiece(element, position.m_7918_(dx, dy, dz), rotation, genDepth,
                new BoundingBox(b.minX() + dx, b.m_162396_() + dy, b.minZ() + dz, b.maxX() + dx, b.maxY() + dy, b.maxZ() + dz));
    }
}
