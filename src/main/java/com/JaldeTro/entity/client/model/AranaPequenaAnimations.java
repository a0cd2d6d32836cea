package com.JaldeTro.entity.client.model;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Clips without keyframe data (none is in the tree): each one keys no bone, so it moves no part.
 */
public class AranaPequenaAnimations {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0.0F).m_232282_();
	public static final AnimationDefinition Caminar = AnimationDefinition.Builder.m_232275_(0.0F).m_232282_();
	public static final AnimationDefinition atacar = AnimationDefinition.Builder.m_232275_(0.0F).m_232282_();
}
