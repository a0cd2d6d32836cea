/*
 * Item whose tooltip shows the wand damage and charges stored in the stack's data, read from the
 * tag that Comp.datos returns.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Gema Arcana Pulida: muestra el daño y las cargas de varita guardados en sus datos.
 */
public class GemaArcanaPulidaItem extends Item {

    public GemaArcanaPulidaItem(Properties properties) {
        super(properties);
    }


    public void m_7373_(ItemStack stack, @Nullable Level context, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag tag = Comp.datos(stack);

        // Both keys must exist. With only one present nothing is shown, so the zero defaults below
        // never reach the tooltip.
        if (tag.m_128441_("varita_damage") && tag.m_128441_("varita_charges")) {
            tooltip.add(Component.m_237110_("tooltip.trotumanmod.damage", Nbt.getIntOr(tag, "varita_damage", 0)));
            tooltip.add(Component.m_237110_("tooltip.trotumanmod.charges", Nbt.getIntOr(tag, "varita_charges", 0)));
        }
    }
}
