package com.JaldeTro.entity.client.model;

/**
 * Contains no members, so no pose or motion comes from here.
 */
public class NpcNeutralAnimations {
	// No animations included.
}
