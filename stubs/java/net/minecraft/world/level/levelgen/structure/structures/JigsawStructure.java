// Stand-in for Minecraft's JigsawStructure: a structure assembled from template pools by their jigsaw connectors (rigid pieces only).
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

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
                // Only the {"absolute": y} form of start_height is read here; any other height
                // provider, or a missing start_height, gives 0. The game's codec requires
                // start_height and accepts any height provider, sampling it for the start's
                // height.
                int startY = heightMap.containsKey("absolute") ? number(ops, heightMap, "absolute", 0) : 0;
                String heightmap = string(ops, input, "project_start_to_heightmap", "");
                String jigsawName = string(ops, input, "start_jigsaw_name", "");
                T hack = input.get("use_expansion_hack");
                boolean expansionHack = hack != null && ops.getBooleanValue(hack).result().orElse(false);
                // A missing size gives 0 here, so only the start piece is placed, and neither size
                // nor max_distance_from_center is range-checked. The game's codec requires size
                // and limits both values to fixed ranges.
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

    /**
     * findGenerationPoint: the jigsaw assembly. The start pool's element, turned at random, starts at the chunk's low
     * corner (its start_jigsaw_name connector there, when named), raised onto the heightmap at its middle when projected.
     * Then each connector of a placed piece, while the piece is less than size pieces deep, takes an element of its
     * pool (else of the pool's fallback) with a connector of the target's name facing it, whose box stays free and within
     * max_distance_from_center of the start.
     */
    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        RandomSource random = context.f_226626_();
        StructureTemplateManager templates = context.f_226625_();
        List<SinglePoolElement> starts = shuffled(startPool, random);
        if (starts.isEmpty()) return Optional.empty();
        SinglePoolElement element = starts.get(0);
        Rotation rotation = Rotation.values()[random.m_188503_(4)];
        ChunkPos chunk = context.f_226628_();
        BlockPos corner = new BlockPos(chunk.m_45604_(), startY, chunk.m_45605_());
        BlockPos origin = corner;
        if (startJigsawName.isPresent()) {
            SinglePoolElement.Jigsaw named = element.getShuffledJigsawBlocks(templates, BlockPos.f_121853_, rotation, random).stream()
                    .filter(j -> j.nbt().m_128461_("name").equals(startJigsawName.get().toString())).findFirst().orElse(null);
            if (named == null) return Optional.empty();
            origin = corner.m_121996_(named.pos());
        }
        PoolElementStructurePiece first = new PoolElementStructurePiece(element, origin, rotation, 0,
                element.getBoundingBox(templates, origin, rotation));
        BoundingBox box = first.getBoundingBox();
        int centerX = (box.maxX() + box.minX()) / 2;
        int centerZ = (box.maxZ() + box.minZ()) / 2;
        int y = projectStartToHeightmap
                .map(h -> startY + context.f_226622_().m_223235_(centerX, centerZ, h, context.f_226629_(), context.f_226624_()))
                .orElse(startY);
        // A single element stands one block into the ground (the game's ground level delta).
        PoolElementStructurePiece start = first.moved(0, y - (box.m_162396_() + 1), 0);
        BoundingBox limit = new BoundingBox(centerX - maxDistanceFromCenter, y - maxDistanceFromCenter, centerZ - maxDistanceFromCenter,
                centerX + maxDistanceFromCenter, y + maxDistanceFromCenter, centerZ + maxDistanceFromCenter);
        List<PoolElementStructurePiece> pieces = new ArrayList<>(List.of(start));
        Map<PoolElementStructurePiece, Integer> depth = new HashMap<>(Map.of(start, 0));
        Deque<PoolElementStructurePiece> placing = new ArrayDeque<>(List.of(start));
        while (!placing.isEmpty()) {
            PoolElementStructurePiece piece = placing.poll();
            if (depth.get(piece) >= maxDepth) continue;
            for (SinglePoolElement.Jigsaw jigsaw : piece.getElement().getShuffledJigsawBlocks(templates, piece.getPosition(),
                    piece.getRotation(), random)) {
                PoolElementStructurePiece child = attach(templates, piece, jigsaw, pieces, limit, depth.get(piece) + 1, random);
                if (child == null) continue;
                pieces.add(child);
                depth.put(child, depth.get(piece) + 1);
                placing.add(child);
            }
        }
        return Optional.of(new GenerationStub(new BlockPos(centerX, y, centerZ), builder -> pieces.forEach(builder::m_142679_)));
    }

    /** The first element of the connector's pool (then of its fallback) that connects there and fits, null when none. */
    private static PoolElementStructurePiece attach(StructureTemplateManager templates, PoolElementStructurePiece parent,
            SinglePoolElement.Jigsaw jigsaw, List<PoolElementStructurePiece> pieces, BoundingBox limit, int depth, RandomSource random) {
        BlockPos target = jigsaw.pos().m_121945_(jigsaw.front());
        boolean inside = parent.getBoundingBox().m_71051_(target);
        ResourceLocation poolId = new ResourceLocation(jigsaw.nbt().m_128461_("pool"));
        List<SinglePoolElement> candidates = shuffled(poolId, random);
        StructureTemplatePool pool = pools().m_7745_(poolId);
        if (pool != null) candidates.addAll(shuffled(pool.getFallback(), random));
        for (SinglePoolElement candidate : candidates) {
            List<Rotation> rotations = new ArrayList<>(List.of(Rotation.values()));
            Collections.shuffle(rotations, new Random(random.m_188505_()));
            for (Rotation rotation : rotations) {
                for (SinglePoolElement.Jigsaw other : candidate.getShuffledJigsawBlocks(templates, BlockPos.f_121853_, rotation, random)) {
                    if (!canAttach(jigsaw, other)) continue;
                    BlockPos at = target.m_121996_(other.pos());
                    BoundingBox box = candidate.getBoundingBox(templates, at, rotation);
                    if (fits(box, parent, inside, pieces, limit)) return new PoolElementStructurePiece(candidate, at, rotation, depth, box);
                }
            }
        }
        return null;
    }

    /** canAttach: b faces a, b's name is a's target, and their tops agree unless a's joint may roll. */
    private static boolean canAttach(SinglePoolElement.Jigsaw a, SinglePoolElement.Jigsaw b) {
        String joint = a.nbt().m_128461_("joint");
        // With no joint tag, only connectors facing up or down may roll here. In the game, a
        // missing joint makes horizontally facing connectors rollable and vertical ones aligned.
        boolean rollable = joint.isEmpty() ? a.front().m_122434_() == Direction.Axis.Y : joint.equals("rollable");
        return a.front() == b.front().m_122424_() && (rollable || a.top() == b.top())
                && a.nbt().m_128461_("target").equals(b.nbt().m_128461_("name"));
    }

    /** The box lies within the limit and meets no placed piece (a child whose connector points into its parent stays inside it). */
    private static boolean fits(BoundingBox box, PoolElementStructurePiece parent, boolean inside, List<PoolElementStructurePiece> pieces,
            BoundingBox limit) {
        // Free space is judged by comparing boxes with every placed piece. The game instead carves
        // each placed box out of a free-space shape, using the parent's own shape for a connector
        // that points inside it.
        if (!contains(limit, box) || (inside && !contains(parent.getBoundingBox(), box))) return false;
        for (PoolElementStructurePiece p : pieces) {
            if (!(inside && p == parent) && p.getBoundingBox().intersects(box)) return false;
        }
        return true;
    }

    private static boolean contains(BoundingBox outer, BoundingBox inner) {
        return inner.minX() >= outer.minX() && inner.maxX() <= outer.maxX() && inner.m_162396_() >= outer.m_162396_()
                && inner.maxY() <= outer.maxY() && inner.minZ() >= outer.minZ() && inner.maxZ() <= outer.maxZ();
    }

    private static Registry<StructureTemplatePool> pools() {
        return RegistryAccess.BUILT_IN.m_175515_(ResourceKey.m_135788_(new ResourceLocation("worldgen/template_pool")));
    }

    /** getShuffledTemplates: the pool's elements, each as many times as its weight, in random order (none for an unknown pool). */
    private static List<SinglePoolElement> shuffled(ResourceLocation poolId, RandomSource random) {
        StructureTemplatePool pool = pools().m_7745_(poolId);
        List<SinglePoolElement> out = new ArrayList<>();
        if (pool == null) return out;
        for (Pair<StructurePoolElement, Integer> p : pool.rawTemplates()) {
            // Other element kinds (list, feature, empty and legacy elements) are dropped here,
            // while the game's shuffled templates include them as well.
            if (!(p.getFirst() instanceof SinglePoolElement single)) continue;
            for (int i = 0; i < p.getSecond(); i++) out.add(single);
        }
        Collections.shuffle(out, new Random(random.m_188505_()));
        return out;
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
