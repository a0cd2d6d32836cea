// Stand-in for Minecraft's StructurePlacement: where a structure set may start (kept as data: the stand-in generates no terrain).
package net.minecraft.world.level.levelgen.structure.placement;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public abstract class StructurePlacement {
    private final int salt;
    private final float frequency;
    private final Optional<ExclusionZone> exclusionZone;

    protected StructurePlacement(int salt, float frequency, Optional<ExclusionZone> exclusionZone) {
        this.salt = salt;
        this.frequency = frequency;
        this.exclusionZone = exclusionZone;
    }

    /** StructurePlacement.ExclusionZone: not within chunkCount chunks of a start of the other set */
    public record ExclusionZone(ResourceLocation otherSet, int chunkCount) {
    }
}
