// Stand-in for Minecraft's AbstractContainerMenu: slots over containers, synced ints, the carried stack and click/shift-click handling (no network).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    /** slots */
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final NonNullList<ItemStack> remoteSlots = NonNullList.m_122779_();
    private final MenuType<?> menuType;
    /** containerId */
    public final int f_38840_;
    private int stateId;
    private ItemStack carried = ItemStack.f_41583_;
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /** getType */
    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    /** stillValid(access, player, block): the block is still there and the player within 8 blocks */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    /** checkContainerSize: the container must have at least that many slots */
    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) {
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
        }
    }

    /** addSlot: the slot gets the next menu index */
    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        remoteSlots.add(ItemStack.f_41583_);
        return slot;
    }

    /** addDataSlot */
    protected DataSlot m_38895_(DataSlot slot) {
        dataSlots.add(slot);
        return slot;
    }

    /** addDataSlots: one data slot per int of the ContainerData */
    protected void m_38884_(ContainerData data) {
        for (int i = 0; i < data.m_6499_(); i++) m_38895_(DataSlot.m_39403_(data, i));
    }

    /** getSlot */
    public Slot m_38853_(int index) { return f_38839_.get(index); }

    /** quickMoveStack: shift-click on a slot */
    public abstract ItemStack m_7648_(Player player, int index);

    /** stillValid */
    public abstract boolean m_6875_(Player player);

    /** slotsChanged: a container of the menu changed */
    public void m_6199_(Container container) { m_38946_(); }

    /** clickMenuButton: a button of the screen was pressed (the client's request, handled here) */
    public boolean m_6366_(Player player, int id) { return false; }

    /** setData: a synced int arrives */
    public void m_7511_(int id, int value) { dataSlots.get(id).m_6422_(value); }

    /** broadcastChanges: what changed since the last time goes to the synchronizer (the player's connection) */
    public void m_38946_() {
        for (int i = 0; i < f_38839_.size(); i++) {
            ItemStack now = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(now, remoteSlots.get(i))) {
                remoteSlots.set(i, now.m_41777_());
                if (synchronizer != null) synchronizer.sendSlotChange(this, i, now);
            }
        }
        for (int i = 0; i < dataSlots.size(); i++) {
            if (dataSlots.get(i).m_39409_() && synchronizer != null) synchronizer.sendDataChange(this, i, dataSlots.get(i).m_6501_());
        }
    }

    /** setSynchronizer: the server player's connection, told of each change; everything is sent once at once */
    public void m_150416_(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        for (int i = 0; i < remoteSlots.size(); i++) remoteSlots.set(i, ItemStack.f_41583_);
        for (DataSlot d : dataSlots) d.m_39409_();
        for (int i = 0; i < f_38839_.size(); i++) synchronizer.sendSlotChange(this, i, f_38839_.get(i).m_7993_());
        for (int i = 0; i < dataSlots.size(); i++) synchronizer.sendDataChange(this, i, dataSlots.get(i).m_6501_());
        m_38946_();
    }

    /** setRemoteSlot: what the client is known to show in a slot */
    public void m_150404_(int slot, ItemStack stack) { remoteSlots.set(slot, stack.m_41777_()); }

    /** getStateId */
    public int m_182424_() { return stateId; }

    /** incrementStateId */
    public int m_182425_() {
        stateId = stateId + 1 & 32767;
        return stateId;
    }

    /** getCarried: the stack on the mouse cursor */
    public ItemStack m_142621_() { return carried; }

    /** setCarried */
    public void m_142503_(ItemStack stack) { this.carried = stack; }

    /** removed: the menu closes; the carried stack goes back to the player */
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            player.m_150109_().m_150079_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    /** clearContainer: hands every stack of the container back to the player */
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            player.m_150109_().m_150079_(container.m_8016_(i));
        }
    }

    /** clicked: a click on a slot (left/right pick-up and place, shift-click, hotbar swap) */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        if (type == ClickType.QUICK_MOVE) {
            if (slotId < 0) return;
            Slot slot = f_38839_.get(slotId);
            if (!slot.m_8010_(player)) return;
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
        } else if (type == ClickType.PICKUP) {
            if (slotId < 0) return;
            Slot slot = f_38839_.get(slotId);
            ItemStack here = slot.m_7993_();
            if (carried.m_41619_()) {
                if (!here.m_41619_()) {
                    int n = button == 0 ? here.m_41613_() : (here.m_41613_() + 1) / 2;
                    carried = slot.m_150647_(n, Integer.MAX_VALUE, player);
                }
            } else if (slot.m_5857_(carried)) {
                if (here.m_41619_() || ItemStack.m_150942_(here, carried)) {
                    carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
                } else if (carried.m_41613_() <= slot.m_5866_(carried) && slot.m_8010_(player)) {
                    ItemStack old = here;
                    slot.m_5852_(carried);
                    carried = old;
                }
            } else if (ItemStack.m_150942_(here, carried) && slot.m_8010_(player)) {
                ItemStack taken = slot.m_150647_(here.m_41613_(), carried.m_41741_() - carried.m_41613_(), player);
                carried.m_41769_(taken.m_41613_());
            }
            slot.m_6654_();
        } else if (type == ClickType.SWAP && slotId >= 0) {
            Slot slot = f_38839_.get(slotId);
            ItemStack hotbar = player.m_150109_().m_8020_(button);
            ItemStack here = slot.m_7993_().m_41777_();
            if (hotbar.m_41619_() || slot.m_5857_(hotbar)) {
                player.m_150109_().m_6836_(button, here);
                slot.m_5852_(hotbar);
            }
        }
    }

    /** moveItemStackTo: merges then places the stack into slots [start, end), backwards if reverse */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.m_41753_()) {
            while (!stack.m_41619_() && (reverse ? i >= start : i < end)) {
                Slot slot = f_38839_.get(i);
                ItemStack here = slot.m_7993_();
                if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
                    int total = here.m_41613_() + stack.m_41613_();
                    int max = slot.m_5866_(here);
                    if (total <= max) {
                        stack.m_41764_(0);
                        here.m_41764_(total);
                        slot.m_6654_();
                        moved = true;
                    } else if (here.m_41613_() < max) {
                        stack.m_41774_(max - here.m_41613_());
                        here.m_41764_(max);
                        slot.m_6654_();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.m_41619_()) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    int max = slot.m_5866_(stack);
                    slot.m_269060_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
