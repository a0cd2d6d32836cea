// Stand-in for Minecraft's JigsawStructure: a structure built from template pools; the stand-in places the start pool's element only (no jigsaw expansion).
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.Map;
import java.util.Optional;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public final class JigsawStructure extends Structure {
    /** CODEC: the common settings, then start_pool, size, start_height ({"absolute": y}), the optional start jigsaw
     * name and heightmap, max_distance_from_center and use_expansion_hack. */
    public static final Codec<JigsawStructure> CODEC = new MapCodec<JigsawStructure>() {
        @Override
        public <T> DataResult<JigsawStructure> decode(DynamicOps<T> ops, Map<String, T> input) {
            DataResult<StructureSettings> settings = StructureSettings.CODEC.decode(ops, input);
            if (settings.result().isEmpty()) return DataResult.error(() -> settings.errorMessage().orElse("bad settings"));
            try {
                ResourceLocation pool = new ResourceLocation(string(ops, input, "start_pool", null));
                T height = input.get("start_height");
                Map<String, T> heightMap = height == null ? Map.of() : ops.getMapValues(height).result().orElseThrow()
                        .collect(java.util.stream.Collectors.toMap(p -> ops.getStringValue(p.getFirst()).result().orElseThrow(), Pair::getSecond));
                int startY = heightMap.containsKey("absolute") ? number(ops, heightMap, "absolute", 0) : 0;
                String heightmap = string(ops, input, "project_start_to_heightmap", "");
                String jigsawName = string(ops, input, "start_jigsaw_name", "");
                T hack = input.get("use_expansion_hack");
                boolean expansionHack = hack != null && ops.getBooleanValue(hack).result().orElse(false);
                return DataResult.success(new JigsawStructure(settings.result().get(), pool,
                        jigsawName.isEmpty() ? Optional.empty() : Optional.of(new ResourceLocation(jigsawName)),
                        number(ops, input, "size", 0), startY, expansionHack,
                        heightmap.isEmpty() ? Optional.empty() : Optional.of(Heightmap.Types.valueOf(heightmap)),
                        number(ops, input, "max_distance_from_center", 80)));
            } catch (RuntimeException e) {
                return DataResult.error(() -> "Bad jigsaw structure: " + e.getMessage());
            }
        }

        @Override
        public <T> DataResult<Map<String, T>> encode(JigsawStructure s, DynamicOps<T> ops, Map<String, T> out) {
            StructureSettings.CODEC.encode(s.settings(), ops, out);
            out.put("start_pool", ops.createString(s.startPool.toString()));
            s.startJigsawName.ifPresent(n -> out.put("start_jigsaw_name", ops.createString(n.toString())));
            out.put("size", ops.createInt(s.maxDepth));
            out.put("start_height", ops.createMap(java.util.stream.Stream.of(Pair.of(ops.createString("absolute"), ops.createInt(s.startY)))));
            out.put("use_expansion_hack", ops.createBoolean(s.useExpansionHack));
            s.projectStartToHeightmap.ifPresent(h -> out.put("project_start_to_heightmap", ops.createString(h.name())));
            out.put("max_distance_from_center", ops.createInt(s.maxDistanceFromCenter));
            return DataResult.success(out);
        }
    }.codec();

    private final ResourceLocation startPool;
    private final Optional<ResourceLocation> startJigsawName;
    private final int maxDepth;
    private final int startY;
    private final boolean useExpansionHack;
    private final Optional<Heightmap.Types> projectStartToHeightmap;
    private final int maxDistanceFromCenter;

    public JigsawStructure(StructureSettings settings, ResourceLocation startPool, Optional<ResourceLocation> startJigsawName, int maxDepth,
            int startY, boolean useExpansionHack, Optional<Heightmap.Types> projectStartToHeightmap, int maxDistanceFromCenter) {
        super(settings);
        this.startPool = startPool;
        this.startJigsawName = startJigsawName;
        this.maxDepth = maxDepth;
        this.startY = startY;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    /** The id of the pool the structure starts from. */
    public ResourceLocation startPool() { return startPool; }

    /** How many pieces deep the jigsaw may go. */
    public int maxDepth() { return maxDepth; }

    /** findGenerationPoint: the start element of the start pool at the chunk's middle (on the heightmap when projected). */
    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        Registry<StructureTemplatePool> pools = RegistryAccess.BUILT_IN.m_175515_(ResourceKey.m_135788_(new ResourceLocation("worldgen/template_pool")));
        StructureTemplatePool pool = pools.m_7745_(startPool);
        StructurePoolElement element = pool == null ? null : pool.getRandomTemplate(context.f_226626_());
        if (!(element instanceof SinglePoolElement single)) return Optional.empty();
        ChunkPos chunk = context.f_226628_();
        int x = chunk.m_151390_();
        int z = chunk.m_151393_();
        int y = projectStartToHeightmap
                .map(h -> context.f_226622_().m_223235_(x, z, h, context.f_226629_(), context.f_226624_()) + startY)
                .orElse(startY);
        BlockPos start = new BlockPos(x, y, z);
        return Optional.of(new GenerationStub(start, builder -> builder.m_142679_(new PoolElementStructurePiece(single.template(), start))));
    }

    @Override
    public StructureType<?> m_213658_() { return StructureType.JIGSAW; }

    private static <T> String string(DynamicOps<T> ops, Map<String, T> input, String key, String fallback) {
        T v = input.get(key);
        if (v == null) {
            if (fallback == null) throw new IllegalArgumentException("No key " + key);
            return fallback;
        }
        return ops.getStringValue(v).result().orElseThrow();
    }

    private static <T> int number(DynamicOps<T> ops, Map<String, T> input, String key, int fallback) {
        T v = input.get(key);
        return v == null ? fallback : ops.getNumberValue(v).result().orElseThrow().intValue();
    }
}
