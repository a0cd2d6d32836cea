/*
 * Builds a trade that sells a map generator item for a given cost, named and described in lore for
 * one structure.
 */
package com.JaldeTro.villager;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.item.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Utils {


    public static TrotumanTrade createMapTrade(Entity entity, String structureId, String displayName, ItemStack cost){
        ItemStack generador = new ItemStack(ModItems.GENERADOR_MAPA);
        // The name is shown in gold as "Generador de Mapa: " followed by the display name.
        generador.m_41714_(Component.m_237113_("Generador de Mapa: " + displayName).m_130940_(ChatFormatting.GOLD));

        // The structure id and name are kept only as lore text lines prefixed "ID: " and "Name: ".
        Comp.lore(generador, List.of(
                Component.m_237113_("Haz clic derecho para buscar esta estructura.").m_130940_(ChatFormatting.GRAY),
                Component.m_237113_("ID: " + structureId).m_130940_(ChatFormatting.DARK_GRAY),
                Component.m_237113_("Name: " + displayName).m_130940_(ChatFormatting.DARK_GRAY)
        ));

        // The second input is empty, so toTag writes a list with one input.
        return new TrotumanTrade(cost, ItemStack.f_41583_, generador);
    }

}
