/*
 * Holds the trunk placer type for HongoPLacer, built from that class's codec, and registers it
 * under trotumanmod:hongo_placer in a BuiltInRegistries registry through Platform.register.
 */
package com.JaldeTro.world.tree;

import com.JaldeTro.platform.Platform;
import com.JaldeTro.world.tree.custom.HongoPLacer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

public class ModHongoPlacerTypes {

    /**
     * HongoPLacer's type getter returns this same instance, which ties the placer to this
     * registered entry.
     */
    public static final TrunkPlacerType<HongoPLacer> HONGO_PLACER = new TrunkPlacerType(HongoPLacer.CODEC);

    public static void registerTrunkPlacers() {
        Platform.register(BuiltInRegistries.f_256920_, new ResourceLocation("trotumanmod", "hongo_placer"), HONGO_PLACER);
    }
}
