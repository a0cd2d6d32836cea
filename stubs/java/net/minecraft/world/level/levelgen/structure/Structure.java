// Stand-in for Minecraft's Structure: finds where a structure starts in a chunk and which pieces it adds (placed when called, no terrain generation).
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    /** settings */
    public StructureSettings settings() { return settings; }

    /** settingsCodec: the common settings field group every structure codec starts with. */
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter(s -> s.settings);
    }

    /** simpleCodec: the codec of a structure that has only the common settings. */
    public static <S extends Structure> Codec<S> m_226607_(Function<StructureSettings, S> constructor) {
        return RecordCodecBuilder.create(i -> i.group(m_226567_(i)).apply(i, constructor));
    }

    /** findGenerationPoint: where in the context's chunk the structure starts, and its pieces; empty when it does not fit. */
    protected abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    /** type */
    public abstract StructureType<?> m_213658_();

    /**
     * generate: the structure's start in the chunk, asked with a random seeded by the world seed and the chunk (the
     * game's large-feature seed); a start without pieces when the structure finds no place there. The biome at the start
     * is not checked against the settings' biomes: the generator has no biome source.
     */
    public StructureStart m_226596_(ChunkGenerator generator, RandomState randomState, StructureTemplateManager templates, long seed,
            ChunkPos chunkPos, int references, LevelHeightAccessor heightAccessor) {
        RandomSource random = RandomSource.m_216335_(seed ^ (chunkPos.f_45578_ * 341873128712L + chunkPos.f_45579_ * 132897987541L));
        Optional<GenerationStub> stub = m_214086_(new GenerationContext(generator, randomState, templates, random, chunkPos, heightAccessor));
        return new StructureStart(this, chunkPos, references,
                stub.map(s -> s.getPiecesBuilder().build()).orElse(new PiecesContainer(java.util.List.of())));
    }

    /** onTopOfChunkCenter: a start on the top block (of that heightmap kind) at the chunk's middle. */
    protected static Optional<GenerationStub> m_226585_(GenerationContext context, Heightmap.Types heightmapType,
            Consumer<StructurePiecesBuilder> generator) {
        ChunkPos chunk = context.f_226628_();
        int x = chunk.m_151390_();
        int z = chunk.m_151393_();
        int y = context.f_226622_().m_223235_(x, z, heightmapType, context.f_226629_(), context.f_226624_()) - 1;
        return Optional.of(new GenerationStub(new BlockPos(x, y, z), generator));
    }

    /**
     * The settings every structure has, as written in data: its biomes ("#tag" or a biome id), generation step and
     * terrain adaptation (spawn overrides are not kept: the stand-in spawns nothing on its own).
     */
    public record StructureSettings(String biomes, String step, String terrainAdaptation) {
        /** CODEC */
        public static final MapCodec<StructureSettings> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.fieldOf("biomes").forGetter(StructureSettings::biomes),
                Codec.STRING.optionalFieldOf("step", "surface_structures").forGetter(StructureSettings::step),
                Codec.STRING.optionalFieldOf("terrain_adaptation", "none").forGetter(StructureSettings::terrainAdaptation)
        ).apply(i, StructureSettings::new));
    }

    /** What a structure is asked with: the generator, the templates, the chunk, a random seeded for it, and the level's height limits. */
    public record GenerationContext(ChunkGenerator f_226622_, RandomState f_226624_, StructureTemplateManager f_226625_,
            RandomSource f_226626_, ChunkPos f_226628_, LevelHeightAccessor f_226629_) {
    }

    /** A found start: its position and what adds its pieces. */
    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
        /** getPiecesBuilder: runs the generator into a new builder. */
        public StructurePiecesBuilder getPiecesBuilder() {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            generator.accept(builder);
            return builder;
        }
    }
}
