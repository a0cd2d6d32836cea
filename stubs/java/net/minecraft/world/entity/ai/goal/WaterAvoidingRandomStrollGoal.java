// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: a random stroll that leaves water for land.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
        super(mob, speed);
    }

    @Override
    protected Vec3 m_7037_() {
        Vec3 pos = DefaultRandomPos.m_148403_(this.f_25725_, this.f_25725_.m_20069_() ? 15 : 10, 7);
        // Wet spots give null; Minecraft falls back to plain stroll spots.
        if (pos != null && !this.f_25725_.m_9236_().m_6425_(net.minecraft.core.BlockPos.m_274446_(pos)).m_76178_()) return null;
        return pos;
    }
}
