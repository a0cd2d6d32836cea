package com.JaldeTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.compat.Comp;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.platform.Platform;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;

/** Las entradas de Fabric y NeoForge: registran el contenido en los registros del juego y enganchan sus eventos de servidor. */
abstract class ArranqueCasos {

    @Test
    void registraElContenidoYSusAtributos() {
        assertSame(ModBlocks.TROTUCASA, BuiltInRegistries.f_256975_.m_7745_(Platform.id("trotucasa")));
        assertSame(ModEntities.TROTUMAN, BuiltInRegistries.f_256780_.m_7745_(Platform.id("trotuman")));
        assertTrue(DefaultAttributes.m_22301_(ModEntities.TROTUMAN));
        assertTrue(BuiltInRegistries.f_279662_.m_7804_(Platform.id("trotucasa")));
        assertTrue(BuiltInRegistries.f_257051_.m_7804_(Platform.id("shrimp")));
    }

    @Test
    void elTickDelServidorLlegaALasInvocacionesYAlMana() {
        // Una varita que guarda más maná del que le toca, como tras quitarse una mejora.
        ItemStack varita = new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ);
        Comp.actualizar(varita, t -> {
            t.m_128350_("mana", 1000f);
            t.m_128405_("mana_max", 1000);
        });
        Arranque.jugador().m_150109_().m_6836_(9, varita);
        Arranque.ticks(20);
        assertEquals(Mana.maximo(Arranque.jugador(), varita), Mana.actual(varita));
    }
}
