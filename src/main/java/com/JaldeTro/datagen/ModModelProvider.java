/*
 * Generates the blockstate and model JSON files for the mod's blocks and items during Fabric data
 * generation. It does this by handing each ModBlocks or ModItems entry to one vanilla generator
 * helper. generateBlockStateModels receives a BlockModelGenerators that collects the blockstates
 * and block models it is given, and generateItemModels receives an ItemModelGenerators for item
 * models. The helper chosen for an entry decides both the JSON shape and which texture names must
 * exist, so moving an entry to another helper changes the textures it needs. Before any block
 * work, generateBlockStateModels also prints the public method list of TexturedModel to standard
 * output.
 */
package com.JaldeTro.datagen;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItems;

import java.lang.reflect.Method;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.data.models.BlockModelGenerators;
import net.minecraft.data.models.ItemModelGenerators;
import net.minecraft.data.models.model.ModelTemplates;
import net.minecraft.data.models.model.TexturedModel;

/**
 * Holds no fields: all output flows through the generator objects that the two overrides receive,
 * so each registration is a single call with no shared state beyond those objects.
 */
public class ModModelProvider extends FabricModelProvider {
    /**
     * The output is only forwarded to FabricModelProvider, which uses it to decide where the
     * generated asset JSON is written.
     */
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    /**
     * Calls here are independent of each other except within the pinkGarnetPool and woodProvider
     * chains, where the first call sets up the texture mapping that the later calls in the chain
     * reuse.
     */
    @Override
    public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator) {

        // Lists every public method of TexturedModel, one signature per line on standard output,
        // with inherited ones included because getMethods is used. It writes no asset and runs
        // each time this method is called.
        System.out.println("--- DUMP START (TEXTUREDMODEL) ---");
        for (Method m : TexturedModel.class.getMethods()) {
            System.out.println(m.toString());
        }
        System.out.println("--- DUMP END ---");

        // family builds the cube model for the planks and keeps its texture mapping, so every
        // shape added through pinkGarnetPool below uses the planks texture rather than one of its
        // own. For example, the stairs model points at the same block/<planks id> texture as the
        // planks cube.
        BlockModelGenerators.BlockFamilyProvider pinkGarnetPool = blockStateModelGenerator.family(ModBlocks.ARBOL_MAGICO_PLANKS);

        pinkGarnetPool.stairs(ModBlocks.ARBOL_MAGICO_STAIRS);
        // slab relies on the full block that family registered: the double-slab state of
        // ARBOL_MAGICO_SLAB reuses the planks model instead of a new one. That is why the slab
        // goes through pinkGarnetPool rather than a standalone call.
        pinkGarnetPool.slab(ModBlocks.ARBOL_MAGICO_SLAB);
        // Button, pressure plate, fence and fence gate each generate their several state models
        // (pressed or unpressed, post and sides, open or closed) from the same planks texture
        // mapping.
        pinkGarnetPool.button(ModBlocks.ARBOL_MAGICO_BUTTON);
        pinkGarnetPool.pressurePlate(ModBlocks.ARBOL_MAGICO_PRESSURE_PLATE);
        pinkGarnetPool.fence(ModBlocks.ARBOL_MAGICO_FENCE);
        pinkGarnetPool.fenceGate(ModBlocks.ARBOL_MAGICO_FENCE_GATE);


        // Door and trapdoor are not in the planks family, so their models take textures named
        // after the door and trapdoor blocks themselves rather than the planks texture.
        blockStateModelGenerator.createDoor(ModBlocks.ARBOL_MAGICO_DOOR);
        blockStateModelGenerator.createTrapdoor(ModBlocks.ARBOL_MAGICO_TRAPDOOR);

        // createTrivialCube writes a single-variant blockstate and a cube_all model whose one
        // texture is block/<block id>. Each block may be registered only once: a second blockstate
        // or model for the same id stops generation with a duplicate-definition error.
        blockStateModelGenerator.createTrivialCube(ModBlocks.HONGO_MORADO);
        // The sapling gets a cross-shaped model. NOT_TINTED selects the template without a tint
        // index, so the texture shows its own colors instead of being recolored.
        blockStateModelGenerator.createCrossBlock(ModBlocks.ARBOL_MAGICO_SAPLING, BlockModelGenerators.TintState.NOT_TINTED);

        // woodProvider reads the side and end textures from ARBOL_MAGICO_LOG. logWithHorizontal
        // writes the axis-rotated blockstate plus a horizontal-model variant, and wood then puts
        // the log's side texture on all six faces of ARBOL_MAGICO_WOOD.
        blockStateModelGenerator.woodProvider(ModBlocks.ARBOL_MAGICO_LOG)
                .logWithHorizontal(ModBlocks.ARBOL_MAGICO_LOG)
                .wood(ModBlocks.ARBOL_MAGICO_WOOD);

        // The stripped pair needs its own woodProvider: reusing the one above would give the
        // stripped wood the unstripped log's side texture.
        blockStateModelGenerator.woodProvider(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG)
                .logWithHorizontal(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG)
                .wood(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD);

        // TexturedModel.LEAVES takes the block's own texture but uses the leaves template instead
        // of cube_all, which is why this block is kept out of the plain cube list below.
        blockStateModelGenerator.createTrivialBlock(ModBlocks.ARBOL_MAGICO_LEAVES, TexturedModel.LEAVES);

        // These blocks all get the plain cube treatment: the blockstate has no rotation or
        // properties, and each block needs a texture file whose name matches its registry id.
        blockStateModelGenerator.createTrivialCube(ModBlocks.TROTUMAN_BROMISTA_TABLE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TROTUMAN_EXPLORADOR_TABLE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TROTUMAN_INGENIERO_TABLE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TROTUMAN_PESCADOR_TABLE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.GRANGA_ALGAS);
        blockStateModelGenerator.createTrivialCube(ModBlocks.GRANGA_CANA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.GRANGA_LANA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.GRANGA_POLLOS);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TROTUCASA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TROTUCULTIVOS);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TIENDA_CAMPAÑA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.PIEDRA_REFORZADA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TALLO);
        blockStateModelGenerator.createTrivialCube(ModBlocks.CRISTA_BLOCK);

        // Each SYE block, including the ESCALERA and SERPIENTE pieces, is also a plain cube, so
        // any visible difference between them comes only from their individual textures.
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_BLANCA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.MARCO);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_1);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_5);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_6);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_10);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_11);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_15);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_16);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_20);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_21);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_25);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_26);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_30);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_31);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_35);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_36);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_40);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_41);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_45);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_46);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_49);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_50);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_51);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_55);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_56);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_60);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_61);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_65);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_66);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_70);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_71);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_75);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_77);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_ESCALERA_ABAJO);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_ESCALERA_ARRIBA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_ESCALERA_CONECTOR);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_SERPIENTE_CABEZA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_SERPIENTE_COLA);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL_VERTICAL);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SYE_SERPIENTE_CONECTOR_VERTICAL);


        // createNonTemplateHorizontalBlock generates no model. It writes a blockstate that points
        // at the block/<id> model and rotates it by the facing property (north 0, east 90, south
        // 180, west 270 degrees). Each of these blocks therefore needs a model file that already
        // exists and a horizontal facing property.
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.TROTU_SILLA);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.HONGO_SILLA);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.SILLA_MADERA_OSCURA);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.SILLA_MADERA_ROBLE);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.TROTU_MESA);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.HONGO_MESA);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.MESA_MADERA_OSCURA);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.MESA_MADERA_ROBLE);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.ALTAR_GOLEM);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.ALTAR_DESIERTO);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.ALTAR_MUERTE);
        blockStateModelGenerator.createNonTemplateHorizontalBlock(ModBlocks.ALTAR_ARCHIDEMONIO);
    }

    /**
     * Each generateFlatItem call writes item/<item id>.json from the given template, with the
     * texture item/<item id> as its single layer.
     */
    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerator) {
        // FLAT_ITEM uses the item/generated parent, so the sprite is shown flat and held the way
        // ordinary items are.
        itemModelGenerator.generateFlatItem(ModItems.TROTUGALLETA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TROTULECHE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TROTUMANZANA, ModelTemplates.FLAT_ITEM);

        // createCrossBlock above gave the sapling no item model, so the object that m_5456_
        // returns for the sapling block gets a flat item model here, textured from item/<id>
        // rather than from the block texture.
        itemModelGenerator.generateFlatItem(ModBlocks.ARBOL_MAGICO_SAPLING.m_5456_(), ModelTemplates.FLAT_ITEM);

        // FLAT_HANDHELD_ITEM uses the item/handheld parent, which angles the sprite in the hand
        // the way vanilla tools and weapons are shown.
        itemModelGenerator.generateFlatItem(ModItems.DIAMOND_HAMMER, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TROTUESPADA, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.THUNDER_SWORD, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TROTU_PICO, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TROTU_HACHA, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TROTU_PALA, ModelTemplates.FLAT_HANDHELD_ITEM);

        itemModelGenerator.generateFlatItem(ModItems.TROTUMONEDA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ENCHIRIDION, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.DADO_ITEM, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.AMATISTA_ESPECTRAL, ModelTemplates.FLAT_ITEM);

        itemModelGenerator.generateFlatItem(ModItems.SANDWICH, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BACON, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BEER, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.FRENCH_FRIES, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.HAMBURGER, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.HOTDOG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PIZZA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.POPCORN, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.QUESO, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.CUBETA_DE_QUESO, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PAPA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SALCHICHA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MAZORCA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SALCHICHA_CRUDA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BACON_CRUDA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.HACHA_DE_BATALLA_ENANO, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.IRON_HAMMER, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PICO_ENANO, ModelTemplates.FLAT_HANDHELD_ITEM);

        // Armor pieces use FLAT_ITEM. These models only cover the inventory and in-hand sprite,
        // not the armor drawn on an entity.
        itemModelGenerator.generateFlatItem(ModItems.CASCO_MEDIEVAL, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PETO_MEDIEVAL, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PANTALON_MEDIEVAL, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BOTAS_MEDIEVALES, ModelTemplates.FLAT_ITEM);

        itemModelGenerator.generateFlatItem(ModItems.CASCO_ELITE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PETO_ELITE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PANTALON_ELITE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BOTAS_ELITE, ModelTemplates.FLAT_ITEM);

        itemModelGenerator.generateFlatItem(ModItems.CASCO_INVISIBLE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PETO_INVISIBLE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PANTALON_INVISIBLE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BOTAS_INVISIBLE, ModelTemplates.FLAT_ITEM);

        itemModelGenerator.generateFlatItem(ModItems.CASCO_FUNDIDO, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PETO_FUNDIDO, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PANTALON_FUNDIDO, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BOTAS_FUNDIDAS, ModelTemplates.FLAT_ITEM);

        itemModelGenerator.generateFlatItem(ModItems.ESPEJO_MAGICO, ModelTemplates.FLAT_ITEM);

        // Spawn eggs use FLAT_ITEM as well, so each egg needs its own full-color texture at
        // item/<id>, because this template has no tint layers for egg colors.
        itemModelGenerator.generateFlatItem(ModItems.TROTUMAN_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BRUJA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.GIGANTE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.FIRE_WOLF_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.DIAMOND_CHICKEN_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ZAPALLO_ASESINO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.CABEZA_ZOMBIE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ENANO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ORCO_VERDE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ORCO_NARANJA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ORCO_PEQUENO_VERDE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ORCO_PEQUENO_NARANJA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.RATA_PEQUENA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.RATA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ZOMBIE_SIN_CABEZA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.FANTASMA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.FANTASMA_FUEGO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.FANTASMA_DESIERTO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARANA_MADRE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARANA_MADRE_DESIERTO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARANA_MADRE_INFIERNO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARANA_PEQUENA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARANA_PEQUENA_DESIERTO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARANA_PEQUENA_FUEGO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARANA_GIGANTE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ARCHIDEMONIO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.CICLOPE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ENDERMAN_BLANCO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ESCARABAJO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ESCARABAJO_BOSQUE_MAGICO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ESCARABAJO_DESIERTO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ESCARABAJO_NIEVE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.GOLEM_PIEDRA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.HOMBRE_LOBO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MINI_GOLEM_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MOMIA_JEFE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MOMIA_NORMAL_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MUERTE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.CAZADOR_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.LADRON_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PIRATA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MAGO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.NPC_NEUTRAL_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.NPC_PACIFICO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_CLASICO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_AZUL_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_AZUL_HACHA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_AZUL_ARCO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_MORADO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_MORADO_HACHA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_MORADO_ARCO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_NARANJA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_NARANJA_HACHA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_NARANJA_ARCO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_VERDE_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_VERDE_HACHA_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.TEMPLARIO_VERDE_ARCO_SPAWN_EGG, ModelTemplates.FLAT_ITEM);

        // The closing entries follow the same rule: adding a new item means adding one line with
        // the template that matches how the item should be held, and listing it only once.
        itemModelGenerator.generateFlatItem(ModItems.COLA_DE_RATA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ECTOPLASMA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MONEDA_ORO, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.GENERADOR_MAPA, ModelTemplates.FLAT_ITEM);
    }
}
