/*
 * Runs the mod's setup in two separate entry points. init calls every registrar once, in the fixed
 * sequence written in its body, and passes nothing between the calls. onTerraBlenderInit adds one
 * overworld region and an overworld surface rule set to TerraBlender, both under MOD_ID. The two
 * methods share no state, so each can be called on its own.
 */
package com.JaldeTro;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.entity.ModBlockEntities;
import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.entity.ModBichosDimension;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.ModEntityAttributes;
import com.JaldeTro.item.ModArmorMaterials;
import com.JaldeTro.item.ModItemGroups;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.ModEfectosMagia;
import com.JaldeTro.magic.ModPociones;
import com.JaldeTro.particle.ModParticulas;
import com.JaldeTro.recipe.ModRecipes;
import com.JaldeTro.screen.ModScreenHandlers;
import com.JaldeTro.sound.ModSounds;
import com.JaldeTro.util.ModLootTableModifiers;
import com.JaldeTro.world.ModFeatures;
import com.JaldeTro.world.biome.ForestRegion;
import com.JaldeTro.world.biome.TestSurfaceRuleData;
import com.JaldeTro.world.estructura.ModEstructuras;
import com.JaldeTro.world.gen.ModEntitySpawns;
import com.JaldeTro.world.gen.ModProcessorTypes;
import com.JaldeTro.world.tree.ModHongoPlacerTypes;
import com.JaldeTro.world.tree.ModTrunkPlacerTypes;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public class TrotumanMod {
    /**
     * MOD_ID is the namespace for the region id and the surface rules, and the name of the logger.
     */
    public static final String MOD_ID = "trotumanmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Each registrar is a static call with no arguments. Calling init a second time would run
     * every registrar again.
     */
    public static void init() {
        // Aquí se registran todos los elementos del mod
        ModEstructuras.registrar();
        ModBichosCorteza.registrar();
        ModBichosDimension.registrar();
        ModEntityAttributes.registerAttributes();
        ModFeatures.registerFeatures();
        ModTrunkPlacerTypes.registerTrunkPlacers();
        ModHongoPlacerTypes.registerTrunkPlacers();
        ModItemGroups.registerItemGroups();
        ModArmorMaterials.registerArmorMaterials();
        ModItems.registerModItems();
        ModItemsMagia.registrar();
        ModParticulas.registrar();
        ModEfectosMagia.registrar();
        ModPociones.registrar();
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerBlockEntities();
        ModScreenHandlers.registerMenus();
        ModEntities.registerModEntities();
        ModLootTableModifiers.modifyLootTables();
        ModSounds.init();
        ModRecipes.registerRecipes();
        ModEntitySpawns.addSpawns();
        ModProcessorTypes.register();
    }

    /**
     * Inicialización de TerraBlender: registra la región del mod y sus
     * reglas de superficie.
     */
    public static void onTerraBlenderInit() {
        // The region id is trotumanmod:overworld_1. The 9 is passed to the ForestRegion
        // constructor as it stands.
        Regions.register(new ForestRegion(new ResourceLocation(MOD_ID, "overworld_1"), 9));

        // The rules go into the OVERWORLD category, keyed by MOD_ID, so they apply only to the
        // mod's own namespace.
        SurfaceRuleManager.addSurfaceRules(
                SurfaceRuleManager.RuleCategory.OVERWORLD,
                MOD_ID,
                TestSurfaceRuleData.makeRules()
        );
    }
}
