// Stand-in for Minecraft's ItemTags: the vanilla item tag keys the mod names (their contents come from the tag data).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    /** SWORDS */
    public static final TagKey<Item> f_271388_ = create("swords");
    /** AXES */
    public static final TagKey<Item> f_271207_ = create("axes");
    /** PICKAXES */
    public static final TagKey<Item> f_271360_ = create("pickaxes");
    /** LOGS_THAT_BURN */
    public static final TagKey<Item> f_13181_ = create("logs_that_burn");
    /** PLANKS */
    public static final TagKey<Item> f_13168_ = create("planks");

    private static TagKey<Item> create(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(name));
    }
}
