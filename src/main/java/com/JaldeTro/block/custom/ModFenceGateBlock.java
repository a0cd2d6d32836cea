package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModFenceGateBlock extends FenceGateBlock {

    public ModFenceGateBlock() {
        // The OAK wood type is passed to the parent constructor.
        super(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F), WoodType.f_61830_);
    }
}
