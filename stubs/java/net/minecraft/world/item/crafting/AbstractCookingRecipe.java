// Stand-in for Minecraft's AbstractCookingRecipe: one ingredient cooked into a result (furnace, blast furnace, smoker), with its experience and time.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * getIngredients is not overridden, so it falls back to Recipe's default empty list here, unlike
 * Minecraft, where it holds the one ingredient; there are also no getExperience or getCookingTime
 * accessors.
 */
public abstract class AbstractCookingRecipe implements Recipe<Container> {
    /** The kind of recipe (smelting, blasting, smoking). */
    protected final RecipeType<?> type;
    protected final ResourceLocation id;
    private final CookingBookCategory category;
    protected final String group;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, CookingBookCategory category,
            Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.type = type;
        this.id = id;
        this.category = category;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** matches: the input slot (0) holds the ingredient */
    @Override
    public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registries) { return result.m_41777_(); }

    @Override
    public boolean m_8004_(int width, int height) { return true; }

    @Override
    public ItemStack m_8043_(RegistryAccess registries) { return result; }

    /** category */
    public CookingBookCategory m_245232_() { return category; }

    @Override
    public String m_6076_() { return group; }

    @Override
    public ResourceLocation m_6423_() { return id; }

    @Override
    public RecipeType<?> m_6671_() { return type; }
}
