/*
 * Registers a client-side render factory with Forge's RenderingRegistry for each of the mod's
 * entity and projectile classes, then logs how many were registered. register() resets the shared
 * REGISTERED counter and calls one helper per entity; each helper wraps its arguments in an
 * IRenderFactory and adds one to the counter, so the logged total is the number of helper calls
 * plus the one inline registration. The factories do nothing until Forge calls createRenderFor
 * with a RenderManager. At that point a model is built and a renderer is returned whose texture
 * lookup is either fixed at registration time or computed from the entity on every call. All
 * texture locations live in the trotumanmod domain under textures/entity/, built by texture() for
 * fixed names and by entityTexture() for names supplied by the entities.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.entity.client.layer.LayerArmedItem;
import com.JaldeTro.entity.client.model.AranaGiganteModel;
import com.JaldeTro.entity.client.model.AranaMadreModel;
import com.JaldeTro.entity.client.model.AranaPequenaModel;
import com.JaldeTro.entity.client.model.ArchiDemonioModel;
import com.JaldeTro.entity.client.model.CabezaZombieModel;
import com.JaldeTro.entity.client.model.CiclopeModel;
import com.JaldeTro.entity.client.model.Enano;
import com.JaldeTro.entity.client.model.EndermanBlancoModel;
import com.JaldeTro.entity.client.model.EscarabajoModel;
import com.JaldeTro.entity.client.model.FantasmaModel;
import com.JaldeTro.entity.client.model.GiganteModel;
import com.JaldeTro.entity.client.model.GolemPiedraModel;
import com.JaldeTro.entity.client.model.HombreLoboModel;
import com.JaldeTro.entity.client.model.IArmedModel;
import com.JaldeTro.entity.client.model.MiniGolemModel;
import com.JaldeTro.entity.client.model.MomiaJefeModel;
import com.JaldeTro.entity.client.model.MomiaNormalModel;
import com.JaldeTro.entity.client.model.MuerteModel;
import com.JaldeTro.entity.client.model.OrcoNormalModel;
import com.JaldeTro.entity.client.model.OrcoPequenoModel;
import com.JaldeTro.entity.client.model.PiezaModel;
import com.JaldeTro.entity.client.model.RataGrandeModel;
import com.JaldeTro.entity.client.model.RobotModel;
import com.JaldeTro.entity.client.model.TrotumanModel;
import com.JaldeTro.entity.client.model.ZapalloAsessinoModel;
import com.JaldeTro.entity.client.model.ZombieSinCabezaModel;
import com.JaldeTro.entity.client.model.brujaModel;
import com.JaldeTro.entity.client.model.rataModel;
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
import com.JaldeTro.entity.custom.GiganteEntity;
import com.JaldeTro.entity.custom.GolemPiedraEntity;
import com.JaldeTro.entity.custom.HombreLoboEntity;
import com.JaldeTro.entity.custom.HombreLoboHumanoEntity;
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
import com.JaldeTro.entity.custom.TrotumanEntity;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;
import com.JaldeTro.entity.custom.ZombieSinCabezaEntity;
import com.JaldeTro.entity.custom.bruja;
import com.JaldeTro.entity.custom.rata;
import com.JaldeTro.entity.projectile.DadoProjectileEntity;
import com.JaldeTro.entity.projectile.OrbeProyectilEntity;
import com.JaldeTro.entity.projectile.ProyectilBruja;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderChicken;
import net.minecraft.client.renderer.entity.RenderCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.renderer.entity.RenderWolf;
import net.minecraft.client.renderer.entity.RenderZombie;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.apache.logging.log4j.LogManager;

/**
 * Registro centralizado de TODOS los renderers de entidades del mod.
 *
 * Patrones disponibles:
 *  livingVariant  → entidades humanoides con LayerBipedArmor y skin dinámica (Function)
 *  custom         → entidades con modelo propio y textura fija
 *  customVariant  → entidades con modelo propio y textura dinámica por entidad (Function)
 *  variant        → entidades con RenderLiving + textura dinámica sin IArmedModel
 *  witch          → brujaModel
 *  pieza          → piezas con textura según su color
 *  living         → humanoides simples con armadura (HombreLoboHumano, etc.)
 *  projectile     → proyectiles genéricos
 *  wolf/creeper/chicken/zombie → entidades base con textura alternativa
 */
public final class ModEntityRenderers {

    /**
     * Running total of handlers registered in the current register() call. Each helper adds one
     * and the inline OrbeProyectilEntity registration adds one by hand, so a full run of the calls
     * below ends at 65, and that number is logged.
     */
    private static int REGISTERED = 0;

    /**
     * Never instantiated: every member is static and the class is used only through register().
     */
    private ModEntityRenderers() {}

    /**
     * Registra todos los renderers.
     */
	public static void register() {
	    // Reset first so the logged count reflects only this run instead of adding onto an earlier
	    // call.
	    REGISTERED = 0;

	 // Templarios Enemigos, para todas las variantes se a añadido aqui
	    
	 // --- TEMPLARIOS DE COLOR MORADO ---
		livingVariant(TemplarioMoradoEspada.class, e -> e.getTexture());
		// Each templar lambda must return a ResourceLocation because livingVariant hands the
		// result straight to the renderer. It is called per entity, so each instance can show its
		// own skin.
		livingVariant(TemplarioMoradoHacha.class, e -> e.getTexture());
		livingVariant(TemplarioMoradoArco.class, e -> e.getTexture());
		
		// --- TEMPLARIOS DE COLOR AZUL ---
		livingVariant(TemplarioAzulEspada.class, e -> e.getTexture());
		livingVariant(TemplarioAzulHacha.class, e -> e.getTexture());
		livingVariant(TemplarioAzulArco.class, e -> e.getTexture());
		
		// --- TEMPLARIOS DE COLOR NARANJA ---
		livingVariant(TemplarioNaranjaEspada.class, e -> e.getTexture());
		livingVariant(TemplarioNaranjaHacha.class, e -> e.getTexture());
		livingVariant(TemplarioNaranjaArco.class, e -> e.getTexture());
		
		// --- TEMPLARIOS DE COLOR VERDE ---
		livingVariant(TemplarioVerdeEspada.class, e -> e.getTexture());
		livingVariant(TemplarioVerdeHacha.class, e -> e.getTexture());
		livingVariant(TemplarioVerdeArco.class, e -> e.getTexture());
		
		// --- TEMPLARIO CLÁSICO ---
		livingVariant(TemplarioClasicoEspada.class, e -> e.getTexture());
		
		// --- OTROS ENEMIGOS HUMANOIDES ---
		livingVariant(CazadorEntity.class, e -> e.getTexture());
		livingVariant(LadronEntity.class, e -> e.getTexture());
		livingVariant(PirataEntity.class, e -> e.getTexture());
		livingVariant(MagoEntity.class, e -> e.getTexture());
		
		// The NPC entities take the same humanoid path as the enemies: biped model, 0.5 shadow and
		// armour layer, with the skin chosen per instance.
		livingVariant(NpcNeutralEntity.class, e -> e.getTexture());
		livingVariant(NpcPacificoEntity.class, e -> e.getTexture());
		
	 // Entorno
        living(HombreLoboHumanoEntity.class, "skins/hombre_lobo/steve");
        // The bruja class has its own helper because it always uses brujaModel; the name "bruja"
        // resolves to trotumanmod:textures/entity/bruja.png.
        witch(bruja.class, "bruja");

        // Monstruos
        custom(GiganteEntity.class,       GiganteModel::new,              "gigante",           1.0f);
        custom(ZapalloAsesinoEntity.class, ZapalloAsessinoModel::new,      "zapallo_asessino",  0.5f);
        custom(rata.class,                rataModel::new,                 "rata",              0.5f);
        custom(RataGrandeEntity.class,    RataGrandeModel::new,           "rata_grande",       0.5f);
        custom(Robot.class,               RobotModel::new,                "robot",             0.5f);
        custom(CabezaZombieEntity.class,       CabezaZombieModel::new,       "cabeza_zombie",      0.4f);
        custom(ZombieSinCabezaEntity.class,    ZombieSinCabezaModel::new,    "zombie_sin_cabeza",  0.5f);
        custom(ArchiDemonioEntity.class,       ArchiDemonioModel::new,       "archidemonio",       0.5f);
        custom(CiclopeEntity.class,           CiclopeModel::new,            "ciclope",            0.7f);
        custom(EndermanBlancoEntity.class,     EndermanBlancoModel::new,     "enderman_blanco",    0.5f);
        custom(GolemPiedraEntity.class,        GolemPiedraModel::new,        "golem_piedra",       0.8f);
        custom(MiniGolemEntity.class,          MiniGolemModel::new,          "mini_golem",         0.5f);
        custom(MomiaJefeEntity.class,          MomiaJefeModel::new,          "momia_jefe",         0.5f);
        custom(MomiaNormalEntity.class,        MomiaNormalModel::new,        "momia_normal",       0.5f);
        custom(MuerteEntity.class,             MuerteModel::new,             "muerte",             0.5f);
        custom(HombreLoboEntity.class,         HombreLoboModel::new,         "hombre_lobo",        0.5f);
        // Enanos con variantes de aldeano (skin vivo 0..3, armero, explorador, cocinero)
        customVariant(EnanoEntity.class, Enano::new, ModEntityRenderers::enanoTexture, 0.5f);
        // Trotuman con 6 variantes de traje (vago y 5 oficios)
        customVariant(TrotumanEntity.class, TrotumanModel::new, ModEntityRenderers::trotumanTexture, 0.5f);

        // Arañas
        custom(AranaGiganteEntity.class,       AranaGiganteModel::new,   "arana_gigante",        0.5f);
        // The three mother spider kinds share one model constructor, but each factory call builds
        // its own model instance; only the entity class and texture differ.
        custom(AranaMadreEntity.class,         AranaMadreModel::new,     "arana_madre",          0.5f);
        custom(AranaMadreDesiertoEntity.class, AranaMadreModel::new,     "arana_madre_desierto", 0.5f);
        custom(AranaMadreInfiernoEntity.class, AranaMadreModel::new,     "arana_madre_infierno", 0.5f);
        // Small spiders use a 0.3 shadow, smaller than the 0.5 used by most other custom entities.
        custom(AranaPequenaEntity.class,          AranaPequenaModel::new, "arana_pequena",          0.3f);
        custom(AranaPequenaDesiertoEntity.class,  AranaPequenaModel::new, "arana_pequena_desierto",  0.3f);
        custom(AranaPequenaFuegoEntity.class,     AranaPequenaModel::new, "arana_pequena_fuego",     0.3f);

        // Escarabajos
        variant(EscarabajoEntity.class, EscarabajoModel::new,
                new Function<EscarabajoEntity, String>() {
                    // The entity's variant index looks up a name in its own texture list. The name
                    // goes through entityTexture, which adds no .png, so list entries must carry
                    // their extension and any subfolder below textures/entity/.
                    @Override public String apply(EscarabajoEntity e) { return e.getTextures().get(e.getVariant()); }
                }, 0.5f);
        variant(EscarabajoBosqueMagicoEntity.class, EscarabajoModel::new,
                new Function<EscarabajoBosqueMagicoEntity, String>() {
                    @Override public String apply(EscarabajoBosqueMagicoEntity e) { return e.getTextures().get(e.getVariant()); }
                }, 0.5f);
        // Desert beetles take the fixed-texture path, while the other three beetle kinds pick a
        // texture per instance.
        custom(EscarabajoDesiertoEntity.class,    EscarabajoModel::new, "escarabajo_desierto",  0.5f);
        variant(EscarabajoNieveEntity.class, EscarabajoModel::new,
                new Function<EscarabajoNieveEntity, String>() {
                    @Override public String apply(EscarabajoNieveEntity e) { return e.getTextures().get(e.getVariant()); }
                }, 0.5f);

        // Fantasmas — FantasmaFuegoEntity reutiliza el modelo del base
        variant(FantasmaEntity.class, FantasmaModel::new,
                new Function<FantasmaEntity, String>() {
                    // Here getTexture returns a String path rather than a ResourceLocation, which
                    // is why ghosts go through variant and entityTexture instead of customVariant.
                    @Override public String apply(FantasmaEntity e) { return e.getTexture(); }
                }, 0f);
        // A shadow of 0 is passed for all three ghost kinds.
        variant(FantasmaFuegoEntity.class, FantasmaModel::new,
                new Function<FantasmaFuegoEntity, String>() {
                    @Override public String apply(FantasmaFuegoEntity e) { return e.getTexture(); }
                }, 0f);
        // Unlike the other two ghosts, the desert ghost always renders with the same texture.
        custom(FantasmaDesiertoEntity.class, FantasmaModel::new, "fantasma_desierto", 0f);

        // Orcos
        customVariant(OrcoVerde.class,         OrcoNormalModel::new, e -> e.getTexture(), 0.5f);
        // customVariant returns the orc's getTexture result, a ResourceLocation, as is. It adds an
        // armed-item layer only if OrcoNormalModel implements IArmedModel.
        customVariant(OrcoNaranja.class,       OrcoNormalModel::new, e -> e.getTexture(), 0.5f);
        // Small orcs share OrcoPequenoModel and use a smaller 0.4 shadow.
        customVariant(OrcoPequenoVerde.class,  OrcoPequenoModel::new, e -> e.getTexture(), 0.4f);
        customVariant(OrcoPequenoNaranja.class,OrcoPequenoModel::new, e -> e.getTexture(), 0.4f);

    // Piezas — 8 colores
    pieza(PiezaEntity.class);

    // Entorno
    wolf(FireWolf.class,         "fire_wolf");
    // The wolf, zombie, creeper and chicken helpers keep the stock renderer for each base type and
    // swap only the texture, which is the same for every instance.
    zombie(ZombieAmigoEntity.class,    "zombie_amigo");
    creeper(CreeperAmigoEntity.class,  "creeper_amigo");
    chicken(diamon_chicken.class, "diamond_chicken");

    // Proyectiles
    projectile(ProyectilBruja.class);
    // Both throwables go through the same RenderSnowball setup, so they draw the same item
    // regardless of class.
    projectile(DadoProjectileEntity.class);
    // The orb projectile uses its own renderer class, so it is registered here directly rather
    // than through a helper.
    RenderingRegistry.registerEntityRenderingHandler(OrbeProyectilEntity.class,
        new IRenderFactory<OrbeProyectilEntity>() {
            @Override public Render<? super OrbeProyectilEntity> createRenderFor(RenderManager m){
                return new OrbeProjectileRenderer(m);
            }
        });
    // Counted by hand because no helper ran for the orb; without this line the logged total would
    // be one short.
    REGISTERED++;

    // Logs once per register() call, under the trotumanmod logger name.
    LogManager.getLogger("trotumanmod").info(
        "[EntityRenderers] " + REGISTERED + " renderers de entidades registrados");
    }

    // =========================================================================
    // Helpers genéricos — no modificar
    // =========================================================================

    /** Entidad con modelo propio y textura fija. Añade LayerArmedItem si el modelo es IArmedModel. */
    private static <T extends EntityLiving> void custom(
            Class<T> cls,
            final Supplier<ModelBase> model,
            final String texturePath,
            final float shadow) {

        // Resolved once at registration and captured, so every renderer this factory makes, and
        // every entity it draws, shares the same texture.
        final ResourceLocation texture = texture(texturePath);
        // Forge keeps the factory and calls createRenderFor later, once a RenderManager exists;
        // nothing inside runs during register() itself.
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                // A fresh model is built for each renderer, so entity classes that share a model
                // constructor never share a model instance.
                ModelBase m = model.get();
                RenderLiving<T> render = new RenderLiving<T>(mgr, m, shadow) {
                    // Ignores the entity and always returns the texture captured above.
                    @Override protected ResourceLocation func_110775_a(T e) { return texture; }
                };
                // Solo entidades con modelo IArmedModel soportan LayerArmedItem
                if (m instanceof IArmedModel) render.func_177094_a(new LayerArmedItem(render));
                // The renderer carries the armed-item layer only when the model is an IArmedModel;
                // other models render with no extra layer.
                return render;
            }
        });
        // Counted at registration time, not when Forge actually creates the renderer.
        REGISTERED++;
    }

    /** Entidad sin IArmedModel con textura dinámica por entidad. Render directo sin layers extra. */
    private static <T extends EntityLiving> void variant(
            Class<T> cls,
            final Supplier<ModelBase> model,
            final Function<T, String> textureName,
            final float shadow) {

        // Same shape as custom, except the texture is resolved per entity and no layer is ever
        // added, even when the model is an IArmedModel.
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                return new RenderLiving<T>(mgr, model.get(), shadow) {
                    @Override
                    protected ResourceLocation func_110775_a(T e) {
                        // Runs each time the renderer asks for the texture, so a change in the
                        // entity's variant takes effect on the next lookup; a new ResourceLocation
                        // is built on every call.
                        return entityTexture(textureName.apply(e));
                    }
                };
            }
        });
        REGISTERED++;
    }

    /**
     * Indexed in the order white, red, blue, green, yellow, orange, purple, black. Index 0 is also
     * the fallback, so reordering this array changes how null or unlisted variants look.
     */
    private static final ResourceLocation[] PIECE_TEXTURES = {
        texture("ficha_blanca"),   texture("ficha_roja"),
        texture("ficha_azul"),     texture("ficha_verde"),
        texture("ficha_amarilla"), texture("ficha_naranja"),
        texture("ficha_morada"),   texture("ficha_negra")
    };

    /**
     * Pieces always use PiezaModel with no shadow, and each piece's colour variant is mapped to
     * one of the eight textures above.
     */
    private static <T extends PiezaEntity> void pieza(Class<T> cls) {
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                return new RenderLiving<T>(mgr, new PiezaModel(), 0f) {
                    @Override
                    protected ResourceLocation func_110775_a(T e) {
                        // Read on every texture lookup, so a piece whose variant changes looks
                        // different on the next lookup without a new renderer.
                        PiezaEntity.PieceVariant v = e.getVariant();
                        // Null is checked before the switch because switching on a null enum
                        // throws a NullPointerException.
                        if (v == null) return PIECE_TEXTURES[0];
                        switch (v) {
                            case RED:    return PIECE_TEXTURES[1];
                            case BLUE:   return PIECE_TEXTURES[2];
                            case GREEN:  return PIECE_TEXTURES[3];
                            case YELLOW: return PIECE_TEXTURES[4];
                            case ORANGE: return PIECE_TEXTURES[5];
                            case PURPLE: return PIECE_TEXTURES[6];
                            case BLACK:  return PIECE_TEXTURES[7];
                            // Any variant not listed above falls back to index 0, the white
                            // texture.
                            default:     return PIECE_TEXTURES[0];
                        }
                    }
                };
            }
        });
        REGISTERED++;
    }

    /** Bruja con modelo propio. */
    private static <T extends bruja> void witch(Class<T> cls, final String texPath) {
        // Fixed texture captured once; for example, "bruja" becomes
        // trotumanmod:textures/entity/bruja.png.
        final ResourceLocation t = texture(texPath);
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                // The witch model and the 0.5 shadow are hard-coded; only the entity class and the
                // texture come from the caller.
                return new RenderLiving<T>(mgr, new brujaModel(), 0.5f) {
                    @Override protected ResourceLocation func_110775_a(T e) { return t; }
                };
            }
        });
        REGISTERED++;
    }

    /** Humanoide simple con armadura (RenderBiped + LayerBipedArmor). */
    private static <T extends EntityLiving> void living(Class<T> cls, final String texPath) {
        // One texture shared by every instance of the class, unlike livingVariant, where the skin
        // is chosen per entity.
        final ResourceLocation t = texture(texPath);
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                // ModelBiped is built with a 64 by 64 texture layout, so skins must follow that
                // size.
                RenderBiped<T> render = new RenderBiped<T>(mgr, new ModelBiped(0f, 0f, 64, 64), 0.5f) {
                    @Override protected ResourceLocation func_110775_a(T e) { return t; }
                };
                // The armour layer draws worn armour over the biped body.
                render.func_177094_a(new LayerBipedArmor(render));
                return render;
            }
        });
        REGISTERED++;
    }

    /** Lobo base con textura alternativa. */
    private static <T extends EntityWolf> void wolf(Class<T> cls, final String texPath) {
        // Texture fixed for all instances of the wolf class.
        final ResourceLocation t = texture(texPath);
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                return new RenderWolf(mgr) {
                    // RenderWolf is not generic, so the override takes EntityWolf. Only the
                    // texture changes; all other wolf rendering is left to RenderWolf.
                    @Override protected ResourceLocation func_110775_a(EntityWolf e) { return t; }
                };
            }
        });
        REGISTERED++;
    }

    /** Creeper base con textura alternativa. */
    private static <T extends EntityCreeper> void creeper(Class<T> cls, final String texPath) {
        // Same pattern as wolf: stock RenderCreeper with one fixed texture for every instance.
        final ResourceLocation t = texture(texPath);
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                return new RenderCreeper(mgr) {
                    @Override protected ResourceLocation func_110775_a(EntityCreeper e) { return t; }
                };
            }
        });
        REGISTERED++;
    }

    /** Gallina base con textura alternativa. */
    private static <T extends EntityChicken> void chicken(Class<T> cls, final String texPath) {
        // Same pattern as wolf: stock RenderChicken with one fixed texture for every instance.
        final ResourceLocation t = texture(texPath);
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                return new RenderChicken(mgr) {
                    @Override protected ResourceLocation func_110775_a(EntityChicken e) { return t; }
                };
            }
        });
        REGISTERED++;
    }

    /** Zombie base con textura alternativa. */
    private static <T extends EntityZombie> void zombie(Class<T> cls, final String texPath) {
        // Same pattern as wolf: stock RenderZombie with one fixed texture for every instance.
        final ResourceLocation t = texture(texPath);
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                return new RenderZombie(mgr) {
                    @Override protected ResourceLocation func_110775_a(EntityZombie e) { return t; }
                };
            }
        });
        REGISTERED++;
    }

    /** Proyectil lanzado con ítem específico. */
    private static <T extends EntityThrowable> void projectile(Class<T> cls) {
        // Each throwable class gets its own factory, but all of them render the same item.
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                // The item and the value from Minecraft.func_71410_x() are read when Forge creates
                // the renderer, not during register().
                return new RenderSnowball(mgr, Items.field_151126_ay,
                        Minecraft.func_71410_x().func_175599_af());
            }
        });
        REGISTERED++;
    }

    /** Humanoide sin IArmedModel con textura dinámica por entidad (RenderBiped). */
	private static <T extends EntityLiving> void livingVariant(
	        Class<T> cls,
	        final Function<T, ResourceLocation> textureFn) {
	    // Same biped-and-armour setup as living, but the texture comes from the entity on each
	    // lookup.
	    RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
	        @Override public Render<? super T> createRenderFor(RenderManager mgr) {
	            RenderBiped<T> render = new RenderBiped<T>(mgr, new ModelBiped(0f, 0f, 64, 64), 0.5f) {
	                @Override protected ResourceLocation func_110775_a(T e) {
	                    // The function's result is returned unchecked, so it must give a
	                    // ResourceLocation for every entity; a null would be passed straight to
	                    // the renderer.
	                    return textureFn.apply(e);
	                }
	            };
	            // Every humanoid registered through this helper gets the armour layer, whatever
	            // its texture.
	            render.func_177094_a(new LayerBipedArmor(render));
	            return render;
	        }
	    });
	    // One count per class, matching the other helpers.
	    REGISTERED++;
	}
    /** Modelo propio con textura dinámica resuelta por entidad. */
    private static <T extends EntityLiving> void customVariant(
            Class<T> cls,
            final Supplier<ModelBase> model,
            final Function<T, ResourceLocation> textureFn,
            final float shadow) {

        // Combines custom's optional armed-item layer with a per-entity texture function that
        // returns a ResourceLocation directly.
        RenderingRegistry.registerEntityRenderingHandler(cls, new IRenderFactory<T>() {
            @Override public Render<? super T> createRenderFor(RenderManager mgr) {
                // Kept in a local so the IArmedModel check below tests the same instance that was
                // handed to the renderer.
                ModelBase m = model.get();
                RenderLiving<T> render = new RenderLiving<T>(mgr, m, shadow) {
                    @Override protected ResourceLocation func_110775_a(T e) {
                        // Runs on every texture lookup, so per-instance choices such as the Enano
                        // role or the Trotuman suit show up without a new renderer.
                        return textureFn.apply(e);
                    }
                };
                // Same rule as in custom: the layer is added only for IArmedModel models.
                if (m instanceof IArmedModel) render.func_177094_a(new LayerArmedItem(render));
                return render;
            }
        });
        REGISTERED++;
    }

    // =========================================================================
    // Helpers de textura — modificar según la estructura de assets
    // =========================================================================

    private static ResourceLocation texture(String path) {
        // Fixed names get the textures/entity/ prefix and a .png suffix; for example,
        // "enanos/enano_armero" becomes trotumanmod:textures/entity/enanos/enano_armero.png.
        return new ResourceLocation("trotumanmod", "textures/entity/" + path + ".png");
    }

    // Texturas dinámicas para Trotuman — variante refleja el traje/oficio
    private static final ResourceLocation[] TROTUMAN_TEXTURES = {
        texture("trotuman/trotuman_vago"),
        texture("trotuman/trotuman_bromista"),
        texture("trotuman/trotuman_ingeniero"),
        texture("trotuman/trotuman_explorador"),
        texture("trotuman/trotuman_pescador"),
        texture("trotuman/trotuman_apostador")
    };

    /**
     * Maps the Trotuman variant to a suit texture by index 0 to 5, in the array order above.
     */
    private static ResourceLocation trotumanTexture(TrotumanEntity e) {
        int v = e.getVariant();
        // Out-of-range values fall back to index 0. For example, v = 4 gives trotuman_pescador,
        // while v = 6 or v = -1 gives trotuman_vago.
        return TROTUMAN_TEXTURES[(v >= 0 && v < TROTUMAN_TEXTURES.length) ? v : 0];
    }

    // Texturas por skin vivo (0..3) y por variante de rol (1=armero, 2=explorador, 3=cocinero)
    private static final ResourceLocation[] ENANO_SKINS = {
        texture("enanos/enano_aldeano_default"),
        texture("enanos/enano_aldeano_azul"),
        texture("enanos/enano_aldeano_naranja"),
        texture("enanos/enano_aldeano_verde")
    };
    /**
     * These three role textures are used for variants 1, 2 and 3 in enanoTexture; the skin array
     * covers every other variant.
     */
    private static final ResourceLocation ENANO_ARMERO     = texture("enanos/enano_armero");
    private static final ResourceLocation ENANO_EXPLORADOR = texture("enanos/enano_aldeano_explorador");
    private static final ResourceLocation ENANO_COCINERO   = texture("enanos/enano_cocinero");

    /**
     * The role variant takes priority, and the skin is read only when the variant is not 1, 2 or
     * 3.
     */
    private static ResourceLocation enanoTexture(EnanoEntity e) {
        switch (e.getVariant()) {
            case 1: return ENANO_ARMERO;
            case 2: return ENANO_EXPLORADOR;
            case 3: return ENANO_COCINERO;
            default: {
                int s = e.getSkin();
                // For example, variant 0 with skin 2 gives enano_aldeano_naranja, while skin 4 or
                // -1 falls back to enano_aldeano_default.
                return ENANO_SKINS[(s >= 0 && s < ENANO_SKINS.length) ? s : 0];
            }
        }
    }

    /**
     * Unlike texture(), this adds no .png, so the name must already include its extension;
     * "x/y.png" becomes trotumanmod:textures/entity/x/y.png.
     */
    private static ResourceLocation entityTexture(String name) {
        return new ResourceLocation("trotumanmod", "textures/entity/" + name);
    }
}
