// Stand-in for Minecraft's SinglePoolElement: a pool choice that is one structure template, with the processor list applied to it.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.resources.ResourceLocation;

public class SinglePoolElement extends StructurePoolElement {
    private final ResourceLocation template;
    private final ResourceLocation processors;

    /** template: the template's id; processors: the id of its processor list ("minecraft:empty" for none) */
    public SinglePoolElement(ResourceLocation template, ResourceLocation processors, StructureTemplatePool.Projection projection) {
        super(projection);
        this.template = template;
        this.processors = processors;
    }

    /** The id of the template. */
    public ResourceLocation template() { return template; }

    /** The id of the processor list. */
    public ResourceLocation processors() { return processors; }
}
