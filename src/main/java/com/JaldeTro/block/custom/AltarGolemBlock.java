package com.JaldeTro.block.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.GolemPiedraEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Altar del golem: un altar indestructible que mira al jugador que lo pone.
 * Al usarlo despierta al golem de piedra delante de él, si no hay ya uno
 * despierto cerca.
 */
public class AltarGolemBlock extends HorizontalDirectionalBlock {

    /** Radio en el que un golem ya despierto impide invocar otro. */
    private static final double RADIO = 32.0;

    public AltarGolemBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        if (!server.m_45976_(GolemPiedraEntity.class, new AABB(pos).m_82400_(RADIO)).isEmpty()) {
            player.m_5661_(Component.m_237115_("block.trotumanmod.altar_golem.despierto"), true);
            return InteractionResult.FAIL;
        }
        GolemPiedraEntity golem = ModEntities.GOLEM_PIEDRA.m_20615_(server);
        if (golem == null) return InteractionResult.FAIL;
        // Delante del altar, hacia donde mira.
        BlockPos sitio = pos.m_5484_(state.m_61143_(f_54117_), 2);
        golem.m_7678_(sitio.m_123341_() + 0.5, sitio.m_123342_(), sitio.m_123343_() + 0.5,
                state.m_61143_(f_54117_).m_122424_().m_122416_() * 90.0F, 0.0F);
        golem.m_6518_(server, server.m_6436_(sitio), MobSpawnType.MOB_SUMMONED, null, null);
        server.m_7967_(golem);
        player.m_5661_(Component.m_237115_("block.trotumanmod.altar_golem.invocado"), true);
        return InteractionResult.CONSUME;
    }
}
