package com.JaldeTro.platform;

import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.ManaData;

import net.minecraft.world.entity.player.Player;

/** Accede a los datos de maná y grimorio de un jugador sin atarse a la plataforma. */
public interface IMagicHelper {

    /**
     * Reached through Platform.magic(), which throws until setMagicHelper has installed an
     * implementation.
     */
    ManaData getMana(Player player);

    void setMana(Player player, ManaData data);

    GrimorioData getGrimorio(Player player);

    void setGrimorio(Player player, GrimorioData data);
}
