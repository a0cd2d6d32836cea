/*
 * Declares four accessors that each return an AnimationState, one each for the idle, walk, attack
 * and alerta animations.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.world.entity.AnimationState;

public interface AnimatedMob {
    AnimationState idleAnimationState();
    AnimationState walkAnimationState();
    AnimationState attackAnimationState();
    AnimationState alertaAnimationState();
}
