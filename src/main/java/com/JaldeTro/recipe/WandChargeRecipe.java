package com.JaldeTro.recipe;

/**
 * Declares no members; wand charging is handled in OccultistRecipes.
 */
public class WandChargeRecipe {}
