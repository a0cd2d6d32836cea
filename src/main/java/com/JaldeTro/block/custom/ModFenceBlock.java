package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModFenceBlock extends FenceBlock {

    public ModFenceBlock() {
        // Wooden fence: wood strength and wood sound, as the old wood material gave.
        super(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_));
    }

}
