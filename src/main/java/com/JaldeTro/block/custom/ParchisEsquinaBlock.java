package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParchisEsquinaBlock extends HorizontalFacingBlock {

    public ParchisEsquinaBlock(BlockBehaviour.Properties properties) {
        // La esquina mira al jugador que la pone (FACING de HorizontalFacingBlock), para girar las cuatro del tablero.
        super(properties);
    }
}
