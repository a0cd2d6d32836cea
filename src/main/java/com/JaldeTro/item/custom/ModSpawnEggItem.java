package com.JaldeTro.item.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Base para los spawn eggs del mod. Usa {@link SpawnEggItem} y genera
 * siempre la entidad indicada por {@code entityId}.
 */
public class ModSpawnEggItem extends SpawnEggItem {

    /**
     * Entity spawned by every stack of this egg. It is fixed at construction and read only when
     * an egg is used, and both use paths pass it to the spawn call.
     */
    private final Supplier<? extends EntityType<? extends Mob>> entityId;

    public ModSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> entityId, int backgroundColor,
            int highlightColor, Properties properties) {
        super(null, backgroundColor, highlightColor, properties);
        this.entityId = entityId;
    }

    public ResourceLocation getEntityId() {
        return BuiltInRegistries.f_256780_.m_7981_(entityId.get());
    }

    /**
     * Every stack spawns the egg's own entity, with no per-stack variants.
     */
    @Override
    public EntityType<?> m_43228_(CompoundTag tag) {
        return entityId.get();
    }

    /**
     * Prefers a key of "item." plus the two registry-name parts joined by a dot. If the item has
     * no registry name, the parent's name is used.
     */
    @Override
    public Component m_7626_(ItemStack stack) {
        ResourceLocation rl = BuiltInRegistries.f_257033_.m_7981_(this);
        if (rl != null) {
            String key = "item." + rl.m_135827_() + "." + rl.m_135815_();
            return Component.m_237115_(key);
        }
        return super.m_7626_(stack);
    }

    /**
     * Block-use path. The entity spawns in the block next to the clicked face, and the permission
     * check is made for that position.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Player player = ctx.m_43723_();
        Level world = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        Direction facing = ctx.m_43719_();
        ItemStack stack = ctx.m_43722_();
        // Client side returns early without spawning, so only the server creates the entity.
        if (world.m_5776_()) return InteractionResult.SUCCESS;
        if (player != null && !player.m_36204_(pos.m_121945_(facing), facing, stack)) return InteractionResult.FAIL;

        BlockPos spawnPos = pos.m_121945_(facing);
        // Entity is centred in X and Z (+0.5); the spawn call gives the custom name and the
        // entity data of the stack, and drops it onto the block below.
        Entity entity = entityId.get().m_20592_((ServerLevel) world, stack, player, spawnPos,
                MobSpawnType.SPAWN_EGG, true, false);
        // A null entity still reports SUCCESS, but the stack is left untouched.
        if (entity != null) {
            // Subclass hook runs after the custom name and the other setup call, and before the
            // stack is reduced.
            onSpawned(entity);
            if (player == null || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Air-use path. It traces to a block along the player's view and spawns against the hit face.
     * It returns PASS when no block is hit or nothing spawns, keeping the stack in both cases.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (world.m_5776_()) return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        HitResult hit = player.m_19907_(5.0D, 0.0F, true);
        if (hit == null || hit.m_6662_() != HitResult.Type.BLOCK) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        BlockHitResult ray = (BlockHitResult) hit;
        BlockPos pos = ray.m_82425_();
        if (!world.m_7966_(player, pos)) return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
        if (!player.m_36204_(pos.m_121945_(ray.m_82434_()), ray.m_82434_(), stack)) {
            return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
        }

        BlockPos spawnPos = pos.m_121945_(ray.m_82434_());
        Entity entity = entityId.get().m_20592_((ServerLevel) world, stack, player, spawnPos,
                MobSpawnType.SPAWN_EGG, true, false);
        if (entity != null) {
            onSpawned(entity);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        }
        return new InteractionResultHolder<>(InteractionResult.PASS, stack);
    }

    /**
     * Hook for subclasses to adjust a freshly spawned entity. It does nothing by default.
     */
    protected void onSpawned(Entity entity) {
    }
}
