package com.JaldeTro.entity.client.model;

/**
 * An empty class whose only content is the comment inside.
 */
public class OrcoAnimations {
	// No animations included.
}
