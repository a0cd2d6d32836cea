package com.JaldeTro.entity.client.model;

/**
 * Holds no members, so nothing here moves any model part.
 */
public class OrcoNaranjaAnimations {
	// No animations included.
}
