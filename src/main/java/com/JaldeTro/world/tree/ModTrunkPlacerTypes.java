/*
 * Creates trunk placer types for PineTrunkPlacer and ArbolColoridoTrunkPlacer from their codecs.
 * registerTrunkPlacers then adds both to a BuiltInRegistries registry under trotumanmod ids
 * through Platform.register, the same way ModHongoPlacerTypes registers HONGO_PLACER.
 */
package com.JaldeTro.world.tree;

import com.JaldeTro.platform.Platform;
import com.JaldeTro.world.tree.custom.ArbolColoridoTrunkPlacer;
import com.JaldeTro.world.tree.custom.PineTrunkPlacer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

public class ModTrunkPlacerTypes {

    public static final TrunkPlacerType<PineTrunkPlacer> PINE_TRUNK_PLACER = new TrunkPlacerType<>(PineTrunkPlacer.CODEC);
    public static final TrunkPlacerType<ArbolColoridoTrunkPlacer> ARBOL_COLORIDO_TRUNK_PLACER = new TrunkPlacerType<>(ArbolColoridoTrunkPlacer.CODEC);

    public static void registerTrunkPlacers() {
        // The path of each id is the snake_case form of its field name, and it is the id the type
        // is stored under in the registry.
        Platform.register(BuiltInRegistries.f_256920_, new ResourceLocation("trotumanmod", "pine_trunk_placer"), PINE_TRUNK_PLACER);
        Platform.register(BuiltInRegistries.f_256920_, new ResourceLocation("trotumanmod", "arbol_colorido_trunk_placer"), ARBOL_COLORIDO_TRUNK_PLACER);
    }
}
