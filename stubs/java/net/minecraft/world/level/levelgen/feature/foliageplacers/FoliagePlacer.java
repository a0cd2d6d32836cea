// Stand-in for Minecraft's FoliagePlacer: only the attachment points a trunk placer hands on for leaves.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.core.BlockPos;

public abstract class FoliagePlacer {
    /** A point where foliage grows: its position, how much wider it is, and whether the trunk is 2x2. */
    public static final class FoliageAttachment {
        private final BlockPos pos;
        private final int radiusOffset;
        private final boolean doubleTrunk;

        public FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
            this.pos = pos;
            this.radiusOffset = radiusOffset;
            this.doubleTrunk = doubleTrunk;
        }
    }
}
