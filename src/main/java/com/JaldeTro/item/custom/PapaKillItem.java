package com.JaldeTro.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Papa kill: la papa de broma que vende el Trotuman bromista. Se come como
 * cualquier comida (siempre se puede comer) y quien se la come muere.
 */
public class PapaKillItem extends Item {

    public PapaKillItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.papa_kill").m_130940_(ChatFormatting.DARK_RED));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Primero se come (nutrición y la papa se gasta), luego la broma.
        ItemStack resto = super.m_5922_(stack, level, entity);
        if (!level.m_5776_()) {
            entity.m_6074_();
        }
        return resto;
    }
}
