// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal: strolls to random open spots in the air around the mob.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speed) {
        super(mob, speed);
    }

    @Override
    protected Vec3 m_7037_() {
        // Ten random air-spot tries in a box; Minecraft's version searches along the mob's view
        // direction instead.
        for (int i = 0; i < 10; i++) {
            double x = this.f_25725_.m_20185_() + this.f_25725_.m_217043_().m_188503_(17) - 8;
            double y = this.f_25725_.m_20186_() + this.f_25725_.m_217043_().m_188503_(7) - 2;
            double z = this.f_25725_.m_20189_() + this.f_25725_.m_217043_().m_188503_(17) - 8;
            BlockPos pos = BlockPos.m_274561_(x, y, z);
            if (this.f_25725_.m_9236_().m_8055_(pos).m_60795_() && this.f_25725_.m_9236_().m_8055_(pos.m_7494_()).m_60795_()) {
                return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
            }
        }
        return null;
    }
}
