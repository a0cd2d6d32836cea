/*
 * Declares four sapling tree growers. Each pairs a trotumanmod id with a configured feature key in
 * the middle of three Optional slots and leaves the other two slots empty.
 */
package com.JaldeTro.world.tree;

import com.JaldeTro.compat.TreeGrower;
import com.JaldeTro.world.ModConfiguredFeatures;

import java.util.Optional;

public class ModSaplingGenerators {
    /**
     * Uses the shared ARBOL_MAGICO_KEY constant that ModConfiguredFeatures defines.
     */
    public static final TreeGrower ARBOL_MAGICO = new TreeGrower("trotumanmod:arbol_magico",
            Optional.empty(), Optional.of(ModConfiguredFeatures.ARBOL_MAGICO_KEY), Optional.empty());

    /**
     * The three ARBOL_COLORIDO variants instead build their keys here with registerKey, passing
     * the same name as the path of the grower's id.
     */
    public static final TreeGrower ARBOL_COLORIDO_NARANJA = new TreeGrower("trotumanmod:arbol_colorido_naranja",
            Optional.empty(), Optional.of(ModConfiguredFeatures.registerKey("arbol_colorido_naranja")), Optional.empty());

    public static final TreeGrower ARBOL_COLORIDO_ROJO = new TreeGrower("trotumanmod:arbol_colorido_rojo",
            Optional.empty(), Optional.of(ModConfiguredFeatures.registerKey("arbol_colorido_rojo")), Optional.empty());

    public static final TreeGrower ARBOL_COLORIDO_ROSA = new TreeGrower("trotumanmod:arbol_colorido_rosa",
            Optional.empty(), Optional.of(ModConfiguredFeatures.registerKey("arbol_colorido_rosa")), Optional.empty());
}
