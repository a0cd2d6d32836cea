package com.JaldeTro.datagen;

import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to the event bus but declares no handlers, so nothing runs.
 */
@Mod.EventBusSubscriber(modid = "trotumanmod")
public class ModLootTableProvider{
}
