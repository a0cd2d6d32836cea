/*
 * Loads chest and block loot tables from the running server and checks that each named table holds
 * exactly one pool. Rolling the sanctuary table must give at least three stacks, all taken from
 * the magic item families, and the high-loot table must also roll at least three. The allowed set
 * is built from every scroll, tome and gem value plus the knowledge page.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;

/** Las tablas de cofre que lista BotinMagia ganan su pool al cargarse; las demás no. */
class BotinMagiaTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    @Test
    void elCofreDelSantuarioTraeBotinDeMagia() {
        // servidor is called again with the same arguments to get the server whose loot data is
        // read.
        LootDataManager botines = Arranque.servidor("forge", false).m_278653_();
        LootTable santuario = botines.m_278676_(new ResourceLocation("trotumanmod", "chests/magia_santuario"));
        assertEquals(1, santuario.pools().size());
        // Nivel de jefe: de 3 a 4 tiradas, ninguna vacía.
        List<ItemStack> botin = santuario.m_287195_(new LootParams.Builder(Arranque.nivel()).m_287235_());
        Set<Item> magia = new HashSet<>(ModItemsMagia.PERGAMINOS.values());
        magia.addAll(ModItemsMagia.TOMOS.values());
        magia.addAll(ModItemsMagia.GEMAS.values());
        magia.add(ModItemsMagia.PAGINA_DE_CONOCIMIENTO);
        // At least 3 stacks follows from the minimum of 3 rolls when no roll comes back empty.
        assertTrue(botin.size() >= 3, botin.toString());
        assertTrue(botin.stream().allMatch(s -> magia.contains(s.m_41720_())), botin.toString());

        // Las tablas botin_* del mod también existen y reciben su pool.
        LootTable alto = botines.m_278676_(new ResourceLocation("trotumanmod", "chests/botin_alto"));
        assertEquals(1, alto.pools().size());
        assertTrue(alto.m_287195_(new LootParams.Builder(Arranque.nivel()).m_287235_()).size() >= 3);

        // A block table of the mod is checked for its single pool too.
        LootTable tablones = botines.m_278676_(new ResourceLocation("trotumanmod", "blocks/arbol_magico_planks"));
        assertEquals(1, tablones.pools().size());
    }
}
