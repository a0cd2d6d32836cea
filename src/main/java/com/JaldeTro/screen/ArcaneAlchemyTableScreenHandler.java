package com.JaldeTro.screen;

import com.JaldeTro.block.entity.ArcaneAlchemyTableBlockEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** Mesa de Alquimia Arcana: 0 entrada, 1 carga, 2 resultado. */
public class ArcaneAlchemyTableScreenHandler extends ModContainerBase {

    private final ArcaneAlchemyTableBlockEntity table;

    /**
     * Machine slots must be added before addPlayerSlots, because the base class treats the first
     * machineSlots() entries as the machine when it routes shift-clicks.
     */
    public ArcaneAlchemyTableScreenHandler(InventoryPlayer playerInv, ArcaneAlchemyTableBlockEntity table) {
        super(table);
        this.table = table;

        // Entrada: intenta transmutar al cambiar
        func_75146_a(new Slot(table, 0, 80, 5) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return ArcaneAlchemyTableBlockEntity.isValidInput(stack);
            }

            @Override
            public void func_75218_e() {
                super.func_75218_e();
                // Every change to the input slot retries the transmutation. The table decides
                // whether anything actually happens.
                ArcaneAlchemyTableScreenHandler.this.table.tryTransmute();
            }
        });

        // Carga: intenta cargar la mesa al cambiar
        func_75146_a(new Slot(table, 1, 32, 36) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return ArcaneAlchemyTableBlockEntity.isValidCharge(stack);
            }

            @Override
            public void func_75218_e() {
                super.func_75218_e();
                ArcaneAlchemyTableScreenHandler.this.table.tryCharge();
            }
        });

        // Resultado: no insertable; solo se retira.
        func_75146_a(new Slot(table, 2, 80, 67) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
                ItemStack r = super.func_190901_a(player, stack);
                // The table is notified only after the base handling has run, and that result is
                // returned unchanged.
                ArcaneAlchemyTableScreenHandler.this.table.onOutputTaken();
                return r;
            }
        });

        addPlayerSlots(playerInv);
    }

    @Override
    protected int machineSlots() {
        return 3;
    }

    public int getChargeLevel() {
        return table.getChargeLevel();
    }
}
