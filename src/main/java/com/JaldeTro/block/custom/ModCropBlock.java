package com.JaldeTro.block.custom;

import java.util.function.Supplier;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModCropBlock extends CropBlock {
    /**
     * Kept separately because CropBlock does not take a maximum age in its constructor.
     */
    private final int maxAge;

    /** La semilla del cultivo (la que daba setSeed en 1.12); sin ella, la de CropBlock. */
    private Supplier<ItemLike> semilla;

    public ModCropBlock(int maxAge, BlockBehaviour.Properties properties) {
        super(properties);
        this.maxAge = maxAge;
    }

    public ModCropBlock(int maxAge, Supplier<ItemLike> semilla, BlockBehaviour.Properties properties) {
        this(maxAge, properties);
        this.semilla = semilla;
    }

    @Override
    protected ItemLike m_6404_() {
        return semilla != null ? semilla.get() : super.m_6404_();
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
