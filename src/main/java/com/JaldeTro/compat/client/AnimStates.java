/*
 * Copies both fields of one AnimationState onto another, so dst continues from src's state.
 */
package com.JaldeTro.compat.client;

import net.minecraft.world.entity.AnimationState;

public final class AnimStates {

	private AnimStates() {
	}

	public static void copy(AnimationState dst, AnimationState src) {
		dst.f_216970_ = src.f_216970_;
		dst.f_216971_ = src.f_216971_;
	}
}
