/*
 * Builds the mod's data-generation loot table provider, which requires no named tables and runs
 * one sub-provider made by ModBlockLootTables.
 */
package com.JaldeTro.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "trotumanmod")
public class ModLootTableProvider{

    /** The loot table provider of the mod: its block tables, from ModBlockLootTables. */
    public static LootTableProvider create(PackOutput output) {
        // The empty set means no table ids are required to exist.
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_)));
    }
}
