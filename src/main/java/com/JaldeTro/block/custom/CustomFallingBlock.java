package com.JaldeTro.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CustomFallingBlock extends FallingBlock {
    private final int dustColor; // Color de la lluvia de partículas cuando cae

    /**
     * The color is fixed at construction and returned for every state and position.
     */
    public CustomFallingBlock(int dustColor, BlockBehaviour.Properties properties) {
        super(properties);
        this.dustColor = dustColor;
    }

    @Override
    public int m_6248_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Retorna el color personalizado de partículas al caer
        return this.dustColor;
    }


}
