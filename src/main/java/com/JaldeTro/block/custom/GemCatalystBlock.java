/*
 * Ties the gem catalyst block to its GemCatalystBlockEntity, which holds the items and does the
 * work. Placing the block creates the entity, and on the server a ticker drives its static tick
 * each game tick. Using the block opens the entity's own menu. When the block is replaced by a
 * different block, the contents drop before the entity is removed.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.block.entity.GemCatalystBlockEntity;
import com.JaldeTro.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Catalizador de gemas: su bloque de entidad carga y pule la gema arcana en
 * bruto ({@link GemCatalystBlockEntity#tick}). Al usarlo se abre su menú; al
 * quitarlo suelta lo que tenga dentro.
 */
public class GemCatalystBlock extends Block implements EntityBlock {

    public GemCatalystBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Each placed catalyst gets its own entity, so every block keeps a separate inventory and
     * charge.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GemCatalystBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // La carga solo avanza en el servidor.
        if (level.m_5776_() || type != ModBlockEntities.GEM_CATALYST_BE) return null;
        // The type check just above guarantees that be is a GemCatalystBlockEntity, so this cast
        // cannot fail. The client gets no ticker at all.
        return (lvl, pos, st, be) -> GemCatalystBlockEntity.tick(lvl, pos, st, (GemCatalystBlockEntity) be);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The block entity itself is passed as the menu provider, and only off the client side. If
        // the entity at pos is missing or of another class, no menu opens.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof GemCatalystBlockEntity catalizador) {
            player.m_5893_(catalizador);
        }
        // SUCCESS is returned on both sides, even when no menu was opened.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A change that keeps the same block, such as a new state value, skips the drop. Only a
        // real replacement spills the items at pos.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof GemCatalystBlockEntity catalizador) {
            Containers.m_19002_(level, pos, catalizador);
        }
        // The super call comes after the drop because it is what removes the block entity, and the
        // contents must be read from it first.
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
