// Stand-in for Minecraft's Sheep: only its shape and its young (no mod line reaches its wool).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Shearable;
import net.minecraft.world.level.Level;

public class Sheep extends Animal implements Shearable {
    public Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring: a lamb of the same kind. */
    @Override
    public Sheep m_142606_(ServerLevel level, AgeableMob partner) {
        return (Sheep) this.m_6095_().m_20615_(level);
    }
}
