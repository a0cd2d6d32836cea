/*
 * Defines a slow, passive animal with a single texture variant: its attribute builder, one texture
 * path, a variant count of 1 and four AI goals, where a lower priority number wins when goals
 * compete.
 */
package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.entity.custom.VariantAnimationAnimalEntity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Caracol de Raíz: fauna lenta e inofensiva de El Bosque Mágico. */
public class CaracolRaizEntity extends VariantAnimationAnimalEntity {

    public CaracolRaizEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from Animal's default builder and sets three attribute values on it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22279_, 0.12D);
    }

    @Override
    public List<String> getTextures() {
        // Immutable one-entry list; its size matches getVariantCount, so both must change
        // together.
        return List.of("corteza/caracol_raiz.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }

    @Override
    protected void m_8099_() {
        // Floating at priority 0 outranks strolling (5, at 0.8 speed), watching players within 6
        // blocks (6) and idle looking around (7).
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }
}
