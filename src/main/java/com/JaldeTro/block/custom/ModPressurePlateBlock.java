package com.JaldeTro.block.custom;

import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;

public class ModPressurePlateBlock extends BlockPressurePlate {

    public ModPressurePlateBlock() {
        // Sensitivity EVERYTHING, so it is not limited to one kind of entity.
        super(Material.field_151575_d, BlockPressurePlate.Sensitivity.EVERYTHING);
    }
}
