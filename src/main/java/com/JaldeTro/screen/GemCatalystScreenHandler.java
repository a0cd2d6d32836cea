package com.JaldeTro.screen;

import com.JaldeTro.block.entity.GemCatalystBlockEntity;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** Catalizador: 0 slot gema arcana en bruto, 1 salida (solo retirar). */
public class GemCatalystScreenHandler extends ModContainerBase {

    /** Cliente: ranuras y carga vacías que el servidor sincroniza. */
    public GemCatalystScreenHandler(int syncId, Inventory playerInv) {
        this(syncId, playerInv, new SimpleContainer(2), new SimpleContainerData(1));
    }

    /** Servidor: el catalizador que está en esa posición. */
    public GemCatalystScreenHandler(int syncId, Inventory playerInv, BlockPos pos) {
        this(syncId, playerInv, (GemCatalystBlockEntity) playerInv.f_35978_.m_9236_().m_7702_(pos));
    }

    private GemCatalystScreenHandler(int syncId, Inventory playerInv, GemCatalystBlockEntity catalyst) {
        this(syncId, playerInv, catalyst, catalyst.getPropertyDelegate());
    }

    private GemCatalystScreenHandler(int syncId, Inventory playerInv, Container catalyst, ContainerData data) {
        super(ModScreenHandlers.GEM_CATALYST_MENU, syncId, catalyst, data);

        // Only the raw arcane gem the block entity polishes passes this check, and shift-click from
        // the player uses it to choose a slot.
        m_38897_(new Slot(catalyst, 0, 80, 5) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() == ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO);
            }
        });
        m_38897_(new Slot(catalyst, 1, 80, 65) {
            @Override
            public boolean m_5857_(ItemStack stack) {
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
        return data.m_6413_(0);
    }
}
