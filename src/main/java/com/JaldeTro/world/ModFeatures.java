/*
 * Registers one tree feature under trotumanmod:centered_pine_tree and keeps the returned instance
 * in a public field.
 */
package com.JaldeTro.world;

import com.JaldeTro.platform.Platform;
import com.JaldeTro.world.feature.CenteredTreeFeature;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class ModFeatures {
    /**
     * Stays null until registerFeatures has run.
     */
    public static Feature<TreeConfiguration> CENTERED_PINE_TREE;
    private static boolean registered = false;

    public static void registerFeatures() {
        // The flag turns repeat calls into no-ops, so the feature is registered at most once.
        if (registered) return;
        registered = true;

        CENTERED_PINE_TREE = Platform.register(
                BuiltInRegistries.f_256810_,
                new ResourceLocation("trotumanmod", "centered_pine_tree"),
                new CenteredTreeFeature()
        );
    }
}
