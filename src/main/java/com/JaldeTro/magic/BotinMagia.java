/*
 * Maps chest loot table ids to a difficulty tier and builds one extra pool of magic loot for each
 * mapped table. The static block fills COFRES once with the mod's own tables and some vanilla
 * ones. pools looks the table up and turns its tier into weighted entries of scrolls, knowledge
 * pages, tomes and gems. Scroll entries use UnoDeLista, a custom entry that picks one item at
 * random from a rank's scroll list each time it is chosen. Tables not in the map get an empty
 * list.
 */
package com.JaldeTro.magic;

import com.JaldeTro.item.ModItemsMagia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntries;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryType;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Botín de magia para las tablas de botín de cofres: cada tabla registrada
 * aquí recibe un pool acorde a su nivel de dificultad.
 */
public final class BotinMagia {
    private BotinMagia() {}

    private enum Nivel {POBRE, COMUN, MAZMORRA, JEFE, BRUJA}

    /** Tablas de cofre con botín de magia, clasificadas por dificultad. */
    private static final Map<ResourceLocation, Nivel> COFRES = new HashMap<>();

    private static void mod(String nombre, Nivel nivel) {
        // Ids go in the mod's own namespace, so "botin_bajo" becomes
        // trotumanmod:chests/botin_bajo. A repeated name overwrites the earlier tier.
        COFRES.put(new ResourceLocation("trotumanmod", "chests/" + nombre), nivel);
    }

    private static void vanilla(String nombre, Nivel nivel) {
        // With no namespace given, the id falls in Minecraft's default namespace, which matches
        // vanilla chest tables.
        COFRES.put(new ResourceLocation("chests/" + nombre), nivel);
    }

    static {
        // Cofres propios
        mod("botin_muy_pobre", Nivel.POBRE);
        mod("botin_bajo", Nivel.POBRE);
        mod("botin_basico", Nivel.COMUN);
        mod("botin_medio", Nivel.COMUN);
        mod("botin_castillo", Nivel.COMUN);
        mod("botin_bueno", Nivel.MAZMORRA);
        mod("botin_alto", Nivel.JEFE);
        mod("botin_bruja", Nivel.BRUJA);
        // Registers botin_bruja_fuego, botin_bruja_hielo and so on, one witch-tier table for each
        // element.
        for (String e : new String[]{"fuego", "hielo", "tormenta", "tierra"}) {
            mod("botin_bruja_" + e, Nivel.BRUJA);
        }

        // Magia exterior
        mod("magia_torre", Nivel.MAZMORRA);
        for (String e : new String[]{"fuego", "hielo", "tormenta", "tierra",
                "invocacion", "arcano", "flor"}) {
            mod("magia_obelisco_" + e, Nivel.MAZMORRA);
        }
        mod("magia_santuario", Nivel.JEFE);

        // Magia subterránea
        mod("magia_biblioteca", Nivel.COMUN);
        mod("magia_biblioteca_subterranea", Nivel.MAZMORRA);
        mod("magia_jardin", Nivel.COMUN);
        mod("magia_cripta", Nivel.BRUJA);
        mod("magia_hielo", Nivel.JEFE);
        mod("magia_tormenta", Nivel.MAZMORRA);
        mod("magia_cueva", Nivel.COMUN);

        // Cofres de vainilla
        vanilla("ruined_portal", Nivel.POBRE);
        vanilla("abandoned_mineshaft", Nivel.COMUN);
        vanilla("stronghold_corridor", Nivel.COMUN);
        vanilla("igloo_chest", Nivel.COMUN);
        vanilla("pillager_outpost", Nivel.COMUN);
        vanilla("simple_dungeon", Nivel.MAZMORRA);
        vanilla("desert_pyramid", Nivel.MAZMORRA);
        vanilla("jungle_temple", Nivel.MAZMORRA);
        vanilla("stronghold_library", Nivel.JEFE);
        vanilla("woodland_mansion", Nivel.JEFE);
        vanilla("ancient_city", Nivel.JEFE);
    }

    /** Pools de botín de una tabla, o vacío si la tabla no está registrada. */
    public static List<LootPool.Builder> pools(ResourceLocation tabla) {
        // Lookup is by exact id, so a table is matched only if its namespace and path both match.
        Nivel nivel = COFRES.get(tabla);
        if (nivel == null) {
            // An empty list lets the caller add pools without a null check.
            return List.of();
        }
        // A new builder is made on each call, so pools returned for different tables never share
        // entries.
        LootPool.Builder p = LootPool.m_79043_();
        switch (nivel) {
            case POBRE -> {
                // No roll count is set here, so the builder's default is used. The weights total
                // 100, so each roll gives nothing 80% of the time, a novice scroll 15% of the time
                // and a page 5% of the time.
                p.m_79076_(EmptyLootItem.m_79533_().m_79707_(80));
                p.m_79076_(pergamino(Hechizo.Rango.NOVATO, 15));
                p.m_79076_(item(ModItemsMagia.PAGINA_DE_CONOCIMIENTO, 5));
            }
            case COMUN -> {
                // Between 1 and 2 rolls. With G gem kinds the total weight is 93 + 2G, so each gem
                // is far less likely than a novice scroll at 25.
                p.m_165133_(UniformGenerator.m_165780_(1, 2));
                p.m_79076_(EmptyLootItem.m_79533_().m_79707_(50));
                p.m_79076_(pergamino(Hechizo.Rango.NOVATO, 25));
                p.m_79076_(pergamino(Hechizo.Rango.APRENDIZ, 8));
                p.m_79076_(item(ModItemsMagia.PAGINA_DE_CONOCIMIENTO, 10));
                gemas(p, 2);
            }
            case MAZMORRA -> {
                p.m_165133_(UniformGenerator.m_165780_(2, 3));
                p.m_79076_(EmptyLootItem.m_79533_().m_79707_(30));
                p.m_79076_(pergamino(Hechizo.Rango.NOVATO, 15));
                p.m_79076_(pergamino(Hechizo.Rango.APRENDIZ, 20));
                p.m_79076_(pergamino(Hechizo.Rango.AVANZADO, 7));
                p.m_79076_(item(ModItemsMagia.PAGINA_DE_CONOCIMIENTO, 20)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))));
                p.m_79076_(item(ModItemsMagia.TOMOS.get(Hechizo.Rango.APRENDIZ), 3));
                gemas(p, 3);
            }
            case JEFE -> {
                // Unlike the other tiers, this one has no empty entry, so each of the 3 to 4 rolls
                // always yields an item.
                p.m_165133_(UniformGenerator.m_165780_(3, 4));
                p.m_79076_(pergamino(Hechizo.Rango.APRENDIZ, 15));
                p.m_79076_(pergamino(Hechizo.Rango.AVANZADO, 20));
                p.m_79076_(pergamino(Hechizo.Rango.MAESTRO, 8));
                p.m_79076_(item(ModItemsMagia.PAGINA_DE_CONOCIMIENTO, 25)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 4))));
                p.m_79076_(item(ModItemsMagia.TOMOS.get(Hechizo.Rango.AVANZADO), 6));
                p.m_79076_(item(ModItemsMagia.TOMOS.get(Hechizo.Rango.MAESTRO), 2));
                gemas(p, 3);
            }
            case BRUJA -> {
                p.m_165133_(UniformGenerator.m_165780_(1, 2));
                // Weights total exactly 100. A roll gives nothing 20% of the time, a novice scroll
                // 30% and the invocation gem 20%.
                p.m_79076_(EmptyLootItem.m_79533_().m_79707_(20));
                p.m_79076_(pergamino(Hechizo.Rango.NOVATO, 30));
                p.m_79076_(pergamino(Hechizo.Rango.APRENDIZ, 10));
                p.m_79076_(item(ModItemsMagia.GEMAS.get(Hechizo.Escuela.INVOCACION), 20));
                p.m_79076_(item(ModItemsMagia.GEMAS.get(Hechizo.Escuela.FLOR), 10));
                p.m_79076_(item(Items.f_151049_, 10));
            }
        }
        return List.of(p);
    }

    /** Uno de los pergaminos de un rango, elegido al azar por el cofre. */
    private static LootPoolSingletonContainer.Builder<?> pergamino(Hechizo.Rango rango, int peso) {
        List<Item> todos = new ArrayList<>();
        for (Map.Entry<Hechizo, Item> e : ModItemsMagia.PERGAMINOS.entrySet()) {
            // Only scrolls whose spell has the requested rank are kept. Their order follows the
            // iteration order of PERGAMINOS.
            if (e.getKey().rango() == rango) {
                todos.add(e.getValue());
            }
        }
        // The weight belongs to the whole entry and is not split per scroll. For example, weight
        // 15 means any novice scroll at all, and then one of them is picked evenly.
        return UnoDeLista.de(List.copyOf(todos)).m_79707_(peso);
    }

    /** Entrada que suelta UNO al azar de una lista fija. */
    private static final class UnoDeLista extends LootPoolSingletonContainer {
        private final List<Item> items;

        UnoDeLista(List<Item> items, int peso, int calidad,
                   LootItemCondition[] condiciones, LootItemFunction[] funciones) {
            super(peso, calidad, condiciones, funciones);
            this.items = items;
        }

        /**
         * The builder passes the weight, quality, conditions and functions set on it into the
         * constructor, together with the fixed item list.
         */
        static LootPoolSingletonContainer.Builder<?> de(List<Item> items) {
            return m_79687_((peso, calidad, condiciones, funciones) ->
                    new UnoDeLista(items, peso, calidad, condiciones, funciones));
        }

        @Override
        protected void m_6948_(Consumer<ItemStack> salida, LootContext ctx) {
            // If a rank has no scrolls, the entry can still win a roll but drops nothing.
            if (!this.items.isEmpty()) {
                // Draws an index from 0 to size - 1 with the loot context's random source, so
                // every scroll in the list is equally likely.
                salida.accept(new ItemStack(this.items.get(
                        ctx.m_230907_().m_188503_(this.items.size()))));
            }
        }

        @Override
        public LootPoolEntryType m_6751_() {
            return LootPoolEntries.f_79620_;
        }
    }

    private static LootPoolSingletonContainer.Builder<?> item(Item item, int peso) {
        return LootItem.m_79579_(item).m_79707_(peso);
    }

    private static void gemas(LootPool.Builder p, int peso) {
        // Each gem is added as its own entry with the same weight, so the chance of getting some
        // gem grows with the number of gem kinds.
        for (Item gema : ModItemsMagia.GEMAS.values()) {
            p.m_79076_(item(gema, peso));
        }
    }
}
