package com.JaldeTro.datagen;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;

public class ModRecipeProvider extends FabricRecipeProvider {
    /**
     * The registries future is passed to the parent constructor, which resolves it before
     * createRecipeProvider is called with the lookup.
     */
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected net.minecraft.data.recipes.RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
        // The anonymous subclass captures recipeOutput from this call. Every save below writes
        // into that output, and the recipes exist only once buildRecipes runs.
        return new net.minecraft.data.recipes.RecipeProvider(provider, recipeOutput) {
            // Each builder chain needs at least one unlockedBy criterion before save, or the
            // builder throws and generation fails. The criterion name is only a key inside the
            // unlock advancement. getHasName derives it from the item, while the literal "has_..."
            // strings are chosen by hand.
            @Override
            public void buildRecipes() {
                // ARBOL MAGICO recipes
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .requires(ModBlocks.ARBOL_MAGICO_LOG)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_LOG), has(ModBlocks.ARBOL_MAGICO_LOG))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_log");
                // All four plank recipes share the same result. A recipe saved without an id is
                // named after its result item, so each one carries its own explicit id; two
                // recipes with the same id stop data generation.
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .requires(ModBlocks.ARBOL_MAGICO_WOOD)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_WOOD), has(ModBlocks.ARBOL_MAGICO_WOOD))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_wood");
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .requires(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG)
                        .unlockedBy(getHasName(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG), has(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_stripped_log");
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .requires(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD)
                        .unlockedBy(getHasName(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD), has(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_stripped_wood");

                // Shaped recipes also match their horizontal mirror, so the stair and chair
                // patterns work with either orientation in the grid.
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_STAIRS, 4)
                        .pattern("P  ")
                        .pattern("PP ")
                        .pattern("PPP")
                        .define('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // The single-row pattern can sit in any of the three rows. Three planks yield 6
                // slabs.
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_SLAB, 6)
                        .pattern("PPP")
                        .define('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // Six planks yield 3 doors. The trapdoor below uses the same six planks for 2.
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_DOOR, 3)
                        .pattern("PP")
                        .pattern("PP")
                        .pattern("PP")
                        .define('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_TRAPDOOR, 2)
                        .pattern("PPP")
                        .pattern("PPP")
                        .define('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // Four planks and two sticks yield 3 fences. The gate below swaps the counts, with
                // two planks and four sticks for 1 gate.
                shaped(RecipeCategory.DECORATIONS, ModBlocks.ARBOL_MAGICO_FENCE, 3)
                        .pattern("P#P")
                        .pattern("P#P")
                        .define('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .define('#', Items.STICK)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_FENCE_GATE, 1)
                        .pattern("#P#")
                        .pattern("#P#")
                        .define('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .define('#', Items.STICK)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // With no count given the result is 1, so one plank yields one button.
                shapeless(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_BUTTON)
                        .requires(ModBlocks.ARBOL_MAGICO_PLANKS)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_PRESSURE_PLATE, 1)
                        .pattern("PP")
                        .define('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .unlockedBy(getHasName(ModBlocks.ARBOL_MAGICO_PLANKS), has(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);

                // Muebles olvidados recipes
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.HONGO_MESA, 1)
                        .pattern("###")
                        .pattern(" 4 ")
                        .pattern(" 4 ")
                        .define('#', ModBlocks.HONGO_PEQUENO_AZUL)
                        .define('4', ModBlocks.TALLO)
                        .unlockedBy(getHasName(ModBlocks.HONGO_PEQUENO_AZUL), has(ModBlocks.HONGO_PEQUENO_AZUL))
                        .save(recipeOutput);
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.HONGO_SILLA, 1)
                        .pattern("#  ")
                        .pattern("###")
                        .pattern("4 4")
                        .define('#', ModBlocks.HONGO_PEQUENO_AZUL)
                        .define('4', ModBlocks.TALLO)
                        .unlockedBy(getHasName(ModBlocks.TALLO), has(ModBlocks.TALLO))
                        .save(recipeOutput);

                // =========================
                // OLVIDADA EXPANSION MESAS Y SILLAS
                // =========================
                shaped(RecipeCategory.DECORATIONS, ModBlocks.MESA_MADERA_ROBLE, 1)
                        .pattern("PPP")
                        .pattern(" P ")
                        .pattern(" P ")
                        .define('P', Items.OAK_PLANKS)
                        .unlockedBy("has_oak_planks", has(Items.OAK_PLANKS))
                        .save(recipeOutput);

                shaped(RecipeCategory.DECORATIONS, ModBlocks.MESA_MADERA_OSCURA, 1)
                        .pattern("PPP")
                        .pattern(" P ")
                        .pattern(" P ")
                        .define('P', Items.DARK_OAK_PLANKS)
                        .unlockedBy("has_dark_oak_planks", has(Items.DARK_OAK_PLANKS))
                        .save(recipeOutput);

                shaped(RecipeCategory.DECORATIONS, ModBlocks.SILLA_MADERA_ROBLE, 1)
                        .pattern("P  ")
                        .pattern("PP ")
                        .pattern("# #")
                        .define('P', Items.OAK_PLANKS)
                        .define('#', Items.STICK)
                        .unlockedBy("has_oak_planks", has(Items.OAK_PLANKS))
                        .save(recipeOutput);

                shaped(RecipeCategory.DECORATIONS, ModBlocks.SILLA_MADERA_OSCURA, 1)
                        .pattern("P  ")
                        .pattern("PP ")
                        .pattern("# #")
                        .define('P', Items.DARK_OAK_PLANKS)
                        .define('#', Items.STICK)
                        .unlockedBy("has_dark_oak_planks", has(Items.DARK_OAK_PLANKS))
                        .save(recipeOutput);

                // Thunder Sword
                shaped(RecipeCategory.COMBAT, ModItems.THUNDER_SWORD, 1)
                        .pattern(" R ")
                        .pattern(" R ")
                        .pattern(" B ")
                        .define('R', Items.REDSTONE_BLOCK)
                        .define('B', Items.BLAZE_ROD)
                        .unlockedBy("has_blaze_rod", has(Items.BLAZE_ROD))
                        .save(recipeOutput);

                // One leather yields 3 COLA_DE_RATA.
                shapeless(RecipeCategory.MISC, ModItems.COLA_DE_RATA, 3)
                        .requires(Items.LEATHER)
                        .unlockedBy("has_leather", has(Items.LEATHER))
                        .save(recipeOutput);

                // requires(BREAD, 2) adds two separate bread slots, so the recipe takes three
                // items in all: 2 bread and 1 QUESO, yielding 3 sandwiches.
                shapeless(RecipeCategory.FOOD, ModItems.SANDWICH, 3)
                        .requires(Items.BREAD, 2)
                        .requires(ModItems.QUESO)
                        .unlockedBy("has_queso", has(ModItems.QUESO))
                        .save(recipeOutput);

                // The result is also one of the inputs, so a craft consumes one
                // AMATISTA_ESPECTRAL, ECTOPLASMA and a spider eye, and returns one
                // AMATISTA_ESPECTRAL.
                shapeless(RecipeCategory.MISC, ModItems.AMATISTA_ESPECTRAL)
                        .requires(ModItems.AMATISTA_ESPECTRAL)
                        .requires(ModItems.ECTOPLASMA)
                        .requires(Items.SPIDER_EYE)
                        .unlockedBy("has_ectoplasma", has(ModItems.ECTOPLASMA))
                        .save(recipeOutput);

                // fireball
                shapeless(RecipeCategory.MISC, Items.FIRE_CHARGE)
                        .requires(ModItems.ECTOPLASMA)
                        .requires(Items.LAVA_BUCKET)
                        .unlockedBy("has_ectoplasma", has(ModItems.ECTOPLASMA))
                        .save(recipeOutput);

                // enderpearl
                shapeless(RecipeCategory.MISC, Items.ENDER_PEARL)
                        .requires(ModItems.ECTOPLASMA)
                        .requires(Items.AMETHYST_SHARD)
                        .unlockedBy("has_ectoplasma", has(ModItems.ECTOPLASMA))
                        .save(recipeOutput);

                // M accepts either ARBOL_COLORIDO_PLANKS or FRASCO_ETER_LIQUIDO, and one of them
                // fills the single top slot. The pattern is two rows by three columns, so it fits
                // any two adjacent rows of the crafting table.
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.MESA_ALQUIMIA_ARCANA, 1)
                        .pattern(" M ")
                        .pattern("HCH")
                        .define('C', Items.CAULDRON)
                        .define('H', ModBlocks.HONGO_PEQUENO_AZUL)
                        .define('M', Ingredient.of(ModBlocks.ARBOL_COLORIDO_PLANKS, ModItems.FRASCO_ETER_LIQUIDO))
                        .unlockedBy("has_cauldron", has(Items.CAULDRON))
                        .save(recipeOutput);

                shaped(RecipeCategory.MISC, ModItems.ESPEJO_MAGICO, 1)
                        .pattern("DGD")
                        .pattern("GSG")
                        .pattern("DGD")
                        .define('D', Items.DIAMOND)
                        .define('G', Items.GLASS)
                        .define('S', ModItems.SELLO_MAGICO)
                        .unlockedBy("has_sello_magico", has(ModItems.SELLO_MAGICO))
                        .save(recipeOutput);

                shaped(RecipeCategory.MISC, ModBlocks.CATALIZADOR_GEMAS, 1)
                        .pattern("DGD")
                        .pattern("GSG")
                        .pattern("DGD")
                        .define('D', Items.DIAMOND)
                        .define('G', Items.GLASS)
                        .define('S', ModItems.CORAZON_GOLEM)
                        .unlockedBy("has_corazon_golem", has(ModItems.CORAZON_GOLEM))
                        .save(recipeOutput);


                shapeless(RecipeCategory.FOOD, ModItems.BACON_CRUDA, 1)
                        .requires(Items.PORKCHOP, 2)
                        .unlockedBy("has_porkchop", has(Items.PORKCHOP))
                        .save(recipeOutput);

                shapeless(RecipeCategory.FOOD, ModItems.SALCHICHA_CRUDA, 1)
                        .requires(Items.PORKCHOP, 2)
                        .unlockedBy("has_porkchop", has(Items.PORKCHOP))
                        .save(recipeOutput);


                // Milk buckets cook into CUBETA_DE_QUESO in both the furnace and the smoker. Both
                // recipes share a result, so each is saved under its own id. The cook time is in
                // ticks: 200 ticks at 20 per second is 10 seconds, and the 0.35 experience is
                // granted per item cooked.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.of(Items.MILK_BUCKET),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.CUBETA_DE_QUESO,
                                0.35f,
                                200)
                        .unlockedBy("has_milk_bucket", has(Items.MILK_BUCKET))
                        .save(recipeOutput, "trotumanmod:cubeta_de_queso_from_smelting");

                // This factory takes no book category argument, unlike the smelting and blasting
                // calls in this file. The 100 ticks (5 seconds) is half the furnace time, matching
                // the pattern used by the blasting recipes below.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smoking(
                                Ingredient.of(Items.MILK_BUCKET),
                                RecipeCategory.FOOD,
                                ModItems.CUBETA_DE_QUESO,
                                0.35f,
                                100)
                        .unlockedBy("has_milk_bucket", has(Items.MILK_BUCKET))
                        .save(recipeOutput, "trotumanmod:cubeta_de_queso_from_smoking");

                // QUESO comes from crafting the cheese bucket, which itself only comes from
                // cooking a milk bucket. Removing both cooking recipes leaves the sandwich and
                // pizza with no source of QUESO here.
                shapeless(RecipeCategory.FOOD, ModItems.QUESO, 1)
                        .requires(ModItems.CUBETA_DE_QUESO)
                        .unlockedBy("has_cubeta_de_queso", has(ModItems.CUBETA_DE_QUESO))
                        .save(recipeOutput, "trotumanmod:queso_from_cubeta_de_queso");

                // POPCORN has three recipes: smelting, blasting and the shapeless one from seeds.
                // All three need distinct explicit ids so that none of them falls back to the
                // default id taken from the result.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.of(ModItems.MAZORCA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.POPCORN,
                                0.35f,
                                200)
                        .unlockedBy(getHasName(ModItems.MAZORCA), has(ModItems.MAZORCA))
                        .save(recipeOutput, "trotumanmod:popcorn_from_smelting");

                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.blasting(
                                Ingredient.of(ModItems.MAZORCA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.POPCORN,
                                0.35f,
                                100)
                        .unlockedBy(getHasName(ModItems.MAZORCA), has(ModItems.MAZORCA))
                        .save(recipeOutput, "trotumanmod:popcorn_from_blasting");

                // Precocinados: Salchicha
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.of(ModItems.SALCHICHA_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.SALCHICHA,
                                0.35f,
                                200)
                        .unlockedBy(getHasName(ModItems.SALCHICHA_CRUDA), has(ModItems.SALCHICHA_CRUDA))
                        .save(recipeOutput, "trotumanmod:salchicha_from_smelting");

                // SALCHICHA is the only sausage the hotdog accepts. It is reached from two
                // porkchops through SALCHICHA_CRUDA and then this cooking step.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.blasting(
                                Ingredient.of(ModItems.SALCHICHA_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.SALCHICHA,
                                0.35f,
                                100)
                        .unlockedBy(getHasName(ModItems.SALCHICHA_CRUDA), has(ModItems.SALCHICHA_CRUDA))
                        .save(recipeOutput, "trotumanmod:salchicha_from_blasting");

                // Precocinados: Bacon
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.of(ModItems.BACON_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.BACON,
                                0.35f,
                                200)
                        .unlockedBy(getHasName(ModItems.BACON_CRUDA), has(ModItems.BACON_CRUDA))
                        .save(recipeOutput, "trotumanmod:bacon_from_smelting");

                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.blasting(
                                Ingredient.of(ModItems.BACON_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.BACON,
                                0.35f,
                                100)
                        .unlockedBy(getHasName(ModItems.BACON_CRUDA), has(ModItems.BACON_CRUDA))
                        .save(recipeOutput, "trotumanmod:bacon_from_blasting");



                // Five ingredients in total (1 bottle, 3 wheat and 1 sugar) are more than the four
                // slots of the 2x2 inventory grid, so this recipe can only be made at a crafting
                // table.
                shapeless(RecipeCategory.FOOD, ModItems.BEER)
                        .requires(Items.GLASS_BOTTLE)
                        .requires(Items.WHEAT, 3)
                        .requires(Items.SUGAR)
                        .unlockedBy("has_wheat", has(Items.WHEAT))
                        .save(recipeOutput);



                shapeless(RecipeCategory.FOOD, ModItems.FRENCH_FRIES, 1)
                        .requires(Items.BAKED_POTATO, 2)
                        .unlockedBy("has_baked_potato", has(Items.BAKED_POTATO))
                        .save(recipeOutput);

                // The middle slot accepts either cooked beef or a cooked porkchop. The recipe is
                // unlocked only by holding cooked beef, so a cooked porkchop alone does not unlock
                // it.
                shaped(RecipeCategory.FOOD, ModItems.HAMBURGER, 1)
                        .pattern(" B ")
                        .pattern(" C ")
                        .pattern(" B ")
                        .define('B', Items.BREAD)
                        .define('C', Ingredient.of(Items.COOKED_BEEF, Items.COOKED_PORKCHOP))
                        .unlockedBy("has_cooked_beef", has(Items.COOKED_BEEF))
                        .save(recipeOutput);


                // A pattern one column wide can be placed in any column of the grid. Likewise, the
                // blank columns around the thunder sword pattern are trimmed, so that pattern is
                // not tied to the centre column.
                shaped(RecipeCategory.FOOD, ModItems.HOTDOG, 1)
                        .pattern("S")
                        .pattern("B")
                        .define('S', ModItems.SALCHICHA)
                        .define('B', Items.BREAD)
                        .unlockedBy("has_salchicha", has(ModItems.SALCHICHA))
                        .save(recipeOutput);


                // Three QUESO over three wheat fill two rows, which places the recipe beyond the
                // 2x2 grid.
                shaped(RecipeCategory.FOOD, ModItems.PIZZA, 1)
                        .pattern("QQQ")
                        .pattern("WWW")
                        .define('Q', ModItems.QUESO)
                        .define('W', Items.WHEAT)
                        .unlockedBy("has_queso", has(ModItems.QUESO))
                        .save(recipeOutput);


                // Any item in the SEEDS tag fills this slot, and the unlock criterion fires on any
                // item in that tag. Two popcorn come out per craft, against one per smelted
                // MAZORCA.
                shapeless(RecipeCategory.FOOD, ModItems.POPCORN, 2)
                        .requires(ModTags.Items.SEEDS)
                        .requires(Items.FIRE_CHARGE)
                        .unlockedBy("has_seeds", has(ModTags.Items.SEEDS))
                        .save(recipeOutput, "trotumanmod:popcorn_from_seeds");

// Armadura de malla
                shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_HELMET)
                        .pattern("###")
                        .pattern("# #")
                        .define('#', Items.IRON_NUGGET)
                        .unlockedBy("has_iron_nugget", has(Items.IRON_NUGGET))
                        .save(recipeOutput);

                // These recipes and the fire charge and ender pearl recipes above are saved
                // without an id. Each id is therefore taken from a vanilla result item and lands
                // in the minecraft namespace rather than under trotumanmod. Any further recipe for
                // the same result needs an explicit id.
                shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_CHESTPLATE)
                        .pattern("# #")
                        .pattern("###")
                        .pattern("###")
                        .define('#', Items.IRON_NUGGET)
                        .unlockedBy("has_iron_nugget", has(Items.IRON_NUGGET))
                        .save(recipeOutput);

                shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_LEGGINGS)
                        .pattern("###")
                        .pattern("# #")
                        .pattern("# #")
                        .define('#', Items.IRON_NUGGET)
                        .unlockedBy("has_iron_nugget", has(Items.IRON_NUGGET))
                        .save(recipeOutput);

                shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_BOOTS)
                        .pattern("# #")
                        .pattern("# #")
                        .define('#', Items.IRON_NUGGET)
                        .unlockedBy("has_iron_nugget", has(Items.IRON_NUGGET))
                        .save(recipeOutput);

            }
        };
    }

    @Override
    public String getName() {
        // This is the label the provider reports during data generation. It is independent of the
        // trotumanmod namespace used in the explicit recipe ids.
        return "TutorialMod Recipes";
    }
}
