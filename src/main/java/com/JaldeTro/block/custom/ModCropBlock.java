package com.JaldeTro.block.custom;

import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModCropBlock extends CropBlock {
    /**
     * Kept separately because CropBlock does not take a maximum age in its constructor.
     */
    private final int maxAge;

    public ModCropBlock(int maxAge, BlockBehaviour.Properties properties) {
        super(properties);
        this.maxAge = maxAge;
    }

    /**
     * Only the reported maximum changes; the age property inherited from CropBlock is not
     * redefined here.
     */
    @Override
    public int m_7419_() {
        // Llamado por vanilla para saber la edad máxima real del cultivo.
        return this.maxAge;
    }
}
