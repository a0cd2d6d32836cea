package com.JaldeTro.block.custom;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.Material;

public class ModFenceBlock extends BlockFence {

    public ModFenceBlock() {
        // The second argument is taken from the same material, so the two stay in step.
        super(Material.field_151575_d, Material.field_151575_d.func_151565_r());
    }

}
