// Stand-in for Minecraft's JumpControl: makes the mob jump on the next tick when asked.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl implements Control {
    private final Mob mob;
    protected boolean jump;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    /** jump */
    public void m_24901_() { this.jump = true; }

    /** tick */
    public void m_8124_() {
        this.mob.m_6862_(this.jump);
        this.jump = false;
    }
}
