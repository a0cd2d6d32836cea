// Stand-in for Minecraft's ModelTemplates: the vanilla parent models generated models point at (the two item ones the mod names).
package net.minecraft.data.models.model;

import net.minecraft.resources.ResourceLocation;

public class ModelTemplates {
    /** FLAT_ITEM: item/generated, one sprite layer */
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate(new ResourceLocation("item/generated"), "");
    /** FLAT_HANDHELD_ITEM: item/handheld, held like a tool */
    public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate(new ResourceLocation("item/handheld"), "");
    /** CUBE_ALL (Mojang name; only the stand-in reads it) */
    public static final ModelTemplate CUBE_ALL = new ModelTemplate(new ResourceLocation("block/cube_all"), "");
    /** LEAVES (Mojang name; only the stand-in reads it) */
    public static final ModelTemplate LEAVES = new ModelTemplate(new ResourceLocation("block/leaves"), "");
}
