/*
 * Declares one tree grower, under the id trotumanmod:hongobrillante, that fills only its middle
 * Optional slot, with ModConfiguredFeatures.HONGO_KEY.
 */
package com.JaldeTro.world.tree;

import com.JaldeTro.compat.TreeGrower;
import com.JaldeTro.world.ModConfiguredFeatures;

import java.util.Optional;

public class ModFungusGenerators {

    public static final TreeGrower FUNGUS = new TreeGrower("trotumanmod:hongobrillante",
            Optional.empty(), Optional.of(ModConfiguredFeatures.HONGO_KEY), Optional.empty());
}
