/*
 * Base for bark creatures with two skins chosen by biome. On spawn, m_6518_ checks the biome at
 * the mob's own position with pielMagica and stores variant 1 for any of the four magic biomes,
 * otherwise 0. getTextures returns the plain path and the _magico path in that same order, built
 * from the textura name that each subclass supplies.
 */
package com.JaldeTro.entity.custom.corteza;

import com.JaldeTro.entity.custom.VariantAnimationAnimalEntity;
import com.JaldeTro.world.biome.TestBiomes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

import org.jetbrains.annotations.Nullable;

public abstract class BichoCortezaAnimal extends VariantAnimationAnimalEntity {

	protected BichoCortezaAnimal(EntityType<? extends Animal> tipo, Level nivel) {
		super(tipo, nivel);
	}

	/**
	 * Texture base name; a subclass returning "pino" gets corteza/pino.png and
	 * corteza/pino_magico.png.
	 */
	protected abstract String textura();

	public static boolean pielMagica(LevelReader level, BlockPos pos) {
		Holder<Biome> bioma = level.m_204166_(pos);
		return bioma.m_203565_(TestBiomes.MAGIC_FOREST)
				|| bioma.m_203565_(TestBiomes.BOSQUE_MAGICO_DIM)
				|| bioma.m_203565_(TestBiomes.PRADERA_MAGICA_DIM)
				|| bioma.m_203565_(TestBiomes.BOSQUE_AZUL_DIM);
	}

	@Override
	public List<String> getTextures() {
		return List.of("corteza/" + textura() + ".png", "corteza/" + textura() + "_magico.png");
	}

	@Override
	public int getVariantCount() {
		// Matches the two entries of getTextures and the two values, 0 and 1, that m_6518_ can
		// set.
		return 2;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
								  @Nullable SpawnGroupData data, @Nullable CompoundTag dataTag) {
		data = super.m_6518_(level, difficulty, reason, data, dataTag);
		// The variant is chosen after the superclass spawn setup, so any variant set during that
		// setup is replaced.
		setVariant(pielMagica(level, m_20183_()) ? 1 : 0);
		return data;
	}
}
