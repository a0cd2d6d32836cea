// Stand-in for Minecraft's RecipeType: the kind of a recipe (what looks it up); vanilla kinds registered under their ids.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    /** CRAFTING */
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");
    /** SMELTING */
    RecipeType<SmeltingRecipe> f_44108_ = m_44119_("smelting");
    /** BLASTING */
    RecipeType<BlastingRecipe> f_44109_ = m_44119_("blasting");
    /** SMOKING */
    RecipeType<SmokingRecipe> f_44110_ = m_44119_("smoking");

    /** register */
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
        return Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation(id), new RecipeType<T>() {
            @Override
            public String toString() { return id; }
        });
    }
}
