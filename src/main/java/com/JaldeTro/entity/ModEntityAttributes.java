/*
 * Binds the mod's entity types to the methods that build their attribute sets, by passing each
 * pair to Platform.registry().registerEntityAttributes. The single static method
 * registerAttributes reads type fields from four holder classes: ModBichosDimension,
 * ModBichosCorteza, ModEntidadesFlor and ModEntities. It pairs each field with a method reference,
 * most often the entity class's own createAttributes, sometimes createAtributos or a method on
 * Zombie, Creeper or AbstractSkeleton. Several types share one builder, so they get attributes
 * from the same code. The class keeps no state, and the calls run in the order written, once per
 * call of registerAttributes.
 */
package com.JaldeTro.entity;

import com.JaldeTro.entity.custom.Animales.CreeperAmigoEntity;
import com.JaldeTro.entity.custom.Animales.FireWolf;
import com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity;
import com.JaldeTro.entity.custom.Animales.diamon_chicken;
import com.JaldeTro.entity.custom.AranaGiganteEntity;
import com.JaldeTro.entity.custom.AranaMadreDesiertoEntity;
import com.JaldeTro.entity.custom.AranaMadreEntity;
import com.JaldeTro.entity.custom.AranaMadreInfiernoEntity;
import com.JaldeTro.entity.custom.AranaPequenaDesiertoEntity;
import com.JaldeTro.entity.custom.AranaPequenaEntity;
import com.JaldeTro.entity.custom.AranaPequenaFuegoEntity;
import com.JaldeTro.entity.custom.ArchiDemonioEntity;
import com.JaldeTro.entity.custom.CabezaZombieEntity;
import com.JaldeTro.entity.custom.CazadorEntity;
import com.JaldeTro.entity.custom.CiclopeEntity;
import com.JaldeTro.entity.custom.EnanoEntity;
import com.JaldeTro.entity.custom.EndermanBlancoEntity;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioAzulArco;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioAzulEspada;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioAzulHacha;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioClasicoEspada;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioMoradoArco;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioMoradoEspada;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioMoradoHacha;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioNaranjaArco;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioNaranjaEspada;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioNaranjaHacha;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioVerdeArco;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioVerdeEspada;
import com.JaldeTro.entity.custom.EnemigosHumanos.TemplarioVerdeHacha;
import com.JaldeTro.entity.custom.EscarabajoBosqueMagicoEntity;
import com.JaldeTro.entity.custom.EscarabajoDesiertoEntity;
import com.JaldeTro.entity.custom.EscarabajoEntity;
import com.JaldeTro.entity.custom.EscarabajoNieveEntity;
import com.JaldeTro.entity.custom.FantasmaDesiertoEntity;
import com.JaldeTro.entity.custom.FantasmaEntity;
import com.JaldeTro.entity.custom.FantasmaFuegoEntity;
import com.JaldeTro.entity.custom.GiganteDeHieloEntity;
import com.JaldeTro.entity.custom.GiganteEntity;
import com.JaldeTro.entity.custom.GolemPiedraEntity;
import com.JaldeTro.entity.custom.HombreLoboEntity;
import com.JaldeTro.entity.custom.LadronEntity;
import com.JaldeTro.entity.custom.MagoEntity;
import com.JaldeTro.entity.custom.MagoOscuroEntity;
import com.JaldeTro.entity.custom.MiniGolemEntity;
import com.JaldeTro.entity.custom.MomiaJefeEntity;
import com.JaldeTro.entity.custom.MomiaNormalEntity;
import com.JaldeTro.entity.custom.MuerteEntity;
import com.JaldeTro.entity.custom.NpcNeutralEntity;
import com.JaldeTro.entity.custom.NpcPacificoEntity;
import com.JaldeTro.entity.custom.OrcoNormal;
import com.JaldeTro.entity.custom.OrcoPequeno;
import com.JaldeTro.entity.custom.PiezaEntity;
import com.JaldeTro.entity.custom.PirataEntity;
import com.JaldeTro.entity.custom.RataGrandeEntity;
import com.JaldeTro.entity.custom.Robot;
import com.JaldeTro.entity.custom.TortugaGuardiaEntity;
import com.JaldeTro.entity.custom.TrotumanEntity;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;
import com.JaldeTro.entity.custom.ZombieSinCabezaEntity;
import com.JaldeTro.entity.custom.bruja;
import com.JaldeTro.entity.custom.calabaza.CalabazaGiganteEntity;
import com.JaldeTro.entity.custom.calabaza.ZapalloAmigoEntity;
import com.JaldeTro.entity.custom.corteza.CiervoCortezaEntity;
import com.JaldeTro.entity.custom.corteza.ConejoCortezaEntity;
import com.JaldeTro.entity.custom.corteza.GorrionCortezaEntity;
import com.JaldeTro.entity.custom.corteza.LanzapinasEntity;
import com.JaldeTro.entity.custom.dimension.AcechadorCopaEntity;
import com.JaldeTro.entity.custom.dimension.CaracolRaizEntity;
import com.JaldeTro.entity.custom.dimension.GolemAstralitaEntity;
import com.JaldeTro.entity.custom.dimension.GuardianRaizEntity;
import com.JaldeTro.entity.custom.dimension.LoboCortezaEntity;
import com.JaldeTro.entity.custom.dimension.PolillaEscarchaEntity;
import com.JaldeTro.entity.custom.flor.BellotaGuardianaEntity;
import com.JaldeTro.entity.custom.flor.HombreFlorEntity;
import com.JaldeTro.entity.custom.flor.PlantaCarnivoraEntity;
import com.JaldeTro.entity.custom.flor.VainaTiradoraEntity;
import com.JaldeTro.entity.custom.rata;
import com.JaldeTro.platform.Platform;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;

/** Registra los AttributeSupplier.Builder de las entidades del mod.
 * Algunos tipos se castean a EntityType<? extends LivingEntity> para que la inferencia compile.
 * Los mobs enraizados usan los helper estáticos de los vanilla (Zombie/Creeper/AbstractSkeleton). */
public class ModEntityAttributes {

    /**
     * Makes one registerEntityAttributes call per listed type, 85 in all, with no branches or
     * early exit, so every line runs on each call. No builder is invoked here: each Class::method
     * only wraps the method as an object, and the registry decides when to run it. A new entity
     * needs its own line in this method, or it gets no attributes from it. Calling this method
     * twice submits every pair twice, and Platform decides what a repeat does.
     */
    public static void registerAttributes() {
        // Mobs de ModBichosDimension
        Platform.registry().registerEntityAttributes((EntityType<? extends LivingEntity>) (EntityType) ModBichosDimension.LOBO_CORTEZA, LoboCortezaEntity::m_30425_);
        Platform.registry().registerEntityAttributes(ModBichosDimension.CARACOL_RAIZ, CaracolRaizEntity::createAttributes);
        // POLILLA_ESCARCHA needs the same raw double cast, while CARACOL_RAIZ just above it
        // compiles without one, so those two fields' declared types differ.
        Platform.registry().registerEntityAttributes((EntityType<? extends LivingEntity>) (EntityType) ModBichosDimension.POLILLA_ESCARCHA, PolillaEscarchaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModBichosDimension.ACECHADOR_COPA, AcechadorCopaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModBichosDimension.GOLEM_ASTRALITA, GolemAstralitaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModBichosDimension.GUARDIAN_RAIZ, GuardianRaizEntity::createAttributes);
        // Mobs infectados: reutilizan los atributos de sus equivalentes
        Platform.registry().registerEntityAttributes(ModBichosDimension.ZOMBI_ENRAIZADO, Zombie::m_34328_);
        // The rooted skeleton's builder is referenced on AbstractSkeleton, and this line also
        // needs the raw double cast to compile.
        Platform.registry().registerEntityAttributes((EntityType<? extends LivingEntity>) (EntityType) ModBichosDimension.ESQUELETO_ENRAIZADO, AbstractSkeleton::m_32166_);
        // The rooted spider reuses AranaPequenaEntity::createAttributes, the same builder
        // ARANA_PEQUENA gets further down, so editing that method changes both types at once.
        Platform.registry().registerEntityAttributes(ModBichosDimension.ARANA_ENRAIZADA, AranaPequenaEntity::createAttributes);
        // ENDERMAN_CORTEZA reuses EndermanBlancoEntity::m_32541_, the same reference given to
        // ENDERMAN_BLANCO later on, and needs the raw double cast just as that line does.
        Platform.registry().registerEntityAttributes((EntityType<? extends LivingEntity>) (EntityType) ModBichosDimension.ENDERMAN_CORTEZA, EndermanBlancoEntity::m_32541_);
        // No cast here, unlike the skeleton and enderman lines, because the CREEPER_ENRAIZADO
        // field's declared type already fits the parameter.
        Platform.registry().registerEntityAttributes(ModBichosDimension.CREEPER_ENRAIZADO, Creeper::m_32318_);
        // From here to LANZAPINAS the types come from ModBichosCorteza. Each uses its own class's
        // createAttributes, even though these lines sit under the reuse heading.
        Platform.registry().registerEntityAttributes(ModBichosCorteza.CONEJO_CORTEZA, ConejoCortezaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModBichosCorteza.CIERVO_CORTEZA, CiervoCortezaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModBichosCorteza.GORRION_CORTEZA, GorrionCortezaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModBichosCorteza.LANZAPINAS, LanzapinasEntity::createAttributes);
        // ModEntidadesFlor
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.MAGO_OSCURO, MagoOscuroEntity::createAttributes);
        // The types in this block are read from ModEntidadesFlor, not ModEntities. A type declared
        // there is only bound if its line is in this block.
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.CALABAZA_GIGANTE, CalabazaGiganteEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.ZAPALLO_AMIGO, ZapalloAmigoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.GIGANTE_DE_HIELO, GiganteDeHieloEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.HOMBRE_FLOR, HombreFlorEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.PLANTA_CARNIVORA, PlantaCarnivoraEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.VAINA_TIRADORA, VainaTiradoraEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntidadesFlor.BELLOTA_GUARDIANA, BellotaGuardianaEntity::createAttributes);
        // ModEntities
        Platform.registry().registerEntityAttributes(ModEntities.BRUJA, bruja::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.GIGANTE, GiganteEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TROTUMAN, TrotumanEntity::createAttributes);
        // FIRE_WOLF uses the same method name m_30425_ as LOBO_CORTEZA, but through FireWolf, and
        // it needs the same raw double cast.
        Platform.registry().registerEntityAttributes((EntityType<? extends LivingEntity>) (EntityType) ModEntities.FIRE_WOLF, FireWolf::m_30425_);
        // ZombieAmigoEntity and CreeperAmigoEntity name their builder createAtributos, not
        // createAttributes. The reference must use that exact name, or the line won't compile.
        Platform.registry().registerEntityAttributes(ModEntities.ZOMBIE_AMIGO, ZombieAmigoEntity::createAtributos);
        Platform.registry().registerEntityAttributes(ModEntities.CREEPER_AMIGO, CreeperAmigoEntity::createAtributos);
        // The class is diamon_chicken while the field is DIAMOND_CHICKEN, so a search for one
        // spelling misses the other. The raw double cast is applied here as well.
        Platform.registry().registerEntityAttributes((EntityType<? extends LivingEntity>) (EntityType) ModEntities.DIAMOND_CHICKEN, diamon_chicken::m_28263_);
        // The field is spelled ZAPPALLO_ASESINO and the class ZapalloAsesinoEntity. Renaming
        // either one means updating this line by hand.
        Platform.registry().registerEntityAttributes(ModEntities.ZAPPALLO_ASESINO, ZapalloAsesinoEntity::createAttributes);
        // RATA and RATA_GRANDE are separate types with separate builders, rata::createAttributes
        // here and RataGrandeEntity::createAttributes below, so their values don't follow each
        // other.
        Platform.registry().registerEntityAttributes(ModEntities.RATA, rata::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ROBOT, Robot::createAttributes);
        // Templarios
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_MORADO_ARCO, TemplarioMoradoArco::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_MORADO_HACHA, TemplarioMoradoHacha::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_MORADO_ESPADA, TemplarioMoradoEspada::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_AZUL_ARCO, TemplarioAzulArco::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_AZUL_HACHA, TemplarioAzulHacha::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_AZUL_ESPADA, TemplarioAzulEspada::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_NARANJA_ARCO, TemplarioNaranjaArco::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_NARANJA_HACHA, TemplarioNaranjaHacha::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_NARANJA_ESPADA, TemplarioNaranjaEspada::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_VERDE_ARCO, TemplarioVerdeArco::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_VERDE_HACHA, TemplarioVerdeHacha::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_VERDE_ESPADA, TemplarioVerdeEspada::createAttributes);
        // The classic knight has a single type, unlike the colored ones with three weapons each.
        // Its field drops the Espada suffix that its class name carries.
        Platform.registry().registerEntityAttributes(ModEntities.TEMPLARIO_CLASICO, TemplarioClasicoEspada::createAttributes);
        // PIEZA_ENTITY sits under the Templarios heading but uses its own PiezaEntity builder, not
        // one of the knight methods.
        Platform.registry().registerEntityAttributes(ModEntities.PIEZA_ENTITY, PiezaEntity::createAttributes);
        // Orcos
        Platform.registry().registerEntityAttributes(ModEntities.ORCO_VERDE, OrcoNormal::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ORCO_NARANJA, OrcoNormal::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ORCO_PEQUENO_VERDE, OrcoPequeno::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ORCO_PEQUENO_NARANJA, OrcoPequeno::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ENANO, EnanoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.FANTASMA, FantasmaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.FANTASMA_FUEGO, FantasmaFuegoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.FANTASMA_DESIERTO, FantasmaDesiertoEntity::createAttributes);
        // CABEZA_ZOMBIE and ZOMBIE_SIN_CABEZA reference m_34328_ through their own classes, the
        // same method name used with Zombie for the rooted zombie. Neither needs a cast, so their
        // fields' declared types fit the parameter as they are.
        Platform.registry().registerEntityAttributes(ModEntities.CABEZA_ZOMBIE, CabezaZombieEntity::m_34328_);
        Platform.registry().registerEntityAttributes(ModEntities.ZOMBIE_SIN_CABEZA, ZombieSinCabezaEntity::m_34328_);
        Platform.registry().registerEntityAttributes(ModEntities.RATA_GRANDE, RataGrandeEntity::createAttributes);
        // The spider family has three mothers, three small spiders and a giant, each with its own
        // class's builder. The only shared one is AranaPequenaEntity's, which the rooted spider
        // also uses.
        Platform.registry().registerEntityAttributes(ModEntities.ARANA_MADRE, AranaMadreEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ARANA_MADRE_DESIERTO, AranaMadreDesiertoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ARANA_MADRE_INFIERNO, AranaMadreInfiernoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ARANA_PEQUENA, AranaPequenaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ARANA_PEQUENA_DESIERTO, AranaPequenaDesiertoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ARANA_PEQUENA_FUEGO, AranaPequenaFuegoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ARANA_GIGANTE, AranaGiganteEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ARCHIDEMONIO, ArchiDemonioEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.CICLOPE, CiclopeEntity::createAttributes);
        // ENDERMAN_BLANCO carries the raw double cast. Its builder reference is the one
        // ENDERMAN_CORTEZA reuses, so a change to m_32541_ in EndermanBlancoEntity reaches both
        // types.
        Platform.registry().registerEntityAttributes((EntityType<? extends LivingEntity>) (EntityType) ModEntities.ENDERMAN_BLANCO, EndermanBlancoEntity::m_32541_);
        // The four beetle types each reference their own class's createAttributes, so a biome
        // variant can get different values without affecting the others.
        Platform.registry().registerEntityAttributes(ModEntities.ESCARABAJO, EscarabajoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ESCARABAJO_BOSQUE_MAGICO, EscarabajoBosqueMagicoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ESCARABAJO_DESIERTO, EscarabajoDesiertoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.ESCARABAJO_NIEVE, EscarabajoNieveEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.GOLEM_PIEDRA, GolemPiedraEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.TORTUGA_GUARDIA, TortugaGuardiaEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.HOMBRE_LOBO, HombreLoboEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.MINI_GOLEM, MiniGolemEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.MOMIA_JEFE, MomiaJefeEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.MOMIA_NORMAL, MomiaNormalEntity::createAttributes);
        // MUERTE closes the long ModEntities block. The NPC lines below read from the same holder
        // and are only grouped apart by the heading.
        Platform.registry().registerEntityAttributes(ModEntities.MUERTE, MuerteEntity::createAttributes);
        // NPCs
        Platform.registry().registerEntityAttributes(ModEntities.CAZADOR, CazadorEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.LADRON, LadronEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.PIRATA, PirataEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.MAGO, MagoEntity::createAttributes);
        Platform.registry().registerEntityAttributes(ModEntities.NPC_NEUTRAL, NpcNeutralEntity::createAttributes);
        // NPC_PACIFICO is the last call. A line appended after it runs in the same pass, since the
        // method has no branch that ends it earlier.
        Platform.registry().registerEntityAttributes(ModEntities.NPC_PACIFICO, NpcPacificoEntity::createAttributes);
    }
}
