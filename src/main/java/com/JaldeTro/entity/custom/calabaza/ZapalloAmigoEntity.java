package com.JaldeTro.entity.custom.calabaza;

import com.JaldeTro.entity.custom.flor.PlantaInvocadaEntity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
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

/**
 * A lighter summoned plant on PlantaInvocadaEntity, with the same goal layout as the giant pumpkin
 * but faster chase and follow speeds, a shorter look distance and lower base stats. It has no hit
 * countdown, and its two sound hooks return fixed events.
 */
public class ZapalloAmigoEntity extends PlantaInvocadaEntity {
	public ZapalloAmigoEntity(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Overrides four attributes on PathfinderMob.m_21552_: 18.0, 4.0, 0.3 and 20.0.
		return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 18.0D)
				.m_22268_(Attributes.f_22281_, 4.0D)
				.m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22277_, 20.0D);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Chases at 1.2 and follows the owner at 1.3 through seguirDueno, so following is faster
		// than chasing.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
		seguirDueno(3, 1.3D);
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// objetivos(1) runs after all the goals above are in place.
		objetivos(1);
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
