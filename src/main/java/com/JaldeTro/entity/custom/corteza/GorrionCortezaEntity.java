package com.JaldeTro.entity.custom.corteza;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A small, skittish BichoCortezaAnimal. It has panic and player-avoidance goals but no
 * look-at-player goal. After the inherited update, its m_8107_ override damps downward motion
 * whenever it is airborne.
 */
public class GorrionCortezaEntity extends BichoCortezaAnimal {
	public GorrionCortezaEntity(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	protected String textura() {
		return "gorrion_corteza";
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.6D));
		// Uses a smaller avoidance radius than the rabbit, 5.0, with speeds of 1.2 and 1.6.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 5.0F, 1.2D, 1.6D));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Glide: slow the fall and cancel fall damage
		Vec3 velocidad = this.m_20184_();
		// Acts only while m_20096_ is false and the vertical velocity is negative. Each call
		// multiplies that velocity by 0.6, so -0.5 becomes -0.3 in that step.
		if(!this.m_20096_() && velocidad.f_82480_ < 0.0D) {
			this.m_20256_(velocidad.m_82542_(1.0D, 0.6D, 1.0D));
			this.m_183634_();
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Animal.m_21552_().m_22268_(Attributes.f_22276_, 3.0D)
				.m_22268_(Attributes.f_22279_, 0.3D);
	}
}
