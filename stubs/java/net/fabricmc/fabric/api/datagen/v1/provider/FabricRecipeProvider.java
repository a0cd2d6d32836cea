// Stand-in for Fabric API's FabricRecipeProvider (1.21.2 form): runs the mod's RecipeProvider and writes each recipe to data/<ns>/recipes.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;

public abstract class FabricRecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.registriesFuture = registriesFuture;
    }

    /** createRecipeProvider (1.21.2 and later): the provider whose buildRecipes saves into the output */
    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registryLookup, RecipeOutput exporter);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return registriesFuture.thenCompose(registries -> {
            Set<ResourceLocation> ids = new HashSet<>();
            List<CompletableFuture<?>> writes = new ArrayList<>();
            RecipeOutput exporter = (FinishedRecipe recipe) -> {
                if (!ids.add(recipe.getId())) throw new IllegalStateException("Duplicate recipe " + recipe.getId());
                // Only the recipe's own JSON is written here, whereas Fabric API's provider, like
                // vanilla's RecipeProvider, also writes the advancement that a recipe carries.
                writes.add(DataProvider.m_253162_(output, recipe.serializeRecipe(), recipePathProvider.m_245731_(recipe.getId())));
            };
            createRecipeProvider(registries, exporter).buildRecipes();
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }
}
