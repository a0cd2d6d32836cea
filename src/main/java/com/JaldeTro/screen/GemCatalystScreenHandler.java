package com.JaldeTro.screen;

import com.JaldeTro.block.entity.GemCatalystBlockEntity;
import com.JaldeTro.item.ModItems;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** Catalizador: 0 slot Cristal de Resonancia, 1 salida (solo retirar). */
public class GemCatalystScreenHandler extends ModContainerBase {

    private final GemCatalystBlockEntity catalyst;

    public GemCatalystScreenHandler(InventoryPlayer playerInv, GemCatalystBlockEntity catalyst) {
        super(catalyst);
        this.catalyst = catalyst;

        // Only ModItems.CRISTAL_RESONANCIA passes this check, and shift-click from the player uses
        // it to choose a slot.
        func_75146_a(new Slot(catalyst, 0, 80, 5) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return stack.func_77973_b() == ModItems.CRISTAL_RESONANCIA;
            }
        });
        func_75146_a(new Slot(catalyst, 1, 80, 65) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });

        addPlayerSlots(playerInv);
    }

    @Override
    protected int machineSlots() {
        return 2;
    }

    public int getChargeLevel() {
        return catalyst.getChargeLevel();
    }
}
