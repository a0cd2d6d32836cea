/*
 * Keeps a three-slot alchemy table inventory and a charge level that gates item transmutation.
 * tryCharge either fills the level to 100 by using an AMATISTA_ESPECTRAL, or uses a NUCLEO_DE_MANA
 * to reset a damaged VaritaItem in the input slot. tryTransmute turns one input item into its
 * mapped result in the empty output slot, and onOutputTaken steps the level down one tier. The
 * level is shared with the menu through propertyDelegate and is saved and loaded with the
 * inventory.
 */
package com.JaldeTro.block.entity;

import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.VaritaItem;
import com.JaldeTro.screen.ArcaneAlchemyTableScreenHandler;
import com.JaldeTro.util.ImplementedInventory;

import java.util.LinkedHashMap;
import java.util.Map;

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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class ArcaneAlchemyTableBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {

    // Inventario
    public static final int INPUT_SLOT = 0;
    public static final int CHARGE_SLOT = 1;
    public static final int OUTPUT_SLOT = 2;
    public static final int INVENTORY_SIZE = 3;

    /**
     * Charge tiers that onOutputTaken steps down through. tryCharge only ever sets the top tier,
     * so a full charge falls 100, 60, 30, 0 over three taken outputs.
     */
    private static final int[] CHARGE_LEVELS = {0, 30, 60, 100};

    /**
     * Maps each input item to the one item it becomes. The first fourteen entries form a closed
     * loop, with the last mapping back to the first key, so repeated transmutation cycles an item
     * around it. FLOR_ETHER is a separate one-step pair.
     */
    private static final Map<Item, Item> RECIPES = new LinkedHashMap<>();

    static {
        RECIPES.put(Items.f_42588_, Items.f_42648_);
        RECIPES.put(Items.f_42648_, Items.f_42542_);
        RECIPES.put(Items.f_42542_, Items.f_42529_);
        RECIPES.put(Items.f_42529_, Items.f_42546_);
        RECIPES.put(Items.f_42546_, Items.f_42591_);
        RECIPES.put(Items.f_42591_, Items.f_42586_);
        RECIPES.put(Items.f_42586_, Items.f_42593_);
        RECIPES.put(Items.f_42593_, Items.f_42592_);
        RECIPES.put(Items.f_42592_, ModItems.COLA_DE_RATA);
        RECIPES.put(ModItems.COLA_DE_RATA, Items.f_42619_);
        RECIPES.put(Items.f_42619_, Items.f_42714_);
        RECIPES.put(Items.f_42714_, Blocks.f_50033_.m_5456_());
        RECIPES.put(Blocks.f_50033_.m_5456_(), Blocks.f_50374_.m_5456_());
        RECIPES.put(Blocks.f_50374_.m_5456_(), Items.f_42588_);
        RECIPES.put(ModItems.FLOR_ETHER, ModItems.FRASCO_ETER_LIQUIDO);
    }

    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(INVENTORY_SIZE, ItemStack.f_41583_);
    private int chargeLevel = 0;

    /**
     * Exposes chargeLevel to the menu as data index 0 with a count of 1. Any other index reads as
     * 0, and writes to it are ignored.
     */
    protected final ContainerData propertyDelegate = new ContainerData() {
        public int m_6413_(int index) {
            if (index == 0) return chargeLevel;
            return 0;
        }
        public void m_8050_(int index, int value) {
            if (index == 0) chargeLevel = value;
        }
        public int m_6499_() { return 1; }
    };

    public ArcaneAlchemyTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ARCANE_ALCHEMY_TABLE_BE, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    public int getChargeLevel() {
        return chargeLevel;
    }

    public ContainerData getPropertyDelegate() {
        return this.propertyDelegate;
    }

    public void tryCharge() {
        // Returns early when there is no level, or when the level's m_5776_() check holds, so
        // charging runs only in the other case.
        if (this.f_58857_ == null || this.f_58857_.m_5776_()) return;

        ItemStack chargeStack = this.m_8020_(CHARGE_SLOT);
        ItemStack inputStack = this.m_8020_(INPUT_SLOT);

        // Verifica si hay amatista espectral → recarga completa
        if (!chargeStack.m_41619_() && chargeStack.m_41720_() == ModItems.AMATISTA_ESPECTRAL) {
            chargeStack.m_41774_(1);
            this.chargeLevel = 100;
            this.m_6596_();
            // Returning here means one call never spends both an AMATISTA_ESPECTRAL and a
            // NUCLEO_DE_MANA.
            return;
        }

        //Verifica si hay núcleo de maná + varita dañada
        if (!chargeStack.m_41619_() && chargeStack.m_41720_() == ModItems.NUCLEO_DE_MANA && !inputStack.m_41619_()
                && inputStack.m_41720_() instanceof VaritaItem
                && inputStack.m_41773_() > 0) {
            // Needs a VaritaItem whose m_41773_() value is above 0. Resetting it to 0 leaves
            // chargeLevel untouched, so a repair does not charge the table.
            chargeStack.m_41774_(1);
            inputStack.m_41721_(0); // reparación total
            this.m_6596_();
        }
    }

    public void tryTransmute() {
        // A positive charge is required, but transmuting does not lower it. The level only drops
        // in onOutputTaken.
        if (this.chargeLevel <= 0) return;

        ItemStack inputStack = this.m_8020_(INPUT_SLOT);
        ItemStack outputStack = this.m_8020_(OUTPUT_SLOT);

        // Si la entrada está vacía, no hacemos nada
        if (inputStack.m_41619_()) return;

        // Si ya hay algo en la salida, no transmutamos
        if (!outputStack.m_41619_()) return;

        // Items with no entry, wands included, stop here and nothing is consumed.
        Item result = RECIPES.get(inputStack.m_41720_());
        if (result == null) return;

        // One input unit becomes one result unit per call. Because the output must be empty, a
        // second call makes nothing until the output is cleared.
        inputStack.m_41774_(1);
        this.m_6836_(OUTPUT_SLOT, new ItemStack(result, 1));
        this.m_6596_();
    }

    public void onOutputTaken() {
        // Bajar nivel de carga
        int currentIdx = 0;
        // Finds where the current level sits in CHARGE_LEVELS. A value not in the table, such as
        // 45 written through propertyDelegate, leaves currentIdx at 0 and so drops the level to 0.
        for (int i = 0; i < CHARGE_LEVELS.length; i++) {
            if (CHARGE_LEVELS[i] == this.chargeLevel) {
                currentIdx = i;
                break;
            }
        }

        if (currentIdx > 0) {
            this.chargeLevel = CHARGE_LEVELS[currentIdx - 1];
        } else {
            this.chargeLevel = 0; // si baja a 0, se queda en 0 (no recarga hasta que haya carga aplicada)
        }
        this.m_6596_();
    }

    public static boolean isValidInput(ItemStack stack) {
        // Accepts any recipe key and any VaritaItem, so a wand can sit in the input slot for
        // repair even though tryTransmute ignores it.
        return RECIPES.containsKey(stack.m_41720_()) || stack.m_41720_() instanceof VaritaItem;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.trotumanmod.mesa_alquimia_arcana");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        return new ArcaneAlchemyTableScreenHandler(syncId, playerInventory, this.f_58858_);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        ValueInput valueInput = ValueInput.of(tag);
        super.m_142466_(valueInput.tag());
        // A tag saved without ChargeLevel loads with a charge of 0.
        this.chargeLevel = Nbt.getIntOr(valueInput, "ChargeLevel", 0);
        ContainerHelper.m_18980_(valueInput.tag(), inventory);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        ValueOutput valueOutput = ValueOutput.of(tag);
        super.m_183515_(valueOutput.tag());
        // Writes the same ChargeLevel key that m_142466_ reads back, so the level survives a save
        // and load.
        valueOutput.putInt("ChargeLevel", this.chargeLevel);
        ContainerHelper.m_18973_(valueOutput.tag(), inventory);
    }
    @Override
    public void m_6596_() {
        super.m_6596_();
    }
}
