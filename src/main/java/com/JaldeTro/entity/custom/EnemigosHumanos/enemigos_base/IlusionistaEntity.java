/*
 * Makes a guardian a caster that throws ProyectilBruja projectiles. It is tagged as ranged, fights
 * through IlusionistaAttackGoal and retaliates through HurtByTargetGoal. m_6504_ launches one
 * projectile straight at the target. Two public timers, for arrows and summons, count down once
 * per tick in m_8119_, and m_6710_ raises the main hand while a target is set and lowers it
 * otherwise.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

import com.JaldeTro.entity.ia.IlusionistaAttackGoal;
import com.JaldeTro.entity.projectile.ProyectilBruja;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class IlusionistaEntity extends GuardianEntity implements RangedAttackMob {

    private static final double ARROW_VELOCITY = 3.0D;

    private int attackCooldown = 0;
    public static final int ARROW_COOLDOWN_TICKS = 40;   // 20 ticks = 1 segundo, ajusta a gusto
    public static final int SUMMON_COOLDOWN_TICKS = 600;  // 30 segundos entre invocaciones

    /**
     * Both timers are public and only decremented in this class, one per tick, stopping at zero.
     */
    public int arrowCooldownTimer = 0;
    public int summonCooldownTimer = 0;


    public IlusionistaEntity(EntityType<? extends Monster> entityType, Level level, ItemStack weapon, int maxHomeDistance, int rango_busqueda) {
        super(entityType, level, weapon, maxHomeDistance, rango_busqueda);
        this.guardianType = GuardianTypes.RANGED;

    }

    protected void addSpecificTypeGoals() {

        this.f_21345_.m_25352_(1, new IlusionistaAttackGoal(this));
    }

    protected void m_8099_() {
        super.m_8099_();
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }


    public void m_6504_(LivingEntity target, float pullProgress) {
        // Aims at the target's m_20188_ height with no drop compensation, unlike the archer; the
        // offset is then normalised to a unit vector.
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20188_() - this.m_20188_();
        double dz = target.m_20189_() - this.m_20189_();

        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        dx /= dist;
        dy /= dist;
        dz /= dist;

        // Scaling the unit direction gives a fixed 0.25 magnitude whatever the distance, so a
        // target due east yields (0.25, 0, 0).
        double speed = 0.25;

        // Instanciamos tu proyectil custom directamente
        ProyectilBruja proyectil = new ProyectilBruja(this.m_9236_(), this, dx * speed, dy * speed, dz * speed);

        // Lo posicionamos donde dispara la entidad
        proyectil.m_6034_(this.m_20185_(), this.m_20188_(), this.m_20189_());

        // Lo añadimos al mundo
        this.m_9236_().m_7967_(proyectil);
    }






    /**
     * Uses the archer's aiming maths: velocity from 1.8 to 3.0 depending on pullProgress, and a
     * vertical slope to 0.7 of the target's m_20192_ height plus 0.005 per block of horizontal
     * distance.
     */
    public double[] calculateSimpleTrajectory(LivingEntity target, float pullProgress) {
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        double dy = target.m_20186_() + (double)target.m_20192_() * 0.7D - (this.m_20186_() + (double)this.m_20192_());
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        double velocity = ARROW_VELOCITY * (0.6D + (double)pullProgress * 0.4D);
        double gravityFactor = horizontalDistance * 0.005D;
        double dirX = dx / horizontalDistance;
        double dirZ = dz / horizontalDistance;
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

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Each timer drops by one per tick and stops at zero, so a timer set to 600 clears after
        // 600 ticks.
        if (arrowCooldownTimer > 0) arrowCooldownTimer--;
        if (summonCooldownTimer > 0) summonCooldownTimer--;
    }


}
