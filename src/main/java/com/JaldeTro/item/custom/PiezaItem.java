/*
 * Spawns a PiezaEntity with this item's variant on the face of the clicked block, and spends one
 * item per spawn.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.PiezaEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PiezaItem extends Item {
    private final PiezaEntity.PieceVariant variant;
    public PiezaItem(Properties properties, PiezaEntity.PieceVariant variant) {
        super(properties);
        this.variant = variant;
    }
    @Override
    public @NotNull InteractionResult m_6225_(@NotNull UseOnContext ctx) {
        Direction face = ctx.m_43719_();
        // Pieces cannot be placed on the underside of a block.
        if (face == Direction.DOWN) return InteractionResult.FAIL;
        Level level = ctx.m_43725_();
        // The client only reports success; the server spawns the piece.
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        BlockPos clicked = ctx.m_8083_();
        ItemStack stack = ctx.m_43722_();
        // The piece spawns in the block next to the clicked face, e.g. one above when the top face
        // is clicked.
        BlockPos spawnPos = clicked.m_121945_(face);
        PiezaEntity piece = (PiezaEntity) ModEntities.PIEZA_ENTITY.m_20592_(
                serverLevel, stack, ctx.m_43723_(), spawnPos,
                MobSpawnType.TRIGGERED, true, false
        );
        // If the spawn fails, the item is kept. The variant is set only after a successful spawn.
        if (piece == null) return InteractionResult.FAIL;
        piece.setVariant(variant);
        stack.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
