// Stand-in for Minecraft's OpenDoorGoal: opens the door the mob walks into, and closes it again after a while if asked to.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends DoorInteractGoal {
    private final boolean closeDoor;
    private int forgetTime;

    public OpenDoorGoal(Mob mob, boolean closeDoor) {
        super(mob);
        this.closeDoor = closeDoor;
    }

    @Override
    public boolean m_8045_() {
        return this.closeDoor && this.forgetTime > 0 && super.m_8045_();
    }

    @Override
    public void m_8056_() {
        this.forgetTime = 20;
        this.m_25195_(true);
    }

    @Override
    public void m_8041_() {
        this.m_25195_(false);
    }

    @Override
    public void m_8037_() {
        --this.forgetTime;
        super.m_8037_();
    }
}
