package com.JaldeTro.block.custom;

import com.JaldeTro.block.entity.ArcaneAlchemyTableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Mesa de Alquimia Arcana: al usarla se abre el menú de su bloque de entidad
 * (entrada, carga y resultado; {@link ArcaneAlchemyTableBlockEntity}). No tiene
 * tick: transmuta y se carga cuando cambian sus casillas. Al quitarla suelta lo
 * que tenga dentro.
 */
public class ArcaneAlchemyTableBlock extends Block implements EntityBlock {

    public ArcaneAlchemyTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ArcaneAlchemyTableBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_() && level.m_7702_(pos) instanceof ArcaneAlchemyTableBlockEntity mesa) {
            player.m_5893_(mesa);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof ArcaneAlchemyTableBlockEntity mesa) {
            Containers.m_19002_(level, pos, mesa);
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
