package com.JaldeTro.block.custom;

import com.JaldeTro.compat.TreeGrower;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Clase base para los saplings de la mod, permitiendo definir múltiples bloques válidos para plantarlos.
 */
public class ModSaplingBlock extends SaplingBlock {

    /**
     * Immutable; fixed once at construction.
     */
    private final List<Block> validGroundBlocks;

    /**
     * @param generator Generador de árbol (TreeGrower).
     * @param settings Propiedades del bloque.
     * @param validBlocks Lista de bloques donde se puede plantar este sapling.
     */
    public ModSaplingBlock(TreeGrower generator, BlockBehaviour.Properties settings, Block... validBlocks) {
        super(generator, settings);
        // List.of copies the varargs array and throws NullPointerException on a null element. With
        // no blocks the sapling matches no ground.
        this.validGroundBlocks = List.of(validBlocks);
    }

    /**
     * Solo se puede plantar donde el suelo coincida con uno de los bloques válidos.
     * @param floor Estado del bloque de suelo
     * @param world Mundo/level
     * @param pos Posición
     * @return true si se puede plantar
     */
    @Override
    public boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // Exact block match against the list; an empty list rejects every floor.
        return validGroundBlocks.stream().anyMatch(block -> floor.m_60713_(block));
    }
}
