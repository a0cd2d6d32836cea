/*
 * Registers the dimension's creature and monster entity types, plus one spawn egg per type, all
 * under "trotumanmod", when the class first initialises; the empty registrar() triggers this.
 * Every type is declared before any egg because huevo reads the type field during initialisation.
 * Field order decides this, not where enDimension sits among the fields. enDimension lets other
 * code test whether a server-side level accessor belongs to BosqueMagicoDim.NIVEL.
 */
package com.JaldeTro.entity;

import com.JaldeTro.entity.custom.dimension.AcechadorCopaEntity;
import com.JaldeTro.entity.custom.dimension.AranaEnraizadaEntity;
import com.JaldeTro.entity.custom.dimension.CaracolRaizEntity;
import com.JaldeTro.entity.custom.dimension.CreeperEnraizadoEntity;
import com.JaldeTro.entity.custom.dimension.EndermanCortezaEntity;
import com.JaldeTro.entity.custom.dimension.EsqueletoEnraizadoEntity;
import com.JaldeTro.entity.custom.dimension.GolemAstralitaEntity;
import com.JaldeTro.entity.custom.dimension.GuardianRaizEntity;
import com.JaldeTro.entity.custom.dimension.LoboCortezaEntity;
import com.JaldeTro.entity.custom.dimension.PolillaEscarchaEntity;
import com.JaldeTro.entity.custom.dimension.ZombiEnraizadoEntity;
import com.JaldeTro.platform.Platform;
import com.JaldeTro.world.dimension.BosqueMagicoDim;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Fauna y monstruos de El Bosque Mágico. Cada uno trae su spawn egg.
 */
public final class ModBichosDimension {
    private ModBichosDimension() {}

    // --- Fauna de la dimensión ---
    public static final EntityType<LoboCortezaEntity> LOBO_CORTEZA = entidad("lobo_corteza",
            EntityType.Builder.m_20704_(LoboCortezaEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 0.85F));

    public static final EntityType<CaracolRaizEntity> CARACOL_RAIZ = entidad("caracol_raiz",
            EntityType.Builder.m_20704_(CaracolRaizEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 0.7F));

    /**
     * The only AMBIENT type; the other fauna use CREATURE and every monster uses MONSTER.
     */
    public static final EntityType<PolillaEscarchaEntity> POLILLA_ESCARCHA = entidad("polilla_escarcha",
            EntityType.Builder.m_20704_(PolillaEscarchaEntity::new, MobCategory.AMBIENT)
                    .m_20699_(0.5F, 0.4F));

    // --- Monstruos ---
    public static final EntityType<AcechadorCopaEntity> ACECHADOR_COPA = entidad("acechador_copa",
            EntityType.Builder.m_20704_(AcechadorCopaEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.9F, 1.5F));

    public static final EntityType<ZombiEnraizadoEntity> ZOMBI_ENRAIZADO = entidad("zombi_enraizado",
            EntityType.Builder.m_20704_(ZombiEnraizadoEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F));

    public static final EntityType<EsqueletoEnraizadoEntity> ESQUELETO_ENRAIZADO = entidad("esqueleto_enraizado",
            EntityType.Builder.m_20704_(EsqueletoEnraizadoEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.99F));

    public static final EntityType<AranaEnraizadaEntity> ARANA_ENRAIZADA = entidad("arana_enraizada",
            EntityType.Builder.m_20704_(AranaEnraizadaEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.7F, 0.5F));

    /**
     * At 3.5 it has the tallest hitbox in this class, while GOLEM_ASTRALITA at 1.6 has the widest.
     */
    public static final EntityType<EndermanCortezaEntity> ENDERMAN_CORTEZA = entidad("enderman_corteza",
            EntityType.Builder.m_20704_(EndermanCortezaEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 3.5F));

    public static final EntityType<CreeperEnraizadoEntity> CREEPER_ENRAIZADO = entidad("creeper_enraizado",
            EntityType.Builder.m_20704_(CreeperEnraizadoEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.7F));

    public static final EntityType<GolemAstralitaEntity> GOLEM_ASTRALITA = entidad("golem_astralita",
            EntityType.Builder.m_20704_(GolemAstralitaEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.6F, 2.7F));

    public static final EntityType<GuardianRaizEntity> GUARDIAN_RAIZ = entidad("guardian_raiz",
            EntityType.Builder.m_20704_(GuardianRaizEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.4F, 2.6F));

    /**
     * These two eggs sit before enDimension and the rest after it. All of them still initialise
     * after every entity type field above.
     */
    public static final Item ENDERMAN_CORTEZA_SPAWN_EGG = huevo("enderman_corteza", ENDERMAN_CORTEZA);
    public static final Item CREEPER_ENRAIZADO_SPAWN_EGG = huevo("creeper_enraizado", CREEPER_ENRAIZADO);

    /** True si el nivel es la dimensión de El Bosque Mágico. */
    public static boolean enDimension(ServerLevelAccessor level) {
        // Goes from the accessor through m_6018_ to m_46472_ and compares the result with
        // BosqueMagicoDim.NIVEL by reference.
        return level.m_6018_().m_46472_() == BosqueMagicoDim.NIVEL;
    }

    /**
     * Order among these eggs is free, but each one must stay below its entity type field.
     */
    public static final Item LOBO_CORTEZA_SPAWN_EGG = huevo("lobo_corteza", LOBO_CORTEZA);
    public static final Item CARACOL_RAIZ_SPAWN_EGG = huevo("caracol_raiz", CARACOL_RAIZ);
    public static final Item POLILLA_ESCARCHA_SPAWN_EGG = huevo("polilla_escarcha", POLILLA_ESCARCHA);
    public static final Item ACECHADOR_COPA_SPAWN_EGG = huevo("acechador_copa", ACECHADOR_COPA);
    public static final Item ZOMBI_ENRAIZADO_SPAWN_EGG = huevo("zombi_enraizado", ZOMBI_ENRAIZADO);
    public static final Item ESQUELETO_ENRAIZADO_SPAWN_EGG = huevo("esqueleto_enraizado", ESQUELETO_ENRAIZADO);
    public static final Item ARANA_ENRAIZADA_SPAWN_EGG = huevo("arana_enraizada", ARANA_ENRAIZADA);
    public static final Item GOLEM_ASTRALITA_SPAWN_EGG = huevo("golem_astralita", GOLEM_ASTRALITA);
    public static final Item GUARDIAN_RAIZ_SPAWN_EGG = huevo("guardian_raiz", GUARDIAN_RAIZ);

    /**
     * The builder is finished with the full id string, e.g. "trotumanmod:lobo_corteza", and then
     * registered in f_256780_.
     */
    private static <T extends Entity> EntityType<T> entidad(String ruta, EntityType.Builder<T> builder) {
        ResourceLocation id = new ResourceLocation("trotumanmod", ruta);
        return Platform.register((Registry) BuiltInRegistries.f_256780_, id, builder.m_20712_(id.toString()));
    }

    /**
     * Appends "_spawn_egg" to the path, so huevo("lobo_corteza", LOBO_CORTEZA) registers
     * "trotumanmod:lobo_corteza_spawn_egg". The raw EntityType cast lets the wildcard-typed
     * argument reach the SpawnEggItem constructor, and both colours are 0xFFFFFF.
     */
    private static Item huevo(String ruta, EntityType<?> tipo) {
        return objeto(ruta + "_spawn_egg", p -> new SpawnEggItem((EntityType) tipo, 0xFFFFFF, 0xFFFFFF, p));
    }

    /**
     * Each item gets its own new Item.Properties, so settings one factory makes do not carry over
     * to another; items go to f_257033_, apart from the entity types.
     */
    private static Item objeto(String ruta, Function<Item.Properties, Item> factory) {
        ResourceLocation id = new ResourceLocation("trotumanmod", ruta);
        return Platform.register((Registry) BuiltInRegistries.f_257033_, id, factory.apply(new Item.Properties()));
    }

    /** Fuerza la carga de la clase para que los registros se ejecuten exactamente una vez. */
    public static void registrar() {}
}
