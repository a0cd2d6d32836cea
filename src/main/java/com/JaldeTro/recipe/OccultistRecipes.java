package com.JaldeTro.recipe;

import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.VaritaItem;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class OccultistRecipes {

	private static final Logger LOGGER = LogManager.getLogger("trotumanmod");
	private static final String DIR = "assets/trotumanmod/occultist_recipes/";

	// valores por defecto de varita y gema
	private static final int NORMAL_GEM_DAMAGE = 5;
	private static final int NORMAL_GEM_CHARGES = 20;

	/**
	 * Stays null until the first all() call and is then kept for the rest of the run.
	 */
	private static List<IRecipe> recipes;

	private OccultistRecipes() {}

	// recetas
	public static synchronized List<IRecipe> all() {
		// Loading happens once under the class lock, and every caller then shares this same
		// mutable list.
		if (recipes == null) {
			recipes = new ArrayList<>();
			JsonContext ctx = new JsonContext("trotumanmod");
			Gson gson = new Gson();
			// Index order is match order, because find() returns the first recipe that accepts the
			// grid.
			for (String name : readIndex(gson)) {
				try (InputStream in = OccultistRecipes.class.getClassLoader()
						.getResourceAsStream(DIR + name + ".json")) {
					// A name listed in the index with no matching file is skipped without a log
					// line.
					if (in == null) continue;
					JsonObject json = gson.fromJson(
							new InputStreamReader(in, StandardCharsets.UTF_8),
							JsonObject.class);
					recipes.add(CraftingHelper.getRecipe(json, ctx));
				} catch (Exception ex) {
					LOGGER.warn("[Occultist] receta " + name + " no cargada: " + ex.getMessage());
				}
			}
			LOGGER.info("[Occultist] " + recipes.size() + " recetas de la mesa ocultista");
		}
		return recipes;
	}

	private static List<String> readIndex(Gson gson) {
		List<String> names = new ArrayList<>();
		try (InputStream in = OccultistRecipes.class.getClassLoader()
				.getResourceAsStream(DIR + "_index.json")) {
			// With no index file, no custom recipes exist and only the vanilla fallback is left.
			if (in == null) return names;
			Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
			for (JsonElement e : gson.fromJson(reader, JsonArray.class)) {
				names.add(e.getAsString());
			}
		} catch (Exception ex) {
			LOGGER.warn("[Occultist] indice de recetas no leido: " + ex.getMessage());
		}
		return names;
	}

	// matching y resultado
	/** Receta que coincide con la parrilla, o null. El cargado con varita se resuelve aparte. */
	public static IRecipe find(InventoryCrafting grid, World world) {
		for (IRecipe r : all()) {
			if (r.func_77569_a(grid, world)) return r;
		}
		// sin receta propia: el cargado de varita no pasa a vanilla, el resto si
		if (isWandCharge(grid)) return null;
		return CraftingManager.func_192413_b(grid, world);
	}

	/** Resultado del crafteo para la grid dada (o vacio). */
	public static ItemStack result(InventoryCrafting grid, World world) {
		IRecipe r = find(grid, world);
		if (r == null) {
			return isWandCharge(grid) ? chargedWand(grid) : ItemStack.field_190927_a;
		}
		ItemStack out = r.func_77572_b(grid);
		// solo varitas de recetas shaped propias reciben stats
		boolean shaped = r instanceof ShapedRecipes || r instanceof ShapedOreRecipe;
		// contains() keeps vanilla recipes from the fallback from ever getting wand stats.
		if (shaped && all().contains(r) && out.func_77973_b() instanceof VaritaItem) {
			applyWandStats(out, grid);
		}
		return out;
	}

	/** Items que quedan en la grid tras el crafteo (cubos vacios, etc). */
	public static NonNullList<ItemStack> remaining(InventoryCrafting grid, World world) {
		IRecipe r = find(grid, world);
		if (r != null) return r.func_179532_b(grid);
		// Without a recipe, each slot is replaced by its container item, and the charge case goes
		// through here too.
		NonNullList<ItemStack> list =
				NonNullList.func_191197_a(grid.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < list.size(); i++) {
			list.set(i, ForgeHooks.getContainerItem(grid.func_70301_a(i)));
		}
		return list;
	}

	// wand charging logic
	/**
	 * Exactamente una varita + un nucleo de mana (en cualquier orden) y nada
	 * mas en la grid recarga la varita.
	 */
	private static boolean isWandCharge(InventoryCrafting grid) {
		int wands = 0;
		int cores = 0;
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack s = grid.func_70301_a(i);
			// Empty slots are ignored, but any other item, or a second wand or core, rules
			// charging out.
			if (s.func_190926_b()) continue;
			if (s.func_77973_b() instanceof VaritaItem) wands++;
			else if (s.func_77973_b() == ModItems.NUCLEO_DE_MANA) cores++;
			else return false;
		}
		return wands == 1 && cores == 1;
	}

	/** Copia de la varita de la grid con el daño del item a 0. */
	private static ItemStack chargedWand(InventoryCrafting grid) {
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack s = grid.func_70301_a(i);
			if (s.func_77973_b() instanceof VaritaItem) {
				ItemStack wand = s.func_77946_l();
				wand.func_77964_b(0);
				return wand;
			}
		}
		return ItemStack.field_190927_a;
	}

	/** varita_damage/varita_charges/Charges segun tier + gema de la grid. */
	private static void applyWandStats(ItemStack wand, InventoryCrafting grid) {
		Item item = wand.func_77973_b();
		int damage;
		int charges;
		// Tier table: T1 gives 5/20, T2 7/30, T3 10/40, and anything else 5/20.
		if (item == ModItems.VARITA_BASICA_TIER1) {
			damage = 5;
			charges = 20;
		} else if (item == ModItems.VARITA_BASICA_TIER2) {
			damage = 7;
			charges = 30;
		} else if (item == ModItems.VARITA_BASICA_TIER3) {
			damage = 10;
			charges = 40;
		} else {
			damage = NORMAL_GEM_DAMAGE;
			charges = NORMAL_GEM_CHARGES;
		}
		// varita_sombras: daño 10
		if (item == ModItems.VARITA_SOMBRAS) damage = 10;

		// una gema arcana pulida con NBT impone sus propios valores
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack s = grid.func_70301_a(i);
			if (s.func_77973_b() == ModItems.GEMA_ARCANA_PULIDA && s.func_77978_p() != null) {
				NBTTagCompound g = s.func_77978_p();
				damage = g.func_74764_b("varita_damage") ? g.func_74762_e("varita_damage") : NORMAL_GEM_DAMAGE;
				charges = g.func_74764_b("varita_charges") ? g.func_74762_e("varita_charges") : NORMAL_GEM_CHARGES;
				break;
			}
		}

		// A fresh compound replaces any tag the crafted stack had, and Charges starts equal to
		// varita_charges.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("varita_damage", damage);
		nbt.func_74768_a("varita_charges", charges);
		nbt.func_74768_a("Charges", charges);
		wand.func_77982_d(nbt);
	}
}
