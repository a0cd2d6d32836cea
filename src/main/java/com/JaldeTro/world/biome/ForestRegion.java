package com.JaldeTro.world.biome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.VanillaParameterOverlayBuilder;

public class ForestRegion extends Region {
	public ForestRegion(ResourceLocation name, int weight) {
		// Overworld only; weight is passed through unchanged.
		super(name, RegionType.OVERWORLD, weight);
	}

	//Esta es la clase para hacer region personalizadas
	@Override
	public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
		VanillaParameterOverlayBuilder builder = new VanillaParameterOverlayBuilder();

		// Every combination of the values below becomes a parameter point mapped to MAGIC_FOREST.
		// The two depths and two weirdness slices each multiply the number of points.
		new ParameterUtils.ParameterPointListBuilder()
				.temperature(ParameterUtils.Temperature.span(ParameterUtils.Temperature.FROZEN, ParameterUtils.Temperature.COOL)) // Modificar temperaturas
				.humidity(ParameterUtils.Humidity.span(ParameterUtils.Humidity.ARID, ParameterUtils.Humidity.DRY)) //Modificar humedad
				.continentalness(ParameterUtils.Continentalness.INLAND) //Modificar continentalness (que tan cerca del océano está el bioma)
				.erosion(ParameterUtils.Erosion.span(ParameterUtils.Erosion.EROSION_3, ParameterUtils.Erosion.EROSION_5)) //Modificar erosión (que tan plano o montañoso es el terreno)
				.depth(ParameterUtils.Depth.SURFACE, ParameterUtils.Depth.FLOOR) //Modificar profundidad (supericie o subterráneo/cuevas)
				.weirdness( ParameterUtils.Weirdness.MID_SLICE_NORMAL_ASCENDING, ParameterUtils.Weirdness.MID_SLICE_NORMAL_DESCENDING) //Modificar weirdness (Que tan "raro" es el bioma)

				.build().forEach(point -> builder.add(point, TestBiomes.MAGIC_FOREST)); //Add MAGIC_FOREST a las condiciones anteriores.

		// Only what the builder holds reaches mapper, so every point above is added before any is
		// passed on.
		builder.build().forEach(mapper);
	}
}
