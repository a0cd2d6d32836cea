package com.JaldeTro.screen;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Handler generico para mesas de mago con slots de maquina + inventario de
 * jugador estandar (tres hileras desde y=84 y barra rapida en y=142).
 *
 * Sincronizacion por ContainerData (barras de progreso y carga sin red
 * propia). Shift-click: desde la maquina al inventario del jugador,
 * desde el inventario a la primera ranura de la maquina que acepte el item.
 */
public abstract class ModContainerBase extends AbstractContainerMenu {

    protected final Container tile;
    protected final ContainerData data;

    protected ModContainerBase(MenuType<?> type, int syncId, Container tile, ContainerData data) {
        super(type, syncId);
        this.tile = tile;
        // Each value of the data is a synced data slot: the menu resends the changed ones, and on
        // the client they are written straight back into the data, by the same index.
        this.data = data;
        m_38884_(data);
    }

    /** Numero de slots de la maquina (estan al inicio de la lista). */
    protected abstract int machineSlots();

    protected void addPlayerSlots(Inventory playerInv) {
        // This adds 36 slots: inventory indices 9-35 as three rows, then the hotbar 0-8.
        // Shift-click assumes exactly this count right after the machine slots.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                m_38897_(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            m_38897_(new Slot(playerInv, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return tile.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // Example: with 3 machine slots, machine items go to container slots 3 up to 39, end
        // exclusive.
        int machine = machineSlots();

        if (index < machine) {
            // Maquina -> inventario del jugador
            if (!m_38903_(stack, machine, machine + 36, true)) {
                return ItemStack.f_41583_;
            }
            slot.m_40234_(stack, copy);
        } else {
            // Inventario del jugador -> primera ranura que acepte el item
            if (!mergeIntoMachine(stack)) {
                return ItemStack.f_41583_;
            }
        }

        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // An unchanged count means nothing moved, so no transfer is reported.
        if (stack.m_41613_() == copy.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stack);
        return copy;
    }

    /** Inserta el item en la primera ranura de la maquina que lo acepte. */
    protected boolean mergeIntoMachine(ItemStack stack) {
        // Machine slots are tried in index order, and each slot's own acceptance test runs first.
        // Slots that reject everything, such as output slots, are never filled.
        for (int i = 0; i < machineSlots(); i++) {
            Slot s = f_38839_.get(i);
            if (s.m_5857_(stack) && m_38903_(stack, i, i + 1, false)) {
                return true;
            }
        }
        return false;
    }
}
