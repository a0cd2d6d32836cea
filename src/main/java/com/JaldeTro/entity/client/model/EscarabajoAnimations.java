/*
 * Holds three shared animation definitions for the escarabajo, each built with a 0.0F argument and
 * finished at once, with nothing added in between.
 */
package com.JaldeTro.entity.client.model;

import net.minecraft.client.animation.AnimationDefinition;

// ============================================
// ANIMACIONES - Escarabajo
// ============================================
public class EscarabajoAnimations {
	/**
	 * The same two-call chain is used for dile, Caminar and Golpe, so none of them carries any
	 * keyframes.
	 */
	public static final AnimationDefinition dile = AnimationDefinition.Builder.m_232275_(0.0F).m_232282_();
	public static final AnimationDefinition Caminar = AnimationDefinition.Builder.m_232275_(0.0F).m_232282_();
	public static final AnimationDefinition Golpe = AnimationDefinition.Builder.m_232275_(0.0F).m_232282_();
}
