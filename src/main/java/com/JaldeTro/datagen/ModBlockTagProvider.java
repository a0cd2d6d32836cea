/*
 * Declares block tag contents for Fabric data generation. For each tag, the overridden hook opens
 * a builder with valueLookupBuilder and chains add calls for the mod's blocks. The log and wood
 * blocks go into two tags, while the planks go only into the second. The largest tag gathers
 * blocks from both ModBlocks and ModBloquesMagia, and a final loop appends every school's stone
 * and deepslate veins to that same tag.
 */
package com.JaldeTro.datagen;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.BlockTags;

public class ModBlockTagProvider extends FabricTagsProvider.BlockTagsProvider {
    /**
     * The registries future is handed straight to the superclass, which supplies the resolved
     * lookup to the override below; this class keeps no state of its own.
     */
    public ModBlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Every entry is added from a static block constant, so the wrapperLookup parameter is never
     * read.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider wrapperLookup) {
        valueLookupBuilder(BlockTags.f_13039_)
                .add(ModBlocks.ARBOL_MAGICO_FENCE);

        valueLookupBuilder(BlockTags.f_13055_)
                .add(ModBlocks.ARBOL_MAGICO_FENCE_GATE);

        valueLookupBuilder(BlockTags.f_13105_)
                .add(ModBlocks.ARBOL_MAGICO_LOG)
                .add(ModBlocks.ARBOL_MAGICO_WOOD)
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG)
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD);

        // These four log and wood blocks repeat the entries of the previous tag, and the planks
        // are added only here, so a new log variant must be listed in both chains to appear in
        // both tags.
        valueLookupBuilder(BlockTags.f_144280_)
                .add(ModBlocks.ARBOL_MAGICO_LOG)
                .add(ModBlocks.ARBOL_MAGICO_WOOD)
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG)
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD)
                .add(ModBlocks.ARBOL_MAGICO_PLANKS);

        // The fixed chain names 34 ModBlocks constants and 9 ModBloquesMagia constants; the vein
        // blocks reach this tag only through the loop below.
        valueLookupBuilder(BlockTags.f_144282_)
                .add(ModBlocks.BUSCAMINAS)
                .add(ModBlocks.BUSCAMINAS_BANDERA)
                .add(ModBlocks.BUSCAMINAS_STARTER)
                .add(ModBlocks.BUSCAMINAS_REALISTA)
                .add(ModBlocks.BUSCAMINAS_REALISTA_START)
                .add(ModBlocks.BUSCAMINAS_EXPLOCION)
                .add(ModBlocks.BUSCAMINAS_UNO)
                .add(ModBlocks.BUSCAMINAS_DOS)
                .add(ModBlocks.BUSCAMINAS_TRES)
                .add(ModBlocks.BUSCAMINAS_CUATRO)
                .add(ModBlocks.BUSCAMINAS_CINCO)
                .add(ModBlocks.BUSCAMINAS_SEIS)
                .add(ModBlocks.BUSCAMINAS_SIETE)
                .add(ModBlocks.BUSCAMINAS_OCHO)
                .add(ModBlocks.CUATRO_EN_RAYA_GENERADOR)
                .add(ModBlocks.AJEDREZ_GENERADOR)
                .add(ModBlocks.BUSCAMINAS_GENERADOR)
                .add(ModBlocks.BUSCAMINAS_REALISTA_GENERADOR)
                .add(ModBlocks.PARQUES_GENERADOR)
                .add(ModBlocks.SERPIENTES_ESCALERAS_GENERADOR)
                .add(ModBlocks.HORNO_ENANO)
                .add(ModBlocks.TROTU_APOSTADOR)
                .add(ModBlocks.ENANO_GUERRERO_MESA)
                .add(ModBlocks.ALTAR_GOLEM)
                .add(ModBlocks.ALTAR_DESIERTO)
                .add(ModBlocks.ALTAR_MUERTE)
                .add(ModBlocks.ALTAR_ARCHIDEMONIO)
                .add(ModBlocks.CATALIZADOR_GEMAS)
                .add(ModBlocks.CALDERO_DE_POCIMAS)
                .add(ModBlocks.BLOQUE_MAZMORRA)
                .add(ModBlocks.BLOQUE_PIRAMIDE)
                .add(ModBlocks.BLOQUE_PIRAMIDE_ORO)
                .add(ModBlocks.MINERAL_ARCANO)
                .add(ModBlocks.MINERAL_ARCANO_DEEPSLATE)
                .add(ModBloquesMagia.MINERAL_DE_ANIMA)
                .add(ModBloquesMagia.MINERAL_DE_ANIMA_DEEPSLATE)
                .add(ModBloquesMagia.MINERAL_DE_ANIMA_ALMA)
                .add(ModBloquesMagia.MINERAL_DE_ASTRALITA)
                .add(ModBloquesMagia.MINERAL_DE_ASTRALITA_DEEPSLATE)
                .add(ModBloquesMagia.ALTAR_RITUAL)
                .add(ModBloquesMagia.PEDESTAL_RITUAL)
                .add(ModBloquesMagia.FOCO_RITUAL)
                .add(ModBloquesMagia.MESA_ARCANA)
        ;
        // Las vetas de cada escuela, en piedra y en pizarra profunda, también.
        for (String e : ModBloquesMagia.ESCUELAS_VETA) {
            // Opening a builder again for the same tag adds to its entries rather than replacing
            // them, so with N school names the tag gains 2N vein blocks beyond the fixed list;
            // each name in ESCUELAS_VETA must have an entry in both VETAS and VETAS_DEEPSLATE.
            valueLookupBuilder(BlockTags.f_144282_)
                    .add(ModBloquesMagia.VETAS.get(e))
                    .add(ModBloquesMagia.VETAS_DEEPSLATE.get(e));
        }
    }
}
