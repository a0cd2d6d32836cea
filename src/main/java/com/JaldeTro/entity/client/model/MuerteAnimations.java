package com.JaldeTro.entity.client.model;

/**
 * Declares no fields or methods, so it defines no animation.
 */
public class MuerteAnimations {
}
