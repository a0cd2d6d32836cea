package com.JaldeTro.compat;

import net.minecraft.nbt.CompoundTag;

/**
 * Lado de escritura de {@link ValueInput}: escribe valores con nombre en un
 * {@link CompoundTag}.
 */
public final class ValueOutput {

	private final CompoundTag tag;

	/**
	 * Built through of(), which wraps the caller's tag without copying it.
	 */
	private ValueOutput(CompoundTag tag) {
		this.tag = tag;
	}

	public static ValueOutput of(CompoundTag tag) {
		return new ValueOutput(tag);
	}

	/**
	 * The live tag being written, not a copy.
	 */
	public CompoundTag tag() {
		return tag;
	}

	public void putInt(String key, int value) {
		tag.m_128405_(key, value);
	}

	public void putLong(String key, long value) {
		tag.m_128356_(key, value);
	}

	public void putString(String key, String value) {
		tag.m_128359_(key, value);
	}

	/**
	 * Stored as a byte 1 or 0, which ValueInput.getBooleanOr reads back.
	 */
	public void putBoolean(String key, boolean value) {
		tag.m_128379_(key, value);
	}
}
