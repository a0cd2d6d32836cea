package com.JaldeTro.block.custom;

import com.JaldeTro.block.entity.AltarRitualBlockEntity;
import com.JaldeTro.block.entity.PedestalRitualBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Altar y pedestal del ritual: guardan un objeto que se pone y se quita con
 * la mano. El altar ({@code altar = true}) lo muestra más alto.
 */
public class SoporteRitualBlock extends Block implements EntityBlock {

    private static final VoxelShape FORMA = Block.m_49796_(2, 0, 2, 14, 14, 14);

    /** Si es el altar (objeto más alto) o un pedestal. */
    private final boolean altar;

    public SoporteRitualBlock(BlockBehaviour.Properties properties, boolean altar) {
        super(properties);
        this.altar = altar;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return altar ? new AltarRitualBlockEntity(pos, state) : new PedestalRitualBlockEntity(pos, state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FORMA;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return ponerOQuitar(level, pos, player, hand);
    }

    /**
     * Con la mano vacía se recoge el objeto del soporte; con algo en la mano y
     * el soporte vacío, se pone un objeto de la pila.
     */
    public static InteractionResult ponerOQuitar(Level level, BlockPos pos, Player player, InteractionHand hand) {
        if (!(level.m_7702_(pos) instanceof PedestalRitualBlockEntity soporte)) return InteractionResult.PASS;
        ItemStack mano = player.m_21120_(hand);
        if (soporte.getItem().m_41619_()) {
            if (mano.m_41619_()) return InteractionResult.PASS;
            if (!level.m_5776_()) {
                soporte.setItem(mano.m_41620_(1));
            }
            return InteractionResult.SUCCESS;
        }
        if (!mano.m_41619_()) return InteractionResult.PASS;
        if (!level.m_5776_()) {
            ItemStack objeto = soporte.getItem();
            soporte.setItem(ItemStack.f_41583_);
            if (!player.m_150109_().m_36054_(objeto)) {
                player.m_36176_(objeto, false);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /** Al quitar el bloque, el soporte suelta su objeto. */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof PedestalRitualBlockEntity soporte) {
            soporte.alQuitar(pos, state);
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
