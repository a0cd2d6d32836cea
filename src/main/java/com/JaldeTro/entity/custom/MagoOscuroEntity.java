/*
 * A single-skin ranged caster that targets players, shoots, and sometimes teleports when struck.
 * The goals added in m_8099_ include a RangedAttackGoal, which uses m_6504_ to launch either a
 * SmallFireball or a ProyectilBruja along the direction to the target. On a ServerLevel, m_6469_
 * lets the parent apply the damage first. It then may call teletransportar, which tries up to ten
 * random spots and leaves particles and a sound where the mob stood.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.projectile.ProyectilBruja;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MagoOscuroEntity extends SkinMobEntity implements RangedAttackMob {

    public MagoOscuroEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 25; // experiencia al matarlo
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on m_33035_ rather than the m_21552_ base used by the other mobs here, then sets
        // 60.0, 4.0, 0.27 and 24.0.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22284_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.27)
                .m_22268_(Attributes.f_22277_, 24.0);
    }

    @Override
    public List<String> getTextures() {
        return List.of("skins/mago/mago_oscuro.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Ataque a distancia con proyectiles
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0, 30, 50, 16.0F));
        // Retaliation against whoever hurt it comes first at priority 1; otherwise the nearest
        // Player is picked, with true requiring it to be seen.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_6504_(LivingEntity target, float fuerza) {
        // Normalising the offset between the two points gives a unit vector, so the factors below
        // (0.6 and 0.3) set the launch power per axis directly.
        Vec3 dir = new Vec3(
                target.m_20185_() - this.m_20185_(),
                target.m_20188_() - this.m_20188_(),
                target.m_20189_() - this.m_20189_()
        ).m_82541_();

        // A draw below 0.3 picks the fireball, about 30% of shots; e.g. a unit direction gives the
        // fireball twice the per-axis power of the 0.3 used for ProyectilBruja.
        if (this.f_19796_.m_188501_() < 0.3F) {
            // Bola de fuego
            SmallFireball bola = new SmallFireball(this.m_9236_(), this,
                    dir.f_82479_ * 0.6, dir.f_82480_ * 0.6, dir.f_82481_ * 0.6);
            // The fireball starts one block out along x and z and 0.2 lower, in front of the
            // caster rather than at its centre.
            bola.m_6034_(this.m_20185_() + dir.f_82479_, this.m_20188_() - 0.2, this.m_20189_() + dir.f_82481_);
            this.m_9236_().m_7967_(bola);
            this.m_5496_(SoundEvents.f_11705_, 1.0F, 0.8F);
        } else {
            ProyectilBruja proyectil = new ProyectilBruja(this.m_9236_(), this,
                    dir.f_82479_ * 0.3, dir.f_82480_ * 0.3, dir.f_82481_ * 0.3);
            proyectil.m_6034_(this.m_20185_(), this.m_20188_(), this.m_20189_());
            this.m_9236_().m_7967_(proyectil);
            this.m_5496_(SoundEvents.f_11862_, 1.0F, 1.0F);
        }

        // The main-hand swing plays after either kind of shot.
        this.m_6674_(InteractionHand.MAIN_HAND);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The teleport check is made only on a ServerLevel; elsewhere the damage call goes
        // straight to the parent.
        if (this.m_9236_() instanceof ServerLevel level) {
            boolean herido = super.m_6469_(source, amount);
            // The parent call comes first, so no teleport happens unless damage was applied and
            // m_6084_ still holds afterwards. The source's entity must also be a LivingEntity
            // within squared distance 9.0, and a 30% roll must pass. The parent's result is
            // returned in every case.
            if (herido && this.m_6084_()
                    && source.m_7639_() instanceof LivingEntity atacante
                    && this.m_20280_(atacante) < 9.0 // solo cuerpo a cuerpo (< 3 bloques)
                    && this.f_19796_.m_188501_() < 0.3F) {
                teletransportar(level);
            }
            return herido;
        }
        return super.m_6469_(source, amount);
    }

    private void teletransportar(ServerLevel level) {
        // Each try picks x and z within ±6 blocks at the current height, e.g. a draw of 0.75 gives
        // +3. The first position m_20984_ accepts ends the method, and if all ten fail no
        // particles or sound are produced.
        for (int i = 0; i < 10; i++) {
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 12.0;
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 12.0;
            // The position is read before m_20984_ is called, so the effects below use the spot
            // from before the call.
            double ox = this.m_20185_(), oy = this.m_20186_(), oz = this.m_20189_();
            if (this.m_20984_(x, this.m_20186_(), z, true)) {
                level.m_8767_(ParticleTypes.f_123760_, ox, oy + 1.0, oz, 30, 0.3, 0.6, 0.3, 0.2);
                level.m_6263_(null, ox, oy, oz, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 0.8F);
                return;
            }
        }
    }

    @Override
    public boolean m_6785_(double distancia) {
        return false; // nunca desaparece
    }
}
