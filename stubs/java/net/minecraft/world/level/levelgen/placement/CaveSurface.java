// Stand-in for Minecraft's CaveSurface: which face of a cave a surface rule's depth is measured from.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.StringRepresentable;

public enum CaveSurface implements StringRepresentable {
    CEILING("ceiling"),
    FLOOR("floor");

    private final String id;

    CaveSurface(String id) {
        this.id = id;
    }
}
