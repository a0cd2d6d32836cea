/*
 * Carries three animation states, walk values, a variant and orc type, and both hand items for a
 * humanoid render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.HumanoidRenderState;
import com.JaldeTro.entity.custom.OrcoNormal;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemStack;

public class OrcoNormalRenderState extends HumanoidRenderState {
	
	public final AnimationState atacarAnimationState = new AnimationState();
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState girarAnimationState = new AnimationState();
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	public int variant;
	/**
	 * Starts as VERDE, so a state that is never filled in still has a type.
	 */
	public OrcoNormal.OrcType orcType = OrcoNormal.OrcType.VERDE;
	/**
	 * Both hand items start as ItemStack.f_41583_ rather than null.
	 */
	public ItemStack mainHandItem = ItemStack.f_41583_;
	public ItemStack offHandItem = ItemStack.f_41583_;

}
