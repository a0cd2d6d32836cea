package com.JaldeTro.entity.custom.corteza;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A BichoCortezaAnimal that fights back. Its only target goal is HurtByTargetGoal, so it attacks
 * only what has hurt it, closing in through MeleeAttackGoal at 1.3 times speed. textura supplies
 * "ciervo_corteza" to the parent class.
 */
public class CiervoCortezaEntity extends BichoCortezaAnimal {
	public CiervoCortezaEntity(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	protected String textura() {
		return "ciervo_corteza";
	}

	@Override
	protected void m_8099_() {
		// Uses slots 0, 2, 6, 7 and 8, with no follow or breeding goals.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.3D, true));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.9D));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// With HurtByTargetGoal as the only target goal, the melee goal has nothing to chase until
		// something damages this mob.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Overrides four attributes on Animal.m_21552_: 16.0, 3.0, 0.25 and 16.0.
		return Animal.m_21552_().m_22268_(Attributes.f_22276_, 16.0D)
				.m_22268_(Attributes.f_22281_, 3.0D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22277_, 16.0D);
	}
}
