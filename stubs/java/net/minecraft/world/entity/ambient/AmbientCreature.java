// Stand-in for Minecraft's AmbientCreature: a harmless mob that can't be leashed.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AmbientCreature extends Mob {
    protected AmbientCreature(EntityType<? extends AmbientCreature> type, Level level) {
        super(type, level);
    }

    /** canBeLeashed */
    @Override
    public boolean m_6573_(Player player) { return false; }
}
