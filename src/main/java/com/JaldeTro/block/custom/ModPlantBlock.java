/*
 * Bush block with no behaviour of its own; the caller's properties pass unchanged to the parent.
 */
package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Planta decorativa (no crece).
 */
public class ModPlantBlock extends BushBlock {
    public ModPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
