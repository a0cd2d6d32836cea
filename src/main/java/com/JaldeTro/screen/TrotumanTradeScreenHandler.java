/*
 * Menu for trading with TrotumanEntity, EnanoEntity or MagoEntity: two input slots and a result
 * slot in a private 3-slot container, plus the player's inventory. The trade list comes either
 * from setTrades or from actualizarTradeosLocales, which rebuilds it from two synced integers, the
 * variant and the entity type. When the inputs, the selection or the list change, updateResultSlot
 * puts a copy of the selected result into slot 2 if the inputs cover the trade. Taking that result
 * consumes the inputs. isUpdating stops the container's change callback from re-entering while
 * slots are being rewritten.
 */
package com.JaldeTro.screen;

import com.JaldeTro.entity.custom.EnanoEntity;
import com.JaldeTro.entity.custom.MagoEntity;
import com.JaldeTro.entity.custom.TrotumanEntity;
import com.JaldeTro.villager.TrotumanTrade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class TrotumanTradeScreenHandler extends AbstractContainerMenu {
    
    private final Container inventory;
    private final List<TrotumanTrade> trades = new ArrayList<>();
    /**
     * An index into trades. A value outside the list makes getSelectedTrade return null, which
     * keeps slot 2 empty.
     */
    private int selectedTradeIndex = 0;
    private final DataSlot variantData = DataSlot.m_39401_();
    private final DataSlot entityTypeData = DataSlot.m_39401_(); // 0=normal, 1=enano, 2=mago
    private boolean isUpdating = false;
    private final Player player;
    
    public TrotumanTradeScreenHandler(int syncId, Inventory playerInv) {
        this(syncId, playerInv, BlockPos.f_121853_);
    }
    
    public TrotumanTradeScreenHandler(int syncId, Inventory playerInv, BlockPos trotumanPos) {
        super(ModScreenHandlers.TROTUMAN_TRADE_MENU, syncId);
        this.player = playerInv.f_35978_;
        
        // They are registered in this order, so in m_7511_ data id 0 is variantData and id 1 is
        // entityTypeData.
        this.m_38895_(this.variantData);
        this.m_38895_(this.entityTypeData);
        
        // Inventario interno: Slot 0 (Input 1), Slot 1 (Input 2), Slot 2 (Resultado)
        this.inventory = new SimpleContainer(3) {
            @Override
            public void m_6596_() {
                super.m_6596_();
                TrotumanTradeScreenHandler.this.m_6199_(this);
            }
        };

        // Slot 0 - Input 1
        this.m_38897_(new Slot(inventory, 0, 98, 35));
        
        // Slot 1 - Input 2
        this.m_38897_(new Slot(inventory, 1, 98, 54));
        
        // Slot 2 - Resultado
        this.m_38897_(new Slot(inventory, 2, 149, 44) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false; // No se puede poner items a la fuerza
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Consumir items cuando el jugador saca el resultado
                TrotumanTradeScreenHandler.this.consumeInputs();
                // Inputs are consumed before super so the result is recomputed from what remains.
                // For example, a 5-cost trade with 12 in slot 0 leaves 7 and refills the result.
                super.m_142406_(player, stack);
            }
        });
        
        // The player slots follow at menu indices 3 to 29 (main inventory) and 30 to 38 (hotbar).
        addPlayerInventory(playerInv);
        addPlayerHotbar(playerInv);
        updateResultSlot();
    }

    @Override
    public void m_6199_(Container container) {
        // Setting slot 2 inside updateResultSlot marks the container changed, which calls back
        // here; the flag turns that nested call into a no-op.
        if (!this.isUpdating) {
            this.isUpdating = true;
            this.updateResultSlot();
            this.isUpdating = false;
        }
    }

    @Override
    public boolean m_6366_(Player player, int id) {
        // An out-of-range id returns false and keeps the current selection.
        if (id >= 0 && id < this.trades.size()) {
            this.selectedTradeIndex = id;
            this.updateResultSlot();
            return true;
        }
        return false;
    }

    private void consumeInputs() {
        // The flag stops each m_7407_ from recomputing partway through; a single recompute follows
        // once both inputs are reduced.
        this.isUpdating = true;
        TrotumanTrade trade = getSelectedTrade();
        if (trade != null) {
            this.inventory.m_7407_(0, trade.input1().m_41613_());
            // An empty second input costs nothing, so slot 1 is left untouched.
            if (!trade.input2().m_41619_()) {
                this.inventory.m_7407_(1, trade.input2().m_41613_());
            }
        }
        this.isUpdating = false;
        this.updateResultSlot(); // Recalcular el resultado tras consumir los items
    }

    private boolean checkMatch(TrotumanTrade trade) {
        ItemStack slot0 = inventory.m_8020_(0);
        ItemStack slot1 = inventory.m_8020_(1);

        // Input 1 must be non-empty and matched with at least its count, while an empty input2
        // accepts anything in slot 1. For example, a 3-cost trade with 2 in slot 0 fails.
        boolean match1 = !trade.input1().m_41619_() && ItemStack.m_41656_(slot0, trade.input1()) && slot0.m_41613_() >= trade.input1().m_41613_();
        boolean match2 = trade.input2().m_41619_() || (ItemStack.m_41656_(slot1, trade.input2()) && slot1.m_41613_() >= trade.input2().m_41613_());
        
        return match1 && match2;
    }

    private void updateResultSlot() {
        TrotumanTrade current = getSelectedTrade();
        if (current != null && checkMatch(current)) {
            // Hay coincidencia: Mostrar resultado
            inventory.m_6836_(2, current.result().m_41777_());
        } else {
            // No hay coincidencia: Limpiar resultado
            inventory.m_6836_(2, ItemStack.f_41583_);
        }
    }

    public void setTrades(List<TrotumanTrade> trades) {
        this.trades.clear();
        this.trades.addAll(trades);
        // Al recibir la lista, verificar si el slot actual debe estar lleno o vacío
        updateResultSlot();
    }
    
    public int getSelectedTradeIndex() {
        return selectedTradeIndex;
    }
    
    public TrotumanTrade getSelectedTrade() {
        if (selectedTradeIndex >= 0 && selectedTradeIndex < trades.size()) {
            return trades.get(selectedTradeIndex);
        }
        return null;
    }
    
    public List<TrotumanTrade> getAvailableTrades() {
        return trades;
    }

    public void updateSelectedTrade(int index) {
        // There is no range check here; an index past the list empties slot 2 because
        // getSelectedTrade returns null.
        this.selectedTradeIndex = index;
        this.updateResultSlot();
    }
    
    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns empty for every index, so this method moves no items.
        return ItemStack.f_41583_;
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Covers player inventory indices 9 to 35 in three rows of nine. For example, i =
                // 1, l = 2 is index 20, placed at 44, 102.
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    public void setVariant(int v) {
        this.variantData.m_6422_(v);
        this.actualizarTradeosLocales();
    }

    public void setEntityType(int t) {
        this.entityTypeData.m_6422_(t);
        this.actualizarTradeosLocales();
    }
    
    @Override
    public void m_7511_(int id, int data) {
        super.m_7511_(id, data);
        // Ids 0 and 1 are the two DataSlots, so a new value for either rebuilds the list from the
        // current pair.
        if (id == 0 || id == 1) {
            this.actualizarTradeosLocales();
        }
    }
    
    private void actualizarTradeosLocales() {
        this.trades.clear();
        int v = this.variantData.m_6501_();
        // Type 1 builds EnanoEntity trades for the variant, type 2 builds MagoEntity trades
        // without it, and any other value builds TrotumanEntity trades for the variant.
        // selectedTradeIndex is kept, so it may now point at a different trade or past the end.
        if (this.entityTypeData.m_6501_() == 1) {
            this.trades.addAll(EnanoEntity.obtenerTradeosEnano(v, player.m_9236_(), null));
        } else if (this.entityTypeData.m_6501_() == 2) {
            this.trades.addAll(MagoEntity.obtenerTradeosMago(player.m_9236_(), null));
        } else {
            this.trades.addAll(TrotumanEntity.obtenerTradeos(v, player.m_9236_(), null));
        }
        this.updateResultSlot();
    }

    public int getVariant() {
        return this.variantData.m_6501_();
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Without the flag, emptying slot 2 would trigger m_6199_ and refill it from the inputs
        // still present, and m_150411_ would then hand that result back along with them.
        this.isUpdating = true;
        this.inventory.m_6836_(2, ItemStack.f_41583_); // Limpiar resultado para evitar duplicar
        this.m_150411_(player, this.inventory);
        this.isUpdating = false;
    }
}
