/*
 * Minesweeper cell block that keeps whether it is a mine in its block entity and keeps its flag
 * and revealed markers in the block state. Right-click toggles the flag in both places.
 * handleBreak, given the broken position, either detonates a mine or uncovers the cell. Uncovering
 * a cell with no adjacent mines flood-fills across the horizontal layer through revealNeighbor,
 * while a cell bordered by mines is swapped for the numbered block that getNumberBlock picks.
 * Neighbour counts look only at the eight surrounding cells at the same height.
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

public class BuscaminasBlock extends Block implements EntityBlock {
    /**
     * REVEALED marks a zero cell that is already uncovered, and revealNeighbor treats it as a stop
     * so the recursion never revisits it. FLAGGED is the visible marker, mirrored into the block
     * entity.
     */
    public static final BooleanProperty REVEALED = BooleanProperty.m_61465_("revealed");
    public static final BooleanProperty FLAGGED = BooleanProperty.m_61465_("flagged");

    public BuscaminasBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(REVEALED, false).m_61124_(FLAGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(REVEALED, FLAGGED);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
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
                // The new flag is taken from the block state, not the entity, and then copied into
                // the entity so both agree. On the client nothing changes, but SUCCESS is still
                // returned.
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
            // Mine status is read before the block is removed, because removal also takes away
            // this cell's entity and its isMine value.
            boolean isMine = buscaminasBE.isMine();
            int minesNearby = countMinesNearby(level, pos);

            // Borrar este bloque (cavar)
            level.m_7471_(pos, false);

            if (isMine) {
                // ¡Pisó una mina!
                TrotumanMod.LOGGER.info("[Buscaminas] ¡MINA EXPLOTADA en " + pos.m_123344_() + "!");
                
                // Hacer daño masivo a las entidades cercanas
                double radius = 8.0;
                // The box is the block's cube grown by 8 on every side, 17 blocks across. Every
                // living entity inside it, the breaking player included, takes 80 damage.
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
                
                // The power-8 explosion follows the targeted damage. The explosion block is placed
                // afterwards, so it stands in the crater instead of being destroyed by the blast.
                level.m_254849_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 8.0f, Level.ExplosionInteraction.BLOCK);
                
                // Dejar un bloque de explosión donde explotó
                level.m_7731_(pos, ModBlocks.BUSCAMINAS_EXPLOCION.m_49966_(), 3);
            } else {
                // No era mina. Mostrar número o hacer flood fill
                revealStartPos(level, pos, minesNearby);
            }
        }
    }

    private static void revealStartPos(Level level, BlockPos pos, int minesNearby) {
        // A count from 1 to 8 turns the cell straight into its numbered block. Only a count of 0
        // starts the cascade.
        if (minesNearby > 0) {
            level.m_7731_(pos, getNumberBlock(minesNearby).m_49966_(), 3);
        } else {
            // Es 0 minas: revelación en cascada (Flood Fill)
            level.m_7731_(pos, ModBlocks.BUSCAMINAS.m_49966_().m_61124_(REVEALED, true), 3);
            
            // Revisar vecinos horizontales
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dz == 0) continue;
                    // Only the eight cells at the same height are visited, so the fill never
                    // spreads up or down.
                    BlockPos neighborPos = pos.m_7918_(dx, 0, dz).m_7949_();
                    revealNeighbor(level, neighborPos);
                }
            }
        }
    }

    public static void revealNeighbor(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Anything that is not an unrevealed plain cell ends a branch, including numbered blocks,
        // other blocks and already revealed zeros. Flagged cells are not exempt.
        if (!state.m_60713_(ModBlocks.BUSCAMINAS)) return;
        if (state.m_61143_(REVEALED)) return; // Ya está revelado

        BlockEntity be = level.m_7702_(pos);
        // Mines stay hidden even when they border a zero cell, so the cascade never exposes them.
        if (be instanceof BuscaminasBlockEntity buscaminasBE && buscaminasBE.isMine()) {
            return; // No revelar minas automáticamente
        }

        int minesNearby = countMinesNearby(level, pos);
        if (minesNearby > 0) {
            level.m_7731_(pos, getNumberBlock(minesNearby).m_49966_(), 3);
        } else {
            // Setting REVEALED before recursing is what ends the fill. Two adjacent zero cells A
            // and B would otherwise call each other forever; instead, B's call back to A hits the
            // REVEALED check and returns.
            level.m_7731_(pos, state.m_61124_(REVEALED, true), 3);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dz == 0) continue;
                    BlockPos neighborPos = pos.m_7918_(dx, 0, dz).m_7949_();
                    revealNeighbor(level, neighborPos);
                }
            }
        }
    }

    public static int countMinesNearby(Level level, BlockPos pos) {
        int count = 0;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) continue;
                // Cells without a cell entity, such as air or numbered blocks, count as no mine,
                // so the result ranges from 0 to 8.
                BlockEntity be = level.m_7702_(pos.m_7918_(dx, 0, dz));
                if (be instanceof BuscaminasBlockEntity buscaminasBE && buscaminasBE.isMine()) {
                    count++;
                }
            }
        }
        return count;
    }

    public static Block getNumberBlock(int mines) {
        return switch (mines) {
            case 1 -> ModBlocks.BUSCAMINAS_UNO;
            case 2 -> ModBlocks.BUSCAMINAS_DOS;
            case 3 -> ModBlocks.BUSCAMINAS_TRES;
            case 4 -> ModBlocks.BUSCAMINAS_CUATRO;
            case 5 -> ModBlocks.BUSCAMINAS_CINCO;
            case 6 -> ModBlocks.BUSCAMINAS_SEIS;
            case 7 -> ModBlocks.BUSCAMINAS_SIETE;
            case 8 -> ModBlocks.BUSCAMINAS_OCHO;
            // A count of 0, or anything outside 1 to 8, maps back to the plain unrevealed cell
            // block.
            default -> ModBlocks.BUSCAMINAS;
        };
    }
}
