/*
 * Applies an AnimationDefinition to a bare ModelPart tree by wrapping the root in Host, a minimal
 * HierarchicalModel that serves as the target for KeyframeAnimations. The apply variants differ
 * only in how the time and scale are chosen: from an AnimationState, given directly, derived from
 * walk values, or fixed at zero. Every call passes the same static scratch vector, CACHE, which
 * all instances share.
 */
package com.JaldeTro.compat.client;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;

public final class KeyframeAnimation {

    private static final Vector3f CACHE = new Vector3f();

    private final AnimationDefinition definition;
    private final Host host;

    private KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
        this.definition = definition;
        this.host = new Host(root);
    }

    public static KeyframeAnimation of(AnimationDefinition definition, ModelPart root) {
        return new KeyframeAnimation(definition, root);
    }

    public void apply(AnimationState state, float ageInTicks) {
        this.apply(state, ageInTicks, 1.0F);
    }

    public void apply(AnimationState state, float ageInTicks, float speed) {
        // speed goes only to m_216974_; inside the callback the keyframes get the state's
        // m_216981_ value as the time and a fixed scale of 1.0.
        state.m_216974_(ageInTicks, speed);
        state.m_216979_(s -> KeyframeAnimations.m_232319_(this.host, this.definition,
                s.m_216981_(), 1.0F, CACHE));
    }

    public void apply(long millis, float scale) {
        KeyframeAnimations.m_232319_(this.host, this.definition, millis, scale, CACHE);
    }

    public void applyWalk(float walkPos, float walkSpeed, float maxSpeed, float scaleFactor) {
        // Example: walkPos 2 with maxSpeed 1 gives time 100, and walkSpeed 0.5 with scaleFactor 3
        // gives 1.5, which is capped to a scale of 1.0.
        long time = (long) (walkPos * 50.0F * maxSpeed);
        float scale = Math.min(walkSpeed * scaleFactor, 1.0F);
        KeyframeAnimations.m_232319_(this.host, this.definition, time, scale, CACHE);
    }

    public void applyStatic() {
        // Applies the definition at time 0 with scale 1.
        KeyframeAnimations.m_232319_(this.host, this.definition, 0L, 1.0F, CACHE);
    }

    // Minimal model wrapping a root part so keyframe animations can be applied to it
    private static final class Host extends HierarchicalModel<Entity> {
        private final ModelPart root;

        Host(ModelPart root) {
            this.root = root;
        }

        @Override
        public ModelPart m_142109_() {
            return this.root;
        }

        /**
         * Left empty, so the pose comes only from the keyframe calls.
         */
        @Override
        public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount,
                float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}
