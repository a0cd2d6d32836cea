/*
 * Turns one raw arcane gem at a time into a polished arcane gem with random damage and charge
 * values, and only on the server. While the input holds that gem and the output is empty, the
 * static tick advances a hidden counter and raises a visible charge level once per interval. When
 * the level is full, the next interval calls polishGem, which uses up the input and fills the
 * output. The open screen sees only the charge level, through the container data, and both
 * counters are saved along with the two slots.
 */
package com.JaldeTro.block.entity;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.screen.GemCatalystScreenHandler;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class GemCatalystBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {

    // --- CONSTANTES ---
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    public static final int INVENTORY_SIZE = 2;

    /**
     * One gem takes (MAX_CHARGE_LEVEL + 1) intervals: six to climb from level 0 to 6 and a seventh
     * to polish, so 7 × 40 = 280 ticks.
     */
    public static final int TICKS_PER_LEVEL = 40; // 40 ticks = 2 segundos por nivel de carga
    public static final int MAX_CHARGE_LEVEL = 6;

    /**
     * Both ranges include both ends; see polishGem for how they are drawn.
     */
    public static final int POLISHED_DAMAGE_MIN = 6;
    public static final int POLISHED_DAMAGE_MAX = 15;
    public static final int POLISHED_CHARGES_MIN = 25;
    public static final int POLISHED_CHARGES_MAX = 60;

    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(INVENTORY_SIZE, ItemStack.f_41583_);
    private int chargeLevel = 0;
    private int processTime = 0;

    /**
     * The menu gets a single value, where index 0 is chargeLevel. processTime is not synced, so
     * the screen can show progress only in whole levels, and a write to index 0 overwrites the
     * charge level.
     */
    protected final ContainerData propertyDelegate = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return index == 0 ? chargeLevel : 0;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) chargeLevel = value;
        }

        @Override
        public int m_6499_() {
            return 1;
        }
    };

    public GemCatalystBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GEM_CATALYST_BE, pos, state);
    }

    public int getChargeLevel() {
        return chargeLevel;
    }

    public ContainerData getPropertyDelegate() {
        return propertyDelegate;
    }

    // --- LÓGICA DE TICK ---
    public static void tick(Level level, BlockPos pos, BlockState state, GemCatalystBlockEntity be) {
        // Progress runs only on the logical server. Clients learn the level through the container
        // data.
        if (level.m_5776_()) return;

        ItemStack input = be.m_8020_(INPUT_SLOT);
        ItemStack output = be.m_8020_(OUTPUT_SLOT);

        // Si hay gema pulida en la salida, se detiene
        if (!output.m_41619_()) return;

        // Verifica si hay gema bruta arcana en la entrada
        if (!input.m_41619_() && input.m_41720_() == ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO)) {
            be.processTime++;
            if (be.processTime >= TICKS_PER_LEVEL) {
                be.processTime = 0;
                // At level 6 the seventh interval polishes instead of charging, so the level never
                // goes past MAX_CHARGE_LEVEL here.
                if (be.chargeLevel >= MAX_CHARGE_LEVEL) {
                    be.polishGem();
                } else {
                    be.chargeLevel++;
                    be.m_6596_();
                }
            }
        } else {
            // Removing or swapping the input resets all progress. The check stops the entity from
            // being marked changed on every idle tick.
            if (be.chargeLevel != 0 || be.processTime != 0) {
                be.chargeLevel = 0;
                be.processTime = 0;
                be.m_6596_();
            }
        }
    }

    // --- FUNCIÓN PARA PULIR LA GEMA CON STATS ---
    private void polishGem() {
        ItemStack input = m_8020_(INPUT_SLOT);
        // Checks the input again, so the method does nothing without a raw arcane gem. It does not
        // check the output slot; tick only calls it when that slot is empty.
        if (input.m_41619_() || input.m_41720_() != ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO)) return;

        input.m_41774_(1); // consume 1 gema bruta

        // Generar stats aleatorios
        int damage = POLISHED_DAMAGE_MIN + f_58857_.m_213780_().m_188503_(POLISHED_DAMAGE_MAX - POLISHED_DAMAGE_MIN + 1);
        // nextInt(n) gives 0..n-1, so damage is 6 + [0,9] = 6..15 and charges is 25 + [0,35] =
        // 25..60.
        int charges = POLISHED_CHARGES_MIN + f_58857_.m_213780_().m_188503_(POLISHED_CHARGES_MAX - POLISHED_CHARGES_MIN + 1);

        // Crear el componente de datos NBT para la gema pulida
        CompoundTag gemNbt = new CompoundTag();
        // Whatever reads the polished gem's data must use these same key names.
        gemNbt.m_128405_("varita_damage", damage);
        gemNbt.m_128405_("varita_charges", charges);

        // Crear la pila de gema pulida con el NBT
        ItemStack polished = new ItemStack(ModItems.GEMA_ARCANA_PULIDA, 1);
        Comp.poner(polished, gemNbt);
        // This replaces the output slot outright, and tick makes sure the slot is empty
        // beforehand.
        m_6836_(OUTPUT_SLOT, polished);

        chargeLevel = 0;
        processTime = 0;
        m_6596_();
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.trotumanmod.catalizador_gemas");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        // The menu receives the block position, not this entity.
        return new GemCatalystScreenHandler(syncId, playerInventory, this.f_58858_);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        var valueInput = ValueInput.of(tag);
        super.m_142466_(valueInput.tag());
        // A missing key falls back to 0, which starts a fresh cycle. The key names must match the
        // ones written in the save method.
        chargeLevel = Nbt.getIntOr(valueInput, "ChargeLevel", 0);
        processTime = Nbt.getIntOr(valueInput, "ProcessTime", 0);
        ContainerHelper.m_18980_(valueInput.tag(), inventory);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        var valueOutput = ValueOutput.of(tag);
        super.m_183515_(valueOutput.tag());
        valueOutput.putInt("ChargeLevel", chargeLevel);
        valueOutput.putInt("ProcessTime", processTime);
        ContainerHelper.m_18973_(valueOutput.tag(), inventory);
    }

}
