/*
 * Stores the occultist table's twelve slots: a nine-slot crafting grid, a result slot, a wand slot
 * and a mana slot. It also recharges wands placed in it. tryChargeWand spends one mana core to
 * fully repair a damaged wand. Every change goes through the overridden setChanged, which also
 * sends a block update so clients see the new contents. The menu is handed this entity directly,
 * and only the inventory is saved.
 */
package com.JaldeTro.block.entity;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.VaritaItem;
import com.JaldeTro.screen.OccultistTableScreenHandler;
import com.JaldeTro.util.ImplementedInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class OccultistTableBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {

    public static final int CRAFT_SLOT_START = 0;
    /**
     * The end is exclusive: slots 0 to 8 form the grid, and slot 9 is the result.
     */
    public static final int CRAFT_SLOT_END = 9;
    public static final int RESULT_SLOT = 9;
    public static final int WAND_SLOT = 10;
    public static final int MANA_SLOT = 11;
    public static final int INVENTORY_SIZE = 12;

    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(INVENTORY_SIZE, ItemStack.f_41583_);

    protected final ContainerData propertyDelegate = new ContainerData() {
        @Override public int m_6413_(int index) { return 0; }
        @Override public void m_8050_(int index, int value) {}
        @Override public int m_6499_() { return 1; }
    };

    public OccultistTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.OCCULTIST_TABLE_BE, pos, state);
    }

    @Override public NonNullList<ItemStack> getItems() { return inventory; }

    public ContainerData getPropertyDelegate() { return propertyDelegate; }

    /** Recarga la varita si hay núcleo de mana y la varita está gastada */
    public void tryChargeWand() {
        // Runs only on the server, and only when a level is loaded. The client copy is refreshed
        // by the block update that setChanged sends.
        if (f_58857_ == null || f_58857_.m_5776_()) return;

        ItemStack manaStack = m_8020_(MANA_SLOT);
        ItemStack wandStack = m_8020_(WAND_SLOT);

        // A wand already at damage 0 is left alone, so no core is spent on a full wand. For
        // example, a wand at damage 30 with three cores ends at damage 0 with two cores.
        if (!manaStack.m_41619_() && manaStack.m_41720_() == ModItems.NUCLEO_DE_MANA
                && !wandStack.m_41619_() && wandStack.m_41720_() instanceof VaritaItem
                && wandStack.m_41773_() > 0) {
            manaStack.m_41774_(1);
            wandStack.m_41721_(0);
            m_6596_();
        }
    }

    /** Marca el bloque como modificado para sincronizarlo */
    public void updateCraftingResult() {
        // This only marks the entity changed; the result slot is not computed here.
        m_6596_();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.trotumanmod.mesa_ocultista");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        return new OccultistTableScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        var valueInput = ValueInput.of(nbt);
        super.m_142466_(valueInput.tag());
        ContainerHelper.m_18980_(valueInput.tag(), inventory);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        var valueOutput = ValueOutput.of(nbt);
        super.m_183515_(valueOutput.tag());
        ContainerHelper.m_18973_(valueOutput.tag(), inventory);
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        if (f_58857_ != null && !f_58857_.m_5776_()) {
            // The old and new states are the same, so the call only triggers a resync. Flag 3
            // notifies neighbours and sends the update to clients.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }
}
