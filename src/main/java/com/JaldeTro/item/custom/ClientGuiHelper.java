package com.JaldeTro.item.custom;

import com.JaldeTro.item.client.GrimorioScreen;
import com.JaldeTro.item.client.GuiaHechiceroScreen;
import com.JaldeTro.item.client.PotionGuideBookScreen;

import net.minecraft.client.Minecraft;

/**
 * Apertura de las pantallas de los libros; solo se llama desde el cliente.
 */
public class ClientGuiHelper {

    /**
     * Every call builds a new screen object and makes it the current screen.
     */
    public static void openPotionGuideScreen() {
        Minecraft.m_91087_().m_91152_(new PotionGuideBookScreen());
    }

    public static void openGrimorioScreen() {
        Minecraft.m_91087_().m_91152_(new GrimorioScreen());
    }

    public static void openHechiceroGuideScreen() {
        Minecraft.m_91087_().m_91152_(new GuiaHechiceroScreen());
    }
}
