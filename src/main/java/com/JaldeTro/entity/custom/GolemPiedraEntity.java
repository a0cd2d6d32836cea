/*
 * A boss monster that, on each melee hit against a living target, throws the target away from
 * itself and upward, plays a sound and a particle, and on a 25% roll summons one or two
 * MiniGolemEntity near itself. The number of summons is capped by how many live minis are already
 * within 24 blocks. A ServerBossEvent built in the constructor shows health as a fraction and is
 * visible only while m_5448_ is non-null. Players join and leave the bar through m_6457_ and
 * m_6452_, and renames are passed on to it. Distance despawn is disabled.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Boss de piedra: lanza por los aires a quien golpea y a veces invoca mini
 * golems. Muestra una barra de jefe mientras tiene un objetivo.
 */
public class GolemPiedraEntity extends AnimationMobEntity {

    /**
     * Owned by this entity. It starts hidden, and each m_8107_ call shows or hides it depending on
     * whether there is a current target.
     */
    private final ServerBossEvent bossEvent;

    // Knockback del empujón: fuerza horizontal e impulso vertical.
    private static final double FUERZA_LANZAMIENTO = 2.5D;
    /**
     * Worked example: a target 3 blocks along x and 4 along z gives a unit direction (0.6, 0.8),
     * so the velocity becomes (1.5, 0.9, 2.0).
     */
    private static final double IMPULSO_VERTICAL = 0.9D;

    // Invocación: chance por golpe y tope de minis vivos cerca.
    private static final float PROB_MINI_GOLEM = 0.25f;
    /**
     * Counts every live MiniGolemEntity in the area, including ones this golem did not summon.
     */
    private static final int MAX_MINIS_CERCA = 6;

    public GolemPiedraEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.m_21530_();
        // The bar takes the name m_5446_ returns now; the m_6593_ override keeps it in step after
        // a rename.
        this.bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.NOTCHED_10);
        this.bossEvent.m_8321_(false);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The cast requires that m_7327_ runs with a ServerLevel, which is needed for the particle
        // and the summons.
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        boolean pego = super.m_7327_(target);
        if (pego && target instanceof LivingEntity vivo && vivo.m_6084_()) {
            // Empuja en la dirección del golpe; si están encimados, en una
            // dirección al azar.
            double dx = target.m_20185_() - this.m_20185_();
            double dz = target.m_20189_() - this.m_20189_();
            double len = Math.sqrt(dx * dx + dz * dz);
            // When the two stand almost on the same column, the direction is undefined, so each
            // axis gets a random value in [-0.5, 0.5). If that vector is also near zero, len is
            // forced to 1 so the division never divides by a tiny number.
            if (len < 0.01D) {
                dx = this.f_19796_.m_188500_() - 0.5D;
                dz = this.f_19796_.m_188500_() - 0.5D;
                len = Math.sqrt(dx * dx + dz * dz);
                if (len < 0.01D) len = 1.0D;
            }
            vivo.m_20334_(dx / len * FUERZA_LANZAMIENTO, IMPULSO_VERTICAL, dz / len * FUERZA_LANZAMIENTO);
            vivo.f_19864_ = true;

            this.m_5496_(SoundEvents.f_12363_, 1.0F, 1.0F);
            // Sends one particle at the target's mid-height (its y plus half of m_20206_), with
            // zero spread and speed.
            serverLevel.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + vivo.m_20206_() / 2.0, target.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);

            // The summon roll happens only after a hit that launched a living target, so about one
            // in four of those hits calls invocarMinis.
            if (this.f_19796_.m_188501_() < PROB_MINI_GOLEM) {
                this.invocarMinis(serverLevel, vivo);
            }
            return true;
        }
        return pego;
    }

    /**
     * Counts live minis in the golem's box grown by 24 blocks each way, then spawns 1 or 2 more,
     * stopping at 6. Example: with 5 nearby and cantidad 2, only one spawns, because cerca reaches
     * 6 after the first pass.
     */
    private void invocarMinis(ServerLevel serverLevel, LivingEntity objetivo) {
        // Respeta el tope de minis vivos en el área.
        int cerca = serverLevel.m_6443_(com.JaldeTro.entity.custom.MiniGolemEntity.class,
                this.m_20191_().m_82400_(24.0D), g -> g.m_6084_()).size();
        if (cerca >= MAX_MINIS_CERCA) return;
        int cantidad = 1 + this.f_19796_.m_188503_(2);
        for (int i = 0; i < cantidad && cerca < MAX_MINIS_CERCA; i++, cerca++) {
            MiniGolemEntity mini = ModEntities.MINI_GOLEM.m_20615_(serverLevel);
            // A null from the factory skips that slot, but the loop header still increments cerca,
            // so that slot counts toward the cap.
            if (mini == null) continue;
            double angulo = this.f_19796_.m_188500_() * Math.PI * 2.0;
            // The spawn point lies on a ring 2 to 4 blocks from the golem at a random angle, at
            // the golem's own y.
            double distancia = 2.0 + this.f_19796_.m_188500_() * 2.0;
            double x = this.m_20185_() + Math.cos(angulo) * distancia;
            double z = this.m_20189_() + Math.sin(angulo) * distancia;
            mini.m_6021_(x, this.m_20186_(), z);
            // Each new mini aims at the target that was just hit before it is added to the level.
            mini.m_6710_(objetivo);
            serverLevel.m_7967_(mini);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Progress is health over max health, so 150 of 200 shows 0.75.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        this.bossEvent.m_8321_(this.m_5448_() != null);
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Each player passed here is registered with the bar, and m_6452_ unregisters them, so the
        // two overrides must stay paired.
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_6593_(Component name) {
        super.m_6593_(name);
        this.bossEvent.m_6456_(this.m_5446_());
    }

    // Sin despawn.
    @Override
    public boolean m_6785_(double distanceSquared) {
        // Returning false for any distance keeps the boss from despawning, however far away the
        // players are.
        return false;
    }

    @Override
    public void m_6043_() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 200)
                .m_22268_(Attributes.f_22281_, 8)
                .m_22268_(Attributes.f_22279_, 0.12)
                .m_22268_(Attributes.f_22277_, 20);
    }
}
