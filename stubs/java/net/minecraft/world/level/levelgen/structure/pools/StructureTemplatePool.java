// Stand-in for Minecraft's StructureTemplatePool: weighted pool elements a jigsaw picks from, with the pool to fall back on.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplatePool {
    private final ResourceLocation fallback;
    private final List<Pair<StructurePoolElement, Integer>> rawTemplates;

    public StructureTemplatePool(ResourceLocation fallback, List<Pair<StructurePoolElement, Integer>> rawTemplates) {
        this.fallback = fallback;
        this.rawTemplates = List.copyOf(rawTemplates);
    }

    /** getFallback (Mojang name; only the stand-in calls it): the id of the pool to use when none of these fits */
    public ResourceLocation getFallback() { return fallback; }

    /** The elements with their weights. */
    public List<Pair<StructurePoolElement, Integer>> rawTemplates() { return rawTemplates; }

    /** StructureTemplatePool.Projection: rigid, or following the terrain */
    public enum Projection {
        TERRAIN_MATCHING("terrain_matching"), RIGID("rigid");

        private final String name;

        Projection(String name) { this.name = name; }

        /** getName (Mojang name; only the stand-in calls it) */
        public String getName() { return name; }

        /** The projection with this name. */
        public static Projection byName(String name) {
            for (Projection p : values()) if (p.name.equals(name)) return p;
            throw new IllegalArgumentException("Unknown projection " + name);
        }
    }
}
