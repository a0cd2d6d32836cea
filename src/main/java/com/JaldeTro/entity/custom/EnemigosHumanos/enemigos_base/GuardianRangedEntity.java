/*
 * Turns a guardian into an archer. The constructor tags it as ranged, addSpecificTypeGoals adds a
 * bow attack goal and m_8099_ adds retaliation against whoever hurts it. When the goal fires,
 * m_6504_ spawns an arrow aimed by calculateSimpleTrajectory, gated by attackCooldown, which
 * m_8119_ counts down once per tick. m_6710_ keeps the main hand in use while a target is set and
 * stops using it when the target is cleared.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class GuardianRangedEntity extends GuardianEntity implements RangedAttackMob {
    private static final double ARROW_VELOCITY = 3.0D;

    /**
     * Ticks left before m_6504_ may shoot again; shot requests that arrive while it is above zero
     * are dropped without effect.
     */
    private int attackCooldown = 0;


    public GuardianRangedEntity(EntityType<? extends Monster> entityType, Level level, ItemStack weapon, int maxHomeDistance, int rango_busqueda) {
        super(entityType, level, weapon, maxHomeDistance, rango_busqueda);
        this.guardianType = GuardianTypes.RANGED;

    }

    protected void addSpecificTypeGoals() {
        // Speed modifier 1.0, a 20-tick attack interval and a 20.0 attack radius; this interval
        // and attackCooldown both limit the firing rate, so the longer of the two decides.
        this.f_21345_.m_25352_(1, new RangedBowAttackGoal<>(this, 1.0D, 20, 20.0F));
    }

    protected void m_8099_() {
        super.m_8099_();
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }


    public void m_6504_(LivingEntity target, float pullProgress) {
        if (this.attackCooldown > 0) return;
        // The next shot is allowed 30 to 59 ticks later, since the random bound of 30 is
        // exclusive.
        this.attackCooldown = 30 + this.m_217043_().m_188503_(30);
        this.m_21205_();
        ItemStack arrowStack = new ItemStack(Items.f_42412_);
        AbstractArrow arrow = ProjectileUtil.m_37300_(this, arrowStack, pullProgress);
        // The arrow starts at the archer's horizontal position, 0.1 below its m_20188_ height.
        arrow.m_6034_(this.m_20185_(), this.m_20188_() - 0.1D, this.m_20189_());
        double[] trajectory = this.calculateSimpleTrajectory(target, pullProgress);
        if (trajectory != null) {
            double dx = trajectory[0];
            double dy = trajectory[1];
            double dz = trajectory[2];
            double velocity = trajectory[3];
            arrow.m_36781_((double)pullProgress);
            arrow.m_36762_(true);
            // Direction comes from the trajectory and speed from the pull-scaled velocity, with
            // inaccuracy 1.0.
            arrow.m_6686_(dx, dy, dz, (float)velocity, 1.0F);
            arrow.m_5602_(this);
            this.m_9236_().m_7967_(arrow);
            this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
    }

    private double[] calculateSimpleTrajectory(LivingEntity target, float pullProgress) {
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        double dy = target.m_20186_() + (double)target.m_20192_() * 0.7D - (this.m_20186_() + (double)this.m_20192_());
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Draw strength scales speed between 60 and 100 percent of ARROW_VELOCITY: pullProgress 0
        // gives 1.8 and 1.0 gives 3.0.
        double velocity = ARROW_VELOCITY * (0.6D + (double)pullProgress * 0.4D);
        double gravityFactor = horizontalDistance * 0.005D;
        double dirX = dx / horizontalDistance;
        double dirZ = dz / horizontalDistance;
        // The vertical part is the slope to a point at 0.7 of the target's m_20192_ height, plus
        // an upward bias that grows with range; at 20 blocks the bias is 0.1, so a target at that
        // level gets dirY 0.1 while dirX and dirZ stay a unit vector.
        double dirY = dy / horizontalDistance + gravityFactor;
        return new double[]{dirX, dirY, dirZ, velocity};
    }


    public void m_6710_(LivingEntity target) {
        super.m_6710_(target);
        if (target != null) {
            this.m_6672_(InteractionHand.MAIN_HAND);
        } else {

            this.m_5810_();
        }

    }

    public void m_8119_() {
        super.m_8119_();
        if (this.attackCooldown > 0) --this.attackCooldown;


    }

}
