// Stand-in for Minecraft's RandomSpreadStructurePlacement: one start per grid cell of spacing chunks, at least separation chunks apart.
package net.minecraft.world.level.levelgen.structure.placement;

import java.util.Optional;

public class RandomSpreadStructurePlacement extends StructurePlacement {
    private final int spacing;
    private final int separation;
    private final String spreadType;

    public RandomSpreadStructurePlacement(int spacing, int separation, String spreadType, int salt, float frequency,
            Optional<ExclusionZone> exclusionZone) {
        super(salt, frequency, exclusionZone);
        if (spacing <= separation) throw new IllegalArgumentException("Spacing has to be larger than separation");
        this.spacing = spacing;
        this.separation = separation;
        this.spreadType = spreadType;
    }
}
