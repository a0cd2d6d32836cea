// Stand-in for Minecraft's StructureSet: structures that share one placement rule, each with a weight.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public record StructureSet(List<StructureSelectionEntry> structures, StructurePlacement placement) {
    /** StructureSet.StructureSelectionEntry */
    public record StructureSelectionEntry(Holder<Structure> structure, int weight) {
    }
}
