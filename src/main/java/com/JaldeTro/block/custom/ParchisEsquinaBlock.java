package com.JaldeTro.block.custom;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ParchisEsquinaBlock extends Block {

    public ParchisEsquinaBlock() {
        // Plain block with material field_151576_e and no extra state.
        super(Material.field_151576_e);
    }
}
