/*
 * Declares two deferred registers in the trotumanmod namespace, one for point-of-interest types
 * and one for villager professions, and queues eight POI/profession pairs in them. Each POI is
 * built lazily from one block's states, and each profession's two predicates accept a holder only
 * when its value is the identical object returned by the paired POI's get(). register attaches
 * both registers to an event bus, and the RegistryObject fields only resolve once that has
 * happened and the registries have fired. The ResourceKey constants rebuild the profession ids as
 * standalone keys for lookups by key.
 */
package com.JaldeTro.villager;

import com.JaldeTro.block.ModBlocks;
import com.google.common.collect.ImmutableSet;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state; loading the class queues suppliers but builds no PoiType or
 * VillagerProfession until the registries run them.
 */
public class ModVillagers {
    /**
     * Each ModBlocks read stays inside the supplier because block entries are filled before POI
     * types are built. Calling it at class initialisation would fail. Each POI is made from every
     * state of one block, with 1 ticket and a range of 1.
     */
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(net.minecraftforge.registries.ForgeRegistries.POI_TYPES, "trotumanmod");
    /**
     * Shares the namespace with POI_TYPES; each name registered here must equal the path of the
     * matching ResourceKey below, because both spell the id from separate literals.
     */
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "trotumanmod");

    // ----------------- APOSTADOR -----------------
    public static final RegistryObject<PoiType> APOSTADOR_POI = POI_TYPES.register("apostador_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.TROTU_APOSTADOR
                    .m_49965_().m_61056_()), 1, 1));

    /**
     * The first predicate checks the held job site and the second the acquirable one; both compare
     * with == against APOSTADOR_POI.get(), evaluated when called, not at class load. The two empty
     * sets mean no requested items and no secondary POI blocks, and the work sound is null.
     */
    public static final RegistryObject<VillagerProfession> APOSTADOR_PROFESSION =
            VILLAGER_PROFESSIONS.register("apostador", () -> new VillagerProfession(
                    "apostador",
                    x -> x.get() == APOSTADOR_POI.get(),

                    x -> x.get() == APOSTADOR_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    null
            ));

    // ----------------- BROMISTA -----------------
    public static final RegistryObject<PoiType> BROMISTA_POI = POI_TYPES.register("bromista_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.TROTUMAN_BROMISTA_TABLE
                    .m_49965_().m_61056_()), 1, 1));

    /**
     * Same layout as apostador, bound to BROMISTA_POI, whose states come from
     * TROTUMAN_BROMISTA_TABLE.
     */
    public static final RegistryObject<VillagerProfession> BROMISTA_PROFESSION =
            VILLAGER_PROFESSIONS.register("bromista", () -> new VillagerProfession(
                    "bromista",
                    x -> x.get() == BROMISTA_POI.get(),

                    x -> x.get() == BROMISTA_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    null
            ));

    // ----------------- INGENIERO -----------------
    public static final RegistryObject<PoiType> ING_POI = POI_TYPES.register("ing_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.TROTUMAN_INGENIERO_TABLE
                    .m_49965_().m_61056_()), 1, 1));

    /**
     * Registered as "ing", the same path ING_KEY uses; bound to ING_POI built from
     * TROTUMAN_INGENIERO_TABLE.
     */
    public static final RegistryObject<VillagerProfession> ING_PROFESSION =
            VILLAGER_PROFESSIONS.register("ing", () -> new VillagerProfession(
                    "ing",
                    x -> x.get() == ING_POI.get(),

                    x -> x.get() == ING_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    null
            ));
// ----------------- EXPLORADOR -----------------

    public static final RegistryObject<PoiType> EXPLORADOR_POI = POI_TYPES.register("explorador_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.TROTUMAN_EXPLORADOR_TABLE
                    .m_49965_().m_61056_()), 1, 1));

    /**
     * Same layout, bound to EXPLORADOR_POI from TROTUMAN_EXPLORADOR_TABLE.
     */
    public static final RegistryObject<VillagerProfession> EXPLORADOR_PROFESSION =
            VILLAGER_PROFESSIONS.register("explorador", () -> new VillagerProfession(
                    "explorador",
                    x -> x.get() == EXPLORADOR_POI.get(),
                    x -> x.get() == EXPLORADOR_POI.get(),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    null
            ));


    // ----------------- PESCADOR -----------------
    public static final RegistryObject<PoiType> PESCADOR_POI = POI_TYPES.register("pescador_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.TROTUMAN_PESCADOR_TABLE
                    .m_49965_().m_61056_()), 1, 1));

    /**
     * Same layout, bound to PESCADOR_POI from TROTUMAN_PESCADOR_TABLE.
     */
    public static final RegistryObject<VillagerProfession> PESCADOR_PROFESSION =
            VILLAGER_PROFESSIONS.register("pescador", () -> new VillagerProfession(
                    "pescador",
                    x -> x.get() == PESCADOR_POI.get(),

                    x -> x.get() == PESCADOR_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    null
            ));

    // ----------------- ENANO COCINERO -----------------
    public static final RegistryObject<PoiType> ENANO_COCINERO_POI = POI_TYPES.register("enano_cocinero_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.HORNO_ENANO
                    .m_49965_().m_61056_()), 1, 1));

    /**
     * Same layout, bound to ENANO_COCINERO_POI, whose states come from HORNO_ENANO.
     */
    public static final RegistryObject<VillagerProfession> ENANO_COCINERO_PROFESSION =
            VILLAGER_PROFESSIONS.register("enano_cocinero", () -> new VillagerProfession(
                    "enano_cocinero",
                    x -> x.get() == ENANO_COCINERO_POI.get(),
                    x -> x.get() == ENANO_COCINERO_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    null
            ));

    // ----------------- ENANO ARMERO -----------------
    public static final RegistryObject<PoiType> ENANO_ARMERO_POI = POI_TYPES.register("enano_armero_poi",
            () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50324_.m_49965_().m_61056_()), 1, 1));

    /**
     * Its POI is built from a field of the built-in Blocks class rather than a ModBlocks entry,
     * read inside the supplier like the others.
     */
    public static final RegistryObject<VillagerProfession> ENANO_ARMERO_PROFESSION =
            VILLAGER_PROFESSIONS.register("enano_armero", () -> new VillagerProfession(
                    "enano_armero",
                    x -> x.get() == ENANO_ARMERO_POI.get(),
                    x -> x.get() == ENANO_ARMERO_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    null
            ));

    // ----------------- ENANO EXPLORADOR -----------------
    public static final RegistryObject<PoiType> ENANO_EXPLORADOR_POI = POI_TYPES.register("enano_explorador_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.ENANO_GUERRERO_MESA
                    .m_49965_().m_61056_()), 1, 1));

    /**
     * Bound to ENANO_EXPLORADOR_POI, which takes its states from ENANO_GUERRERO_MESA.
     */
    public static final RegistryObject<VillagerProfession> ENANO_EXPLORADOR_PROFESSION =
            VILLAGER_PROFESSIONS.register("enano_explorador", () -> new VillagerProfession(
                    "enano_explorador",
                    x -> x.get() == ENANO_EXPLORADOR_POI.get(),
                    x -> x.get() == ENANO_EXPLORADOR_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    null
            ));

    // ----------------- KEYS -----------------
    public static final ResourceKey<VillagerProfession> APOSTADOR_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "apostador"));
    /**
     * Each key joins the profession registry key with trotumanmod and a path, so a key equals the
     * registered profession only while the path matches its register name exactly.
     */
    public static final ResourceKey<VillagerProfession> BROMISTA_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "bromista"));
    public static final ResourceKey<VillagerProfession> ING_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "ing"));
    public static final ResourceKey<VillagerProfession> EXPLORADOR_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "explorador"));
    public static final ResourceKey<VillagerProfession> PESCADOR_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "pescador"));
    public static final ResourceKey<VillagerProfession> ENANO_COCINERO_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "enano_cocinero"));
    public static final ResourceKey<VillagerProfession> ENANO_ARMERO_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "enano_armero"));
    /**
     * Last of the eight keys; there is one per registered profession.
     */
    public static final ResourceKey<VillagerProfession> ENANO_EXPLORADOR_KEY =
            ResourceKey.m_135785_(Registries.f_256749_, new ResourceLocation("trotumanmod", "enano_explorador"));

    /**
     * Must be called with the bus that fires registry events; until both registers are attached,
     * no entries are created and the get() calls inside the profession predicates have no value to
     * return.
     */
    public static void register(IEventBus eventBus) {
        // The POI register is attached first. The profession predicates read the POIs only when
        // called, so they do not depend on registration order.
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
