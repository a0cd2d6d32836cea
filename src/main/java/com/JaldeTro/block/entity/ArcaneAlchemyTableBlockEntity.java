package com.JaldeTro.block.entity;

import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.VaritaItem;
import com.JaldeTro.screen.ArcaneAlchemyTableScreenHandler;
import com.JaldeTro.util.ImplementedInventory;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * Three-slot table that turns one INPUT item into its RECIPES result while chargeLevel is above 0.
 * The CHARGE slot either refills the charge or repairs a wand.
 */
public class ArcaneAlchemyTableBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {

    // Inventario
    public static final int INPUT_SLOT = 0;
    public static final int CHARGE_SLOT = 1;
    public static final int OUTPUT_SLOT = 2;
    public static final int INVENTORY_SIZE = 3;

    /**
     * The steps the charge falls through, one per output taken: 100 -> 60 -> 30 -> 0.
     */
    private static final int[] CHARGE_LEVELS = {0, 30, 60, 100};

    /**
     * Each item maps to the next one in the chain. NETHER_WART through SLIME_BLOCK form a closed
     * cycle of 14 items, and FLOR_ETHER is a single separate step.
     */
    private static final Map<Item, Item> RECIPES = new LinkedHashMap<>();

    static {
        RECIPES.put(Items.NETHER_WART, Items.RABBIT_FOOT);
        RECIPES.put(Items.RABBIT_FOOT, Items.MAGMA_CREAM);
        RECIPES.put(Items.MAGMA_CREAM, Items.PUFFERFISH);
        RECIPES.put(Items.PUFFERFISH, Items.GLISTERING_MELON_SLICE);
        RECIPES.put(Items.GLISTERING_MELON_SLICE, Items.SPIDER_EYE);
        RECIPES.put(Items.SPIDER_EYE, Items.GHAST_TEAR);
        RECIPES.put(Items.GHAST_TEAR, Items.BLAZE_POWDER);
        RECIPES.put(Items.BLAZE_POWDER, Items.FERMENTED_SPIDER_EYE);
        RECIPES.put(Items.FERMENTED_SPIDER_EYE, ModItems.COLA_DE_RATA);
        RECIPES.put(ModItems.COLA_DE_RATA, Items.CARROT);
        RECIPES.put(Items.CARROT, Items.PHANTOM_MEMBRANE);
        RECIPES.put(Items.PHANTOM_MEMBRANE, Items.COBWEB);
        RECIPES.put(Items.COBWEB, Items.SLIME_BLOCK);
        RECIPES.put(Items.SLIME_BLOCK, Items.NETHER_WART);
        RECIPES.put(ModItems.FLOR_ETHER, ModItems.FRASCO_ETER_LIQUIDO);
    }

    private final NonNullList<ItemStack> inventory = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    private int chargeLevel = 0;

    /**
     * Only index 0 (chargeLevel) is synced to the menu. Other indices read as 0 and ignore writes.
     */
    protected final ContainerData propertyDelegate = new ContainerData() {
        public int get(int index) {
            if (index == 0) return chargeLevel;
            return 0;
        }
        public void set(int index, int value) {
            if (index == 0) chargeLevel = value;
        }
        public int getCount() { return 1; }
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

    /**
     * Works only on the server. The amethyst branch returns early, so one call never uses both a
     * charge item and a repair item.
     */
    public void tryCharge() {
        if (this.level == null || this.level.isClientSide()) return;

        ItemStack chargeStack = this.getItem(CHARGE_SLOT);
        ItemStack inputStack = this.getItem(INPUT_SLOT);

        // Verifica si hay amatista espectral → recarga completa
        if (!chargeStack.isEmpty() && chargeStack.getItem() == ModItems.AMATISTA_ESPECTRAL) {
            chargeStack.shrink(1);
            // Sets full charge even when the table is already at 100, and one amethyst is still
            // used up.
            this.chargeLevel = 100;
            this.setChanged();
            return;
        }

        //Verifica si hay núcleo de maná + varita dañada
        if (!chargeStack.isEmpty() && chargeStack.getItem() == ModItems.NUCLEO_DE_MANA && !inputStack.isEmpty()
                && inputStack.getItem() instanceof VaritaItem
                && inputStack.getDamageValue() > 0) {
            chargeStack.shrink(1);
            inputStack.setDamageValue(0); // reparación total
            this.setChanged();
        }
    }

    public void tryTransmute() {
        // Charge is not spent here; onOutputTaken lowers it when the result is removed.
        if (this.chargeLevel <= 0) return;

        ItemStack inputStack = this.getItem(INPUT_SLOT);
        ItemStack outputStack = this.getItem(OUTPUT_SLOT);

        // Si la entrada está vacía, no hacemos nada
        if (inputStack.isEmpty()) return;

        // Si ya hay algo en la salida, no transmutamos
        if (!outputStack.isEmpty()) return;

        Item result = RECIPES.get(inputStack.getItem());
        if (result == null) return;

        // Runs only when OUTPUT is empty, and the result always has a count of 1, so each output
        // holds exactly one transmuted item.
        inputStack.shrink(1);
        this.setItem(OUTPUT_SLOT, new ItemStack(result, 1));
        this.setChanged();
    }

    public void onOutputTaken() {
        // Bajar nivel de carga
        int currentIdx = 0;
        // A charge that is not one of CHARGE_LEVELS, such as 50 from saved data, leaves currentIdx
        // at 0 and drops straight to 0.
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
        this.setChanged();
    }

    public static boolean isValidInput(ItemStack stack) {
        // Wands are accepted without a recipe so that they can sit in INPUT for repair.
        return RECIPES.containsKey(stack.getItem()) || stack.getItem() instanceof VaritaItem;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.trotumanmod.mesa_alquimia_arcana");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new ArcaneAlchemyTableScreenHandler(syncId, playerInventory, this.worldPosition);
    }

    @Override
    protected void loadAdditional(ValueInput valueInput) {
        super.loadAdditional(valueInput);
        // A missing key loads as 0, which means no charge.
        this.chargeLevel = valueInput.getIntOr("ChargeLevel", 0);
        ContainerHelper.loadAllItems(valueInput, inventory);
    }

    @Override
    protected void saveAdditional(ValueOutput valueOutput) {
        super.saveAdditional(valueOutput);
        valueOutput.putInt("ChargeLevel", this.chargeLevel);
        ContainerHelper.saveAllItems(valueOutput, inventory);
    }
    @Override
    public void setChanged() {
        super.setChanged();
    }
}
