package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParchisEsquinaBlock extends Block {

    public ParchisEsquinaBlock(BlockBehaviour.Properties properties) {
        // Plain block with the given properties and no extra state.
        super(properties);
    }
}
