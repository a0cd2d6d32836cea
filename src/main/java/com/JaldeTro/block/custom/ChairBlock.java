package com.JaldeTro.block.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.ChairEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Silla: mira al jugador que la pone. Al usarla, el jugador se sienta en una
 * {@link ChairEntity} a la altura del asiento; la entidad desaparece cuando
 * el jugador se levanta o cuando se quita la silla.
 */
public class ChairBlock extends HorizontalFacingBlock {

    private static final VoxelShape FORMA = Block.m_49796_(2, 0, 2, 14, 10, 14);
    /** Altura del asiento sobre la base del bloque. */
    private static final double ASIENTO = 0.4;

    public ChairBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FORMA;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Agachado o ya montado en algo, no se sienta.
        if (player.m_6144_() || player.m_20159_()) return InteractionResult.PASS;
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        // Una silla ocupada no admite a otro.
        for (ChairEntity silla : sillas(level, pos)) {
            if (!silla.m_20197_().isEmpty()) return InteractionResult.PASS;
            silla.m_146870_();
        }
        ChairEntity silla = ModEntities.CHAIR_ENTITY.m_20615_(level);
        if (silla == null) return InteractionResult.PASS;
        silla.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + ASIENTO, pos.m_123343_() + 0.5);
        level.m_7967_(silla);
        player.m_20329_(silla);
        return InteractionResult.CONSUME;
    }

    /** Al quitar la silla se quita su asiento, y quien estaba sentado se baja. */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_())) {
            for (ChairEntity silla : sillas(level, pos)) silla.m_146870_();
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    private static List<ChairEntity> sillas(Level level, BlockPos pos) {
        return level.m_45976_(ChairEntity.class, new AABB(pos));
    }
}
