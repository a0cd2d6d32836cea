/*
 * Minesweeper cell variant with no numbers and no cascade. The block state holds only the flag
 * marker and the block entity holds whether the cell is a mine. handleBreak either explodes a mine
 * or simply leaves the dug cell empty, so the board gives players no neighbour hints.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.entity.BuscaminasBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BuscaminasRealistaBlock extends Block implements EntityBlock {
    /**
     * Mirrored into the cell entity on each toggle. handleBreak itself does not check it, so
     * breaking a flagged mine still explodes.
     */
    public static final BooleanProperty FLAGGED = BooleanProperty.m_61465_("flagged");

    public BuscaminasRealistaBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(FLAGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FLAGGED);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each cell gets its own entity, and that entity is the only place the mine status is
        // kept.
        return new BuscaminasBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return useWithoutItem(state, level, pos, player, hit);
    }

    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Clic derecho: Marcar/Desmarcar bandera
        if (!level.m_5776_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof BuscaminasBlockEntity buscaminasBE) {
                // The new flag is taken from the current state and then copied into the entity.
                // The client side changes nothing yet still returns SUCCESS.
                boolean isNowFlagged = !state.m_61143_(FLAGGED);
                level.m_7731_(pos, state.m_61124_(FLAGGED, isNowFlagged), 3);
                buscaminasBE.setFlagged(isNowFlagged);
                player.m_213846_(Component.m_237113_(isNowFlagged ? "§e[Malla marcada]" : "§7[Malla desmarcada]"));
            }
        }
        return InteractionResult.SUCCESS;
    }

    public static void handleBreak(Level level, BlockPos pos, Player player) {
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof BuscaminasBlockEntity buscaminasBE) {
            // isMine has to be read before removal, since removing the block also takes its entity
            // with it.
            boolean isMine = buscaminasBE.isMine();

            // Borrar este bloque (cavar)
            level.m_7471_(pos, false);

            if (isMine) {
                // ¡Pisó una mina!
                TrotumanMod.LOGGER.info("[Buscaminas Realista] ¡MINA EXPLOTADA en " + pos.m_123344_() + "!");
                
                // Hacer daño masivo a las entidades cercanas
                double radius = 8.0;
                // Damage covers a 17-block cube, the block grown by 8 each way. Every living
                // entity there, the breaking player included, takes 80.
                AABB damageBox = new AABB(pos).m_82400_(radius);
                List<LivingEntity> targets = level.m_45976_(LivingEntity.class, damageBox);
                for (LivingEntity target : targets) {
                    // Daño masivo
                    target.m_6469_(level.m_269111_().m_269036_(null, player), 80.0f);
                }

                // Impacto visual de explosión con partículas
                if (level instanceof ServerLevel sl) {
                    sl.m_8767_(ParticleTypes.f_123812_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1, 0.0, 0.0, 0.0, 1.0);
                    sl.m_8767_(ParticleTypes.f_123813_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 10, 1.0, 1.0, 1.0, 0.1);
                }
                
                // The explosion comes after the targeted damage. The explosion block is set
                // afterwards so the blast does not remove it.
                level.m_254849_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 8.0f, Level.ExplosionInteraction.BLOCK);
                
                // Dejar un bloque de explosión donde explotó
                level.m_7731_(pos, ModBlocks.BUSCAMINAS_EXPLOCION.m_49966_(), 3);
            }
        }
    }
}
