/*
 * Generates blockstate JSON, block models and matching item models for the mod's blocks during a
 * Forge data run. registerStatesAndModels is the entry point the data generator calls; it hands
 * each ModBlocks entry to a Forge helper chosen by the block's shape (cube, pillar, cross, stairs,
 * slab, door and so on). Most item models parent a block model written by an earlier call for the
 * same block, so each item line depends on its block line producing a model under that name. Every
 * helper calls get() on a RegistryObject, so the blocks must already be registered when the run
 * starts.
 */
package com.JaldeTro.datagen;

import com.JaldeTro.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {

        // The mod id decides the namespace of every file written and of modLoc; the hard-coded
        // "trotumanmod" strings below must match it, or item models point at paths this provider
        // never writes.
        super(output, "trotumanmod", exFileHelper);

    }

    @Override
    protected void registerStatesAndModels() {

        // Each call writes a single-variant blockstate, a cube_all model textured with block/<id>
        // on all six faces, and an item model parenting that block model.
        blockWithItem(ModBlocks.HONGO_MORADO);
        blockWithItem(ModBlocks.TALLO);

        blockWithItem(ModBlocks.TROTUMAN_BROMISTA_TABLE);
        blockWithItem(ModBlocks.TROTUMAN_INGENIERO_TABLE);
        blockWithItem(ModBlocks.TROTUMAN_EXPLORADOR_TABLE);
        blockWithItem(ModBlocks.TROTUMAN_PESCADOR_TABLE);

        blockWithItem(ModBlocks.GRANGA_ALGAS);
        blockWithItem(ModBlocks.GRANGA_CANA);
        blockWithItem(ModBlocks.GRANGA_POLLOS);
        blockWithItem(ModBlocks.GRANGA_LANA);


        blockWithItem(ModBlocks.TIENDA_CAMPAÑA);
        blockWithItem(ModBlocks.TROTUCASA);
        blockWithItem(ModBlocks.TROTUCULTIVOS);

        blockWithItem(ModBlocks.PIEDRA_REFORZADA);
        blockWithItem(ModBlocks.CRISTA_BLOCK);
        blockWithItem(ModBlocks.MARCO);

        blockWithItem(ModBlocks.SYE_BLANCA);
        blockWithItem(ModBlocks.SYE_1);
        blockWithItem(ModBlocks.SYE_5);
        blockWithItem(ModBlocks.SYE_6);
        blockWithItem(ModBlocks.SYE_10);
        blockWithItem(ModBlocks.SYE_11);
        blockWithItem(ModBlocks.SYE_15);
        blockWithItem(ModBlocks.SYE_16);
        blockWithItem(ModBlocks.SYE_20);
        blockWithItem(ModBlocks.SYE_21);
        blockWithItem(ModBlocks.SYE_25);
        blockWithItem(ModBlocks.SYE_26);
        blockWithItem(ModBlocks.SYE_30);
        blockWithItem(ModBlocks.SYE_31);
        blockWithItem(ModBlocks.SYE_35);
        blockWithItem(ModBlocks.SYE_36);
        blockWithItem(ModBlocks.SYE_40);
        blockWithItem(ModBlocks.SYE_41);
        blockWithItem(ModBlocks.SYE_45);
        blockWithItem(ModBlocks.SYE_46);
        blockWithItem(ModBlocks.SYE_49);
        blockWithItem(ModBlocks.SYE_50);
        blockWithItem(ModBlocks.SYE_51);
        blockWithItem(ModBlocks.SYE_55);
        blockWithItem(ModBlocks.SYE_56);
        blockWithItem(ModBlocks.SYE_60);
        blockWithItem(ModBlocks.SYE_61);
        blockWithItem(ModBlocks.SYE_65);
        blockWithItem(ModBlocks.SYE_66);
        blockWithItem(ModBlocks.SYE_70);
        blockWithItem(ModBlocks.SYE_71);
        blockWithItem(ModBlocks.SYE_75);
        blockWithItem(ModBlocks.SYE_77);

        blockWithItem(ModBlocks.SYE_ESCALERA_ABAJO);
        blockWithItem(ModBlocks.SYE_ESCALERA_ARRIBA);
        blockWithItem(ModBlocks.SYE_ESCALERA_CONECTOR);

        blockWithItem(ModBlocks.SYE_SERPIENTE_CABEZA);
        blockWithItem(ModBlocks.SYE_SERPIENTE_COLA);
        blockWithItem(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL);
        blockWithItem(ModBlocks.SYE_SERPIENTE_CONECTOR_HORIZONTAL_VERTICAL);
        blockWithItem(ModBlocks.SYE_SERPIENTE_CONECTOR_VERTICAL);

            // LOG block
        logBlock((RotatedPillarBlock) ModBlocks.ARBOL_MAGICO_LOG.get());
        // Wood passes the log's bark texture as both side and end, so every face shows bark
        // instead of rings on the ends.
        axisBlock((RotatedPillarBlock) ModBlocks.ARBOL_MAGICO_WOOD.get(), blockTexture(ModBlocks.ARBOL_MAGICO_LOG.get()),
                blockTexture(ModBlocks.ARBOL_MAGICO_LOG.get()));

        // The end texture is given as an explicit location instead of being derived from the
        // block, so a texture with exactly that name must exist.
        axisBlock((RotatedPillarBlock) ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.get(), blockTexture(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.get()),
                new ResourceLocation("trotumanmod", "block/stripped_arbol_magico_log_top"));  // Usamos una textura específica para la parte superior

        // WOOD block
        axisBlock((RotatedPillarBlock) ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD.get(), blockTexture(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.get()),
                blockTexture(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.get()));

        // These item models point at block/<id> unchecked; they only resolve because logBlock and
        // axisBlock name their base model after the block id.
        blockItem(ModBlocks.ARBOL_MAGICO_LOG);
        blockItem(ModBlocks.ARBOL_MAGICO_WOOD);
        blockItem(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG);
        blockItem(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD);

        blockWithItem(ModBlocks.ARBOL_MAGICO_PLANKS);
        blockWithItem(ModBlocks.ARBOL_MAGICO_LEAVES);
        // The sapling needs a cross model and cutout rendering, so it goes through its own helper
        // instead of blockWithItem.
        saplingBlock(ModBlocks.ARBOL_MAGICO_SAPLING);

        stairsBlock((StairBlock) ModBlocks.ARBOL_MAGICO_STAIRS.get(), blockTexture(ModBlocks.ARBOL_MAGICO_PLANKS.get()));
        blockItem(ModBlocks.ARBOL_MAGICO_STAIRS);

        // The second argument is the double-slab model; the planks texture location works here
        // because blockWithItem already wrote the planks cube model at that same path, so a double
        // slab reuses the planks model.
        slabBlock((SlabBlock) ModBlocks.ARBOL_MAGICO_SLAB.get(), blockTexture(ModBlocks.ARBOL_MAGICO_PLANKS.get()), blockTexture(ModBlocks.ARBOL_MAGICO_PLANKS.get()));
        blockItem(ModBlocks.ARBOL_MAGICO_SLAB);

        buttonBlock((ButtonBlock) ModBlocks.ARBOL_MAGICO_BUTTON.get(), blockTexture(ModBlocks.ARBOL_MAGICO_PLANKS.get()));
        blockItem(ModBlocks.ARBOL_MAGICO_BUTTON);

        pressurePlateBlock((PressurePlateBlock) ModBlocks.ARBOL_MAGICO_PRESSURE_PLATE.get(), blockTexture(ModBlocks.ARBOL_MAGICO_PLANKS.get()));
        blockItem(ModBlocks.ARBOL_MAGICO_PRESSURE_PLATE);

        fenceBlock((FenceBlock) ModBlocks.ARBOL_MAGICO_FENCE.get(), blockTexture(ModBlocks.ARBOL_MAGICO_PLANKS.get()));
        // The fence item points at the model with the _inventory suffix instead of the base name.
        blockItem(ModBlocks.ARBOL_MAGICO_FENCE, "_inventory");

        fenceGateBlock((FenceGateBlock) ModBlocks.ARBOL_MAGICO_FENCE_GATE.get(), blockTexture(ModBlocks.ARBOL_MAGICO_PLANKS.get()));
        blockItem(ModBlocks.ARBOL_MAGICO_FENCE_GATE);

        // Doors y Trapdoors
        doorBlockWithRenderType((DoorBlock) ModBlocks.ARBOL_MAGICO_DOOR.get(),
                modLoc("block/arbol_magico_door_bottom"),
                modLoc("block/arbol_magico_door_top"), "cutout");
        // The door item is a flat icon, not a block model, textured from item/<id>, so the door
        // needs a separate item texture besides its top and bottom block textures.
        itemModels().withExistingParent(ModBlocks.ARBOL_MAGICO_DOOR.getId().m_135815_(), "item/generated")
                .texture("layer0", new ResourceLocation("trotumanmod", "item/" + ModBlocks.ARBOL_MAGICO_DOOR.getId().m_135815_()));

        // true selects the orientable trapdoor templates, which write models with _bottom, _top
        // and _open suffixes; the item below uses the _bottom one.
        trapdoorBlockWithRenderType((TrapDoorBlock) ModBlocks.ARBOL_MAGICO_TRAPDOOR.get(),
                modLoc("block/arbol_magico_trapdoor"), true, "cutout");
        blockItem(ModBlocks.ARBOL_MAGICO_TRAPDOOR, "_bottom");

    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {

        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));

    }

    private void blockItem(RegistryObject<Block> blockRegistryObject) {
        // UncheckedModelFile skips the existence check, so a wrong id or suffix does not fail the
        // data run; it only shows as a missing model in game.
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("trotumanmod:block/" + blockRegistryObject.getId().m_135815_()));
    }

    /**
     * The suffix is appended directly with no separator, so callers pass the leading underscore
     * themselves.
     */
    private void blockItem(RegistryObject<Block> blockRegistryObject, String appendix) {
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("trotumanmod:block/" + blockRegistryObject.getId().m_135815_() + appendix));
    }

    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        // cross puts the texture on two diagonal planes, and the cutout render type keeps its
        // transparent pixels see-through.
        simpleBlock(blockRegistryObject.get(),
                models().cross(blockRegistryObject.getId().m_135815_(), blockTexture(blockRegistryObject.get())).renderType("cutout"));
        // The item shows the block texture as a flat icon instead of the cross model.
        itemModels().withExistingParent(blockRegistryObject.getId().m_135815_(), "item/generated")
                .texture("layer0", blockTexture(blockRegistryObject.get()));
    }

}
