/*
 * Declares every custom entity type of trotumanmod and registers each one while the class is
 * loaded. For each mob or projectile, a registry key is built from the "trotumanmod" namespace and
 * a path, then a builder is made from the entity's constructor reference and a MobCategory. The
 * builder is tuned with float pairs and a few extra calls, then finished with the key's string,
 * and the result goes to Platform.register together with the entity-type registry and a second
 * ResourceLocation that repeats the same path. The value Platform.register returns is stored in a
 * public static final field that other code reads. All of this work happens in static
 * initialisers, which run once, in source order, the first time the class is touched.
 */
package com.JaldeTro.entity;

import com.JaldeTro.TrotumanMod;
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
import com.JaldeTro.entity.custom.ChairEntity;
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
import com.JaldeTro.entity.custom.GiganteEntity;
import com.JaldeTro.entity.custom.GolemPiedraEntity;
import com.JaldeTro.entity.custom.HombreLoboEntity;
import com.JaldeTro.entity.custom.LadronEntity;
import com.JaldeTro.entity.custom.MagoEntity;
import com.JaldeTro.entity.custom.MiniGolemEntity;
import com.JaldeTro.entity.custom.MomiaJefeEntity;
import com.JaldeTro.entity.custom.MomiaNormalEntity;
import com.JaldeTro.entity.custom.MuerteEntity;
import com.JaldeTro.entity.custom.NpcNeutralEntity;
import com.JaldeTro.entity.custom.NpcPacificoEntity;
import com.JaldeTro.entity.custom.OrcoNaranja;
import com.JaldeTro.entity.custom.OrcoPequenoNaranja;
import com.JaldeTro.entity.custom.OrcoPequenoVerde;
import com.JaldeTro.entity.custom.OrcoVerde;
import com.JaldeTro.entity.custom.PiezaEntity;
import com.JaldeTro.entity.custom.PirataEntity;
import com.JaldeTro.entity.custom.RataGrandeEntity;
import com.JaldeTro.entity.custom.Robot;
import com.JaldeTro.entity.custom.TortugaGuardiaEntity;
import com.JaldeTro.entity.custom.TrotumanEntity;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;
import com.JaldeTro.entity.custom.ZombieSinCabezaEntity;
import com.JaldeTro.entity.custom.bruja;
import com.JaldeTro.entity.custom.rata;
import com.JaldeTro.entity.projectile.DadoProjectileEntity;
import com.JaldeTro.entity.projectile.OrbeProyectilEntity;
import com.JaldeTro.entity.projectile.ProyectilBruja;
import com.JaldeTro.platform.Platform;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Holds only static state and has no instance members, so the class acts as a namespace. The first
 * read of any public field, or a call to registerModEntities, starts the JVM's one-time static
 * initialisation, and every Platform.register call below runs at that moment. If any initialiser
 * throws, the class fails to initialise: the first access gets an ExceptionInInitializerError and
 * later accesses get NoClassDefFoundError, so one bad entry blocks every entity here.
 */
public class ModEntities {
    /**
     * Each key field pairs the entity-type registry with a trotumanmod path. Its string form is
     * handed to the builder's final call on the matching register line. The path in a key must
     * match, character for character, the ResourceLocation passed to Platform.register for the
     * same entity, because each id is written twice. Changing only one copy would give the built
     * type and its registry entry different names.
     */
    private static final ResourceKey<EntityType<?>> CHAIR_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "chair_entity"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario1"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_DISTANCIA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templariodistancia1"));
    private static final ResourceKey<EntityType<?>> BRUJA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "bruja"));
    private static final ResourceKey<EntityType<?>> GIGANTE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "gigante"));
    private static final ResourceKey<EntityType<?>> FIRE_WOLF_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "fire_wolf"));
    private static final ResourceKey<EntityType<?>> ZOMBIE_AMIGO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "zombie_amigo"));
    private static final ResourceKey<EntityType<?>> CREEPER_AMIGO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "creeper_amigo"));
    private static final ResourceKey<EntityType<?>> DIAMOND_CHICKEN_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "diamond_chicken"));
    /**
     * The path here is "zapallo_asessino", and the register line for ZAPPALLO_ASESINO uses the
     * same spelling. Both copies must stay identical, so this path cannot be renamed on one line
     * without editing the other.
     */
    private static final ResourceKey<EntityType<?>> ZAPALLO_ENTITY_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "zapallo_asessino"));
    private static final ResourceKey<EntityType<?>> TROTUMAN_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "trotuman"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_MORADO_ESPADA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_morado_espada"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_MORADO_HACHA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_morado_hacha"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_MORADO_ARCO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_morado_arco"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_AZUL_ESPADA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_azul_espada"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_AZUL_HACHA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_azul_hacha"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_AZUL_ARCO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_azul_arco"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_NARANJA_ESPADA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_naranja_espada"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_NARANJA_HACHA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_naranja_hacha"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_NARANJA_ARCO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_naranja_arco"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_VERDE_ESPADA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_verde_espada"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_VERDE_HACHA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_verde_hacha"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_VERDE_ARCO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_verde_arco"));
    private static final ResourceKey<EntityType<?>> TEMPLARIO_CLASICOS_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "templario_clasico"));
    private static final ResourceKey<EntityType<?>> ORCO_VERDE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "orco_verde"));
    private static final ResourceKey<EntityType<?>> ORCO_NARANJA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "orco_naranja"));
    private static final ResourceKey<EntityType<?>> ORCO_PEQUENO_VERDE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "orco_pequeno_verde"));
    private static final ResourceKey<EntityType<?>> ORCO_PEQUENO_NARANJA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "orco_pequeno_naranja"));
    private static final ResourceKey<EntityType<?>> ENANO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "enano"));
    private static final ResourceKey<EntityType<?>> FANTASMA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "fantasma"));
    private static final ResourceKey<EntityType<?>> FANTASMA_FUEGO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "fantasma_fuego"));
    private static final ResourceKey<EntityType<?>> FANTASMA_DESIERTO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "fantasma_desierto"));
    private static final ResourceKey<EntityType<?>> CABEZA_ZOMBIE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "cabeza_zombie"));
    private static final ResourceKey<EntityType<?>> ZOMBIE_SIN_CABEZA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "zombie_sin_cabeza"));
    private static final ResourceKey<EntityType<?>> RATA_GRANDE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "rata_grande"));
    /**
     * Each of the twelve coloured templar entries (morado, azul, naranja and verde, each with
     * espada, hacha and arco) uses the same recipe: MobCategory.MISC and the float pair 0.6f,
     * 1.85f. They differ only in constructor, key and path. The explicit (Registry) cast passes
     * the built-in entity-type registry as a raw type, which lets Platform.register accept it
     * without generic checks. That is also why each field's declared EntityType<...> type is not
     * checked against the registry's own element type at compile time.
     */
    public static final EntityType<TemplarioMoradoEspada> TEMPLARIO_MORADO_ESPADA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_morado_espada"), EntityType.Builder.m_20704_(TemplarioMoradoEspada::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_MORADO_ESPADA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioMoradoHacha> TEMPLARIO_MORADO_HACHA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_morado_hacha"), EntityType.Builder.m_20704_(TemplarioMoradoHacha::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_MORADO_HACHA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioMoradoArco> TEMPLARIO_MORADO_ARCO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_morado_arco"), EntityType.Builder.m_20704_(TemplarioMoradoArco::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_MORADO_ARCO_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioAzulEspada> TEMPLARIO_AZUL_ESPADA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_azul_espada"), EntityType.Builder.m_20704_(TemplarioAzulEspada::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_AZUL_ESPADA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioAzulHacha> TEMPLARIO_AZUL_HACHA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_azul_hacha"), EntityType.Builder.m_20704_(TemplarioAzulHacha::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_AZUL_HACHA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioAzulArco> TEMPLARIO_AZUL_ARCO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_azul_arco"), EntityType.Builder.m_20704_(TemplarioAzulArco::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_AZUL_ARCO_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioNaranjaEspada> TEMPLARIO_NARANJA_ESPADA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_naranja_espada"), EntityType.Builder.m_20704_(TemplarioNaranjaEspada::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_NARANJA_ESPADA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioNaranjaHacha> TEMPLARIO_NARANJA_HACHA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_naranja_hacha"), EntityType.Builder.m_20704_(TemplarioNaranjaHacha::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_NARANJA_HACHA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioNaranjaArco> TEMPLARIO_NARANJA_ARCO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_naranja_arco"), EntityType.Builder.m_20704_(TemplarioNaranjaArco::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_NARANJA_ARCO_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioVerdeEspada> TEMPLARIO_VERDE_ESPADA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_verde_espada"), EntityType.Builder.m_20704_(TemplarioVerdeEspada::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_VERDE_ESPADA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioVerdeHacha> TEMPLARIO_VERDE_HACHA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_verde_hacha"), EntityType.Builder.m_20704_(TemplarioVerdeHacha::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_VERDE_HACHA_KEY.m_135782_().toString()));
    public static final EntityType<TemplarioVerdeArco> TEMPLARIO_VERDE_ARCO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_verde_arco"), EntityType.Builder.m_20704_(TemplarioVerdeArco::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_VERDE_ARCO_KEY.m_135782_().toString()));
    /**
     * The field is named TEMPLARIO_CLASICO, yet it reads TEMPLARIO_CLASICOS_KEY and registers the
     * path "templario_clasico", with TemplarioClasicoEspada as its constructor. Searches for this
     * entity must use all three names.
     */
    public static final EntityType<TemplarioClasicoEspada> TEMPLARIO_CLASICO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "templario_clasico"), EntityType.Builder.m_20704_(TemplarioClasicoEspada::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(TEMPLARIO_CLASICOS_KEY.m_135782_().toString()));
    /**
     * ChairEntity and PiezaEntity share the float pair 0.5F, 0.5F and MobCategory.MISC. Apart from
     * the three projectiles at 0.25f and CABEZA_ZOMBIE, which also uses 0.5f, they have the
     * smallest pair in the file.
     */
    public static final EntityType<ChairEntity>CHAIR_ENTITY = Platform.register((Registry)BuiltInRegistries.f_256780_,new ResourceLocation("trotumanmod","chair_entity"),EntityType.Builder.m_20704_(ChairEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_(CHAIR_KEY.m_135782_().toString()));
    /**
     * These three projectile keys are declared here, below the templar and chair entries but above
     * the register lines that read them. Java rejects a static initialiser that reads a later
     * static field by its simple name as an illegal forward reference. Any new key must therefore
     * sit above the first line that uses it. RATA_KEY, ROBOT_KEY and the keys further down follow
     * the same rule.
     */
    private static final ResourceKey<EntityType<?>> PROYECTIL_BRUJA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "proyectil_bruja"));
    private static final ResourceKey<EntityType<?>> DADO_PROJECTILE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "dado_projectile"));
    private static final ResourceKey<EntityType<?>> ORBE_PROYECTIL_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "orbe_proyectil"));
    /**
     * BRUJA_KEY is declared near the top, well before this line, so the order holds. The float
     * pair 0.6f, 1.8f here differs slightly from the templars' 0.6f, 1.85f, and MUERTE below uses
     * the same 0.6f, 1.8f.
     */
    public static final EntityType<bruja> BRUJA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "bruja"), EntityType.Builder.m_20704_(bruja::new, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_(BRUJA_KEY.m_135782_().toString()));
    /**
     * The explicit type argument <ProyectilBruja> on m_20704_ fixes the builder's type parameter
     * for the whole chain. Java does not infer a generic method's type argument from calls chained
     * after it, so without the witness the chain's type would not come from the field's declared
     * type. Like the other two projectiles, this entry adds m_20702_(4) and m_20717_(10) before
     * the key string, and uses the float pair 0.25f, 0.25f.
     */
    public static final EntityType<ProyectilBruja> PROYECTIL_BRUJA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "proyectil_bruja"), EntityType.Builder.<ProyectilBruja>m_20704_(ProyectilBruja::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10).m_20712_(PROYECTIL_BRUJA_KEY.m_135782_().toString()));
    /**
     * Matches PROYECTIL_BRUJA argument for argument, apart from the constructor, key and path.
     * Both pass 4 to m_20702_ and 10 to m_20717_.
     */
    public static final EntityType<DadoProjectileEntity> DADO_PROJECTILE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "dado_projectile"), EntityType.Builder.<DadoProjectileEntity>m_20704_(DadoProjectileEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10).m_20712_(DADO_PROJECTILE_KEY.m_135782_().toString()));
    /**
     * Differs from the other two projectile entries in one value only: it passes 3 rather than 10
     * to m_20717_. Its m_20702_(4) and its 0.25f, 0.25f float pair are the same as theirs.
     */
    public static final EntityType<OrbeProyectilEntity> ORBE_PROYECTIL = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "orbe_proyectil"), EntityType.Builder.<OrbeProyectilEntity>m_20704_(OrbeProyectilEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(3).m_20712_(ORBE_PROYECTIL_KEY.m_135782_().toString()));
    /**
     * GIGANTE uses the float pair 1.41f, 3.8f under MobCategory.MISC. Its second float is the
     * largest in the file, ahead of ENDERMAN_BLANCO at 3.5f and ROBOT at 3.2f.
     */
    public static final EntityType<GiganteEntity> GIGANTE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "gigante"), EntityType.Builder.m_20704_(GiganteEntity::new, MobCategory.MISC).m_20699_(1.41f, 3.8f).m_20712_(GIGANTE_KEY.m_135782_().toString()));
    /**
     * FIRE_WOLF, ZOMBIE_AMIGO, CREEPER_AMIGO and DIAMOND_CHICKEN are the four entries whose
     * classes are imported from the Animales package. All four use MobCategory.CREATURE, unlike
     * the MISC templars above and the MONSTER enemies further down.
     */
    public static final EntityType<FireWolf> FIRE_WOLF = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "fire_wolf"), EntityType.Builder.m_20704_(FireWolf::new, MobCategory.CREATURE).m_20699_(0.6f, 0.85f).m_20712_(FIRE_WOLF_KEY.m_135782_().toString()));
    public static final EntityType<ZombieAmigoEntity> ZOMBIE_AMIGO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "zombie_amigo"), EntityType.Builder.m_20704_(ZombieAmigoEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.95f).m_20712_(ZOMBIE_AMIGO_KEY.m_135782_().toString()));
    public static final EntityType<CreeperAmigoEntity> CREEPER_AMIGO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "creeper_amigo"), EntityType.Builder.m_20704_(CreeperAmigoEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.7f).m_20712_(CREEPER_AMIGO_KEY.m_135782_().toString()));
    /**
     * The class name diamon_chicken and the path "diamond_chicken" are spelt differently. The key
     * and the register line both use "diamond_chicken", and only the constructor reference uses
     * the class name as it stands.
     */
    public static final EntityType<diamon_chicken> DIAMOND_CHICKEN = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "diamond_chicken"), EntityType.Builder.m_20704_(diamon_chicken::new, MobCategory.CREATURE).m_20699_(0.4f, 0.7f).m_20712_(DIAMOND_CHICKEN_KEY.m_135782_().toString()));
    /**
     * This is the first entry in the file to use MobCategory.MONSTER. The field name
     * ZAPPALLO_ASESINO, the key name ZAPALLO_ENTITY_KEY and the path "zapallo_asessino" all
     * differ, so a rename has to follow the lines themselves, not any one name.
     */
    public static final EntityType<ZapalloAsesinoEntity> ZAPPALLO_ASESINO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "zapallo_asessino"), EntityType.Builder.m_20704_(ZapalloAsesinoEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.5f).m_20712_(ZAPALLO_ENTITY_KEY.m_135782_().toString()));
    /**
     * TROTUMAN is registered under MobCategory.MISC with the float pair 0.6f, 1.55f. Its key is
     * declared near the top like the other early entries.
     */
    public static final EntityType<TrotumanEntity> TROTUMAN = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "trotuman"), EntityType.Builder.m_20704_(TrotumanEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.55f).m_20712_(TROTUMAN_KEY.m_135782_().toString()));
    /**
     * RATA_KEY is declared right above its only use, a pattern that the rest of the file mostly
     * follows. A key placed this way only has to precede its own register line.
     */
    private static final ResourceKey<EntityType<?>> RATA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "rata"));
    /**
     * rata is built under MobCategory.MONSTER with the float pair 1.0f, 0.5f. In this pair the
     * first value is larger than the second, unlike most humanoid entries here, where the second
     * value is the larger one.
     */
    public static final EntityType<rata> RATA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "rata"), EntityType.Builder.m_20704_(rata::new, MobCategory.MONSTER).m_20699_(1.0f, 0.5f).m_20712_(RATA_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> ROBOT_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "robot"));
    /**
     * ROBOT uses MobCategory.MISC and the float pair 1.9f, 3.2f. Its first float, 1.9f, is the
     * second largest in the file, after ARANA_GIGANTE's 2.4f.
     */
    public static final EntityType<Robot> ROBOT = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "robot"), EntityType.Builder.m_20704_(Robot::new, MobCategory.MISC).m_20699_(1.9f, 3.2f).m_20712_(ROBOT_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> PIEZA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "pieza_entity"));
    /**
     * PIEZA_ENTITY is written without spaces after its commas, as CHAIR_ENTITY is, but the call it
     * makes has the same shape as every other entry. Its 0.5F, 0.5F pair is the same as
     * ChairEntity's.
     */
    public static final EntityType<PiezaEntity>PIEZA_ENTITY = Platform.register((Registry)BuiltInRegistries.f_256780_,new ResourceLocation("trotumanmod","pieza_entity"),EntityType.Builder.m_20704_(PiezaEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_(PIEZA_KEY.m_135782_().toString()));
    /**
     * The two large orcs share the float pair 0.84f, 2.1f, while the two small orcs on the lines
     * below share 0.7f, 1.7f. All four are MobCategory.MISC. Their keys are declared near the top
     * of the class, so they come before these uses.
     */
    public static final EntityType<OrcoVerde> ORCO_VERDE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "orco_verde"), EntityType.Builder.m_20704_(OrcoVerde::new, MobCategory.MISC).m_20699_(0.84f, 2.1f).m_20712_(ORCO_VERDE_KEY.m_135782_().toString()));
    public static final EntityType<OrcoNaranja> ORCO_NARANJA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "orco_naranja"), EntityType.Builder.m_20704_(OrcoNaranja::new, MobCategory.MISC).m_20699_(0.84f, 2.1f).m_20712_(ORCO_NARANJA_KEY.m_135782_().toString()));
    public static final EntityType<OrcoPequenoVerde> ORCO_PEQUENO_VERDE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "orco_pequeno_verde"), EntityType.Builder.m_20704_(OrcoPequenoVerde::new, MobCategory.MISC).m_20699_(0.7f, 1.7f).m_20712_(ORCO_PEQUENO_VERDE_KEY.m_135782_().toString()));
    public static final EntityType<OrcoPequenoNaranja> ORCO_PEQUENO_NARANJA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "orco_pequeno_naranja"), EntityType.Builder.m_20704_(OrcoPequenoNaranja::new, MobCategory.MISC).m_20699_(0.7f, 1.7f).m_20712_(ORCO_PEQUENO_NARANJA_KEY.m_135782_().toString()));
    /**
     * ENANO is MobCategory.MISC with the float pair 0.6f, 1.4f. MINI_GOLEM further down also uses
     * 1.4f as its second value, but 0.9f as its first.
     */
    public static final EntityType<EnanoEntity> ENANO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "enano"), EntityType.Builder.m_20704_(EnanoEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.4f).m_20712_(ENANO_KEY.m_135782_().toString()));
    /**
     * The three fantasma entries all use MobCategory.MONSTER and the float pair 0.8f, 1.8f. Only
     * FANTASMA_FUEGO adds m_20719_() to its chain.
     */
    public static final EntityType<FantasmaEntity> FANTASMA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "fantasma"), EntityType.Builder.m_20704_(FantasmaEntity::new, MobCategory.MONSTER).m_20699_(0.8f, 1.8f).m_20712_(FANTASMA_KEY.m_135782_().toString()));
    /**
     * m_20719_() takes no argument and is placed before the final key call. ARANA_PEQUENA_FUEGO is
     * the only other entry in the file that calls it.
     */
    public static final EntityType<FantasmaFuegoEntity> FANTASMA_FUEGO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "fantasma_fuego"), EntityType.Builder.m_20704_(FantasmaFuegoEntity::new, MobCategory.MONSTER).m_20699_(0.8f, 1.8f).m_20719_().m_20712_(FANTASMA_FUEGO_KEY.m_135782_().toString()));
    public static final EntityType<FantasmaDesiertoEntity> FANTASMA_DESIERTO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "fantasma_desierto"), EntityType.Builder.m_20704_(FantasmaDesiertoEntity::new, MobCategory.MONSTER).m_20699_(0.8f, 1.8f).m_20712_(FANTASMA_DESIERTO_KEY.m_135782_().toString()));
    /**
     * CABEZA_ZOMBIE and ZOMBIE_SIN_CABEZA are registered as two separate types with separate keys
     * and float pairs: 0.5f, 0.5f for the first and 0.9f, 1.6f for the second. Nothing in this
     * class ties the two together.
     */
    public static final EntityType<CabezaZombieEntity> CABEZA_ZOMBIE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "cabeza_zombie"), EntityType.Builder.m_20704_(CabezaZombieEntity::new, MobCategory.MONSTER).m_20699_(0.5f, 0.5f).m_20712_(CABEZA_ZOMBIE_KEY.m_135782_().toString()));
    public static final EntityType<ZombieSinCabezaEntity> ZOMBIE_SIN_CABEZA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "zombie_sin_cabeza"), EntityType.Builder.m_20704_(ZombieSinCabezaEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 1.6f).m_20712_(ZOMBIE_SIN_CABEZA_KEY.m_135782_().toString()));
    /**
     * RATA_GRANDE shares the second value 1.6f with ZOMBIE_SIN_CABEZA but has the first value
     * 0.7f. Like rata above, it is MobCategory.MONSTER.
     */
    public static final EntityType<RataGrandeEntity> RATA_GRANDE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "rata_grande"), EntityType.Builder.m_20704_(RataGrandeEntity::new, MobCategory.MONSTER).m_20699_(0.7f, 1.6f).m_20712_(RATA_GRANDE_KEY.m_135782_().toString()));
    /**
     * The three arana_madre keys are declared together before their register lines. Each of the
     * three types then uses the float pair 1.4f, 0.9f under MobCategory.MONSTER.
     */
    private static final ResourceKey<EntityType<?>> ARANA_MADRE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "arana_madre"));
    private static final ResourceKey<EntityType<?>> ARANA_MADRE_DESIERTO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "arana_madre_desierto"));
    private static final ResourceKey<EntityType<?>> ARANA_MADRE_INFIERNO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "arana_madre_infierno"));
    public static final EntityType<AranaMadreEntity> ARANA_MADRE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "arana_madre"), EntityType.Builder.m_20704_(AranaMadreEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 0.9f).m_20712_(ARANA_MADRE_KEY.m_135782_().toString()));
    public static final EntityType<AranaMadreDesiertoEntity> ARANA_MADRE_DESIERTO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "arana_madre_desierto"), EntityType.Builder.m_20704_(AranaMadreDesiertoEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 0.9f).m_20712_(ARANA_MADRE_DESIERTO_KEY.m_135782_().toString()));
    public static final EntityType<AranaMadreInfiernoEntity> ARANA_MADRE_INFIERNO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "arana_madre_infierno"), EntityType.Builder.m_20704_(AranaMadreInfiernoEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 0.9f).m_20712_(ARANA_MADRE_INFIERNO_KEY.m_135782_().toString()));
    /**
     * Each arana_pequena key is declared directly above its own register line. All three small
     * spider types share the float pair 0.7f, 0.5f.
     */
    private static final ResourceKey<EntityType<?>> ARANA_PEQUENA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "arana_pequena"));
    public static final EntityType<AranaPequenaEntity> ARANA_PEQUENA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "arana_pequena"), EntityType.Builder.m_20704_(AranaPequenaEntity::new, MobCategory.MONSTER).m_20699_(0.7f, 0.5f).m_20712_(ARANA_PEQUENA_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> ARANA_PEQUENA_DESIERTO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "arana_pequena_desierto"));
    public static final EntityType<AranaPequenaDesiertoEntity> ARANA_PEQUENA_DESIERTO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "arana_pequena_desierto"), EntityType.Builder.m_20704_(AranaPequenaDesiertoEntity::new, MobCategory.MONSTER).m_20699_(0.7f, 0.5f).m_20712_(ARANA_PEQUENA_DESIERTO_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> ARANA_PEQUENA_FUEGO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "arana_pequena_fuego"));
    /**
     * This is the second entry in the file that calls m_20719_(). The other two small spider types
     * leave it out, so they differ from this one by that call alone.
     */
    public static final EntityType<AranaPequenaFuegoEntity> ARANA_PEQUENA_FUEGO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "arana_pequena_fuego"), EntityType.Builder.m_20704_(AranaPequenaFuegoEntity::new, MobCategory.MONSTER).m_20699_(0.7f, 0.5f).m_20719_().m_20712_(ARANA_PEQUENA_FUEGO_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> ARANA_GIGANTE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "arana_gigante"));
    /**
     * ARANA_GIGANTE has the largest first float in the file, 2.4f, with 2.0f as its second value.
     * It is MobCategory.MONSTER like the other spider entries.
     */
    public static final EntityType<AranaGiganteEntity> ARANA_GIGANTE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "arana_gigante"), EntityType.Builder.m_20704_(AranaGiganteEntity::new, MobCategory.MONSTER).m_20699_(2.4f, 2.0f).m_20712_(ARANA_GIGANTE_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> ARCHIDEMONIO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "archidemonio"));
    /**
     * ARCHIDEMONIO uses the float pair 1.0f, 2.5f. CICLOPE on the lines below uses 1.4f, 2.6f, and
     * both are MobCategory.MONSTER.
     */
    public static final EntityType<ArchiDemonioEntity> ARCHIDEMONIO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "archidemonio"), EntityType.Builder.m_20704_(ArchiDemonioEntity::new, MobCategory.MONSTER).m_20699_(1.0f, 2.5f).m_20712_(ARCHIDEMONIO_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> CICLOPE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "ciclope"));
    public static final EntityType<CiclopeEntity> CICLOPE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "ciclope"), EntityType.Builder.m_20704_(CiclopeEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 2.6f).m_20712_(CICLOPE_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> ENDERMAN_BLANCO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "enderman_blanco"));
    /**
     * ENDERMAN_BLANCO pairs a small first float, 0.6f, with a tall second one, 3.5f. Its second
     * value is the second largest in the file, after GIGANTE.
     */
    public static final EntityType<EndermanBlancoEntity> ENDERMAN_BLANCO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "enderman_blanco"), EntityType.Builder.m_20704_(EndermanBlancoEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 3.5f).m_20712_(ENDERMAN_BLANCO_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> ESCARABAJO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "escarabajo"));
    private static final ResourceKey<EntityType<?>> ESCARABAJO_BOSQUE_MAGICO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "escarabajo_bosque_magico"));
    private static final ResourceKey<EntityType<?>> ESCARABAJO_DESIERTO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "escarabajo_desierto"));
    private static final ResourceKey<EntityType<?>> ESCARABAJO_NIEVE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "escarabajo_nieve"));
    /**
     * All four beetle types use MobCategory.CREATURE with the float pair 1.0f, 0.6f. They differ
     * only in constructor, key and path, so a change to one recipe usually means editing all four
     * lines.
     */
    public static final EntityType<EscarabajoEntity> ESCARABAJO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "escarabajo"), EntityType.Builder.m_20704_(EscarabajoEntity::new, MobCategory.CREATURE).m_20699_(1.0f, 0.6f).m_20712_(ESCARABAJO_KEY.m_135782_().toString()));
    public static final EntityType<EscarabajoBosqueMagicoEntity> ESCARABAJO_BOSQUE_MAGICO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "escarabajo_bosque_magico"), EntityType.Builder.m_20704_(EscarabajoBosqueMagicoEntity::new, MobCategory.CREATURE).m_20699_(1.0f, 0.6f).m_20712_(ESCARABAJO_BOSQUE_MAGICO_KEY.m_135782_().toString()));
    public static final EntityType<EscarabajoDesiertoEntity> ESCARABAJO_DESIERTO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "escarabajo_desierto"), EntityType.Builder.m_20704_(EscarabajoDesiertoEntity::new, MobCategory.CREATURE).m_20699_(1.0f, 0.6f).m_20712_(ESCARABAJO_DESIERTO_KEY.m_135782_().toString()));
    public static final EntityType<EscarabajoNieveEntity> ESCARABAJO_NIEVE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "escarabajo_nieve"), EntityType.Builder.m_20704_(EscarabajoNieveEntity::new, MobCategory.CREATURE).m_20699_(1.0f, 0.6f).m_20712_(ESCARABAJO_NIEVE_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> GOLEM_PIEDRA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "golem_piedra"));
    /**
     * GOLEM_PIEDRA uses the float pair 1.6f, 2.7f. MINI_GOLEM below is registered as an
     * independent type with 0.9f, 1.4f, and nothing in this class links the two.
     */
    public static final EntityType<GolemPiedraEntity> GOLEM_PIEDRA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "golem_piedra"), EntityType.Builder.m_20704_(GolemPiedraEntity::new, MobCategory.MONSTER).m_20699_(1.6f, 2.7f).m_20712_(GOLEM_PIEDRA_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> HOMBRE_LOBO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "hombre_lobo"));
    /**
     * HOMBRE_LOBO is MobCategory.MONSTER with the float pair 0.9f, 2.2f.
     */
    public static final EntityType<HombreLoboEntity> HOMBRE_LOBO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "hombre_lobo"), EntityType.Builder.m_20704_(HombreLoboEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 2.2f).m_20712_(HOMBRE_LOBO_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> MINI_GOLEM_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "mini_golem"));
    public static final EntityType<MiniGolemEntity> MINI_GOLEM = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "mini_golem"), EntityType.Builder.m_20704_(MiniGolemEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 1.4f).m_20712_(MINI_GOLEM_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> MOMIA_JEFE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "momia_jefe"));
    /**
     * MOMIA_JEFE, with 1.0f, 2.4f, and MOMIA_NORMAL, with 0.9f, 2.0f, are separate types. Both are
     * MobCategory.MONSTER, and each has its own key declared above it.
     */
    public static final EntityType<MomiaJefeEntity> MOMIA_JEFE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "momia_jefe"), EntityType.Builder.m_20704_(MomiaJefeEntity::new, MobCategory.MONSTER).m_20699_(1.0f, 2.4f).m_20712_(MOMIA_JEFE_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> MOMIA_NORMAL_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "momia_normal"));
    public static final EntityType<MomiaNormalEntity> MOMIA_NORMAL = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "momia_normal"), EntityType.Builder.m_20704_(MomiaNormalEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 2.0f).m_20712_(MOMIA_NORMAL_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> MUERTE_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "muerte"));
    /**
     * MUERTE is MobCategory.MONSTER with 0.6f, 1.8f, the same float pair as BRUJA.
     */
    public static final EntityType<MuerteEntity> MUERTE = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "muerte"), EntityType.Builder.m_20704_(MuerteEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_(MUERTE_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> CAZADOR_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "cazador"));
    /**
     * CAZADOR has the templars' float pair 0.6f, 1.85f but uses MobCategory.MONSTER. LADRON,
     * PIRATA, MAGO and the two NPC entries that follow keep the same float pair and use
     * MobCategory.MISC.
     */
    public static final EntityType<CazadorEntity> CAZADOR = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "cazador"), EntityType.Builder.m_20704_(CazadorEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.85f).m_20712_(CAZADOR_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> LADRON_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "ladron"));
    public static final EntityType<LadronEntity> LADRON = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "ladron"), EntityType.Builder.m_20704_(LadronEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(LADRON_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> PIRATA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "pirata"));
    public static final EntityType<PirataEntity> PIRATA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "pirata"), EntityType.Builder.m_20704_(PirataEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(PIRATA_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> MAGO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "mago"));
    public static final EntityType<MagoEntity> MAGO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "mago"), EntityType.Builder.m_20704_(MagoEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(MAGO_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> NPC_NEUTRAL_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "npc_neutral"));
    /**
     * The NPC_NEUTRAL and NPC_PACIFICO recipes are the same apart from their constructors, keys
     * and paths.
     */
    public static final EntityType<NpcNeutralEntity> NPC_NEUTRAL = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "npc_neutral"), EntityType.Builder.m_20704_(NpcNeutralEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(NPC_NEUTRAL_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> NPC_PACIFICO_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "npc_pacifico"));
    public static final EntityType<NpcPacificoEntity> NPC_PACIFICO = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "npc_pacifico"), EntityType.Builder.m_20704_(NpcPacificoEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.85f).m_20712_(NPC_PACIFICO_KEY.m_135782_().toString()));
    private static final ResourceKey<EntityType<?>> TORTUGA_GUARDIA_KEY = ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("trotumanmod", "tortuga_guardia"));
    /**
     * TORTUGA_GUARDIA is the last registration, so any field added below it would be initialised
     * after every entity here. Its float pair is 0.8f, 2.9f under MobCategory.MISC.
     */
    public static final EntityType<TortugaGuardiaEntity> TORTUGA_GUARDIA = Platform.register((Registry)BuiltInRegistries.f_256780_, new ResourceLocation("trotumanmod", "tortuga_guardia"), EntityType.Builder.m_20704_(TortugaGuardiaEntity::new, MobCategory.MISC).m_20699_(0.8f, 2.9f).m_20712_(TORTUGA_GUARDIA_KEY.m_135782_().toString()));

    // Loading this class runs the static registrations above.
    public static void registerModEntities() {
        // Each call writes the log line again. The registrations above, however, are static
        // initialisers, so they run only on the first touch of the class and never again, whether
        // that first touch is this call or a field read.
        TrotumanMod.LOGGER.info("Registering Mod Entities for trotumanmod");
    }
}
