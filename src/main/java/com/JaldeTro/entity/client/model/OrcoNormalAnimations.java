package com.JaldeTro.entity.client.model;

/**
 * Contains no members, so OrcoNormalModel animates itself in func_78087_a.
 */
public class OrcoNormalAnimations {
	// No animations included.
}
