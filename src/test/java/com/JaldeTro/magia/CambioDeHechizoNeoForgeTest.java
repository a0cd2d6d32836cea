package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.network.CambiarHechizoPayload;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;

/** El paquete de cambio de hechizo por la red de NeoForge, y la rueda en su cliente. */
class CambioDeHechizoNeoForgeTest extends CambioDeHechizoCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("neoforge", true);
    }

    @Test
    void elPaqueteCambiaElElegidoDeLaVaritaEnMano() {
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CURAR);
        v.poner(varita, Hechizos.CHISPA);
        net.neoforged.neoforge.network.PacketDistributor.sendToServer(new CambiarHechizoPayload(1));
        assertEquals(0, v.elegido(varita));
        net.neoforged.neoforge.network.PacketDistributor.sendToServer(new CambiarHechizoPayload(-1));
        assertEquals(1, v.elegido(varita));
    }
}
