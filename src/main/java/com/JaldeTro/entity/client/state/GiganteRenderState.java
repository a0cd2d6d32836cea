/*
 * Holds per-frame render values for a humanoid giant: three animation states, an attack flag and
 * the item in each hand.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.HumanoidRenderState;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemStack;

/**
 * The three AnimationStates are final. Both hands start out holding f_41583_.
 */
public class GiganteRenderState extends HumanoidRenderState {

	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();
	public boolean isAttacking;
	/**
	 * Both hands keep ItemStack.f_41583_ until whatever fills the state assigns another stack.
	 */
	public ItemStack mainHandItem = ItemStack.f_41583_;
	public ItemStack offHandItem = ItemStack.f_41583_;
}
