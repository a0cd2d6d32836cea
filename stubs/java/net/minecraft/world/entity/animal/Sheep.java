// Stand-in for Minecraft's Sheep: its shape, health and young (no mod line reaches its wool).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Shearable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Sheep extends Animal implements Shearable {
    public Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_29873_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.23D);
    }

    /** getBreedOffspring: a lamb of the same kind. */
    @Override
    public Sheep m_142606_(ServerLevel level, AgeableMob partner) {
        return (Sheep) this.m_6095_().m_20615_(level);
    }
}
