package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MariposaFacingBlock extends Block {

    public MariposaFacingBlock() {
        // Plain block with default properties and no facing property.
        super(BlockBehaviour.Properties.m_284310_());
    }
}
