package com.JaldeTro.screen;

import com.JaldeTro.recipe.ModRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Ranura de resultado de la mesa del ocultista: como la de la mesa de crafteo, pero las sobras
 * (cubos vacíos, botellas...) salen de las recetas del ocultista. Al sacar el resultado se gasta
 * una unidad de cada hueco de la rejilla 3×3.
 */
public class OccultistResultSlot extends Slot {
    private final CraftingContainer craftSlots;
    private final Player player;
    /** Cuántos objetos se han sacado desde el último aviso de "crafteado". */
    private int removeCount;

    public OccultistResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.player = player;
        this.craftSlots = craftSlots;
    }

    /** El resultado solo se saca; nada entra. */
    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack m_6201_(int amount) {
        // Counts what leaves the slot, for the "crafted" notice in m_5845_.
        if (this.m_6657_()) {
            this.removeCount += Math.min(amount, this.m_7993_().m_41613_());
        }
        return super.m_6201_(amount);
    }

    @Override
    protected void m_7169_(ItemStack stack, int amount) {
        this.removeCount += amount;
        this.m_5845_(stack);
    }

    @Override
    protected void m_6405_(int amount) {
        this.removeCount += amount;
    }

    /** Avisa al objeto de que se ha crafteado (m_41678_), una vez por lo sacado. */
    @Override
    protected void m_5845_(ItemStack stack) {
        if (this.removeCount > 0) {
            stack.m_41678_(this.player.m_9236_(), this.player, this.removeCount);
        }
        this.removeCount = 0;
    }

    /**
     * Gasta un objeto de cada hueco ocupado de la rejilla y deja en su lugar la sobra que la
     * receta del ocultista indique; si el hueco sigue ocupado por otra cosa, la sobra va al
     * inventario del jugador o, si no cabe, al suelo.
     */
    @Override
    public void m_142406_(Player player, ItemStack stack) {
        this.m_5845_(stack);
        NonNullList<ItemStack> sobras = player.m_9236_().m_7465_()
                .m_44069_(ModRecipes.OCCULTIST_TYPE, this.craftSlots, player.m_9236_());
        for (int i = 0; i < sobras.size(); i++) {
            ItemStack actual = this.craftSlots.m_8020_(i);
            ItemStack sobra = sobras.get(i);
            if (!actual.m_41619_()) {
                this.craftSlots.m_7407_(i, 1);
                actual = this.craftSlots.m_8020_(i);
            }
            if (!sobra.m_41619_()) {
                if (actual.m_41619_()) {
                    this.craftSlots.m_6836_(i, sobra);
                } else if (ItemStack.m_150942_(actual, sobra)) {
                    sobra.m_41769_(actual.m_41613_());
                    this.craftSlots.m_6836_(i, sobra);
                } else if (!player.m_150109_().m_36054_(sobra)) {
                    player.m_36176_(sobra, false);
                }
            }
        }
    }
}
