package com.JaldeTro.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Menú del caldero: cuatro huecos de poción, uno de reactivo y uno de resultado, más el
 * inventario del jugador. Los datos sincronizados ({@link ContainerData}) llevan el
 * progreso, el calor y si hay receta.
 */
public class CalderoMenu extends AbstractContainerMenu {

    /** Huecos del caldero. */
    private static final int SLOTS = 6;
    private static final int POCIONES = 4;
    /**
     * Equal to POCIONES on purpose: the reagent follows potion slots 0-3, and the result uses
     * REACTIVO + 1 = 5, the last of the SLOTS.
     */
    private static final int REACTIVO = 4;   // slot 4; el 5 es el resultado

    /** Posiciones de los huecos en la textura del caldero. */
    public static final int[][] POS_POCIONES = {{26, 17}, {44, 17}, {26, 35}, {44, 35}};
    public static final int[] POS_REACTIVO = {80, 17};
    public static final int[] POS_RESULTADO = {134, 26};

    private final Container caldero;
    /** Datos sincronizados del caldero (progreso / calor / receta). */
    private final ContainerData datos;

    /** Lado CLIENTE: contenedor y datos vacíos que rellena la sincronización. */
    public CalderoMenu(int id, Inventory inv) {
        // Three entries, matching indices 0, 1 and 2 read by progreso, hayCalor and hayReceta.
        this(id, inv, new SimpleContainer(SLOTS), new SimpleContainerData(3));
    }

    /** Lado SERVIDOR: el contenedor del caldero y sus {@code datos}. */
    public CalderoMenu(int id, Inventory inv, Container caldero, ContainerData datos) {
        super(ModScreenHandlers.CALDERO_MENU, id);
        m_38869_(caldero, SLOTS);
        this.caldero = caldero;
        this.datos = datos;
        caldero.m_5856_(inv.f_35978_);

        // 4 huecos para pociones
        for (int i = 0; i < POCIONES; i++) {
            // Menu indices 0-3 match container indices 0-3, and the shift-click ranges rely on
            // that match.
            m_38897_(new Slot(caldero, i, POS_POCIONES[i][0], POS_POCIONES[i][1]) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return esPocion(stack);
                }
            });
        }
        // reactivo: cualquier cosa
        m_38897_(new Slot(caldero, REACTIVO, POS_REACTIVO[0], POS_REACTIVO[1]));
        // resultado: solo se saca
        m_38897_(new Slot(caldero, REACTIVO + 1, POS_RESULTADO[0], POS_RESULTADO[1]) {
            // Rejecting every stack keeps the result slot take-only, and shift-click never targets
            // index 5 either.
            @Override public boolean m_5857_(ItemStack stack) { return false; }
        });
        // inventario del jugador, y la hotbar
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        // Hotbar uses inventory indices 0-8 at y 142, four pixels below the last main row (84 + 2
        // * 18 + 18 = 138). The main rows above use indices 9-35, so the player part spans menu
        // indices 6-41.
        for (int col = 0; col < 9; col++)
            m_38897_(new Slot(inv, col, 8 + col * 18, 142));

        m_38884_(datos);   // progreso + calor + receta, sincronizados solos
    }

    /** Pociones: lo único que entra en los huecos de poción. */
    static boolean esPocion(ItemStack s) {
        return s.m_150930_(Items.f_42589_) || s.m_150930_(Items.f_42736_) || s.m_150930_(Items.f_42739_);
    }

    /** Progreso 0-100 % de la cocción. */
    public int progreso() { return datos.m_6413_(0); }
    /** ¿Hay calor debajo? */
    public boolean hayCalor() { return datos.m_6413_(1) != 0; }
    /** ¿Las pociones forman una receta? */
    public boolean hayReceta() { return datos.m_6413_(2) != 0; }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copia = stack.m_41777_();

        // The menu holds the 6 caldero slots first and then 36 player slots, so index 6 is the
        // first player slot.
        int primerInv = SLOTS;   // el inventario del jugador empieza aquí
        // Potions go only to slots 0-3 and anything else only to slot 4. The end bound is
        // exclusive, so slot 5 is never filled this way.
        if (index < SLOTS) {
            // del caldero al inventario
            if (!this.m_38903_(stack, primerInv, f_38839_.size(), true)) return ItemStack.f_41583_;
        } else if (esPocion(stack)) {
            // la poción entra a los huecos del caldero
            if (!this.m_38903_(stack, 0, POCIONES, false)) return ItemStack.f_41583_;
        } else {
            // lo demás entra al hueco del reactivo
            if (!this.m_38903_(stack, REACTIVO, REACTIVO + 1, false)) return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
        // The copy holds the stack as it was before the move.
        return copia;
    }

    @Override
    public boolean m_6875_(Player player) { return caldero.m_6542_(player); }
}
