package com.JaldeTro.world;

/**
 * Declares no fields or methods, so loading it sets nothing up.
 */
public class ModConfiguredFeatures {
}
