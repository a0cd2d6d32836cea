/*
 * Scroll item bound to one Hechizo at construction and stackable to 16. Its name wraps the spell's
 * name key. Its tooltip reads the incense value from the stack with Incienso.de and passes it to
 * Incienso's range, cost, wait and name helpers to show adjusted figures. Using it by hand only
 * shows a hint and returns PASS.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Incienso;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Pergamino de hechizo: lleva un único hechizo. El tooltip muestra rango,
 * escuela, categoría, coste y espera ajustados por los inciensos puestos.
 * Se apila hasta 16.
 */
public class PergaminoHechizoItem extends Item {

    private final Hechizo hechizo;

    public PergaminoHechizoItem(Properties properties, Hechizo hechizo) {
        super(properties.m_41487_(16));
        this.hechizo = hechizo;
    }

    public Hechizo getHechizo() {
        return hechizo;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The display name is a translation that takes the spell's own name as its argument, so
        // all scrolls share one base key.
        return Component.m_237110_("item.trotumanmod.pergamino_hechizo", Component.m_237115_(hechizo.claveNombre()));
    }

    public void m_7373_(ItemStack stack, @Nullable Level context, List<Component> tooltip, TooltipFlag flag) {
        int inc = Incienso.de(stack);

        // Range depends on the incense. School and category each take their own color, and the
        // rest of the line is gray.
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.pergamino_info",
                Component.m_237115_(Incienso.rango(hechizo, inc).clave()),
                Component.m_237115_(hechizo.escuela().clave()).m_130948_(Style.f_131099_.m_178520_(hechizo.escuela().color)),
                Component.m_237115_(hechizo.categoria().clave()).m_130948_(Style.f_131099_.m_178520_(hechizo.categoria().color))
        ).m_130940_(ChatFormatting.GRAY));

        // Cost is the base cost times the incense factor, then rounded; for example, base 10 with
        // factor 0.75 gives 7.5, which shows as 8.
        int coste = Math.round(hechizo.coste() * Incienso.coste(inc));
        // The wait is in ticks and is divided by 20 to show seconds with one decimal: 50 ticks
        // with factor 1 prints 2.5, with the separator set by the default locale. Minion spells
        // use a different key.
        tooltip.add(Component.m_237110_(hechizo.esEsbirro() ? "tooltip.trotumanmod.pergamino_coste_esbirro" : "tooltip.trotumanmod.pergamino_coste",
                coste, String.format("%.1f", hechizo.espera() * Incienso.espera(inc) / 20f)).m_130940_(ChatFormatting.GRAY));

        // Adds one gold line for each applied incense that Incienso.nombres returns.
        for (Component n : Incienso.nombres(inc)) {
            tooltip.add(Component.m_237110_("tooltip.trotumanmod.incienso_puesto", n).m_130940_(ChatFormatting.GOLD));
        }

        tooltip.add(Component.m_237115_(hechizo.claveDescripcion()).m_130940_(ChatFormatting.DARK_PURPLE));
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.pergamino_uso").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }

    // Usarlo a mano solo avisa en la barra de acción de que se usa en la mesa; el pergamino no se gasta.
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        if (!level.m_5776_()) {
            player.m_5661_(Component.m_237115_("magia.trotumanmod.pergamino_mesa").m_130940_(ChatFormatting.GRAY), true);
        }
        // PASS is returned and the stack is never shrunk here.
        return InteractionResult.PASS;
    }
}
