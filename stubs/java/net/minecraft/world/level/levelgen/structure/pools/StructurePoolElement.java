// Stand-in for Minecraft's StructurePoolElement: one choice of a template pool, placed rigidly or following the terrain.
package net.minecraft.world.level.levelgen.structure.pools;

public abstract class StructurePoolElement {
    private final StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) { this.projection = projection; }

    /** getProjection (Mojang name; only the stand-in calls it) */
    public StructureTemplatePool.Projection getProjection() { return projection; }
}
