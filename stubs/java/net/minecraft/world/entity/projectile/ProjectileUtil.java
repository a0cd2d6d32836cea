// Stand-in for Minecraft's ProjectileUtil: what a projectile hits on its next move (stepped along the motion), and mob arrows.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /**
     * getHitResultOnMoveVector: walks the motion in short steps; the first solid block or hittable
     * entity (its box grown by 0.3) on the way is the hit, else a miss at the end.
     */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> canHit) {
        Level level = projectile.m_9236_();
        Vec3 from = projectile.m_20182_();
        Vec3 motion = projectile.m_20184_();
        Vec3 to = from.m_82549_(motion);
        double length = motion.m_82553_();
        int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        AABB sweep = projectile.m_20191_().m_82363_(motion.f_82479_, motion.f_82480_, motion.f_82481_).m_82400_(1.0D);
        var entities = level.m_6249_(projectile, sweep, e -> canHit.test(e));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            Vec3 p = new Vec3(from.f_82479_ + motion.f_82479_ * t, from.f_82480_ + motion.f_82480_ * t, from.f_82481_ + motion.f_82481_ * t);
            for (Entity e : entities) {
                AABB box = e.m_20191_().m_82400_(0.3D);
                if (p.f_82479_ >= box.f_82288_ && p.f_82479_ <= box.f_82291_ && p.f_82480_ >= box.f_82289_
                        && p.f_82480_ <= box.f_82292_ && p.f_82481_ >= box.f_82290_ && p.f_82481_ <= box.f_82293_) {
                    return new EntityHitResult(e, p);
                }
            }
            BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            if (!pos.equals(last) && level.m_8055_(pos).m_280296_()) {
                return new BlockHitResult(p, face(last, pos, motion), pos, false);
            }
            last = pos;
        }
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    /** The face of the entered block that looks back toward the block the step came from. */
    private static Direction face(BlockPos from, BlockPos into, Vec3 motion) {
        int dx = from.m_123341_() - into.m_123341_();
        int dy = from.m_123342_() - into.m_123342_();
        int dz = from.m_123343_() - into.m_123343_();
        if (dy != 0 && (dx == 0 && dz == 0 || Math.abs(motion.f_82480_) >= Math.max(Math.abs(motion.f_82479_), Math.abs(motion.f_82481_)))) {
            return dy > 0 ? Direction.UP : Direction.DOWN;
        }
        if (dx != 0 && (dz == 0 || Math.abs(motion.f_82479_) >= Math.abs(motion.f_82481_))) {
            return dx > 0 ? Direction.EAST : Direction.WEST;
        }
        return dz > 0 ? Direction.SOUTH : Direction.NORTH;
    }

    /** getMobArrow: an arrow from the shooter, with the base damage a mob's draw gives. */
    public static AbstractArrow m_37300_(LivingEntity shooter, ItemStack ammo, float power) {
        Arrow arrow = new Arrow(shooter.m_9236_(), shooter);
        arrow.m_36781_((double) (power * 2.0F) + shooter.m_217043_().m_188583_() * 0.25D
                + (double) ((float) shooter.m_9236_().m_46791_().m_19028_() * 0.11F));
        return arrow;
    }
}
