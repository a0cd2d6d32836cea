package com.JaldeTro.item.custom;

import com.JaldeTro.entity.ModEntities;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** Invocación de la Muerte: solo en el mundo normal — delega en la base compartida. */
public class ItemInvocacionMuerte extends ItemInvocacionJefe {

    public ItemInvocacionMuerte(Item.Properties properties) {
        super(properties);
    }

    @Override
    protected ResourceKey<Level> getDimensionRequerida() {
        return Level.f_46428_;
    }

    @Override
    protected EntityType<? extends Monster> getTipoJefe() {
        return ModEntities.MUERTE;
    }

    @Override
    protected Component getMensajeDimensionInvalida() {
        return Component.m_237115_("item.trotumanmod.item_invocacion_muerte.dim_invalida");
    }

    // Pone la hora en el tick 13000 (anochecer) del día actual.
    @Override
    protected void prepararDimension(ServerLevel level) {
        // Integer division keeps the current day. At 50000 the day is 2, so the time becomes
        // 61000. At 40000 the time goes back to 37000, because the clock can move backwards within
        // a day.
        long dia = level.m_46468_() / 24000L;
        level.m_8615_(dia * 24000L + 13000L);
    }
}
