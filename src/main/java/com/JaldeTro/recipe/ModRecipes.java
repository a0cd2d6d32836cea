/*
 * Registers the mod's three recipe types and their serializers as static final fields under the
 * trotumanmod namespace via Platform.register. Every registration therefore runs when the class is
 * first initialised and needs Platform.REGISTRADOR set by then. The occultist type is shared by
 * the shaped, shapeless and wand-charge wrappers, while growth chamber and ritual each get their
 * own type and serializer. The recipe classes return these fields from their serializer and type
 * getters.
 */
package com.JaldeTro.recipe;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.compat.SerializadorDelegado;
import com.JaldeTro.platform.Platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipes {

    // RecipeType del ocultista y sus serializadores delegados.
    public static final RecipeType<CraftingRecipe> OCCULTIST_TYPE = Platform.register(BuiltInRegistries.f_256990_, new ResourceLocation("trotumanmod", "occultist"), new RecipeType<CraftingRecipe>() {
        // Each type is an anonymous RecipeType whose only override is toString, which returns the
        // bare path without the namespace.
        @Override 
        public String toString() { return "occultist"; }
    });

    public static final RecipeSerializer<OccultistShapedRecipe> OCCULTIST_SHAPED_SERIALIZER = Platform.register(BuiltInRegistries.f_256769_, new ResourceLocation("trotumanmod", "occultist_shaped"), new SerializadorDelegado<>(RecipeSerializer.f_44076_, OccultistShapedRecipe::new, OccultistShapedRecipe::delegate));
    public static final RecipeSerializer<OccultistShapelessRecipe> OCCULTIST_SHAPELESS_SERIALIZER = Platform.register(BuiltInRegistries.f_256769_, new ResourceLocation("trotumanmod", "occultist_shapeless"), new SerializadorDelegado<>(RecipeSerializer.f_44077_, OccultistShapelessRecipe::new, OccultistShapelessRecipe::delegate));
    /**
     * Wand-charge recipes use the same inner serializer as the occultist shapeless wrapper, so
     * their JSON format is whatever that serializer reads.
     */
    public static final RecipeSerializer<WandChargeRecipe> WAND_CHARGE_SERIALIZER = Platform.register(BuiltInRegistries.f_256769_, new ResourceLocation("trotumanmod", "wand_charge"), new SerializadorDelegado<>(RecipeSerializer.f_44077_, WandChargeRecipe::new, WandChargeRecipe::delegate));

    // Receta de la cámara de crecimiento.
    public static final RecipeSerializer<GrowthChamberRecipe> GROWTH_CHAMBER_SERIALIZER = Platform.register(BuiltInRegistries.f_256769_, new ResourceLocation("trotumanmod", "growth_chamber"), GrowthChamberRecipe.SERIALIZER);

    /**
     * Serializer and type share the id growth_chamber but sit in different registries, so they
     * don't clash; ritual does the same.
     */
    public static final RecipeType<GrowthChamberRecipe> GROWTH_CHAMBER_TYPE = Platform.register(BuiltInRegistries.f_256990_, new ResourceLocation("trotumanmod", "growth_chamber"), new RecipeType<GrowthChamberRecipe>() {
        @Override public String toString() { return "growth_chamber"; }
    });

    // Receta del altar de ritual.
    public static final RecipeSerializer<RitualRecipe> RITUAL_SERIALIZER = Platform.register(BuiltInRegistries.f_256769_, new ResourceLocation("trotumanmod", "ritual"), RitualRecipe.SERIALIZER);
    public static final RecipeType<RitualRecipe> RITUAL_TYPE = Platform.register(BuiltInRegistries.f_256990_, new ResourceLocation("trotumanmod", "ritual"), new RecipeType<RitualRecipe>() {
        @Override public String toString() { return "ritual"; }
    });

    /**
     * Registers nothing itself. Calling it forces class initialisation, which runs all the static
     * registrations above once.
     */
    public static void registerRecipes() {
        TrotumanMod.LOGGER.info("Registering Custom Recipes for trotumanmod");
    }
}
