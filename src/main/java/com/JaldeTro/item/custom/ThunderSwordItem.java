/*
 * A sword that calls lightning in two ways. Using it strikes the block the player looks at within
 * 100 blocks and costs one durability. Hitting an enemy strikes the target's position. Both paths
 * run only on the server through spawnLightning, which credits a ServerPlayer as the bolt's cause
 * when one is given.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.item.ModToolMaterials;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ThunderSwordItem extends SwordItem {
    public ThunderSwordItem(Properties properties) {
        // Uses the TROTU_TOOL material with no extra attack bonus and an attack speed of -2.4.
        super(ModToolMaterials.TROTU_TOOL, 0, -2.4f, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        ServerLevel serverLevel = (ServerLevel) level;
        ItemStack stack = player.m_21120_(hand);
        // Ray of 100 blocks that ignores fluids. A miss, or an entity hit, gives success with no
        // bolt and no durability cost.
        HitResult hit = player.m_19907_(100.0, 0f, false);
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos pos = ((BlockHitResult) hit).m_82425_();
            spawnLightning(serverLevel, Vec3.m_82512_(pos), player);
            // The break callback notifies the breaking of the item in the hand that was used.
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Skipped on the client. A non-player attacker passes null, so the bolt has no cause.
        if (!target.m_9236_().m_5776_()) {
            spawnLightning((ServerLevel) target.m_9236_(), target.m_20182_(), attacker instanceof Player player ? player : null);
        }
        return super.m_7579_(stack, target, attacker);
    }

    private void spawnLightning(ServerLevel level, Vec3 pos, @Nullable Player player) {
        // Sets the cause only for server players; other callers get a bolt without one.
        LightningBolt lightningBolt = EntityType.f_20465_.m_262451_(level, null, e -> {
            if (player instanceof ServerPlayer serverplayer) {
                e.m_20879_(serverplayer);
            }
        }, BlockPos.m_274446_(pos), MobSpawnType.TRIGGERED, true, true);
        if (lightningBolt != null) {
            // Moves the bolt from the block position used to create it to the exact vector, e.g. a
            // block's center or a target's feet.
            lightningBolt.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            level.m_7967_(lightningBolt);
        }
    }
}
