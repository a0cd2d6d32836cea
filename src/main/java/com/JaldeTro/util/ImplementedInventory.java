package com.JaldeTro.util;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Implementers supply only getItems(). The defaults accept any player and any stack in any slot,
 * report zero fields and ignore field writes.
 */
public interface ImplementedInventory extends IInventory {

    List<ItemStack> getItems();



    @Override
    default boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    default void func_174889_b(EntityPlayer player) {}

    default void func_174886_c(EntityPlayer player) {}


    default boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    default int func_174887_a_(int id) {
        return 0;
    }

    @Override
    default void func_174885_b(int id, int value) {}

    @Override
    default int func_174890_g() {
        return 0;
    }

    default void func_174888_l() {

    }
}
