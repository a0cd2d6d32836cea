// Stand-in for Minecraft's RecipeProvider in its 1.21.2 form (the form the mod is written against): builds recipes into a RecipeOutput.
package net.minecraft.data.recipes;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    /** buildRecipes (1.21.2 and later): builds every recipe into the output */
    public abstract void buildRecipes();

    /** shaped (1.21.2 and later): one of the item */
    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }

    /** shaped (1.21.2 and later) */
    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /** shapeless (1.21.2 and later): one of the item */
    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) { return shapeless(category, result, 1); }

    /** shapeless (1.21.2 and later) */
    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    /** has: the criterion "has the item" */
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.item().of(item).build());
    }

    /** has: the criterion "has an item of the tag" */
    protected static InventoryChangeTrigger.TriggerInstance m_206406_(TagKey<Item> tag) {
        return InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.item().of(tag).build());
    }

    /** getHasName: "has_<item path>" */
    protected static String m_176602_(ItemLike item) {
        return "has_" + BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()).m_135815_();
    }
}
