/*
 * Defines a berry bush whose age value rises one step at a time on random ticks. Using it at age 2
 * or 3 drops blood-rose flowers and sets it back to age 1. Picking the block gives the same flower
 * item.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.block.ModBloquesMagia;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Rosal de Sangre: arbusto de bayas que crece por etapas. Empieza en la
 * etapa madura (3); al cosecharse da 1 o 2 flores y vuelve a la etapa 1.
 * No admite harina de hueso.
 */
public class RosalDeSangreBlock extends SweetBerryBushBlock {
    /**
     * Odds divisor for growth: each random tick advances the age with a chance of 1 in 25.
     */
    private static final int LENTITUD = 25;

    public RosalDeSangreBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Replaces the parent's default state, so a freshly placed bush already has age 3 and can
        // be harvested at once.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_57244_, 3));
    }

    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos pos, BlockState state) {
        return new ItemStack(ModBloquesMagia.FLOR_ROSA_DE_SANGRE);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int edad = state.m_61143_(f_57244_);
        // Growth needs all three conditions at once: age below 3, the 1-in-LENTITUD roll landing
        // on 0, and a light value of at least 9 at the position above. For example, a bush at age
        // 1 reaches 3 only after two such successful ticks.
        if (edad < 3 && random.m_188503_(LENTITUD) == 0
                && level.m_45524_(pos.m_7494_(), 0) >= 9) {
            // Flag 2 sends the new state to clients. The game event that follows carries the old
            // state as context.
            level.m_7731_(pos, state.m_61124_(f_57244_, edad + 1), 2);
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223722_(state));
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // The held item is ignored, so using the bush with anything in hand harvests exactly as
        // with an empty hand.
        return useWithoutItem(state, level, pos, player, result);
    }

    /** 2 flores en la etapa madura (3), 1 en la etapa 2; después vuelve a la etapa 1. */
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult result) {
        int edad = state.m_61143_(f_57244_);
        // Ages 0 and 1 give nothing, and PASS lets the interaction carry on to other handling.
        if (edad < 2) {
            return InteractionResult.PASS;
        } else if (!level.m_5776_()) {
            m_49840_(level, pos, new ItemStack(ModBloquesMagia.FLOR_ROSA_DE_SANGRE, edad == 3 ? 2 : 1));
            // Pitch is randomised between 0.8 and 1.2.
            level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0f, 0.8f + level.m_213780_().m_188501_() * 0.4f);
            BlockState newState = state.m_61124_(f_57244_, 1);
            level.m_7731_(pos, newState, 2);
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public boolean m_7370_(LevelReader levelReader, BlockPos pos, BlockState state, boolean isClient) {
        return false;
    }
}
