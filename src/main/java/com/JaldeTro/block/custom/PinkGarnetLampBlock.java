package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PinkGarnetLampBlock extends Block {

    public PinkGarnetLampBlock() {
        // Default properties only. No light level is set here.
        super(BlockBehaviour.Properties.m_284310_());
    }
}
