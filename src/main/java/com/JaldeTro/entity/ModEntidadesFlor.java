/*
 * Registers the flower-mechanic, pumpkin, ice-giant and dark-mage entity types under "trotumanmod"
 * as static fields created when the class first initialises; registrar() with no arguments only
 * forces that. The two-argument registrar is a private overload with the same name. It finishes
 * each builder with its full id and hands it to Platform.register in f_256780_. Unlike the other
 * entity registries, this class registers no items.
 */
package com.JaldeTro.entity;

import com.JaldeTro.entity.custom.GiganteDeHieloEntity;
import com.JaldeTro.entity.custom.MagoOscuroEntity;
import com.JaldeTro.entity.custom.calabaza.CalabazaGiganteEntity;
import com.JaldeTro.entity.custom.calabaza.ZapalloAmigoEntity;
import com.JaldeTro.entity.custom.flor.BellotaGuardianaEntity;
import com.JaldeTro.entity.custom.flor.HombreFlorEntity;
import com.JaldeTro.entity.custom.flor.PlantaCarnivoraEntity;
import com.JaldeTro.entity.custom.flor.SemillaEntity;
import com.JaldeTro.entity.custom.flor.VainaTiradoraEntity;
import com.JaldeTro.platform.Platform;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Entidades de la mecánica de las Flores, de las calabazas, el Gigante de Hielo
 * y el Mago Oscuro.
 */
public final class ModEntidadesFlor {
    private ModEntidadesFlor() {}

    public static final EntityType<HombreFlorEntity> HOMBRE_FLOR = registrar("hombre_flor",
            EntityType.Builder.m_20704_(HombreFlorEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5F, 1.4F));

    /**
     * The plants, the seed, the giant and both pumpkins all use MISC; only HOMBRE_FLOR (CREATURE)
     * and MAGO_OSCURO (MONSTER) differ.
     */
    public static final EntityType<PlantaCarnivoraEntity> PLANTA_CARNIVORA = registrar("planta_carnivora",
            EntityType.Builder.m_20704_(PlantaCarnivoraEntity::new, MobCategory.MISC)
                    .m_20699_(0.8F, 1.15F));

    public static final EntityType<VainaTiradoraEntity> VAINA_TIRADORA = registrar("vaina_tiradora",
            EntityType.Builder.m_20704_(VainaTiradoraEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 1.35F));

    public static final EntityType<BellotaGuardianaEntity> BELLOTA_GUARDIANA = registrar("bellota_guardiana",
            EntityType.Builder.m_20704_(BellotaGuardianaEntity::new, MobCategory.MISC)
                    .m_20699_(1.1F, 1.45F));

    /**
     * Built like the Corteza projectile PINA_LANZADA, with m_20702_(4) and m_20717_(10), but with
     * a smaller 0.25 hitbox.
     */
    public static final EntityType<SemillaEntity> SEMILLA = registrar("semilla",
            EntityType.Builder.<SemillaEntity>m_20704_(SemillaEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10));

    /**
     * GIGANTE_DE_HIELO and CALABAZA_GIGANTE are the only types here with m_20702_(10), and they
     * have the tallest hitboxes, 4.0 and 4.2.
     */
    public static final EntityType<GiganteDeHieloEntity> GIGANTE_DE_HIELO = registrar("gigante_de_hielo",
            EntityType.Builder.m_20704_(GiganteDeHieloEntity::new, MobCategory.MISC)
                    .m_20699_(1.3F, 4.0F).m_20702_(10));

    public static final EntityType<CalabazaGiganteEntity> CALABAZA_GIGANTE = registrar("calabaza_gigante",
            EntityType.Builder.m_20704_(CalabazaGiganteEntity::new, MobCategory.MISC)
                    .m_20699_(1.4F, 4.2F).m_20702_(10));

    public static final EntityType<ZapalloAmigoEntity> ZAPALLO_AMIGO = registrar("zapallo_amigo",
            EntityType.Builder.m_20704_(ZapalloAmigoEntity::new, MobCategory.MISC)
                    .m_20699_(0.8F, 1.0F));

    public static final EntityType<MagoOscuroEntity> MAGO_OSCURO = registrar("mago_oscuro",
            EntityType.Builder.m_20704_(MagoOscuroEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F));

    /**
     * Overloads the public no-argument registrar(). The field initialisers always pass two
     * arguments, so they reach this one; for example, the path "semilla" gives the id
     * "trotumanmod:semilla".
     */
    private static <T extends Entity> EntityType<T> registrar(
            String ruta, EntityType.Builder<T> builder) {
        ResourceLocation id = new ResourceLocation("trotumanmod", ruta);
        return Platform.register((Registry) BuiltInRegistries.f_256780_, id, builder.m_20712_(id.toString()));
    }

    /** Fuerza la carga de la clase para que los registros se ejecuten exactamente una vez. */
    public static void registrar() {}
}
