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
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        valueLookupBuilder(ItemTags.SWORDS)
                .add(ModItems.TROTUESPADA);

        valueLookupBuilder(ItemTags.PICKAXES)
                .add(ModItems.TROTU_PICO);


        // Item tags are separate from block tags, so the log blocks are listed again through their
        // item forms.
        valueLookupBuilder(ItemTags.LOGS_THAT_BURN)
                .add(ModBlocks.ARBOL_MAGICO_LOG.asItem())
                .add(ModBlocks.ARBOL_MAGICO_WOOD.asItem())
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.asItem())
                .add(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD.asItem());

        valueLookupBuilder(ItemTags.PLANKS)
                .add(ModBlocks.ARBOL_MAGICO_PLANKS.asItem());

        // Calling the builder again for the same tag appends to it, so DIAMOND_REPAIR holds both
        // the diamond and the hammer.
        valueLookupBuilder(ModTags.Items.DIAMOND_REPAIR)
                .add(Items.DIAMOND);
        valueLookupBuilder(ModTags.Items.DIAMOND_REPAIR)
                .add(ModItems.DIAMOND_HAMMER);

        // Likewise, TROTU_REPAIR ends up holding the coin and both Trotu tools.
        valueLookupBuilder(ModTags.Items.TROTU_REPAIR)
                .add(ModItems.TROTUMONEDA);
        valueLookupBuilder(ModTags.Items.TROTU_REPAIR)
                .add(ModItems.TROTUESPADA)
                .add(ModItems.TROTU_PICO);

        // Only raw meats and fish are listed; cooked variants are not in this tag.
        valueLookupBuilder(ModTags.Items.MEAT_ITEMS)
                .add(Items.BEEF)
                .add(Items.PORKCHOP)
                .add(Items.CHICKEN)
                .add(Items.MUTTON)
                .add(Items.COD)
                .add(Items.SALMON);

        valueLookupBuilder(ModTags.Items.SEEDS)
                .add(Items.WHEAT_SEEDS)
                .add(Items.PUMPKIN_SEEDS)
                .add(Items.MELON_SEEDS)
                .add(Items.BEETROOT_SEEDS);
    }
}
