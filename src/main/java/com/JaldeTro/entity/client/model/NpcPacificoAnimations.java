package com.JaldeTro.entity.client.model;

/**
 * No members are declared here, so it drives no animation at all.
 */
public class NpcPacificoAnimations {
	// No animations included.
}
