/*
 * Grows a large tree as a custom trunk placer: a wide trunk, eight rising thick limbs, eight
 * thinner climbing limbs and eight sinking roots, with leaf clusters and scattered decoration
 * blocks. The entry method rolls a branch size and a trunk height and places the configured
 * f_161212_ block under the origin. It then builds the trunk layer by layer in the configured
 * style and, for each of the eight horizontal directions, runs the large-limb, small-limb and root
 * walkers. Those walkers step outward through the shared drift helper, stamping logs, leaf
 * clusters and side branches through the setter callback. Every random choice draws from the one
 * RandomSource, so reordering calls changes which values each step receives.
 */
package com.JaldeTro.world.tree.custom;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.world.tree.ModTrunkPlacerTypes;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

public class PineTrunkPlacer extends TrunkPlacer {
    /**
     * Trunk layers start one block below the origin, so the trunk overlaps the ground block placed
     * under it.
     */
    private static final int TRUNK_FLOOR = -1;
    /**
     * Radius of the "circular" disc and the base of the "diamond" row widths.
     */
    private static final int TRUNK_RADIUS = 3;
    private static final float DECORATION_CHANCE = 0.06F;
    private static final int MAX_LEAF_DISTANCE = 19;
    /**
     * A square of 6 around the trunk centre bounds every shape cell plus the one-cell ring used
     * for decorations; the widest shape reaches 5, and its ring reaches 6.
     */
    private static final int TRUNK_EDGE_RADIUS = TRUNK_RADIUS + 3;

    private final int sizeMin;
    private final int sizeMax;
    /**
     * Recognised values are "viejo", "circular" and "diamond"; any other string, including the
     * default, falls back to the star shape.
     */
    private final String trunkStyle;
    private final int trunkTop;
    private final int leafRadius;

    /**
     * The m_70305_ group supplies the three base height fields, which fill the constructor's first
     * three parameters; the following fields must keep the same order as the remaining constructor
     * parameters. A missing field takes its default, for example size 14 to 32 and leaf radius 3.
     */
    public static final Codec<PineTrunkPlacer> CODEC = RecordCodecBuilder.create(instance -> m_70305_(instance)
            .and(Codec.INT.fieldOf("size_min").orElse(14).forGetter(t -> t.sizeMin))
            .and(Codec.INT.fieldOf("size_max").orElse(32).forGetter(t -> t.sizeMax))
            .and(Codec.STRING.fieldOf("trunk_style").orElse("star").forGetter(t -> t.trunkStyle))
            .and(Codec.INT.fieldOf("trunk_top").orElse(11).forGetter(t -> t.trunkTop))
            .and(Codec.INT.fieldOf("leaf_radius").orElse(3).forGetter(t -> t.leafRadius))
            .apply(instance, PineTrunkPlacer::new));

    public PineTrunkPlacer(int baseHeight,
                           int heightRandA,
                           int heightRandB,
                           int sizeMin,
                           int sizeMax,
                           String trunkStyle,
                           int trunkTop,
                           int leafRadius) {
        super(baseHeight, heightRandA, heightRandB);
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.trunkStyle = trunkStyle;
        this.trunkTop = trunkTop;
        this.leafRadius = leafRadius;
    }

    @Override
    protected TrunkPlacerType<?> m_7362_() {
        return ModTrunkPlacerTypes.PINE_TRUNK_PLACER;
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(
            LevelSimulatedReader level,
            BiConsumer<BlockPos, BlockState> setter,
            RandomSource random,
            int freeTreeHeight,
            BlockPos pos,
            TreeConfiguration config
    ) {
        // The bound is sizeMax - sizeMin + 1, so size covers both ends: with the defaults it is 14
        // to 32. The trunk height adds 0 to 5, giving 11 to 16 for trunk_top 11.
        int size = sizeMin + random.m_188503_(sizeMax - sizeMin + 1);
        int topHeight = trunkTop + random.m_188503_(6);

        // The ground block goes one below the origin, before any trunk layer is written.
        m_226169_(level, setter, random, pos.m_7495_(), config);
        generateTrunk(level, setter, random, pos, config, topHeight);

        // Both limb walkers start at the trunk top, while the roots start at the origin.
        BlockPos top = pos.m_6630_(topHeight);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // Skipping the centre leaves the eight horizontal and diagonal directions, so each
                // of the three walkers runs eight times.
                if (dx == 0 && dz == 0) {
                    continue;
                }

                generateLargeLimbs(level, setter, random, top, size, dx, dz, config);
                generateSmallLimbs(level, setter, random, top, size, dx, dz, config);
                generateRoots(level, setter, random, pos, size, dx, dz, config);
            }
        }

        // No usamos FoliageAttachments, generamos follaje propio
        return ImmutableList.of();
    }

    /**
     * Writes layers from -1 to top inclusive, which is top + 2 layers. Decorations are limited to
     * layers 2 through max(3, top/2), so with top 11 only layers 2 to 5 get them.
     */
    private void generateTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config, int top) {
        int decoMin = 2;
        int decoMax = Math.max(3, top / 2);

        for (int y = TRUNK_FLOOR; y <= top; y++) {
            BlockPos layer = pos.m_6630_(y);
            if ("viejo".equals(trunkStyle)) {
                // The "viejo" style replaces the fixed footprint with a per-height circle. The
                // continue keeps the shape loops below from also running for that layer.
                createOldLayer(level, setter, random, layer, config, getOldRadius(y), y >= decoMin && y <= decoMax);
                continue;
            }

            for (int x = -TRUNK_EDGE_RADIUS; x <= TRUNK_EDGE_RADIUS; x++) {
                for (int z = -TRUNK_EDGE_RADIUS; z <= TRUNK_EDGE_RADIUS; z++) {
                    if (isTrunkShapePosition(x, z)) {
                        // Trunk cells go through the inherited m_226187_ with the config, unlike
                        // limb logs, which use one fixed block.
                        m_226187_(level, setter, random, layer.m_7918_(x, 0, z), config);
                    } else if (y >= decoMin && y <= decoMax
                            && random.m_188501_() < DECORATION_CHANCE
                            && isTrunkShapeOneOutside(x, z)) {
                        setter.accept(layer.m_7918_(x, 0, z), getDecorationStateFacing(x, z, random));
                    }
                }
            }
        }
    }

    /**
     * With trunk_top 11 the base is 8 + (-15)/8 = 8 - 1 = 7, because Java division truncates
     * toward zero. Layers -1 to 1 and layers above 8 get 7, layer 11 gets 8, and layers 2 to 8 get
     * max(3, 3) = 3. This gives a flared foot and crown around a thin waist. Layers above
     * trunkTop, which occur when the rolled top is higher, keep the base value.
     */
    private int getOldRadius(int y) {
        int base = 8 + (trunkTop - 14) * 5 / 8;
        if (y == trunkTop) {
            return base + 1;
        }
        if (y < 2 || y > trunkTop - 3) {
            return base;
        }
        return Math.max(3, base / 2);
    }

    private void createOldLayer(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos center, TreeConfiguration config, int radius, boolean decoration) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (insideOldCircle(x, z, radius)) {
                    m_226187_(level, setter, random, center.m_7918_(x, 0, z), config);
                } else if (decoration
                        && random.m_188501_() < DECORATION_CHANCE
                        && canPlaceDecoration(x, z, radius)) {
                    setter.accept(center.m_7918_(x, 0, z), getDecorationStateFacing(x, z, random));
                }
            }
        }
    }

    private boolean insideOldCircle(int x, int z, int radius) {
        // This equals (x-0.5)² + (z-0.5)² <= radius - 0.5, a disc centred on the corner between
        // four blocks, with radius behaving like a squared radius. For radius 3 the cells with x
        // and z in 0..1 give 0, (-1,0) gives 2 and is inside, and (-1,-1) gives 4 and is outside.
        // The result is a 12-cell disc, well inside the loop bounds.
        return x * x - x + z * z - z <= radius - 1;
    }

    /**
     * An inside cell qualifies when it touches the outside, and an outside cell qualifies when it
     * touches the inside. Only orthogonal neighbours count.
     */
    private boolean canPlaceDecoration(int x, int z, int radius) {
        if (insideOldCircle(x, z, radius)) {
            return hasOutsideNeighbor(x, z, radius);
        }

        return hasInsideNeighbor(x, z, radius);
    }

    private boolean hasInsideNeighbor(int x, int z, int radius) {
        return insideOldCircle(x + 1, z, radius)
                || insideOldCircle(x - 1, z, radius)
                || insideOldCircle(x, z + 1, radius)
                || insideOldCircle(x, z - 1, radius);
    }

    private boolean hasOutsideNeighbor(int x, int z, int radius) {
        return !insideOldCircle(x + 1, z, radius)
                || !insideOldCircle(x - 1, z, radius)
                || !insideOldCircle(x, z + 1, radius)
                || !insideOldCircle(x, z - 1, radius);
    }

    private boolean isTrunkShapePosition(int x, int z) {
        if ("circular".equals(trunkStyle)) {
            return x * x + z * z <= TRUNK_RADIUS * TRUNK_RADIUS;
        }

        if ("diamond".equals(trunkStyle)) {
            return isDiamondPosition(x, z);
        }

        return isStarPosition(x, z);
    }

    /**
     * The rows grow wider toward the middle: |z| 4 allows |x| <= 1, |z| 3 allows |x| <= 2, |z| 2
     * allows |x| <= 3, and |z| 0..1 allows |x| <= 4. This makes a 9-wide octagon-like footprint
     * centred on the block.
     */
    private boolean isStarPosition(int x, int z) {
        if (Math.abs(x) <= 1 && Math.abs(z) <= 1) {
            return true;
        }
        if (Math.abs(x) == 4 && Math.abs(z) <= 1) {
            return true;
        }
        if (Math.abs(z) == 4 && Math.abs(x) <= 1) {
            return true;
        }
        if (Math.abs(x) == 3 && Math.abs(z) <= 2) {
            return true;
        }
        if (Math.abs(z) == 3 && Math.abs(x) <= 2) {
            return true;
        }
        if (Math.abs(x) == 2 && Math.abs(z) <= 3) {
            return true;
        }

        return Math.abs(z) == 2 && Math.abs(x) <= 3;
    }

    private boolean isDiamondPosition(int x, int z) {
        // Rows run from z = -4 to 5 and columns span x = 1 - half to half. The row widths are 4,
        // 6, 8, 10, 10, 10, 10, 8, 6, 4, so the footprint is 10x10 and centred on a block corner
        // rather than a block.
        int mz = z + 4;
        if (mz < 0 || mz > 9) {
            return false;
        }

        int half = switch (mz) {
            case 1, 8 -> TRUNK_RADIUS;
            case 2, 7 -> TRUNK_RADIUS + 1;
            case 3, 4, 5, 6 -> TRUNK_RADIUS + 2;
            default -> 2;
        };

        int mx = x + 4;
        return mx >= 5 - half && mx <= 4 + half;
    }

    /**
     * Selects the ring of cells just outside the shape that share an edge with it. Diagonal-only
     * contact does not count.
     */
    private boolean isTrunkShapeOneOutside(int x, int z) {
        if (isTrunkShapePosition(x, z)) {
            return false;
        }

        return isTrunkShapePosition(x + 1, z)
                || isTrunkShapePosition(x - 1, z)
                || isTrunkShapePosition(x, z + 1)
                || isTrunkShapePosition(x, z - 1);
    }

    private BlockState getDecorationStateFacing(int x, int z, RandomSource random) {
        Direction facing;
        // A tie (|x| == |z|) goes to the z axis, so corner cells face south or north.
        if (Math.abs(x) > Math.abs(z)) {
            facing = x > 0 ? Direction.EAST : Direction.WEST;
        } else {
            facing = z > 0 ? Direction.SOUTH : Direction.NORTH;
        }

        float value = random.m_188501_();
        Block block;
        // About 55% of decorations use LUCIERNAGA, about 42% HONGO_PEQUENO_MORADO and about 3%
        // MARIPOSALUNAR.
        if (value < 0.55F) {
            block = ModBlocks.LUCIERNAGA;
        } else if (value < 0.97F) {
            block = ModBlocks.HONGO_PEQUENO_MORADO;
        } else {
            block = ModBlocks.MARIPOSALUNAR;
        }

        return block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
    }

    private void generateLargeLimbs(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos start, int size, int xDir, int zDir, TreeConfiguration config) {
        // Starts two blocks out along the limb direction from the trunk top and climbs faster in
        // each third of the walk. For size 14, steps 0 to 4 rise with a 1-in-4 chance, steps 5 to
        // 9 with a 1-in-2 chance, and steps 10 to 13 always rise. The rise happens before
        // placement, so the first log can already sit one block up.
        int cx = xDir * 2;
        int cz = zDir * 2;
        int cy = 0;
        int minY = start.m_123342_();

        for (int i = 0; i < size; i++) {
            int phase = i * 3 / size;

            if (phase == 0 && random.m_188503_(4) == 0) {
                cy++;
            } else if (phase == 1 && random.m_188499_()) {
                cy++;
            } else if (phase == 2) {
                cy++;
            }

            BlockPos pos = start.m_7918_(cx, cy, cz);

            // Stopping here also ends the walk for good, so no later step places logs, leaves or
            // side branches.
            if (outsideGenerationLimit(pos, start)) {
                break;
            }

            placeBranchLogs(level, setter, random, pos, config, phase == 0, false);

            // Leaves are skipped in the thick first third and forced on the last three steps.
            if (phase > 0 && (random.m_188503_(3) == 0 || i >= size - 3)) {
                generateLeafGen(level, setter, random, pos, config, minY);
            }

            cx = drift(cx, xDir, random);
            cz = drift(cz, zDir, random);

            if (random.m_188503_(4) == 0 && i > 2) {
                // The side branch shortens as the walk goes on: size 20 at step 4 gives 10 - 2 = 8
                // logs, and the result never drops below 1.
                generateSideBranch(level, setter, random, Math.max(1, size / 2 - i / 2), pos, xDir, zDir, config);
            }
        }
    }

    private boolean outsideGenerationLimit(BlockPos pos, BlockPos trunkCenter) {
        // The limit compares squared distance from the trunk top with (25 - leafRadius)². With
        // leaf radius 3 a limb stops once it is more than 22 blocks away.
        int maxDistance = 25 - leafRadius;
        return pos.m_123331_(trunkCenter) > maxDistance * maxDistance;
    }

    /**
     * Stamps a plus of five logs plus one below. A thick step adds one above, a ring at distance 2
     * on both horizontal axes and two below, and with a 1-in-4 chance two above.
     */
    private void placeBranchLogs(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config, boolean thick, boolean isRoot) {
        placeBranchLog(level, setter, random, pos, config);
        placeBranchLog(level, setter, random, pos.m_7918_(1, 0, 0), config);
        placeBranchLog(level, setter, random, pos.m_7918_(-1, 0, 0), config);
        placeBranchLog(level, setter, random, pos.m_7918_(0, 0, 1), config);
        placeBranchLog(level, setter, random, pos.m_7918_(0, 0, -1), config);
        placeBranchLog(level, setter, random, pos.m_7918_(0, -1, 0), config);

        if (thick) {
            placeBranchLog(level, setter, random, pos.m_7918_(0, 1, 0), config);
            placeBranchLog(level, setter, random, pos.m_7918_(2, 0, 0), config);
            placeBranchLog(level, setter, random, pos.m_7918_(-2, 0, 0), config);
            placeBranchLog(level, setter, random, pos.m_7918_(0, 0, 2), config);
            placeBranchLog(level, setter, random, pos.m_7918_(0, 0, -2), config);
            placeBranchLog(level, setter, random, pos.m_7918_(0, -2, 0), config);

            if (random.m_188503_(4) == 0) {
                placeBranchLog(level, setter, random, pos.m_7918_(0, 2, 0), config);
            }
        }

        if (isRoot && random.m_188501_() < 0.10F) {
            // Picks one of four yaw angles. The decoration goes one block above the root log and
            // then one step in that facing, and only when the state there passes m_60795_.
            Direction facing = Direction.m_122364_(random.m_188503_(4) * 90);
            BlockPos glowPos = pos.m_7494_().m_121945_(facing);
            if (level.m_7433_(glowPos, BlockBehaviour.BlockStateBase::m_60795_)) {
                Block block = random.m_188499_() ? ModBlocks.HONGO_PEQUENO_MORADO : ModBlocks.LUCIERNAGA;
                setter.accept(glowPos, block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing));
            }
        }
    }

    private void generateSmallLimbs(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos start, int size, int xDir, int zDir, TreeConfiguration config) {
        int cx = xDir * 2;
        int cz = zDir * 2;
        int cy = 0;
        // The step count is two thirds of size, capped at 29: size 14 gives 9 steps and size 32
        // gives 21.
        int length = Math.min(size * 2 / 3, 29);
        int minY = start.m_123342_();

        for (int i = 0; i < length; i++) {
            BlockPos pos = start.m_7918_(cx, cy, cz);
            placeBranchLog(level, setter, random, pos, config);

            if (random.m_188503_(3) == 0 || i == length - 1) {
                generateLeafGen(level, setter, random, pos, config, minY);
            }

            cx = drift(cx, xDir, random);
            cz = drift(cz, zDir, random);
            // The limb rises exactly one block per step after placing, so it climbs much more
            // steeply than the large limbs.
            cy++;

            // Side branches start only past the first third of size, for example after step 6 when
            // size is 18. Their length shrinks with i, so size 18 at step 9 gives 6 - 3 = 3.
            if (i > size / 3 && random.m_188503_(6) == 0) {
                generateSideBranch(level, setter, random, Math.max(1, size / 3 - i / 3), pos, xDir, zDir, config);
            }
        }
    }

    private void generateRoots(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos start, int size, int xDir, int zDir, TreeConfiguration config) {
        int cx = xDir * 2;
        int cz = zDir * 2;
        int cy = 0;
        // While a coordinate sits exactly 10 blocks from the centre the root drops one extra
        // block. Drift can hold it at 10 for several steps, and each of those steps adds a drop.
        int rootEdgeDistance = 10;

        for (int i = 0; i < size; i++) {
            int phase = i * 3 / size;

            if (Math.abs(cx) == rootEdgeDistance || Math.abs(cz) == rootEdgeDistance) {
                cy--;
            }

            if (phase == 0 && random.m_188503_(4) == 0) {
                cy--;
            } else if (phase == 1 && random.m_188499_()) {
                cy--;
            } else if (phase == 2) {
                cy--;
            }

            BlockPos pos = start.m_7918_(cx, cy, cz);
            // Roots reuse the limb stamping with the root flag set, which lets them sprout glowing
            // decorations. Their first third is thick, like the large limbs.
            placeBranchLogs(level, setter, random, pos, config, phase == 0, true);

            cx = drift(cx, xDir, random);
            cz = drift(cz, zDir, random);
        }
    }

    private void generateSideBranch(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, int size, BlockPos start, int xDir, int zDir, TreeConfiguration config) {
        // Both callers pass at least 1, so this guard only matters for other callers.
        if (size <= 0) {
            return;
        }

        int bx = start.m_123341_();
        int by = start.m_123342_();
        int bz = start.m_123343_();

        for (int i = 0; i < size; i++) {
            if (random.m_188499_()) {
                by++;
            }

            BlockPos pos = new BlockPos(bx, by, bz);
            placeBranchLog(level, setter, random, pos, config);

            if (random.m_188503_(4) == 0 || i == size - 1) {
                generateLeafGen(level, setter, random, pos, config, start.m_123342_());
            }

            if (xDir != 0) {
                bx += xDir * random.m_188503_(2);
            }
            if (zDir != 0) {
                bz += zDir * random.m_188503_(2);
            }

            // The sideways jitter of -1, 0 or +1 lands on z whenever xDir is non-zero, including
            // diagonal branches.
            if (random.m_188503_(3) == 0) {
                if (xDir != 0) {
                    bz += random.m_188503_(3) - 1;
                } else {
                    bx += random.m_188503_(3) - 1;
                }
            }
        }
    }

    private void generateLeafGen(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos center, TreeConfiguration config, int minY) {
        int r = Math.max(1, leafRadius);

        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                // For r = 3 the lower layer keeps cells with |dx| + |dz| <= 4 inside the 7x7
                // square, so (2,2) and (3,1) are kept and (3,2) is dropped.
                if (Math.abs(dx) + Math.abs(dz) < 2 * r - 1) {
                    placeLeaves(level, setter, random, center.m_7918_(dx, 0, dz), config);
                }

                // The upper layer is the (2r-1)-square without its four corners, 21 cells for r =
                // 3. For r = 1 the only candidate is the centre, which the corner test removes, so
                // no upper layer is placed.
                if (Math.abs(dx) < r
                        && Math.abs(dz) < r
                        && !(Math.abs(dx) == r - 1 && Math.abs(dz) == r - 1)
                        && center.m_123342_() + 1 >= minY) {
                    placeLeaves(level, setter, random, center.m_7918_(dx, 1, dz), config);
                }
            }
        }
    }

    private int drift(int value, int dir, RandomSource random) {
        // On an axis the limb does not follow, the coordinate wanders by -1, 0 or +1. On its own
        // axis it moves 0 or 1 steps outward and never back toward the trunk.
        if (dir == 0) {
            return value + random.m_188503_(3) - 1;
        }
        return value + dir * random.m_188503_(2);
    }

    protected static void m_226169_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        // Replaces the block below the trunk only when it matches the BlockTags.f_144274_ tag;
        // otherwise the block is left as it is.
        if (level.m_7433_(pos, state -> state.m_204336_(BlockTags.f_144274_))) {
            setter.accept(pos, config.f_161212_.m_213972_(random, pos));
        }
    }

    private void placeLeaves(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        // Leaves and branch logs are written only where the inherited m_213554_ check passes.
        if (m_213554_(level, pos)) {
            setter.accept(pos, config.f_161213_.m_213972_(random, pos));
        }
    }

    private void placeBranchLog(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        if (m_213554_(level, pos)) {
            // Branch and root logs always use ARBOL_MAGICO_WOOD's default state rather than the
            // config's providers.
            setter.accept(pos, ModBlocks.ARBOL_MAGICO_WOOD.m_49966_());
        }
    }
}
