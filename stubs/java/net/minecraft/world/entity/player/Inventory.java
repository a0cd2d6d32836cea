// Stand-in for Minecraft's Inventory: a player's 36 main slots (9 hotbar), 4 armour slots and off hand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    /** items */
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    /** armor */
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    /** offhand */
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
    /** selected: the hotbar slot in hand */
    public int f_35977_;
    /** player */
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** getSelected */
    public ItemStack m_36056_() {
        return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
    }

    /** getFreeSlot */
    public int m_36062_() {
        for (int i = 0; i < this.f_35974_.size(); ++i) {
            if (this.f_35974_.get(i).m_41619_()) return i;
        }
        return -1;
    }

    /** add: merges into matching stacks, then fills free slots; false when some is left over. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Only the main slots are merged into, in slot order; Minecraft's Inventory tries the
        // selected hotbar slot and the off hand first.
        for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); ++i) {
            ItemStack here = this.f_35974_.get(i);
            if (!here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41613_() < here.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
                here.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        while (!stack.m_41619_()) {
            int free = this.m_36062_();
            // Gives false whenever any is left over, even after part was stored; Minecraft's add
            // gives true when the count went down at all, and in creative it empties the stack and
            // gives true.
            if (free < 0) return false;
            int moved = Math.min(stack.m_41613_(), stack.m_41741_());
            ItemStack put = stack.m_41777_();
            put.m_41764_(moved);
            this.f_35974_.set(free, put);
            stack.m_41774_(moved);
        }
        return true;
    }

    /** placeItemBackInInventory: adds the stack; what does not fit is dropped at the player. */
    public void m_150079_(ItemStack stack) {
        if (!this.m_36054_(stack) && !stack.m_41619_()) {
            this.f_35978_.m_36176_(stack.m_41777_(), false);
            stack.m_41764_(0);
        }
    }

    @Override
    public int m_6643_() {
        return this.f_35974_.size() + this.f_35975_.size() + this.f_35976_.size();
    }

    @Override
    public boolean m_7983_() {
        for (NonNullList<ItemStack> list : this.compartments) {
            for (ItemStack s : list) if (!s.m_41619_()) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (slot < list.size()) {
                ItemStack here = list.get(slot);
                if (here.m_41619_() || count <= 0) return ItemStack.f_41583_;
                ItemStack taken = here.m_41620_(count);
                if (here.m_41619_()) list.set(slot, ItemStack.f_41583_);
                return taken;
            }
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (slot < list.size()) {
                ItemStack here = list.get(slot);
                list.set(slot, ItemStack.f_41583_);
                return here;
            }
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        // Checks that the owner is alive, while Minecraft checks only that the owner is not
        // removed, so here a dead owner's inventory is not usable.
        return this.f_35978_.m_6084_() && player.m_20280_(this.f_35978_) <= 64.0D;
    }

    @Override
    public void m_6211_() {
        for (NonNullList<ItemStack> list : this.compartments) list.clear();
    }
}
