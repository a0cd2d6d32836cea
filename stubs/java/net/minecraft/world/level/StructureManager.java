// Stand-in for Minecraft's StructureManager: the structure starts placed in one level (no chunk generation places any by itself).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final List<StructureStart> starts = new ArrayList<>();

    /** The starts placed in this level, in the order they were placed. */
    public List<StructureStart> starts() { return starts; }

    /** setStartForStructure: records a start placed in this level. */
    public void setStartForStructure(StructureStart start) { starts.add(start); }
}
