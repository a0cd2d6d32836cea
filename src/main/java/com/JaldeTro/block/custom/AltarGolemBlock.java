/*
 * Summons a stone golem on the server each time the altar is used. It creates a fresh
 * GolemPiedraEntity, places it two blocks out along the altar's facing and turns it according to
 * that facing. It then prepares the golem and adds it to the level.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.GolemPiedraEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Altar del golem: un altar indestructible que mira al jugador que lo pone.
 * Al usarlo despierta al golem de piedra delante de él.
 */
public class AltarGolemBlock extends HorizontalFacingBlock {

    public AltarGolemBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        GolemPiedraEntity golem = ModEntities.GOLEM_PIEDRA.m_20615_(server);
        // If the entity type gives no instance, nothing is placed and the use fails.
        if (golem == null) return InteractionResult.FAIL;
        // Delante del altar, hacia donde mira.
        BlockPos sitio = pos.m_5484_(state.m_61143_(f_54117_), 2);
        // Adding 0.5 centres the golem on the block, so sitio (10, 64, -3) gives (10.5, 64, -2.5).
        // The yaw takes the opposite of the facing times 90, one quarter turn per step, and the
        // pitch stays 0.
        golem.m_7678_(sitio.m_123341_() + 0.5, sitio.m_123342_(), sitio.m_123343_() + 0.5,
                state.m_61143_(f_54117_).m_122424_().m_122416_() * 90.0F, 0.0F);
        // Preparation uses the local value at sitio and the MOB_SUMMONED reason, and it must run
        // before the golem is added to the level.
        golem.m_6518_(server, server.m_6436_(sitio), MobSpawnType.MOB_SUMMONED, null, null);
        server.m_7967_(golem);
        return InteractionResult.CONSUME;
    }
}
