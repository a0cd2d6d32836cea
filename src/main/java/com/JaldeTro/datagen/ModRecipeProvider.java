/*
 * Generates this mod's crafting, smelting, smoking and blasting recipes during Fabric data
 * generation. The public class is built with the pack output and a future of registry lookups, and
 * hands both to FabricRecipeProvider. Recipes are built only later, when createRecipeProvider is
 * called with a resolved HolderLookup.Provider and returns an anonymous RecipeProvider. That
 * provider's buildRecipes runs one chained builder per recipe and saves each into the same
 * RecipeOutput. Every recipe needs its own id, so results made by more than one recipe are saved
 * under explicit trotumanmod ids.
 */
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

/**
 * Holds no state of its own: the pack output and registry future live in the superclass, and every
 * recipe is declared inside the anonymous provider returned below.
 */
public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        // The registry future is passed on unresolved; nothing here waits on it, so the
        // constructor stays cheap and registry data is only touched once createRecipeProvider
        // receives the resolved provider.
        super(output, registriesFuture);
    }

    /**
     * Receives the resolved lookup and the sink that recipes are written to; both are captured by
     * the anonymous subclass, so every save call below writes into this recipeOutput parameter.
     */
    @Override
    protected net.minecraft.data.recipes.RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
        // The unqualified shaped and shapeless calls below resolve against this anonymous
        // RecipeProvider instance, which is built from the same lookup passed in here.
        return new net.minecraft.data.recipes.RecipeProvider(provider, recipeOutput) {
            // Declares each recipe in turn; the order has no effect on the output, but any two
            // recipes saved under the same id would clash, which is why results with several
            // recipes pass explicit ids.
            @Override
            public void buildRecipes() {
                // ARBOL MAGICO recipes
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .m_126209_(ModBlocks.ARBOL_MAGICO_LOG)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_LOG), m_125977_(ModBlocks.ARBOL_MAGICO_LOG))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_log");
                // The four plank recipes share one result item, so each is saved under its own
                // trotumanmod id; a single log-type block in each case yields four planks.
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .m_126209_(ModBlocks.ARBOL_MAGICO_WOOD)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_WOOD), m_125977_(ModBlocks.ARBOL_MAGICO_WOOD))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_wood");
                // Same four-plank output as the recipes above, told apart only by its source block
                // and explicit id.
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .m_126209_(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG)
                        .m_126132_(m_176602_(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG), m_125977_(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_stripped_log");
                // The last of the four plank recipes; a fifth plank recipe would also need a fresh
                // explicit id.
                shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_PLANKS, 4)
                        .m_126209_(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD)
                        .m_126132_(m_176602_(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD), m_125977_(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD))
                        .save(recipeOutput, "trotumanmod:arbol_magico_planks_from_stripped_wood");

                // Six 'P' cells across the three strings give four stairs, with the planks
                // themselves as the unlock criterion.
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_STAIRS, 4)
                        .m_126130_("P  ")
                        .m_126130_("PP ")
                        .m_126130_("PPP")
                        .m_126127_('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // One string of three 'P' cells yields six slabs, double the planks spent.
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ARBOL_MAGICO_SLAB, 6)
                        .m_126130_("PPP")
                        .m_126127_('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // Three two-cell strings use six planks and yield three doors; the strings are two
                // characters wide, unlike the three-wide stairs.
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_DOOR, 3)
                        .m_126130_("PP")
                        .m_126130_("PP")
                        .m_126130_("PP")
                        .m_126127_('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // Six planks in two full strings yield two trapdoors.
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_TRAPDOOR, 2)
                        .m_126130_("PPP")
                        .m_126130_("PPP")
                        .m_126127_('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // Four 'P' cells and two '#' cells (Items.f_42398_) yield three fences; the
                // criterion tracks only the planks.
                shaped(RecipeCategory.DECORATIONS, ModBlocks.ARBOL_MAGICO_FENCE, 3)
                        .m_126130_("P#P")
                        .m_126130_("P#P")
                        .m_126127_('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126127_('#', Items.f_42398_)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // Same key letters as the fence, but with 'P' and '#' swapped in position: two
                // planks and four f_42398_ give a single fence gate.
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_FENCE_GATE, 1)
                        .m_126130_("#P#")
                        .m_126130_("#P#")
                        .m_126127_('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126127_('#', Items.f_42398_)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // No count is given, so a single plank yields one button.
                shapeless(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_BUTTON)
                        .m_126209_(ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);
                // One string of two 'P' cells yields one pressure plate.
                shaped(RecipeCategory.REDSTONE, ModBlocks.ARBOL_MAGICO_PRESSURE_PLATE, 1)
                        .m_126130_("PP")
                        .m_126127_('P', ModBlocks.ARBOL_MAGICO_PLANKS)
                        .m_126132_(m_176602_(ModBlocks.ARBOL_MAGICO_PLANKS), m_125977_(ModBlocks.ARBOL_MAGICO_PLANKS))
                        .save(recipeOutput);

                // Muebles olvidados recipes
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.HONGO_MESA, 1)
                        .m_126130_("###")
                        .m_126130_(" 4 ")
                        .m_126130_(" 4 ")
                        .m_126127_('#', ModBlocks.HONGO_PEQUENO_AZUL)
                        .m_126127_('4', ModBlocks.TALLO)
                        .m_126132_(m_176602_(ModBlocks.HONGO_PEQUENO_AZUL), m_125977_(ModBlocks.HONGO_PEQUENO_AZUL))
                        .save(recipeOutput);
                // Same two ingredients as the table above, but this recipe's unlock criterion is
                // built from TALLO rather than HONGO_PEQUENO_AZUL.
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.HONGO_SILLA, 1)
                        .m_126130_("#  ")
                        .m_126130_("###")
                        .m_126130_("4 4")
                        .m_126127_('#', ModBlocks.HONGO_PEQUENO_AZUL)
                        .m_126127_('4', ModBlocks.TALLO)
                        .m_126132_(m_176602_(ModBlocks.TALLO), m_125977_(ModBlocks.TALLO))
                        .save(recipeOutput);

                // =========================
                // OLVIDADA EXPANSION MESAS Y SILLAS
                // =========================
                shaped(RecipeCategory.DECORATIONS, ModBlocks.MESA_MADERA_ROBLE, 1)
                        .m_126130_("PPP")
                        .m_126130_(" P ")
                        .m_126130_(" P ")
                        .m_126127_('P', Items.f_42647_)
                        .m_126132_("has_oak_planks", m_125977_(Items.f_42647_))
                        .save(recipeOutput);

                // Shares the pattern of the previous table and differs only in its ingredient,
                // result and criterion name; its result differs, so the default id does not clash.
                shaped(RecipeCategory.DECORATIONS, ModBlocks.MESA_MADERA_OSCURA, 1)
                        .m_126130_("PPP")
                        .m_126130_(" P ")
                        .m_126130_(" P ")
                        .m_126127_('P', Items.f_42652_)
                        .m_126132_("has_dark_oak_planks", m_125977_(Items.f_42652_))
                        .save(recipeOutput);

                // Three 'P' cells plus two '#' cells of Items.f_42398_ yield one chair; the
                // criterion name is a fixed string rather than one derived from an item.
                shaped(RecipeCategory.DECORATIONS, ModBlocks.SILLA_MADERA_ROBLE, 1)
                        .m_126130_("P  ")
                        .m_126130_("PP ")
                        .m_126130_("# #")
                        .m_126127_('P', Items.f_42647_)
                        .m_126127_('#', Items.f_42398_)
                        .m_126132_("has_oak_planks", m_125977_(Items.f_42647_))
                        .save(recipeOutput);

                // Mirrors the chair above exactly except for the plank item, result and criterion
                // name.
                shaped(RecipeCategory.DECORATIONS, ModBlocks.SILLA_MADERA_OSCURA, 1)
                        .m_126130_("P  ")
                        .m_126130_("PP ")
                        .m_126130_("# #")
                        .m_126127_('P', Items.f_42652_)
                        .m_126127_('#', Items.f_42398_)
                        .m_126132_("has_dark_oak_planks", m_125977_(Items.f_42652_))
                        .save(recipeOutput);

                // Thunder Sword
                shaped(RecipeCategory.COMBAT, ModItems.THUNDER_SWORD, 1)
                        .m_126130_(" R ")
                        .m_126130_(" R ")
                        .m_126130_(" B ")
                        .m_126127_('R', Items.f_42153_)
                        .m_126127_('B', Items.f_42585_)
                        .m_126132_("has_blaze_rod", m_125977_(Items.f_42585_))
                        .save(recipeOutput);

                // One f_42454_ yields three COLA_DE_RATA.
                shapeless(RecipeCategory.MISC, ModItems.COLA_DE_RATA, 3)
                        .m_126209_(Items.f_42454_)
                        .m_126132_("has_leather", m_125977_(Items.f_42454_))
                        .save(recipeOutput);

                // Two f_42406_ together with one QUESO give three sandwiches; the recipe unlocks
                // once the player has QUESO.
                shapeless(RecipeCategory.FOOD, ModItems.SANDWICH, 3)
                        .m_126211_(Items.f_42406_, 2)
                        .m_126209_(ModItems.QUESO)
                        .m_126132_("has_queso", m_125977_(ModItems.QUESO))
                        .save(recipeOutput);

                // The result item is also one of the three inputs, so the net gain is zero
                // AMATISTA_ESPECTRAL while ECTOPLASMA and Items.f_42591_ are used up.
                shapeless(RecipeCategory.MISC, ModItems.AMATISTA_ESPECTRAL)
                        .m_126209_(ModItems.AMATISTA_ESPECTRAL)
                        .m_126209_(ModItems.ECTOPLASMA)
                        .m_126209_(Items.f_42591_)
                        .m_126132_("has_ectoplasma", m_125977_(ModItems.ECTOPLASMA))
                        .save(recipeOutput);

                // fireball
                shapeless(RecipeCategory.MISC, Items.f_42613_)
                        .m_126209_(ModItems.ECTOPLASMA)
                        .m_126209_(Items.f_42448_)
                        .m_126132_("has_ectoplasma", m_125977_(ModItems.ECTOPLASMA))
                        .save(recipeOutput, "trotumanmod:fire_charge_from_ectoplasma");

                // enderpearl
                shapeless(RecipeCategory.MISC, Items.f_42584_)
                        .m_126209_(ModItems.ECTOPLASMA)
                        .m_126209_(Items.f_151049_)
                        .m_126132_("has_ectoplasma", m_125977_(ModItems.ECTOPLASMA))
                        .save(recipeOutput);

                // 'M' is the only key here bound to an Ingredient built from two items rather than
                // to a single item; both strings are three wide, with blanks around the centre
                // 'M'.
                shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.MESA_ALQUIMIA_ARCANA, 1)
                        .m_126130_(" M ")
                        .m_126130_("HCH")
                        .m_126127_('C', Items.f_42544_)
                        .m_126127_('H', ModBlocks.HONGO_PEQUENO_AZUL)
                        .m_126124_('M', Ingredient.m_43929_(ModBlocks.ARBOL_COLORIDO_PLANKS, ModItems.FRASCO_ETER_LIQUIDO))
                        .m_126132_("has_cauldron", m_125977_(Items.f_42544_))
                        .save(recipeOutput);

                // Same strings and same 'D' and 'G' keys as the recipe below; only the centre 'S'
                // item, the result and the criterion differ, and since the results differ both
                // keep default ids.
                shaped(RecipeCategory.MISC, ModItems.ESPEJO_MAGICO, 1)
                        .m_126130_("DGD")
                        .m_126130_("GSG")
                        .m_126130_("DGD")
                        .m_126127_('D', Items.f_42415_)
                        .m_126127_('G', Items.f_41904_)
                        .m_126127_('S', ModItems.SELLO_MAGICO)
                        .m_126132_("has_sello_magico", m_125977_(ModItems.SELLO_MAGICO))
                        .save(recipeOutput);

                // Shares the 'DGD' / 'GSG' layout with the mirror recipe above, with CORAZON_GOLEM
                // in the centre.
                shaped(RecipeCategory.MISC, ModBlocks.CATALIZADOR_GEMAS, 1)
                        .m_126130_("DGD")
                        .m_126130_("GSG")
                        .m_126130_("DGD")
                        .m_126127_('D', Items.f_42415_)
                        .m_126127_('G', Items.f_41904_)
                        .m_126127_('S', ModItems.CORAZON_GOLEM)
                        .m_126132_("has_corazon_golem", m_125977_(ModItems.CORAZON_GOLEM))
                        .save(recipeOutput);


                // This recipe and the next take the same item f_42485_ and the same criterion
                // name; they are told apart only by the number given with it, 1 here and 2 below.
                shapeless(RecipeCategory.FOOD, ModItems.BACON_CRUDA, 1)
                        .m_126211_(Items.f_42485_, 1)
                        .m_126132_("has_porkchop", m_125977_(Items.f_42485_))
                        .save(recipeOutput);

                // Uses two f_42485_ to make one SALCHICHA_CRUDA, the raw input of the sausage
                // cooking recipes further down.
                shapeless(RecipeCategory.FOOD, ModItems.SALCHICHA_CRUDA, 1)
                        .m_126211_(Items.f_42485_, 2)
                        .m_126132_("has_porkchop", m_125977_(Items.f_42485_))
                        .save(recipeOutput);


                // In SimpleCookingRecipeBuilder the float is the experience awarded and the int is
                // the cooking time in ticks, so 200 ticks here; the explicit id is needed because
                // the smoking recipe below makes the same result.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.m_43929_(Items.f_42455_),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.CUBETA_DE_QUESO,
                                0.35f,
                                200)
                        .m_126132_("has_milk_bucket", m_125977_(Items.f_42455_))
                        .save(recipeOutput, "trotumanmod:cubeta_de_queso_from_smelting");

                // The smoking factory takes no CookingBookCategory argument, and at 100 ticks it
                // cooks in half the furnace time of the recipe above for the same 0.35 experience.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smoking(
                                Ingredient.m_43929_(Items.f_42455_),
                                RecipeCategory.FOOD,
                                ModItems.CUBETA_DE_QUESO,
                                0.35f,
                                100)
                        .m_126132_("has_milk_bucket", m_125977_(Items.f_42455_))
                        .save(recipeOutput, "trotumanmod:cubeta_de_queso_from_smoking");

                // Turns one CUBETA_DE_QUESO into one QUESO, which the sandwich and pizza recipes
                // consume.
                shapeless(RecipeCategory.FOOD, ModItems.QUESO, 1)
                        .m_126209_(ModItems.CUBETA_DE_QUESO)
                        .m_126132_("has_cubeta_de_queso", m_125977_(ModItems.CUBETA_DE_QUESO))
                        .save(recipeOutput, "trotumanmod:queso_from_cubeta_de_queso");

                // POPCORN has three recipes (this one, the blasting one below and the seed
                // recipe), so each carries its own explicit id.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.m_43929_(ModItems.MAZORCA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.POPCORN,
                                0.35f,
                                200)
                        .m_126132_(m_176602_(ModItems.MAZORCA), m_125977_(ModItems.MAZORCA))
                        .save(recipeOutput, "trotumanmod:popcorn_from_smelting");

                // Blasting at 100 ticks is twice as fast as the 200-tick smelting recipe above,
                // with the same experience.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.blasting(
                                Ingredient.m_43929_(ModItems.MAZORCA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.POPCORN,
                                0.35f,
                                100)
                        .m_126132_(m_176602_(ModItems.MAZORCA), m_125977_(ModItems.MAZORCA))
                        .save(recipeOutput, "trotumanmod:popcorn_from_blasting");

                // Precocinados: Salchicha
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.m_43929_(ModItems.SALCHICHA_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.SALCHICHA,
                                0.35f,
                                200)
                        .m_126132_(m_176602_(ModItems.SALCHICHA_CRUDA), m_125977_(ModItems.SALCHICHA_CRUDA))
                        .save(recipeOutput, "trotumanmod:salchicha_from_smelting");

                // The blasting twin of the sausage smelting recipe: 100 ticks instead of 200, same
                // 0.35 experience, and its own id so the two do not collide.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.blasting(
                                Ingredient.m_43929_(ModItems.SALCHICHA_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.SALCHICHA,
                                0.35f,
                                100)
                        .m_126132_(m_176602_(ModItems.SALCHICHA_CRUDA), m_125977_(ModItems.SALCHICHA_CRUDA))
                        .save(recipeOutput, "trotumanmod:salchicha_from_blasting");

                // Precocinados: Bacon
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.smelting(
                                Ingredient.m_43929_(ModItems.BACON_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.BACON,
                                0.35f,
                                200)
                        .m_126132_(m_176602_(ModItems.BACON_CRUDA), m_125977_(ModItems.BACON_CRUDA))
                        .save(recipeOutput, "trotumanmod:bacon_from_smelting");

                // Completes the bacon pair; every cooked-food recipe in this method uses 0.35
                // experience, with 200 ticks for smelting and 100 for blasting or smoking.
                net.minecraft.data.recipes.SimpleCookingRecipeBuilder.blasting(
                                Ingredient.m_43929_(ModItems.BACON_CRUDA),
                                RecipeCategory.FOOD,
                                CookingBookCategory.FOOD,
                                ModItems.BACON,
                                0.35f,
                                100)
                        .m_126132_(m_176602_(ModItems.BACON_CRUDA), m_125977_(ModItems.BACON_CRUDA))
                        .save(recipeOutput, "trotumanmod:bacon_from_blasting");



                // No count is passed, so one BEER is made; the criterion tracks only
                // Items.f_42405_, not the other two inputs.
                shapeless(RecipeCategory.FOOD, ModItems.BEER)
                        .m_126209_(Items.f_42590_)
                        .m_126211_(Items.f_42405_, 3)
                        .m_126209_(Items.f_42501_)
                        .m_126132_("has_wheat", m_125977_(Items.f_42405_))
                        .save(recipeOutput);



                // Two of Items.f_42674_ yield a single FRENCH_FRIES.
                shapeless(RecipeCategory.FOOD, ModItems.FRENCH_FRIES, 1)
                        .m_126211_(Items.f_42674_, 2)
                        .m_126132_("has_baked_potato", m_125977_(Items.f_42674_))
                        .save(recipeOutput);

                // 'C' accepts either of two items, but the criterion watches only f_42580_, so
                // holding just f_42486_ does not unlock the recipe.
                shaped(RecipeCategory.FOOD, ModItems.HAMBURGER, 1)
                        .m_126130_(" B ")
                        .m_126130_(" C ")
                        .m_126130_(" B ")
                        .m_126127_('B', Items.f_42406_)
                        .m_126124_('C', Ingredient.m_43929_(Items.f_42580_, Items.f_42486_))
                        .m_126132_("has_cooked_beef", m_125977_(Items.f_42580_))
                        .save(recipeOutput);


                // Both strings are one character wide, so the 'S' item sits directly above the 'B'
                // item.
                shaped(RecipeCategory.FOOD, ModItems.HOTDOG, 1)
                        .m_126130_("S")
                        .m_126130_("B")
                        .m_126127_('S', ModItems.SALCHICHA)
                        .m_126127_('B', Items.f_42406_)
                        .m_126132_("has_salchicha", m_125977_(ModItems.SALCHICHA))
                        .save(recipeOutput);


                // Three QUESO over three Items.f_42405_ yield one PIZZA.
                shaped(RecipeCategory.FOOD, ModItems.PIZZA, 1)
                        .m_126130_("QQQ")
                        .m_126130_("WWW")
                        .m_126127_('Q', ModItems.QUESO)
                        .m_126127_('W', Items.f_42405_)
                        .m_126132_("has_queso", m_125977_(ModItems.QUESO))
                        .save(recipeOutput);


                // The only ingredient and criterion here built from a tag, ModTags.Items.SEEDS,
                // rather than from single items, so any item in that tag takes part; it yields two
                // POPCORN and needs the explicit id because POPCORN has other recipes.
                shapeless(RecipeCategory.FOOD, ModItems.POPCORN, 2)
                        .m_206419_(ModTags.Items.SEEDS)
                        .m_126209_(Items.f_42613_)
                        .m_126132_("has_seeds", m_206406_(ModTags.Items.SEEDS))
                        .save(recipeOutput, "trotumanmod:popcorn_from_seeds");

// Armadura de malla
                shaped(RecipeCategory.COMBAT, Items.f_42464_)
                        .m_126130_("###")
                        .m_126130_("# #")
                        .m_126127_('#', Items.f_42749_)
                        .m_126132_("has_iron_nugget", m_125977_(Items.f_42749_))
                        .save(recipeOutput);

                // These recipes and the ender pearl recipe above are saved
                // without an id. Each id is therefore taken from a vanilla result item and lands
                // in the minecraft namespace rather than under trotumanmod. Any further recipe for
                // the same result needs an explicit id.
                shaped(RecipeCategory.COMBAT, Items.f_42465_)
                        .m_126130_("# #")
                        .m_126130_("###")
                        .m_126130_("###")
                        .m_126127_('#', Items.f_42749_)
                        .m_126132_("has_iron_nugget", m_125977_(Items.f_42749_))
                        .save(recipeOutput);

                // Seven '#' cells of Items.f_42749_ make this result, under the same criterion
                // name as the other three recipes in this group.
                shaped(RecipeCategory.COMBAT, Items.f_42466_)
                        .m_126130_("###")
                        .m_126130_("# #")
                        .m_126130_("# #")
                        .m_126127_('#', Items.f_42749_)
                        .m_126132_("has_iron_nugget", m_125977_(Items.f_42749_))
                        .save(recipeOutput);

                // Four '#' cells in two strings, the fewest of the four recipes in this group.
                shaped(RecipeCategory.COMBAT, Items.f_42467_)
                        .m_126130_("# #")
                        .m_126130_("# #")
                        .m_126127_('#', Items.f_42749_)
                        .m_126132_("has_iron_nugget", m_125977_(Items.f_42749_))
                        .save(recipeOutput);

            }
        };
    }

    /**
     * Overrides m_6055_ with a constant; nothing in this file calls it.
     */
    @Override
    public String m_6055_() {
        // The string is fixed and does not depend on the pack output or the registries.
        return "TutorialMod Recipes";
    }
}
