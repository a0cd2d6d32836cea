package com.JaldeTro.block.custom;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class MariposaFacingBlock extends Block {

    public MariposaFacingBlock() {
        // Plain block with material field_151585_k and no facing property.
        super(Material.field_151585_k);
    }
}
