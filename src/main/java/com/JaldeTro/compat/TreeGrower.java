package com.JaldeTro.compat;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class TreeGrower extends AbstractTreeGrower {

	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> arbol;
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> flores;

	public TreeGrower(String nombre,
			Optional<ResourceKey<ConfiguredFeature<?, ?>>> grande,
			Optional<ResourceKey<ConfiguredFeature<?, ?>>> arbol,
			Optional<ResourceKey<ConfiguredFeature<?, ?>>> flores) {
		this.arbol = arbol;
		this.flores = flores;
	}

	@Nullable
	@Override
	protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean flores) {
		// Near flowers the flores key is used when there is one, else the arbol key. Returns null
		// when that is empty, which the @Nullable return allows.
		return flores && this.flores.isPresent() ? this.flores.get() : arbol.orElse(null);
	}
}
