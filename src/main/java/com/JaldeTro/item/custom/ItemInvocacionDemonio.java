/*
 * Summoning item for the archdemon. It gives ItemInvocacionJefe the required dimension, the
 * ModEntities.ARCHIDEMONIO type and the invalid-dimension message, and keeps the default
 * preparation and sound.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.entity.ModEntities;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** Invocación del Archidemonio: solo en el Nether — delega en la base compartida. */
public class ItemInvocacionDemonio extends ItemInvocacionJefe {

    public ItemInvocacionDemonio(Item.Properties properties) {
        super(properties);
    }

    @Override
    protected ResourceKey<Level> getDimensionRequerida() {
        // The base use method compares this key by identity with the current level's dimension;
        // use anywhere else fails and shows the message below.
        return Level.f_46429_;
    }

    @Override
    protected EntityType<? extends Monster> getTipoJefe() {
        return ModEntities.ARCHIDEMONIO;
    }

    @Override
    protected Component getMensajeDimensionInvalida() {
        return Component.m_237115_("item.trotumanmod.item_invocacion_demonio.dim_invalida");
    }
}
