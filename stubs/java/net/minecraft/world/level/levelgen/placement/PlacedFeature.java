// Stand-in for Minecraft's PlacedFeature: a configured feature with its placement rules kept as written (no terrain generation runs them).
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import com.google.gson.JsonElement;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * @param feature the configured feature it places (Mojang name; only the stand-in reads it)
 * @param placement the placement rules as written in data (Mojang name; only the stand-in reads it)
 */
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<JsonElement> placement) {
}
