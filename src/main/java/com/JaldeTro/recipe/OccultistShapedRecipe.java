/*
 * Wraps a ShapedRecipe and forwards most members to it, including grid matching. When the crafted
 * stack is a VaritaItem, it gets a fresh tag holding varita_damage and varita_charges. Stats are
 * picked in priority order: a GEMA_ARCANA_PULIDA anywhere in the grid, then ITEM_BASE_DAMAGE for
 * damage, then the tier table, then 5 and 20. The serializer and type getters return the occultist
 * entries of ModRecipes.
 */
package com.JaldeTro.recipe;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.VaritaItem;

import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

// Wrapper de la receta "shaped" del ocultista: delega el emparejado a una ShapedRecipe pero
// estampa stats de la varita (por defecto 5 de daño y 20 cargas).
public record OccultistShapedRecipe(ShapedRecipe delegate) implements CraftingRecipe {

    // Stats por defecto de la gema normal.
    public static final int NORMAL_GEM_DAMAGE = 5;
    /**
     * Fallbacks used when a polished gem in the grid lacks the matching tag key.
     */
    public static final int NORMAL_GEM_CHARGES = 20;

    // Stats por tier de varita.
    private static final Map<Item, int[]> TIER_STATS = Map.of(
            ModItems.VARITA_BASICA_TIER1, new int[]{5, 20},
            ModItems.VARITA_BASICA_TIER2, new int[]{7, 30},
            ModItems.VARITA_BASICA_TIER3, new int[]{10, 40}
    );

    // Items con daño base especial.
    private static final Map<Item, Integer> ITEM_BASE_DAMAGE = Map.of(
            ModItems.VARITA_SOMBRAS, 10
    );

    @Override
    public boolean m_5818_(CraftingContainer input, Level level) { return delegate.m_5818_(input, level); }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registries) {
        ItemStack result = delegate.m_5874_(container, registries);
        // Empty results and anything that is not a VaritaItem are returned as the delegate gave
        // them, without the stats tag.
        if (result.m_41619_() || !(result.m_41720_() instanceof VaritaItem)) return result;
        // Example: TIER2 gives {7, 30}. VARITA_SOMBRAS is not in the tier table, so it gets {5,
        // 20}, then ITEM_BASE_DAMAGE raises its damage to 10, giving 10 damage and 20 charges.
        int[] stats = TIER_STATS.getOrDefault(result.m_41720_(), new int[]{5, 20});
        int damage = ITEM_BASE_DAMAGE.getOrDefault(result.m_41720_(), stats[0]);
        int charges = stats[1];
        // Si hay una gema pulida en la grilla, usar los stats de la gema
        for (int i = 0; i < container.m_6643_(); i++) {
            // Because of the break, only the first polished gem found counts. Its values replace
            // the tier stats entirely, so a gem without either tag key drops a tier 3 wand from 10
            // and 40 to 5 and 20.
            ItemStack s = container.m_8020_(i);
            if (s.m_41720_() == ModItems.GEMA_ARCANA_PULIDA) {
                var gemTag = Comp.datos(s);
                damage = Nbt.getIntOr(gemTag, "varita_damage", NORMAL_GEM_DAMAGE);
                charges = Nbt.getIntOr(gemTag, "varita_charges", NORMAL_GEM_CHARGES);
                break;
            }
        }
        // The new tag carries only these two keys.
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("varita_damage", damage);
        tag.m_128405_("varita_charges", charges);
        Comp.poner(result, tag);
        return result;
    }

    @Override public String m_6076_() { return delegate.m_6076_(); }
    @Override public boolean m_271738_() { return delegate.m_271738_(); }
    @Override public RecipeSerializer<? extends CraftingRecipe> m_7707_() { return ModRecipes.OCCULTIST_SHAPED_SERIALIZER; }
    @Override public RecipeType<CraftingRecipe> m_6671_() { return ModRecipes.OCCULTIST_TYPE; }

    @Override public CraftingBookCategory m_245232_() { return delegate.m_245232_(); }
    /**
     * Accepts any width and height, so size never rules the recipe out here.
     */
    @Override public boolean m_8004_(int width, int height) { return true; }

    /**
     * The displayed output comes straight from the delegate, so it lacks the damage and charges
     * that crafting stamps.
     */
    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) { return delegate.m_8043_(registryAccess); }

    // Implementación de la interfaz Recipe
    @Override
    public net.minecraft.resources.ResourceLocation m_6423_() { return delegate.m_6423_(); }

    @Override
    public net.minecraft.core.NonNullList<net.minecraft.world.item.crafting.Ingredient> m_7527_() {
        return delegate.m_7527_();
    }
}
