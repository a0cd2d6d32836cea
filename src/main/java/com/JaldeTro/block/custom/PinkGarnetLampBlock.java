package com.JaldeTro.block.custom;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class PinkGarnetLampBlock extends Block {

    public PinkGarnetLampBlock() {
        // Material field_151592_s only. No light level is set here.
        super(Material.field_151592_s);
    }
}
