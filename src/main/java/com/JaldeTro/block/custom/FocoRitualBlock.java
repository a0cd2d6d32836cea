package com.JaldeTro.block.custom;

import com.JaldeTro.block.entity.FocoRitualBlockEntity;
import com.JaldeTro.block.entity.ModBlockEntities;
import com.JaldeTro.item.custom.TizaItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Foco del ritual: el centro del círculo.
 * <ul>
 *   <li>Con la tiza arcana en la mano, la tiza dibuja el círculo ({@link TizaItem}).</li>
 *   <li>Agachado y con la mano vacía, empieza el conjuro.</li>
 *   <li>Si no, pone o recoge el objeto del centro, como un pedestal.</li>
 * </ul>
 * Al quitar el foco se borra su círculo y cae su objeto.
 */
public class FocoRitualBlock extends Block implements EntityBlock {

    private static final VoxelShape FORMA = Block.m_49796_(1, 0, 1, 15, 14, 15);

    public FocoRitualBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FocoRitualBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // El conjuro solo avanza en el servidor.
        if (level.m_5776_() || type != ModBlockEntities.FOCO_RITUAL_BE) return null;
        return (lvl, pos, st, be) -> FocoRitualBlockEntity.tick(lvl, pos, st, (FocoRitualBlockEntity) be);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FORMA;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // La tiza se encarga del dibujo al usarse sobre el bloque.
        if (player.m_21120_(hand).m_41720_() instanceof TizaItem) return InteractionResult.PASS;
        if (!(level.m_7702_(pos) instanceof FocoRitualBlockEntity foco)) return InteractionResult.PASS;
        if (player.m_6144_() && player.m_21120_(hand).m_41619_()) {
            if (level instanceof ServerLevel server) {
                foco.empezar(server, player);
            }
            return InteractionResult.SUCCESS;
        }
        return SoporteRitualBlock.ponerOQuitar(level, pos, player, hand);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof FocoRitualBlockEntity foco) {
            foco.alQuitar(pos, state);
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
