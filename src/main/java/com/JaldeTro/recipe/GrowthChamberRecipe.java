package com.JaldeTro.recipe;

/**
 * Holds no state or behaviour of its own.
 */
public class GrowthChamberRecipe {
}
