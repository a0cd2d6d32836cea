package com.JaldeTro.entity.client.model;

/**
 * Declares no members, so it contributes nothing to any animation.
 */
public class NpcAnimations {
	// No animations included.
}
