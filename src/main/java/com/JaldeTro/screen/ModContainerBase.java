package com.JaldeTro.screen;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Handler generico para mesas de mago con slots de maquina + inventario de
 * jugador estandar (tres hileras desde y=84 y barra rapida en y=142).
 *
 * Sincronizacion por getField/setField (barras de progreso y carga sin red
 * propia). Shift-click: desde la maquina al inventario del jugador,
 * desde el inventario a la primera ranura de la maquina que acepte el item.
 */
public abstract class ModContainerBase extends Container {

    protected final IInventory tile;
    private final int[] lastFields;

    protected ModContainerBase(IInventory tile) {
        this.tile = tile;
        // The array holds one cached value per synced tile field, all starting at zero. A tile
        // with no fields gets an empty array, and the change loop then never runs.
        this.lastFields = new int[tile.func_174890_g()];
    }

    /** Numero de slots de la maquina (estan al inicio de la lista). */
    protected abstract int machineSlots();

    protected void addPlayerSlots(InventoryPlayer playerInv) {
        // This adds 36 slots: inventory indices 9-35 as three rows, then the hotbar 0-8.
        // Shift-click assumes exactly this count right after the machine slots.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(playerInv, col, 8 + col * 18, 142));
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        // This sends every field once to a new listener. Values that equal the zero-initialised
        // cache still reach the client.
        listener.func_175173_a(this, tile);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        // Only changed fields are resent. The cache is shared by all listeners, so every listener
        // receives the same update in one pass.
        for (int i = 0; i < lastFields.length; i++) {
            int value = tile.func_174887_a_(i);
            if (value != lastFields[i]) {
                for (IContainerListener l : field_75149_d) {
                    l.func_71112_a(this, i, value);
                }
                lastFields[i] = value;
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_75137_b(int id, int data) {
        // The received value is written straight to the tile, using the same index as the change
        // loop.
        tile.func_174885_b(id, data);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tile.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = (Slot) field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // Example: with 3 machine slots, machine items go to container slots 3 up to 39, end
        // exclusive.
        int machine = machineSlots();

        if (index < machine) {
            // Maquina -> inventario del jugador
            if (!func_75135_a(stack, machine, machine + 36, true)) {
                return ItemStack.field_190927_a;
            }
            slot.func_75220_a(stack, copy);
        } else {
            // Inventario del jugador -> primera ranura que acepte el item
            if (!mergeIntoMachine(stack)) {
                return ItemStack.field_190927_a;
            }
        }

        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        // An unchanged count means nothing moved, so no transfer is reported.
        if (stack.func_190916_E() == copy.func_190916_E()) {
            return ItemStack.field_190927_a;
        }
        slot.func_190901_a(player, stack);
        return copy;
    }

    /** Inserta el item en la primera ranura de la maquina que lo acepte. */
    protected boolean mergeIntoMachine(ItemStack stack) {
        // Machine slots are tried in index order, and each slot's own acceptance test runs first.
        // Slots that reject everything, such as output slots, are never filled.
        for (int i = 0; i < machineSlots(); i++) {
            Slot s = (Slot) field_75151_b.get(i);
            if (s.func_75214_a(stack) && func_75135_a(stack, i, i + 1, false)) {
                return true;
            }
        }
        return false;
    }
}
