/*
 * Armor piece that carries a line (mage or summoner), a level and a set key, all fixed at
 * construction. It builds its tooltip and rarity from those values plus the stack's data. The
 * tooltip reads the school through Equipo.escuelaDe and the "sello_arcano" flag through
 * Comp.datos. The same flag makes the rarity epic, and a non-null school makes the piece
 * enchantable even where the inherited armor rule would refuse.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.ArmorMaterial;
import com.JaldeTro.compat.ArmorType;
import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.magic.Equipo;
import com.JaldeTro.magic.Hechizo;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Pieza del equipo mágico, con su línea (mago o invocador), su nivel y el
 * conjunto al que pertenece.
 */
public class ArmaduraMagicaItem extends ArmorItem {

    public enum Linea { MAGO, INVOCADOR }

    private final Linea linea;
    private final int nivel;
    /** Clave del conjunto, usada en las claves de traducción del tooltip. */
    private final String conjunto;

    public ArmaduraMagicaItem(Item.Properties properties, ArmorMaterial material, ArmorType type,
                              Linea linea, int nivel, String conjunto) {
        // The compat material and type are turned into the vanilla holder and slot type before
        // they reach ArmorItem.
        super(material.holder(), type.vanilla(), properties);
        this.linea = linea;
        this.nivel = nivel;
        this.conjunto = conjunto;
    }

    public Linea getLinea() {
        return linea;
    }

    public int getNivel() {
        return nivel;
    }

    public String getConjunto() {
        return conjunto;
    }

    /** Encantable si la pieza tiene escuela o si la armadura vanilla lo permite. */
    @Override
    public boolean m_5812_(ItemStack stack) {
        return Equipo.escuelaDe(stack) != null || super.m_5812_(stack);
    }

    public void m_7373_(ItemStack stack, @Nullable Level context, List<Component> tooltip, TooltipFlag flag) {
        // The key comes from the lowercased enum name, so MAGO gives
        // tooltip.trotumanmod.armadura_mago, with the level as its argument; mage lines are blue
        // and summoner lines dark green.
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.armadura_" + linea.name().toLowerCase(), nivel)
                .m_130940_(linea == Linea.MAGO ? ChatFormatting.BLUE : ChatFormatting.DARK_GREEN));
        // The piece line and the set line both append the conjunto value, so each set key needs
        // both translation entries.
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.armadura_pieza." + conjunto)
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.armadura_conjunto." + conjunto)
                .m_130940_(ChatFormatting.DARK_PURPLE));
        Hechizo.Escuela escuela = Equipo.escuelaDe(stack);
        // The affinity line appears only when the stack has a school, and it takes that school's
        // own color instead of a fixed formatting.
        if (escuela != null) {
            tooltip.add(Component.m_237110_("tooltip.trotumanmod.armadura_afinidad",
                    Component.m_237115_(escuela.clave()))
                    .m_130948_(Style.f_131099_.m_178520_(escuela.color)));
        }
        // A missing flag counts as false, so unsealed pieces or pieces without data show no seal
        // line.
        if (Nbt.getBooleanOr(Comp.datos(stack), "sello_arcano", false)) {
            tooltip.add(Component.m_237115_("tooltip.trotumanmod.armadura_sello")
                    .m_130940_(ChatFormatting.GOLD));
        }
    }

    /** Pieza sellada = épico. */
    @Override
    public Rarity m_41460_(ItemStack stack) {
        // Reads the same flag with the same default as the tooltip, and falls back to the
        // inherited rarity when the piece is not sealed.
        return Nbt.getBooleanOr(Comp.datos(stack), "sello_arcano", false) ? Rarity.EPIC : super.m_41460_(stack);
    }
}
