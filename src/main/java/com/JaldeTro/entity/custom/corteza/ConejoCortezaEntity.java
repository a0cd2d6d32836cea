package com.JaldeTro.entity.custom.corteza;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A timid BichoCortezaAnimal with no attack goals. It panics at 2.0 times speed, flees players
 * within 8.0, and otherwise wanders and looks around; textura gives "conejo_corteza".
 */
public class ConejoCortezaEntity extends BichoCortezaAnimal {
	public ConejoCortezaEntity(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	protected String textura() {
		return "conejo_corteza";
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 2.0D));
		// AvoidEntityGoal flees players within 8.0 at a walk speed of 1.4 and a sprint speed of
		// 1.9. PanicGoal in slot 1 comes before it.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 8.0F, 1.4D, 1.9D));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets only two attributes, 4.0 and 0.3; every other value comes from Animal.m_21552_.
		return Animal.m_21552_().m_22268_(Attributes.f_22276_, 4.0D)
				.m_22268_(Attributes.f_22279_, 0.3D);
	}
}
