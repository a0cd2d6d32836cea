package com.JaldeTro.block.custom;

import net.minecraft.block.BlockBush;

/**
 * Planta decorativa (no crece).
 */
public class ModPlantBlock extends BlockBush {
}
