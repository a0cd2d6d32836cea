/*
 * Creates and registers the Corteza entity types and their items under the "trotumanmod" namespace
 * through Platform.register, during class initialisation. Static fields initialise top to bottom,
 * so each entity type exists before the spawn egg that reads it; an egg moved above its type would
 * capture null. Calling the empty registrar() is what triggers that initialisation.
 */
package com.JaldeTro.entity;

import com.JaldeTro.entity.custom.corteza.CiervoCortezaEntity;
import com.JaldeTro.entity.custom.corteza.ConejoCortezaEntity;
import com.JaldeTro.entity.custom.corteza.GorrionCortezaEntity;
import com.JaldeTro.entity.custom.corteza.LanzapinasEntity;
import com.JaldeTro.entity.custom.corteza.PinaEntity;
import com.JaldeTro.item.custom.PinaItem;
import com.JaldeTro.platform.Platform;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

/**
 * Bichos de la Corteza: conejo, ciervo, gorrión (fauna pasiva), el Lanzapinas
 * (hostil) y su proyectil la Piña, junto con sus spawn eggs.
 */
public final class ModBichosCorteza {
    private ModBichosCorteza() {}

    public static final EntityType<ConejoCortezaEntity> CONEJO_CORTEZA = entidad("conejo_corteza",
            EntityType.Builder.m_20704_(ConejoCortezaEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5F, 0.6F));

    public static final EntityType<CiervoCortezaEntity> CIERVO_CORTEZA = entidad("ciervo_corteza",
            EntityType.Builder.m_20704_(CiervoCortezaEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.6F));

    public static final EntityType<GorrionCortezaEntity> GORRION_CORTEZA = entidad("gorrion_corteza",
            EntityType.Builder.m_20704_(GorrionCortezaEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.35F, 0.45F));

    /**
     * The only MONSTER here; the other mobs use CREATURE, and the projectile uses MISC.
     */
    public static final EntityType<LanzapinasEntity> LANZAPINAS = entidad("lanzapinas",
            EntityType.Builder.m_20704_(LanzapinasEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.7F));

    /**
     * Shares the path "pina" with the PINA item below. entidad and objeto pass different
     * BuiltInRegistries fields, so the two ids go to separate registries.
     */
    public static final EntityType<PinaEntity> PINA_LANZADA = entidad("pina",
            EntityType.Builder.<PinaEntity>m_20704_(PinaEntity::new, MobCategory.MISC)
                    .m_20699_(0.3F, 0.3F).m_20702_(4).m_20717_(10));

    public static final Item PINA = objeto("pina", p -> new PinaItem(p.m_41487_(16)));

    /**
     * All four eggs pass 0xFFFFFF for both colours.
     */
    public static final Item CONEJO_CORTEZA_SPAWN_EGG = objeto("conejo_corteza_spawn_egg",
            p -> new SpawnEggItem(CONEJO_CORTEZA, 0xFFFFFF, 0xFFFFFF, p));

    public static final Item CIERVO_CORTEZA_SPAWN_EGG = objeto("ciervo_corteza_spawn_egg",
            p -> new SpawnEggItem(CIERVO_CORTEZA, 0xFFFFFF, 0xFFFFFF, p));

    public static final Item GORRION_CORTEZA_SPAWN_EGG = objeto("gorrion_corteza_spawn_egg",
            p -> new SpawnEggItem(GORRION_CORTEZA, 0xFFFFFF, 0xFFFFFF, p));

    public static final Item LANZAPINAS_SPAWN_EGG = objeto("lanzapinas_spawn_egg",
            p -> new SpawnEggItem(LANZAPINAS, 0xFFFFFF, 0xFFFFFF, p));

    private static <T extends Entity> EntityType<T> entidad(
            String ruta, EntityType.Builder<T> builder) {
        // The builder gets the full id string, e.g. "trotumanmod:pina" for the path "pina".
        ResourceLocation id = new ResourceLocation("trotumanmod", ruta);
        return Platform.register((Registry) BuiltInRegistries.f_256780_, id, builder.m_20712_(id.toString()));
    }

    /**
     * Hands a new Item.Properties to the factory, which may adjust it before building the item, as
     * PINA does with m_41487_(16).
     */
    private static Item objeto(String ruta, Function<Item.Properties, Item> factory) {
        ResourceLocation id = new ResourceLocation("trotumanmod", ruta);
        return Platform.register((Registry) BuiltInRegistries.f_257033_, id, factory.apply(new Item.Properties()));
    }

    /** Fuerza la carga de la clase para que los registros se ejecuten exactamente una vez. */
    public static void registrar() {}
}
