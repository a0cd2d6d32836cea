/*
 * Wraps a CompoundTag, optionally with a registry provider, as a read-only view whose typed
 * lookups return an Optional or a caller default instead of failing. Every numeric getter goes
 * through num, which accepts any NumericTag under the key and converts it, so a stored int can
 * also be read as a long, float or boolean. read decodes a value with a Codec through NbtOps, and
 * child and childOrEmpty descend into nested compounds while carrying the same registries.
 */
package com.JaldeTro.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;

public final class ValueInput {

	private final CompoundTag tag;
	/**
	 * Null when the view is built with the one-argument of; passed on unchanged to every child
	 * view.
	 */
	private final HolderLookup.Provider registries;

	private ValueInput(CompoundTag tag, HolderLookup.Provider registries) {
		this.tag = tag;
		this.registries = registries;
	}

	public static ValueInput of(CompoundTag tag) {
		return new ValueInput(tag, null);
	}

	public static ValueInput of(CompoundTag tag, HolderLookup.Provider registries) {
		return new ValueInput(tag, registries);
	}

	public CompoundTag tag() {
		return tag;
	}

	public HolderLookup.Provider registries() {
		return registries;
	}

	private DynamicOps<Tag> ops() {
		return NbtOps.f_128958_;
	}

	private Optional<NumericTag> num(String key) {
		// Gives empty both for a missing key and for a non-numeric tag such as a string, so those
		// keys fall back to the default.
		return tag.m_128423_(key) instanceof NumericTag n ? Optional.of(n) : Optional.empty();
	}

	public Optional<Integer> getInt(String key) {
		return num(key).map(NumericTag::m_7047_);
	}

	public Optional<Long> getLong(String key) {
		return num(key).map(NumericTag::m_7046_);
	}

	public Optional<String> getString(String key) {
		// Only a tag of type 8 counts; any other type under the key gives empty.
		return tag.m_128425_(key, 8) ? Optional.of(tag.m_128461_(key)) : Optional.empty();
	}

	public int getIntOr(String key, int def) {
		return num(key).map(NumericTag::m_7047_).orElse(def);
	}

	public long getLongOr(String key, long def) {
		return num(key).map(NumericTag::m_7046_).orElse(def);
	}

	public float getFloatOr(String key, float def) {
		return num(key).map(NumericTag::m_7057_).orElse(def);
	}

	public double getDoubleOr(String key, double def) {
		return num(key).map(NumericTag::m_7061_).orElse(def);
	}

	public short getShortOr(String key, short def) {
		return num(key).map(NumericTag::m_7053_).orElse(def);
	}

	public byte getByteOr(String key, byte def) {
		return num(key).map(NumericTag::m_7063_).orElse(def);
	}

	public boolean getBooleanOr(String key, boolean def) {
		// The number goes through m_7063_ before the non-zero test, so what counts as true follows
		// that conversion.
		return num(key).map(n -> n.m_7063_() != 0).orElse(def);
	}

	public String getStringOr(String key, String def) {
		return getString(key).orElse(def);
	}

	public <T> Optional<T> read(String key, Codec<T> codec) {
		Tag t = tag.m_128423_(key);
		// A missing key gives empty, and result() also turns a decode error into empty, so callers
		// can't tell the two cases apart.
		return t == null ? Optional.empty() : codec.parse(ops(), t).result();
	}

	public Optional<ValueInput> child(String key) {
		// The nested compound is used only when the key holds a tag of type 10.
		return tag.m_128425_(key, 10) ? Optional.of(new ValueInput(tag.m_128469_(key), registries)) : Optional.empty();
	}

	public ValueInput childOrEmpty(String key) {
		// A missing or wrong-typed child yields a fresh empty compound, so every lookup on it
		// returns its default; that compound is never put into tag.
		return child(key).orElseGet(() -> new ValueInput(new CompoundTag(), registries));
	}
}
