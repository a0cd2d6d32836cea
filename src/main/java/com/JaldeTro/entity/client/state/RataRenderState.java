/*
 * Carries walk and attack animation states and an isAttacking flag; rataModel.setupAnim reads
 * attackAnimationState.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class RataRenderState extends LivingEntityRenderState {

	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();
	public boolean isAttacking;

}
