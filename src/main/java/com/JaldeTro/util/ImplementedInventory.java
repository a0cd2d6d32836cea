/*
 * Gives a class a whole Container backed by the list from getItems. Each slot method reads or
 * writes that list directly, so the list's size is the slot count. An index outside that size
 * throws from the list itself. m_7407_ and m_6836_ call m_6596_ after changing the list, but
 * m_8016_ does not.
 */
package com.JaldeTro.util;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface ImplementedInventory extends Container {

    List<ItemStack> getItems();

    @Override
    default int m_6643_() {
        return getItems().size();
    }

    @Override
    default boolean m_7983_() {
        for (ItemStack stack : getItems()) {
            // Stops at the first stack that fails m_41619_; an empty list counts as empty.
            if (!stack.m_41619_()) return false;
        }
        return true;
    }

    @Override
    default ItemStack m_8020_(int slot) {
        return getItems().get(slot);
    }

    @Override
    default ItemStack m_7407_(int slot, int count) {
        ItemStack result = ContainerHelper.m_18969_(getItems(), slot, count);
        // m_6596_ runs only when something was actually taken out.
        if (!result.m_41619_()) m_6596_();
        return result;
    }

    @Override
    default ItemStack m_8016_(int slot) {
        ItemStack stack = getItems().get(slot);
        // The slot is reset to the shared ItemStack.f_41583_ constant, and the old stack is
        // returned without calling m_6596_.
        getItems().set(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    default void m_6836_(int slot, ItemStack stack) {
        getItems().set(slot, stack);
        // The trim runs after storing, but the list holds this same object, so the stored entry is
        // capped too.
        if (stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    @Override
    default boolean m_6542_(Player player) {
        return true;
    }

    default void m_5856_(Player player) {}

    default void m_5785_(Player player) {}


    default boolean m_7013_(int index, ItemStack stack) {
        return true;
    }

    /**
     * These field methods are fixed stubs: they always read 0 and ignore writes.
     */
    default int getField(int id) {
        return 0;
    }

    default void setField(int id, int value) {}

    default int getFieldCount() {
        return 0;
    }

    default void m_6211_() {

    }
}
