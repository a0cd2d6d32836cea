package com.JaldeTro.entity.client.model;

/**
 * Declares no members, so it supplies no animation or pose data.
 */
public class CiclopeAnimations {
}
