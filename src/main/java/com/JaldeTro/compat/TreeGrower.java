package com.JaldeTro.compat;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class TreeGrower extends AbstractTreeGrower {

	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> arbol;

	public TreeGrower(String nombre,
			Optional<ResourceKey<ConfiguredFeature<?, ?>>> grande,
			Optional<ResourceKey<ConfiguredFeature<?, ?>>> arbol,
			Optional<ResourceKey<ConfiguredFeature<?, ?>>> flores) {
		this.arbol = arbol;
	}

	@Nullable
	@Override
	protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean flores) {
		// Returns the arbol key on every call, whatever random and flores are. Returns null when
		// arbol is empty, which the @Nullable return allows.
		return arbol.orElse(null);
	}
}
