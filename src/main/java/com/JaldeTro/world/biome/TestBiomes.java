/*
 * Creates resource keys for four biomes in the trotumanmod namespace. Only keys are built here; no
 * biome contents are defined.
 */
package com.JaldeTro.world.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class TestBiomes {

	public static final ResourceKey<Biome> MAGIC_FOREST = register("magic_forest");
	public static final ResourceKey<Biome> BOSQUE_MAGICO_DIM = register("bosque_magico_dim");
	public static final ResourceKey<Biome> PRADERA_MAGICA_DIM = register("pradera_magica_dim");
	public static final ResourceKey<Biome> BOSQUE_AZUL_DIM = register("bosque_azul_dim");



	//Método para crear la clave de registro de un bioma del mod
	public static ResourceKey<Biome> register(String name) {
		// The ResourceKey<Biome> type ties the key to the biome registry. For example,
		// "magic_forest" gives trotumanmod:magic_forest.
		return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("trotumanmod", name));
	}

}
