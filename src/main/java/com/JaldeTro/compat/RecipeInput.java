/*
 * Turns a read-only slot view into a Container. Implementers supply size and the slot getter, and
 * the defaults derive the slot count and the emptiness check from them. The two slot methods that
 * return a stack always return ItemStack.f_41583_, and the void methods do nothing.
 */
package com.JaldeTro.compat;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface RecipeInput extends Container {

	int size();

	@Override
	ItemStack m_8020_(int slot);

	@Override
	default int m_6643_() {
		return size();
	}

	@Override
	default boolean m_7983_() {
		// Stops at the first non-empty slot; with size 0 the loop never runs and the method
		// returns true.
		for (int i = 0; i < size(); i++) {
			if (!m_8020_(i).m_41619_()) {
				return false;
			}
		}
		return true;
	}

	@Override
	default ItemStack m_7407_(int slot, int cantidad) {
		return ItemStack.f_41583_;
	}

	@Override
	default ItemStack m_8016_(int slot) {
		return ItemStack.f_41583_;
	}

	@Override
	default void m_6836_(int slot, ItemStack stack) {
	}

	@Override
	default void m_6596_() {
	}

	@Override
	default boolean m_6542_(Player player) {
		return true;
	}

	@Override
	default void m_6211_() {
	}
}
