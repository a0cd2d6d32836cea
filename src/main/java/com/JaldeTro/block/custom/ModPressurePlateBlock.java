/*
 * Pressure plate using default properties with strength 0.5, EVERYTHING sensitivity and a fixed
 * block set type from the parent class.
 */
package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ModPressurePlateBlock extends PressurePlateBlock {

    public ModPressurePlateBlock() {
        super(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_284310_().m_60978_(0.5F), BlockSetType.f_271198_);
    }
}
