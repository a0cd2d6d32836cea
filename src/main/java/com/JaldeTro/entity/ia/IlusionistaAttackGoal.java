/*
 * Runs the illusionist's two ranged actions from cooldown timers stored on the entity. When the
 * summon timer is spent it spawns two zombies around itself aimed at the target and resets the
 * summon timer to 600 and the arrow timer to 40; otherwise, when the arrow timer is spent, it
 * fires one arrow and resets that timer to 40. Only one action happens per tick, and summoning
 * always takes priority over the arrow.
 */
package com.JaldeTro.entity.ia;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.IlusionistaEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class IlusionistaAttackGoal extends Goal {

    private final IlusionistaEntity entity;

    private int attackTime = -1;

    public IlusionistaAttackGoal(IlusionistaEntity entity) {
        this.entity = entity;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = entity.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        // Starts only with a living target and at least one timer at or below zero.
        return entity.arrowCooldownTimer <= 0 || entity.summonCooldownTimer <= 0;
    }

    @Override
    public void m_8056_() {
        this.attackTime = 0;
    }

    @Override
    public void m_8041_() {
        this.attackTime = -1;
    }

    @Override
    public void m_8037_() {
        // The target is read fresh each tick rather than kept from the start check.
        LivingEntity target = entity.m_5448_();
        if (target == null) return;

        entity.m_21563_().m_24960_(target, 30.0F, 30.0F);

        // Setting the arrow timer here as well keeps the first arrow at least 40 ticks after a
        // summon.
        if (entity.summonCooldownTimer <= 0) {
            performSummonAttack(target);
            entity.summonCooldownTimer = 600;
            entity.arrowCooldownTimer = 40;
            return;
        }

        if (entity.arrowCooldownTimer <= 0) {
            performArrowAttack(target);
            entity.arrowCooldownTimer = 40;
            return;
        }
    }

    private void performSummonAttack(LivingEntity target) {
        entity.m_6674_(InteractionHand.MAIN_HAND);

        Level level = entity.m_9236_();
        BlockPos pos = entity.m_20183_();

        for (int i = 0; i < 2; i++) {
            Zombie zombie = new Zombie(EntityType.f_20501_, level);

            // The offset is a random double in [0, 1) scaled to [-2, 2); for example 0.25 gives
            // -1, so each zombie lands within 2 blocks on X and Z, one block above the entity's
            // block.
            double spawnX = pos.m_123341_() + (entity.m_217043_().m_188500_() * 4 - 2);
            double spawnZ = pos.m_123343_() + (entity.m_217043_().m_188500_() * 4 - 2);

            float yaw = level.m_213780_().m_188501_() * 360.0F;
            float pitch = 0.0F;

            zombie.m_6021_(spawnX, pos.m_123342_() + 1.0, spawnZ);
            zombie.m_146922_(yaw);
            zombie.m_146926_(pitch);

            // Each zombie gets the illusionist's target before it is added to the level.
            zombie.m_6710_(target);
            level.m_7967_(zombie);
        }

        entity.m_5496_(SoundEvents.f_11862_, 1.0F, 1.0F);
    }

    private void performArrowAttack(LivingEntity target) {
        entity.m_21205_();
        // A fresh arrow stack is made per shot, so firing needs no ammunition from the entity.
        ItemStack arrowStack = new ItemStack(Items.f_42412_);
        float pullProgress = 1.0F;

        AbstractArrow arrow = ProjectileUtil.m_37300_(entity, arrowStack, pullProgress);
        // The arrow starts at the entity's x and z, 0.1 below the height from m_20188_.
        arrow.m_6034_(
                entity.m_20185_(),
                entity.m_20188_() - 0.1,
                entity.m_20189_()
        );
        arrow.m_20242_(true);

        // The array is read as direction x, y, z and speed. On null no arrow is added and no sound
        // plays, yet the caller still resets the arrow timer to 40.
        double[] trajectory = entity.calculateSimpleTrajectory(target, pullProgress);
        if (trajectory != null) {
            double dx = trajectory[0];
            double dy = trajectory[1];
            double dz = trajectory[2];
            double velocity = trajectory[3];

            arrow.m_36781_(pullProgress);
            arrow.m_36762_(true);
            // The speed comes from the trajectory; the final 1.0 is the spread.
            arrow.m_6686_(dx, dy, dz, (float) velocity, 1.0F);

            arrow.m_5602_(entity);

            entity.m_9236_().m_7967_(arrow);

            // Pitch is 1 divided by a value in [0.8, 1.2), giving roughly 0.83 to 1.25.
            entity.m_5496_(SoundEvents.f_12382_, 1.0F,
                    1.0F / (entity.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
    }
}
