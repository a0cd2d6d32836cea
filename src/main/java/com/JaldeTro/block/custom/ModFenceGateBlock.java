package com.JaldeTro.block.custom;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;

public class ModFenceGateBlock extends BlockFenceGate {

    public ModFenceGateBlock() {
        // The OAK plank type is passed to the parent constructor.
        super(BlockPlanks.EnumType.OAK);
    }
}
