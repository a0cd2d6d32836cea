// Stand-in for Minecraft's Chicken: a small animal that panics when hurt and takes no fall damage (egg laying is not kept).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
    /** isChickenJockey */
    public boolean f_28232_;

    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_28263_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8099_() {
        // No breeding, tempting or parent-following goals here, unlike Minecraft's chicken;
        // breeding instead happens in Animal's aiStep.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /** causeFallDamage: chickens flutter down unhurt. */
    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }

    /** getBreedOffspring: a chick of the same kind. */
    @Override
    public Chicken m_142606_(ServerLevel level, AgeableMob partner) {
        return (Chicken) this.m_6095_().m_20615_(level);
    }
}
