package com.JaldeTro.screen;

import com.JaldeTro.block.entity.ArcaneAlchemyTableBlockEntity;
import com.JaldeTro.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** Mesa de Alquimia Arcana: 0 entrada, 1 carga, 2 resultado. */
public class ArcaneAlchemyTableScreenHandler extends ModContainerBase {

    private final ArcaneAlchemyTableBlockEntity table;

    /** Cliente: ranuras y carga vacías que el servidor sincroniza. */
    public ArcaneAlchemyTableScreenHandler(int syncId, Inventory playerInv) {
        this(syncId, playerInv, (ArcaneAlchemyTableBlockEntity) null);
    }

    /**
     * Machine slots must be added before addPlayerSlots, because the base class treats the first
     * machineSlots() entries as the machine when it routes shift-clicks.
     */
    public ArcaneAlchemyTableScreenHandler(int syncId, Inventory playerInv, BlockPos pos) {
        this(syncId, playerInv, playerInv.f_35978_.m_9236_().m_7702_(pos) instanceof ArcaneAlchemyTableBlockEntity be ? be : null);
    }

    /**
     * Without a table (the client), the slots and the charge live in a plain container and data
     * that the server syncs.
     */
    private ArcaneAlchemyTableScreenHandler(int syncId, Inventory playerInv, ArcaneAlchemyTableBlockEntity table) {
        this(syncId, playerInv, table, table != null ? table : new SimpleContainer(3),
                table != null ? table.getPropertyDelegate() : new SimpleContainerData(1));
    }

    private ArcaneAlchemyTableScreenHandler(int syncId, Inventory playerInv, ArcaneAlchemyTableBlockEntity table,
                                            Container container, ContainerData data) {
        super(ModScreenHandlers.MESA_ALQUIMIA_ARCANA_MENU, syncId, container, data);
        this.table = table;

        // Entrada: intenta transmutar al cambiar
        m_38897_(new Slot(container, 0, 80, 5) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return ArcaneAlchemyTableBlockEntity.isValidInput(stack);
            }

            @Override
            public void m_6654_() {
                super.m_6654_();
                // Every change to the input slot retries the transmutation. The table decides
                // whether anything actually happens.
                if (ArcaneAlchemyTableScreenHandler.this.table != null) ArcaneAlchemyTableScreenHandler.this.table.tryTransmute();
            }
        });

        // Carga: intenta cargar la mesa al cambiar
        m_38897_(new Slot(container, 1, 32, 36) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Lo que tryCharge usa: amatista espectral (recarga) o núcleo de maná (repara).
                return stack.m_41720_() == ModItems.AMATISTA_ESPECTRAL || stack.m_41720_() == ModItems.NUCLEO_DE_MANA;
            }

            @Override
            public void m_6654_() {
                super.m_6654_();
                if (ArcaneAlchemyTableScreenHandler.this.table != null) ArcaneAlchemyTableScreenHandler.this.table.tryCharge();
            }
        });

        // Resultado: no insertable; solo se retira.
        m_38897_(new Slot(container, 2, 80, 67) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                super.m_142406_(player, stack);
                // The table is notified only after the base handling has run.
                if (ArcaneAlchemyTableScreenHandler.this.table != null) ArcaneAlchemyTableScreenHandler.this.table.onOutputTaken();
            }
        });

        addPlayerSlots(playerInv);
    }

    @Override
    protected int machineSlots() {
        return 3;
    }

    public int getChargeLevel() {
        return data.m_6413_(0);
    }
}
