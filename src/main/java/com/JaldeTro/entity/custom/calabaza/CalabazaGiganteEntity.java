package com.JaldeTro.entity.custom.calabaza;

import com.JaldeTro.entity.custom.flor.PlantaInvocadaEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A summoned plant mob with heavy melee stats, built on PlantaInvocadaEntity. Both the attack
 * override and the event handler set golpe to GOLPE: the attacking side sets it directly, and
 * other sides get it through event byte 4. The m_8107_ override counts golpe down, so getGolpe
 * reads 10 right after a swing and 0 ten calls later.
 */
public class CalabazaGiganteEntity extends PlantaInvocadaEntity {
	/**
	 * Length of the hit countdown, counted in calls to m_8107_.
	 */
	public static final int GOLPE = 10;

	/**
	 * Runs from GOLPE down to 0; the guarded decrement keeps it from going negative.
	 */
	private int golpe;

	public CalabazaGiganteEntity(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from PathfinderMob.m_21552_ and overrides seven attributes, 80.0 for the first
		// and 20.0 for the last.
		return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 80.0D)
				.m_22268_(Attributes.f_22281_, 10.0D)
				.m_22268_(Attributes.f_22282_, 1.5D)
				.m_22268_(Attributes.f_22284_, 4.0D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22278_, 0.8D)
				.m_22268_(Attributes.f_22277_, 20.0D);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// MeleeAttackGoal moves at 1.1 times speed and keeps chasing a target it cannot see.
		// seguirDueno fills slot 3 at 1.2, and objetivos gets 1 after the movement goals are
		// added.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
		seguirDueno(3, 1.2D);
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.7D));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 10.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		objetivos(1);
	}

	@Override
	public boolean m_7327_(Entity target) {
		ServerLevel level = (ServerLevel)this.m_9236_();
		// Set before the inherited attack, so the countdown and the event start even when the hit
		// fails.
		this.golpe = GOLPE;
		// Tell clients to start the hit animation
		level.m_7605_(this, (byte)4);
		boolean ok = super.m_7327_(target);
		if(ok) {
			// On a hit, adds 0.45 to the target's vertical velocity and spawns 6 particles spread
			// 0.3 on each axis, centred 1.0 above the target's m_20186_.
			target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.45D, 0.0D));
			this.m_5496_(SoundEvents.f_12057_, 1.0F, 0.7F);
			level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + 1.0D, target.m_20189_(), 6, 0.3D, 0.3D, 0.3D, 0.1D);
		}
		return ok;
	}

	@Override
	public void m_7822_(byte evento) {
		// Byte 4 is handled here to copy the attacker's golpe reset; every other byte goes to the
		// parent handler.
		if(evento == 4) {
			this.golpe = GOLPE;
		} else {
			super.m_7822_(evento);
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if(this.golpe > 0) {
			this.golpe--;
		}
	}

	public int getGolpe() {
		return this.golpe;
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState state) {
		// Plays one fixed sound at volume and pitch 0.8 and ignores pos and state.
		this.m_5496_(SoundEvents.f_12010_, 0.8F, 0.8F);
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_12634_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12630_;
	}
}
