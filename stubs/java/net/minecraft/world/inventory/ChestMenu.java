// Stand-in for Minecraft's ChestMenu: a chest's rows of slots above the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerRows;

    public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
        super(type, containerId);
        // Neither the size check nor startOpen on the container happens here, unlike Minecraft,
        // which checks for rows × 9 slots and tells the container the player opened it.
        this.container = container;
        this.containerRows = rows;
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < 9; c++)
                m_38897_(new Slot(container, c + r * 9, 8 + c * 18, 18 + r * 18));
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 9; c++)
                m_38897_(new Slot(inventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + (rows - 4) * 18));
        for (int c = 0; c < 9; c++) m_38897_(new Slot(inventory, c, 8 + c * 18, 161 + (rows - 4) * 18));
    }

    /** threeRows */
    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(MenuType.f_39959_, containerId, inventory, container, 3);
    }

    /** quickMoveStack: between the chest rows and the player's inventory. */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack out = ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            out = stack.m_41777_();
            int chestEnd = containerRows * 9;
            if (index < chestEnd) {
                if (!m_38903_(stack, chestEnd, f_38839_.size(), true)) return ItemStack.f_41583_;
            } else if (!m_38903_(stack, 0, chestEnd, false)) {
                return ItemStack.f_41583_;
            }
            if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
        }
        return out;
    }

    @Override
    public boolean m_6875_(Player player) { return container.m_6542_(player); }
}
