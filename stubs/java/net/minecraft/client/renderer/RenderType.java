// Stand-in for Minecraft's RenderType: a named draw mode with its texture; a key for buffers (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderType {
    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    private static RenderType of(String name, ResourceLocation texture) {
        // Each call builds a new object that compares by identity, so two calls with the same
        // texture give two different buffer keys; Minecraft caches these per texture and returns
        // one instance.
        return new RenderType(name, texture) {
        };
    }

    /** entityCutoutNoCull */
    public static RenderType m_110458_(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture);
    }

    /** itemEntityTranslucentCull */
    public static RenderType m_110467_(ResourceLocation texture) {
        return of("item_entity_translucent_cull", texture);
    }

    /** eyes */
    public static RenderType m_110488_(ResourceLocation texture) {
        return of("eyes", texture);
    }

    /** outline */
    public static RenderType m_110491_(ResourceLocation texture) {
        return of("outline", texture);
    }

    private static final RenderType CUTOUT_MIPPED = of("cutout_mipped", null);
    private static final RenderType CUTOUT = of("cutout", null);
    private static final RenderType TRANSLUCENT = of("translucent", null);

    /** cutoutMipped (block layer) */
    public static RenderType m_110457_() { return CUTOUT_MIPPED; }

    /** cutout (block layer) */
    public static RenderType m_110463_() { return CUTOUT; }

    /** translucent (block layer) */
    public static RenderType m_110466_() { return TRANSLUCENT; }

    /** armorCutoutNoCull */
    public static RenderType m_110431_(ResourceLocation texture) {
        return of("armor_cutout_no_cull", texture);
    }

    /** entityTranslucentEmissive */
    public static RenderType m_234338_(ResourceLocation texture) {
        return of("entity_translucent_emissive", texture);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
