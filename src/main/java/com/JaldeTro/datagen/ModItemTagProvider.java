/*
 * Declares item tag contents for Fabric data generation, mixing mod items, vanilla Items constants
 * and the wooden blocks, which are converted with m_5456_ before being added to item tags.
 * DIAMOND_REPAIR and TROTU_REPAIR are each filled through two separate builder calls, and those
 * calls accumulate into one tag.
 */
package com.JaldeTro.datagen;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;

public class ModItemTagProvider extends FabricTagsProvider.ItemTagsProvider {
    public ModItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider wrapperLookup) {
        valueLookupBuilder(ItemTags.f_271388_)
                .add(ModItems.TROTUESPADA);

        valueLookupBuilder(ItemTags.f_271360_)
                .add(ModItems.TROTU_PICO);


        // The same four log and wood blocks as in the block tag provider's chain; a variant added
        // there must be added here too for the item and block tags to match.
        valueLookupBuilder(ItemTags.f_13181_)
                .add(ModBlocks.ARBOL_MAGICO_LOG.m_5456_())
                .add(ModBlocks.ARBOL_MAGICO_WOOD.m_5456_())
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.m_5456_())
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD.m_5456_());

        valueLookupBuilder(ItemTags.f_13168_)
                .add(ModBlocks.ARBOL_MAGICO_PLANKS.m_5456_());

        // The two calls on DIAMOND_REPAIR accumulate, so the tag ends with one vanilla item plus
        // DIAMOND_HAMMER.
        valueLookupBuilder(ModTags.Items.DIAMOND_REPAIR)
                .add(Items.f_42415_);
        valueLookupBuilder(ModTags.Items.DIAMOND_REPAIR)
                .add(ModItems.DIAMOND_HAMMER);

        // TROTU_REPAIR ends with three entries: TROTUMONEDA, plus TROTUESPADA and TROTU_PICO
        // themselves.
        valueLookupBuilder(ModTags.Items.TROTU_REPAIR)
                .add(ModItems.TROTUMONEDA);
        valueLookupBuilder(ModTags.Items.TROTU_REPAIR)
                .add(ModItems.TROTUESPADA)
                .add(ModItems.TROTU_PICO);

        // MEAT_ITEMS and SEEDS below hold only vanilla Items constants, six and four of them
        // respectively.
        valueLookupBuilder(ModTags.Items.MEAT_ITEMS)
                .add(Items.f_42579_)
                .add(Items.f_42485_)
                .add(Items.f_42581_)
                .add(Items.f_42658_)
                .add(Items.f_42526_)
                .add(Items.f_42527_);

        valueLookupBuilder(ModTags.Items.SEEDS)
                .add(Items.f_42404_)
                .add(Items.f_42577_)
                .add(Items.f_42578_)
                .add(Items.f_42733_);
    }
}
