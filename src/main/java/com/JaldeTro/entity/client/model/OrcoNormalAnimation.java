package com.JaldeTro.entity.client.model;

/**
 * Declares no members, just like the plural OrcoNormalAnimations class.
 */
public class OrcoNormalAnimation {
	
	// No animation included.

}
