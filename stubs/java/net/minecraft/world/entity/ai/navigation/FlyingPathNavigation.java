// Stand-in for Minecraft's FlyingPathNavigation: straight-line navigation that also counts height.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    private boolean canOpenDoors;

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** setCanOpenDoors */
    public void m_26440_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }

    @Override
    protected double reachY() {
        return 0.5D;
    }
}
