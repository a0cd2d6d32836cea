// Stand-in for Minecraft's DefaultRandomPos: random standing spots around a mob (open feet and head, something solid below).
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /** getPos: a random spot within the horizontal and vertical range. */
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        return find(mob, horizontal, vertical, null, 0);
    }

    /** getPosAway: a random spot on the far side from the point. */
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 from) {
        return find(mob, horizontal, vertical, from, -1);
    }

    /** Ten tries at a spot; with a point, only spots that take the mob farther (-1). */
    private static Vec3 find(PathfinderMob mob, int horizontal, int vertical, Vec3 point, int side) {
        RandomSource random = mob.m_217043_();
        Level level = mob.m_9236_();
        BlockPos origin = mob.m_20183_();
        for (int i = 0; i < 10; i++) {
            int dx = random.m_188503_(2 * horizontal + 1) - horizontal;
            int dz = random.m_188503_(2 * horizontal + 1) - horizontal;
            int dy = random.m_188503_(2 * vertical + 1) - vertical;
            BlockPos pos = origin.m_7918_(dx, dy, dz);
            BlockPos stand = standingSpot(level, pos, vertical);
            if (stand == null) continue;
            Vec3 v = new Vec3(stand.m_123341_() + 0.5D, stand.m_123342_(), stand.m_123343_() + 0.5D);
            if (point != null) {
                double now = mob.m_20182_().m_82557_(point);
                double then = v.m_82557_(point);
                if (side < 0 && then <= now) continue;
            }
            return v;
        }
        return null;
    }

    /** The spot at or below pos (up to range blocks) with solid ground under open feet and head. */
    private static BlockPos standingSpot(Level level, BlockPos pos, int range) {
        BlockPos p = pos;
        for (int i = 0; i <= 2 * range; i++) {
            if (open(level, p) && open(level, p.m_7494_()) && solid(level.m_8055_(p.m_7495_()))) return p;
            p = p.m_7495_();
        }
        return null;
    }

    private static boolean open(Level level, BlockPos pos) {
        BlockState s = level.m_8055_(pos);
        return !s.m_280296_() && s.m_60819_().m_76178_();
    }

    private static boolean solid(BlockState s) {
        return s.m_280296_();
    }
}
