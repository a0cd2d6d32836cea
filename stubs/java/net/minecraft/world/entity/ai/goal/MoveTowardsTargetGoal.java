// Stand-in for Minecraft's MoveTowardsTargetGoal: walks to the target while it is within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    private LivingEntity target;
    private double wantedX, wantedY, wantedZ;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        this.target = this.mob.m_5448_();
        if (this.target == null) return false;
        if (this.target.m_20280_(this.mob) > (double) (this.within * this.within)) return false;
        // This aims at the target's exact position; Minecraft picks a random spot up to 16 blocks
        // towards it and fails when none is found.
        this.wantedX = this.target.m_20185_();
        this.wantedY = this.target.m_20186_();
        this.wantedZ = this.target.m_20189_();
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_() && this.target.m_6084_()
                && this.target.m_20280_(this.mob) < (double) (this.within * this.within);
    }

    @Override
    public void m_8041_() { this.target = null; }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
    }
}
