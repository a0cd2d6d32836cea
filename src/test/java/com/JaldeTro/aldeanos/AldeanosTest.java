/*
 * Checks the mod's villager professions on a Forge server. Each job block's full set of states
 * must form the POI named after the profession, and each profession must accept its own POI but
 * not another's. Each level-1 trade list must have the length counted in TRATOS, and the offers a
 * villager gets must come from it. The explorer's map trade must point at a witch house placed by
 * hand and must not sell the same spot twice. The helpers look up professions and POI holders by
 * id and spawn a villager with a given profession and level.
 */
package com.JaldeTro.aldeanos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.data.UsedMapData;
import com.JaldeTro.platform.Platform;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Profesiones de aldeano del mod (ModVillagers) y sus tratos (ModTradeOffers), arrancando con Forge.
 */
class AldeanosTest {
    /** Cuántos tratos de nivel 1 da ModTradeOffers a cada profesión. */
    private static final Map<String, Integer> TRATOS = Map.of("apostador", 16, "bromista", 8, "ing", 11,
            "explorador", 14, "pescador", 8, "enano_cocinero", 13, "enano_armero", 21, "enano_explorador", 12);

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /**
     * Looks up a profession by its id in the trotumanmod namespace.
     */
    private static VillagerProfession profesion(String nombre) {
        return BuiltInRegistries.f_256735_.m_7745_(Platform.id(nombre));
    }

    private static Holder<PoiType> puesto(String nombre) {
        // POI ids are the profession name plus "_poi". A profession whose POI is named any other
        // way makes orElseThrow fail the test.
        return BuiltInRegistries.f_256941_.m_203636_(ResourceKey.m_135785_(BuiltInRegistries.f_256941_.m_123023_(), Platform.id(nombre + "_poi"))).orElseThrow();
    }

    private static Villager aldeano(VillagerProfession profesion, int nivel) {
        // Each call spawns a new villager at the same spot, 0.5, 64, 0.5.
        Villager a = Arranque.aparecer(EntityType.f_20492_, 0.5, 64, 0.5);
        // Replaces the villager's data with a copy that carries the given profession and level;
        // the level decides which tier of trades it rolls.
        a.m_34375_(a.m_7141_().m_35565_(profesion).m_35561_(nivel));
        return a;
    }

    /**
     * Reduces an offer to the count and item of two of its stacks, joined by an arrow, so offers
     * made by separate calls compare as strings. Anything else on the stacks, such as tags, is
     * left out.
     */
    private static String firma(MerchantOffer o) {
        return o.m_45352_().m_41613_() + " " + o.m_45352_().m_41720_() + " -> " + o.m_45368_().m_41613_() + " " + o.m_45368_().m_41720_();
    }

    @Test
    void lasProfesionesTienenSuPuestoHechoDeSuMesa() {
        // Cada profesión y su mesa de trabajo.
        Map<String, Block> mesas = Map.of("apostador", ModBlocks.TROTU_APOSTADOR,
                "bromista", ModBlocks.TROTUMAN_BROMISTA_TABLE, "ing", ModBlocks.TROTUMAN_INGENIERO_TABLE,
                "explorador", ModBlocks.TROTUMAN_EXPLORADOR_TABLE, "pescador", ModBlocks.TROTUMAN_PESCADOR_TABLE,
                "enano_cocinero", ModBlocks.HORNO_ENANO, "enano_armero", Blocks.f_50324_,
                "enano_explorador", ModBlocks.ENANO_GUERRERO_MESA);
        mesas.forEach((nombre, mesa) -> {
            // The POI's matching states must equal all states the block defines, so a POI that
            // covers only some of them fails.
            assertEquals(Set.copyOf(mesa.m_49965_().m_61056_()), puesto(nombre).m_203334_().matchingStates(), nombre);
            VillagerProfession p = profesion(nombre);
            // A profession must be able to both take and keep its own POI.
            assertTrue(p.acquirableJobSite().test(puesto(nombre)) && p.heldJobSite().test(puesto(nombre)), nombre);
            // Cross-check with a different POI: ing's for every profession except ing itself,
            // which uses pescador's. No profession may count it as held.
            assertFalse(p.heldJobSite().test(puesto(nombre.equals("ing") ? "pescador" : "ing")), nombre);
        });
    }

    @Test
    void cadaAldeanoOfreceLosTratosDeSuProfesionNivelANivel() {
        TRATOS.forEach((nombre, cuantos) -> {
            VillagerProfession p = profesion(nombre);
            Villager a = aldeano(p, 1);
            // The listings registered for level 1 of this profession. Their count must match
            // TRATOS exactly, for example 21 for enano_armero.
            VillagerTrades.ItemListing[] listados = VillagerTrades.f_35627_.get(p).get(1);
            assertEquals(cuantos, listados.length, nombre);
            Set<String> firmas = new HashSet<>();
            // Each listing is rolled once with the villager's own random, to collect the
            // signatures of every offer it can give.
            for (VillagerTrades.ItemListing l : listados) firmas.add(firma(l.m_213663_(a, a.m_217043_())));
            // Como en el juego: dos tratos al azar de la lista de su nivel.
            assertEquals(2, a.m_6616_().size(), nombre);
            // Each offer the villager got must match a collected signature. This holds only if
            // rolling a listing yields the same counts and items each time.
            a.m_6616_().forEach(o -> assertTrue(firmas.contains(firma(o)), nombre + ": " + firma(o)));
            // ModTradeOffers no da tratos de nivel 2.
            assertTrue(aldeano(p, 2).m_6616_().isEmpty(), nombre);
        });
    }

    @Test
    void elMapaDelExploradorLlevaAUnaEstructuraSinVenderYLaApunta() {
        // A level-1 explorer that the map listings are rolled against.
        Villager explorador = aldeano(profesion("explorador"), 1);
        // Una casa de brujas generada en el mundo, como la deja el juego al generarla.
        Structure bruja = Arranque.nivel().m_9598_().m_175515_(Registries.f_256944_).m_7745_(Platform.id("casasbrujas"));
        // A start with no pieces is recorded for chunk (40, -25), so the map trade has one known
        // target without any world generation.
        ChunkPos trozo = new ChunkPos(40, -25);
        Arranque.nivel().m_215010_().setStartForStructure(new StructureStart(bruja, trozo, 0, new PiecesContainer(List.of())));
        // The marker the map must carry. It is built from two block coordinates of the chunk at y
        // 0, and only x and z are compared later.
        BlockPos sitio = new BlockPos(trozo.m_45604_(), 0, trozo.m_45605_());

        VillagerTrades.ItemListing[] listados = VillagerTrades.f_35627_.get(profesion("explorador")).get(1);
        // cual stays -1 until a listing yields a map. A second map fails the test, so only one
        // listing may lead to this structure.
        int cual = -1;
        ItemStack mapa = ItemStack.f_41583_;
        for (int i = 0; i < listados.length; i++) {
            ItemStack r = listados[i].m_213663_(explorador, explorador.m_217043_()).m_45368_();
            if (r.m_150930_(Items.f_42573_)) {
                assertEquals(-1, cual, "un solo mapa encuentra su estructura");
                cual = i;
                mapa = r;
            }
        }
        assertEquals("Mapa Bruja", mapa.m_41786_().getString());
        // Reads the first entry of the map's Decorations list, whose elements are compound tags
        // (type 10), and compares its x and z as doubles.
        CompoundTag marca = mapa.m_41783_().m_128437_("Decorations", 10).m_128728_(0);
        assertEquals(sitio.m_123341_(), marca.m_128459_("x"));
        assertEquals(sitio.m_123343_(), marca.m_128459_("z"));
        // After the sale the spot is recorded in UsedMapData for this level, and that record is
        // what the next roll checks.
        assertTrue(UsedMapData.get(Arranque.nivel()).isUsed(sitio));
        // Ya vendida: el mismo trato no la vuelve a dar y queda en la localización desconocida.
        ItemStack otra = listados[cual].m_213663_(explorador, explorador.m_217043_()).m_45368_();
        // Rolling the same listing again gives a different item with the unknown-location name
        // instead of a second map.
        assertEquals(Items.f_42516_, otra.m_41720_());
        assertEquals("Localización Desconocida", otra.m_41786_().getString());
    }
}
