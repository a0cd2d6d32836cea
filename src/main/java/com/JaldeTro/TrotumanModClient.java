/*
 * Client-side setup for the mod: init first registers model layers, each keyed by a layer location
 * and paired with the method that builds its geometry, then registers an entity renderer factory
 * per entity type and a screen per menu type. Both phases go through the IClientRegistryHelper
 * returned by Platform.client(), and both start by delegating to BichosCortezaCliente and
 * BichosDimensionCliente before their own calls. Many renderer factories build their model from a
 * layer location, so the locations and Templario strings used in initRenderers are expected to
 * match those registered in initModelLayers. Texture locations sit under the trotumanmod
 * namespace, mostly built by entityTexture.
 */
package com.JaldeTro;

import com.JaldeTro.entity.ModEntidadesFlor;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.client.AnimationMobRenderer;
import com.JaldeTro.entity.client.AranaClasicaRenderer;
import com.JaldeTro.entity.client.BichosCortezaCliente;
import com.JaldeTro.entity.client.BichosDimensionCliente;
import com.JaldeTro.entity.client.BrujaProjectileRenderer;
import com.JaldeTro.entity.client.BrujaRenderer;
import com.JaldeTro.entity.client.CabezaZombieRenderer;
import com.JaldeTro.entity.client.CalabazaGiganteRenderer;
import com.JaldeTro.entity.client.ChairRenderer;
import com.JaldeTro.entity.client.DadoProjectileRenderer;
import com.JaldeTro.entity.client.EnanoRenderer;
import com.JaldeTro.entity.client.FantasmaRenderer;
import com.JaldeTro.entity.client.FlorRenderer;
import com.JaldeTro.entity.client.GiganteDeHieloRenderer;
import com.JaldeTro.entity.client.GiganteRenderer;
import com.JaldeTro.entity.client.HombreLoboRenderer;
import com.JaldeTro.entity.client.OrbeProjectileRenderer;
import com.JaldeTro.entity.client.OrcoNormalRenderer;
import com.JaldeTro.entity.client.OrcoPequenoRenderer;
import com.JaldeTro.entity.client.PiezaRenderer;
import com.JaldeTro.entity.client.RataGrandeRenderer;
import com.JaldeTro.entity.client.RataRenderer;
import com.JaldeTro.entity.client.RobotRenderer;
import com.JaldeTro.entity.client.TemplarioClasicoRenderer;
import com.JaldeTro.entity.client.TortugaGuardiaRenderer;
import com.JaldeTro.entity.client.TrotumanRenderer;
import com.JaldeTro.entity.client.ZapalloAmigoRenderer;
import com.JaldeTro.entity.client.ZapalloAsesinoRenderer;
import com.JaldeTro.entity.client.ZombieSinCabezaRenderer;
import com.JaldeTro.entity.client.model.AranaClasicaModel;
import com.JaldeTro.entity.client.model.AranaGiganteModel;
import com.JaldeTro.entity.client.model.ArchiDemonioModel;
import com.JaldeTro.entity.client.model.CabezaZombieModel;
import com.JaldeTro.entity.client.model.CalabazaGiganteModel;
import com.JaldeTro.entity.client.model.CiclopeModel;
import com.JaldeTro.entity.client.model.Enano;
import com.JaldeTro.entity.client.model.EndermanBlancoModel;
import com.JaldeTro.entity.client.model.EscarabajoModel;
import com.JaldeTro.entity.client.model.FantasmaModel;
import com.JaldeTro.entity.client.model.GeometriaPlantas;
import com.JaldeTro.entity.client.model.GiganteModel;
import com.JaldeTro.entity.client.model.GolemPiedraModel;
import com.JaldeTro.entity.client.model.HombreLoboModel;
import com.JaldeTro.entity.client.model.MiniGolemModel;
import com.JaldeTro.entity.client.model.ModelosFlor;
import com.JaldeTro.entity.client.model.MomiaJefeModel;
import com.JaldeTro.entity.client.model.MomiaNormalModel;
import com.JaldeTro.entity.client.model.MuerteModel;
import com.JaldeTro.entity.client.model.OrcoNormalModel;
import com.JaldeTro.entity.client.model.OrcoPequenoModel;
import com.JaldeTro.entity.client.model.PiezaModel;
import com.JaldeTro.entity.client.model.RataGrandeModel;
import com.JaldeTro.entity.client.model.TemplarioClasicoModel;
import com.JaldeTro.entity.client.model.TortugaGuardiaModel;
import com.JaldeTro.entity.client.model.TrotumanModel;
import com.JaldeTro.entity.client.model.ZapalloAsessinoModel;
import com.JaldeTro.entity.client.model.ZombieSinCabezaModel;
import com.JaldeTro.entity.client.model.brujaModel;
import com.JaldeTro.entity.client.model.rataModel;
import com.JaldeTro.platform.IClientRegistryHelper;
import com.JaldeTro.platform.Platform;
import com.JaldeTro.screen.ArcaneAlchemyTableScreen;
import com.JaldeTro.screen.CalderoScreen;
import com.JaldeTro.screen.GemCatalystScreen;
import com.JaldeTro.screen.MesaArcanaScreen;
import com.JaldeTro.screen.ModScreenHandlers;
import com.JaldeTro.screen.OccultistTableScreen;
import com.JaldeTro.screen.TrotumanTradeScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Has no fields or instance members; all work happens in the static methods below, which only
 * register factories and constructor references and keep nothing between calls.
 */
public class TrotumanModClient {

    /**
     * Runs the two phases in a fixed order: layers first, then the renderer and screen
     * registrations whose factories look those layers up by location.
     */
    public static void init() {
        initModelLayers();
        initRenderers();
    }

    /** Registro de todas las capas de modelo del mod. */
    public static void initModelLayers() {
        // The helper is fetched here rather than passed in, so this method can also be called on
        // its own; initRenderers fetches it again the same way.
        IClientRegistryHelper helper = Platform.client();

        // The two helper classes add their own layers through the same helper before the ones
        // listed below; their renderers are registered at the start of initRenderers in the same
        // order.
        BichosCortezaCliente.capas(helper);
        BichosDimensionCliente.capas(helper);

        // Each call pairs a layer location with a method reference; the geometry method is handed
        // over as a reference and is not invoked by this line.
        helper.registerModelLayer(brujaModel.LAYER_LOCATION, brujaModel::createBodyLayer);
        // The four plant layers use ModelosFlor locations; HombreFlor builds its own geometry
        // while the other three take theirs from GeometriaPlantas. The same four locations are
        // read back in initRenderers to build ModelosFlor.HombreFlor, Carnivora, Vaina and
        // Bellota.
        helper.registerModelLayer(ModelosFlor.HOMBRE_FLOR, ModelosFlor.HombreFlor::crear);
        helper.registerModelLayer(ModelosFlor.PLANTA_CARNIVORA, GeometriaPlantas::carnivora);
        helper.registerModelLayer(ModelosFlor.VAINA_TIRADORA, GeometriaPlantas::vaina);
        helper.registerModelLayer(ModelosFlor.BELLOTA_GUARDIANA, GeometriaPlantas::bellota);
        // Gigante gets two layers, body and skin, each from its own builder, while GiganteRenderer
        // is constructed below with only the context.
        helper.registerModelLayer(GiganteModel.LAYER_LOCATION, GiganteModel::createBodyLayer);
        helper.registerModelLayer(GiganteModel.LAYER_SKIN, GiganteModel::createSkinLayer);
        // Templario layers are keyed by a string passed to TemplarioClasicoModel.layer: a colour
        // among azul, morado, naranja and verde plus Espada, Hacha or Arquero, a single
        // rojoEspada, and a Rey layer for each of the four colours. The renderer registrations
        // repeat these exact strings, e.g. TEMPLARIO_AZUL_ESPADA passes "azulEspada" and
        // "azulRey", so renaming one side alone leaves a renderer naming a layer not registered
        // here.
        helper.registerModelLayer(TemplarioClasicoModel.layer("azulEspada"), TemplarioClasicoModel::azulEspada);
        helper.registerModelLayer(TemplarioClasicoModel.layer("azulHacha"), TemplarioClasicoModel::azulHacha);
        helper.registerModelLayer(TemplarioClasicoModel.layer("azulArquero"), TemplarioClasicoModel::azulArquero);
        helper.registerModelLayer(TemplarioClasicoModel.layer("moradoEspada"), TemplarioClasicoModel::moradoEspada);
        helper.registerModelLayer(TemplarioClasicoModel.layer("moradoHacha"), TemplarioClasicoModel::moradoHacha);
        helper.registerModelLayer(TemplarioClasicoModel.layer("moradoArquero"), TemplarioClasicoModel::moradoArquero);
        helper.registerModelLayer(TemplarioClasicoModel.layer("naranjaEspada"), TemplarioClasicoModel::naranjaEspada);
        helper.registerModelLayer(TemplarioClasicoModel.layer("naranjaHacha"), TemplarioClasicoModel::naranjaHacha);
        helper.registerModelLayer(TemplarioClasicoModel.layer("naranjaArquero"), TemplarioClasicoModel::naranjaArquero);
        helper.registerModelLayer(TemplarioClasicoModel.layer("verdeEspada"), TemplarioClasicoModel::verdeEspada);
        helper.registerModelLayer(TemplarioClasicoModel.layer("verdeHacha"), TemplarioClasicoModel::verdeHacha);
        helper.registerModelLayer(TemplarioClasicoModel.layer("verdeArquero"), TemplarioClasicoModel::verdeArquero);
        helper.registerModelLayer(TemplarioClasicoModel.layer("rojoEspada"), TemplarioClasicoModel::rojoEspada);
        helper.registerModelLayer(TemplarioClasicoModel.layer("azulRey"), TemplarioClasicoModel::azulRey);
        helper.registerModelLayer(TemplarioClasicoModel.layer("moradoRey"), TemplarioClasicoModel::moradoRey);
        helper.registerModelLayer(TemplarioClasicoModel.layer("naranjaRey"), TemplarioClasicoModel::naranjaRey);
        helper.registerModelLayer(TemplarioClasicoModel.layer("verdeRey"), TemplarioClasicoModel::verdeRey);
        helper.registerModelLayer(ZapalloAsessinoModel.LAYER_LOCATION, ZapalloAsessinoModel::createBodyLayer);
        helper.registerModelLayer(TrotumanModel.LAYER_LOCATION, TrotumanModel::createBodyLayer);
        helper.registerModelLayer(PiezaModel.LAYER_LOCATION, PiezaModel::createBodyLayer);
        helper.registerModelLayer(rataModel.LAYER_LOCATION, rataModel::createBodyLayer);
        // RobotModel is written fully qualified because it is not among the imports.
        helper.registerModelLayer(com.JaldeTro.entity.client.model.RobotModel.LAYER_LOCATION, com.JaldeTro.entity.client.model.RobotModel::createBodyLayer);

        // One layer per model class here; in initRenderers the two Orco colours, the two Orco
        // pequeno colours and the three Fantasma types each reuse a single renderer constructor,
        // so no per-colour layer is registered.
        helper.registerModelLayer(OrcoNormalModel.LAYER_LOCATION, OrcoNormalModel::createBodyLayer);
        helper.registerModelLayer(OrcoPequenoModel.LAYER_LOCATION, OrcoPequenoModel::createBodyLayer);
        helper.registerModelLayer(Enano.LAYER_LOCATION, Enano::createBodyLayer);
        helper.registerModelLayer(FantasmaModel.LAYER_LOCATION, FantasmaModel::createBodyLayer);
        helper.registerModelLayer(CabezaZombieModel.LAYER_LOCATION, CabezaZombieModel::createBodyLayer);
        helper.registerModelLayer(ZombieSinCabezaModel.LAYER_LOCATION, ZombieSinCabezaModel::createBodyLayer);
        helper.registerModelLayer(RataGrandeModel.LAYER_LOCATION, RataGrandeModel::createBodyLayer);

        // AranaClasicaModel supplies two layers from two builders: LAYER_LOCATION, used by the
        // three ARANA_PEQUENA types, and MADRE_LAYER_LOCATION, used by the three ARANA_MADRE
        // types.
        helper.registerModelLayer(AranaClasicaModel.LAYER_LOCATION, AranaClasicaModel::createBodyLayer);
        helper.registerModelLayer(AranaClasicaModel.MADRE_LAYER_LOCATION, AranaClasicaModel::createMadreLayer);
        // From this line on, every layer except those of TortugaGuardia, CalabazaGigante and
        // HombreLobo is read back in initRenderers through ctx.m_174023_ to build the model handed
        // to AnimationMobRenderer.
        helper.registerModelLayer(AranaGiganteModel.LAYER_LOCATION, AranaGiganteModel::createBodyLayer);
        helper.registerModelLayer(TortugaGuardiaModel.LAYER_LOCATION, TortugaGuardiaModel::createBodyLayer);
        helper.registerModelLayer(ArchiDemonioModel.LAYER_LOCATION, ArchiDemonioModel::createBodyLayer);
        helper.registerModelLayer(CiclopeModel.LAYER_LOCATION, CiclopeModel::createBodyLayer);
        helper.registerModelLayer(CalabazaGiganteModel.LAYER_LOCATION, CalabazaGiganteModel::createBodyLayer);
        helper.registerModelLayer(EndermanBlancoModel.LAYER_LOCATION, EndermanBlancoModel::createBodyLayer);
        helper.registerModelLayer(EscarabajoModel.LAYER_LOCATION, EscarabajoModel::createBodyLayer);
        helper.registerModelLayer(GolemPiedraModel.LAYER_LOCATION, GolemPiedraModel::createBodyLayer);
        helper.registerModelLayer(HombreLoboModel.LAYER_LOCATION, HombreLoboModel::createBodyLayer);
        helper.registerModelLayer(MiniGolemModel.LAYER_LOCATION, MiniGolemModel::createBodyLayer);
        helper.registerModelLayer(MomiaJefeModel.LAYER_LOCATION, MomiaJefeModel::createBodyLayer);
        helper.registerModelLayer(MomiaNormalModel.LAYER_LOCATION, MomiaNormalModel::createBodyLayer);
        helper.registerModelLayer(MuerteModel.LAYER_LOCATION, MuerteModel::createBodyLayer);
    }

    /** Registro de entity renderers, pantallas, etc. */
    public static void initRenderers() {
        // Fetched again from Platform.client() rather than shared with initModelLayers, since
        // neither method keeps state.
        IClientRegistryHelper helper = Platform.client();

        // The two helper classes register their renderers first, mirroring their layer
        // registration in initModelLayers.
        BichosCortezaCliente.renderers(helper);
        BichosDimensionCliente.renderers(helper);

        helper.registerEntityRenderer(ModEntities.CHAIR_ENTITY, ChairRenderer::new);
        helper.registerEntityRenderer(ModEntities.BRUJA, BrujaRenderer::new);
        // Templario renderers receive their layer names as strings: bow and axe variants pass one
        // name, sword variants also pass their colour's Rey name, and TEMPLARIO_CLASICO passes
        // only rojoEspada, for which no Rey layer is registered.
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_MORADO_ARCO, ctx -> new TemplarioClasicoRenderer<>(ctx, "moradoArquero"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_MORADO_HACHA, ctx -> new TemplarioClasicoRenderer<>(ctx, "moradoHacha"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_MORADO_ESPADA, ctx -> new TemplarioClasicoRenderer<>(ctx, "moradoEspada", "moradoRey"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_AZUL_ARCO, ctx -> new TemplarioClasicoRenderer<>(ctx, "azulArquero"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_AZUL_HACHA, ctx -> new TemplarioClasicoRenderer<>(ctx, "azulHacha"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_AZUL_ESPADA, ctx -> new TemplarioClasicoRenderer<>(ctx, "azulEspada", "azulRey"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_NARANJA_ARCO, ctx -> new TemplarioClasicoRenderer<>(ctx, "naranjaArquero"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_NARANJA_HACHA, ctx -> new TemplarioClasicoRenderer<>(ctx, "naranjaHacha"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_NARANJA_ESPADA, ctx -> new TemplarioClasicoRenderer<>(ctx, "naranjaEspada", "naranjaRey"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_VERDE_ARCO, ctx -> new TemplarioClasicoRenderer<>(ctx, "verdeArquero"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_VERDE_HACHA, ctx -> new TemplarioClasicoRenderer<>(ctx, "verdeHacha"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_VERDE_ESPADA, ctx -> new TemplarioClasicoRenderer<>(ctx, "verdeEspada", "verdeRey"));
        helper.registerEntityRenderer(ModEntities.TEMPLARIO_CLASICO, ctx -> new TemplarioClasicoRenderer<>(ctx, "rojoEspada"));
        helper.registerEntityRenderer(ModEntities.PROYECTIL_BRUJA, BrujaProjectileRenderer::new);
        helper.registerEntityRenderer(ModEntities.ORBE_PROYECTIL, OrbeProjectileRenderer::new);
        helper.registerEntityRenderer(ModEntities.GIGANTE, GiganteRenderer::new);
        helper.registerEntityRenderer(ModEntities.ZAPPALLO_ASESINO, ZapalloAsesinoRenderer::new);
        // The anonymous subclass reuses the vanilla WolfRenderer and overrides m_5478_ to return
        // one fixed location whatever wolf is passed in, building a new ResourceLocation on each
        // call; the path is spelled out inline with the same namespace and prefix entityTexture
        // would add.
        helper.registerEntityRenderer(ModEntities.FIRE_WOLF, ctx -> new WolfRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(net.minecraft.world.entity.animal.Wolf entity) {
                return new ResourceLocation("trotumanmod", "textures/entity/fire_wolf.png");
            }
        });
        // Same pattern for DIAMOND_CHICKEN with the vanilla ChickenRenderer: the texture does not
        // vary with the chicken instance.
        helper.registerEntityRenderer(ModEntities.DIAMOND_CHICKEN, ctx -> new ChickenRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(net.minecraft.world.entity.animal.Chicken entity) {
                return new ResourceLocation("trotumanmod", "textures/entity/diamond_chicken.png");
            }
        });
        // SkinRenderer is built from the context alone; the same construction serves the six NPC
        // types at the end of this method.
        helper.registerEntityRenderer(ModEntidadesFlor.MAGO_OSCURO, ctx -> new com.JaldeTro.entity.client.SkinRenderer<>(ctx));
        // Each FlorRenderer receives a model built from the layer registered under the same
        // ModelosFlor location, a float and a function from the entity to its texture. HOMBRE_FLOR
        // passes FlorRenderer::hombreFlor, while the other three ignore the argument s and always
        // return the texture FlorRenderer.textura gives for one fixed name.
        helper.registerEntityRenderer(ModEntidadesFlor.HOMBRE_FLOR, ctx -> new FlorRenderer<>(ctx,
                new ModelosFlor.HombreFlor(ctx.m_174023_(ModelosFlor.HOMBRE_FLOR)), 0.3f, FlorRenderer::hombreFlor));
        helper.registerEntityRenderer(ModEntidadesFlor.PLANTA_CARNIVORA, ctx -> new FlorRenderer<>(ctx,
                new ModelosFlor.Carnivora(ctx.m_174023_(ModelosFlor.PLANTA_CARNIVORA)), 0.4f,
                s -> FlorRenderer.textura("planta_carnivora")));
        helper.registerEntityRenderer(ModEntidadesFlor.VAINA_TIRADORA, ctx -> new FlorRenderer<>(ctx,
                new ModelosFlor.Vaina(ctx.m_174023_(ModelosFlor.VAINA_TIRADORA)), 0.3f,
                s -> FlorRenderer.textura("vaina_tiradora")));
        helper.registerEntityRenderer(ModEntidadesFlor.BELLOTA_GUARDIANA, ctx -> new FlorRenderer<>(ctx,
                new ModelosFlor.Bellota(ctx.m_174023_(ModelosFlor.BELLOTA_GUARDIANA)), 0.6f,
                s -> FlorRenderer.textura("bellota_guardiana")));
        helper.registerEntityRenderer(ModEntidadesFlor.CALABAZA_GIGANTE, CalabazaGiganteRenderer::new);
        helper.registerEntityRenderer(ModEntidadesFlor.ZAPALLO_AMIGO, ZapalloAmigoRenderer::new);
        helper.registerEntityRenderer(ModEntidadesFlor.GIGANTE_DE_HIELO, GiganteDeHieloRenderer::new);
        // The cast to raw EntityRenderer drops the generic type argument, so the compiler does not
        // check ThrownItemRenderer's entity type against that of SEMILLA.
        helper.registerEntityRenderer(ModEntidadesFlor.SEMILLA,
                ctx -> (EntityRenderer) new ThrownItemRenderer(ctx, 0.75f, false));
        // Zombie and creeper types reuse vanilla renderers with the texture fixed by the same kind
        // of m_5478_ override as FIRE_WOLF, each returning one path regardless of the entity
        // passed.
        helper.registerEntityRenderer(ModEntities.ZOMBIE_AMIGO, ctx -> new ZombieRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(net.minecraft.world.entity.monster.Zombie state) {
                return new ResourceLocation("trotumanmod", "textures/entity/zombie_amigo.png");
            }
        });
        helper.registerEntityRenderer(ModEntities.CREEPER_AMIGO, ctx -> new CreeperRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(net.minecraft.world.entity.monster.Creeper state) {
                return new ResourceLocation("trotumanmod", "textures/entity/creeper_amigo.png");
            }
        });
        helper.registerEntityRenderer(ModEntities.TROTUMAN, TrotumanRenderer::new);

        // Menu screens are set up here through MenuScreens.m_96206_ directly rather than through
        // the helper, the only calls in this method that skip it; each pairs a ModScreenHandlers
        // menu type with a screen constructor reference.
        MenuScreens.m_96206_(ModScreenHandlers.TROTUMAN_TRADE_MENU, TrotumanTradeScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MESA_OCULTISTA_MENU, OccultistTableScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.GEM_CATALYST_MENU, GemCatalystScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.CALDERO_MENU, CalderoScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MESA_ARCANA_MENU, MesaArcanaScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MESA_ALQUIMIA_ARCANA_MENU, ArcaneAlchemyTableScreen::new);

        // The renderer registrations resume after the screens; their position after the menu calls
        // has no dependency on them.
        helper.registerEntityRenderer(ModEntities.PIEZA_ENTITY, PiezaRenderer::new);
        helper.registerEntityRenderer(ModEntities.DADO_PROJECTILE, DadoProjectileRenderer::new);
        helper.registerEntityRenderer(ModEntities.RATA, RataRenderer::new);
        helper.registerEntityRenderer(ModEntities.ROBOT, RobotRenderer::new);

        // ORCO_VERDE and ORCO_NARANJA get the same constructor reference with no colour argument,
        // so anything that tells them apart is left to OrcoNormalRenderer; the Orco pequeno pair
        // and the three Fantasma types follow the same pattern.
        helper.registerEntityRenderer(ModEntities.ORCO_VERDE, OrcoNormalRenderer::new);
        helper.registerEntityRenderer(ModEntities.ORCO_NARANJA, OrcoNormalRenderer::new);
        helper.registerEntityRenderer(ModEntities.ORCO_PEQUENO_VERDE, OrcoPequenoRenderer::new);
        helper.registerEntityRenderer(ModEntities.ORCO_PEQUENO_NARANJA, OrcoPequenoRenderer::new);
        helper.registerEntityRenderer(ModEntities.ENANO, EnanoRenderer::new);
        helper.registerEntityRenderer(ModEntities.FANTASMA, FantasmaRenderer::new);
        helper.registerEntityRenderer(ModEntities.FANTASMA_FUEGO, FantasmaRenderer::new);
        helper.registerEntityRenderer(ModEntities.FANTASMA_DESIERTO, FantasmaRenderer::new);
        helper.registerEntityRenderer(ModEntities.CABEZA_ZOMBIE, CabezaZombieRenderer::new);
        helper.registerEntityRenderer(ModEntities.ZOMBIE_SIN_CABEZA, ZombieSinCabezaRenderer::new);
        helper.registerEntityRenderer(ModEntities.RATA_GRANDE, RataGrandeRenderer::new);

        helper.registerEntityRenderer(ModEntities.TORTUGA_GUARDIA, TortugaGuardiaRenderer::new);
        // Each Arana type chooses a model layer, a texture name and two floats: the three MADRE
        // types share MADRE_LAYER_LOCATION with 1.0f and 0.8f, the three PEQUENA types share
        // LAYER_LOCATION with 0.6f and 0.6f, and only the texture name differs inside each group.
        helper.registerEntityRenderer(ModEntities.ARANA_MADRE, ctx -> new AranaClasicaRenderer<>(ctx,
                AranaClasicaModel.MADRE_LAYER_LOCATION, "arana_madre", 1.0f, 0.8f));
        helper.registerEntityRenderer(ModEntities.ARANA_MADRE_DESIERTO, ctx -> new AranaClasicaRenderer<>(ctx,
                AranaClasicaModel.MADRE_LAYER_LOCATION, "arana_madre_desierto", 1.0f, 0.8f));
        helper.registerEntityRenderer(ModEntities.ARANA_MADRE_INFIERNO, ctx -> new AranaClasicaRenderer<>(ctx,
                AranaClasicaModel.MADRE_LAYER_LOCATION, "arana_madre_infierno", 1.0f, 0.8f));
        helper.registerEntityRenderer(ModEntities.ARANA_PEQUENA, ctx -> new AranaClasicaRenderer<>(ctx,
                AranaClasicaModel.LAYER_LOCATION, "arana_pequena", 0.6f, 0.6f));
        helper.registerEntityRenderer(ModEntities.ARANA_PEQUENA_DESIERTO, ctx -> new AranaClasicaRenderer<>(ctx,
                AranaClasicaModel.LAYER_LOCATION, "arana_pequena_desierto", 0.6f, 0.6f));
        helper.registerEntityRenderer(ModEntities.ARANA_PEQUENA_FUEGO, ctx -> new AranaClasicaRenderer<>(ctx,
                AranaClasicaModel.LAYER_LOCATION, "arana_pequena_fuego", 0.6f, 0.6f));
        // AnimationMobRenderer is given a model built from the matching layer, a float and a full
        // texture location; for example entityTexture("arana_gigante.png") yields
        // trotumanmod:textures/entity/arana_gigante.png. Each run of the factory lambda builds its
        // own model instance.
        helper.registerEntityRenderer(ModEntities.ARANA_GIGANTE, ctx -> new AnimationMobRenderer<>(ctx,
                new AranaGiganteModel(ctx.m_174023_(AranaGiganteModel.LAYER_LOCATION)), 0.5f, entityTexture("arana_gigante.png")));
        helper.registerEntityRenderer(ModEntities.ARCHIDEMONIO, ctx -> new AnimationMobRenderer<>(ctx,
                new ArchiDemonioModel(ctx.m_174023_(ArchiDemonioModel.LAYER_LOCATION)), 0.5f, entityTexture("archidemonio.png")));
        helper.registerEntityRenderer(ModEntities.CICLOPE, ctx -> new AnimationMobRenderer<>(ctx,
                new CiclopeModel(ctx.m_174023_(CiclopeModel.LAYER_LOCATION)), 0.7f, entityTexture("ciclope.png")));
        helper.registerEntityRenderer(ModEntities.ENDERMAN_BLANCO, ctx -> new AnimationMobRenderer<>(ctx,
                new EndermanBlancoModel(ctx.m_174023_(EndermanBlancoModel.LAYER_LOCATION)), 0.5f, entityTexture("enderman_blanco.png")));
        // The four Escarabajo types share EscarabajoModel and its one layer and differ only in the
        // texture file, so another variant of this kind would need no new layer registration.
        helper.registerEntityRenderer(ModEntities.ESCARABAJO, ctx -> new AnimationMobRenderer<>(ctx,
                new EscarabajoModel(ctx.m_174023_(EscarabajoModel.LAYER_LOCATION)), 0.5f, entityTexture("escarabajo.png")));
        helper.registerEntityRenderer(ModEntities.ESCARABAJO_BOSQUE_MAGICO, ctx -> new AnimationMobRenderer<>(ctx,
                new EscarabajoModel(ctx.m_174023_(EscarabajoModel.LAYER_LOCATION)), 0.5f, entityTexture("escarabajo_bosque_magico.png")));
        helper.registerEntityRenderer(ModEntities.ESCARABAJO_DESIERTO, ctx -> new AnimationMobRenderer<>(ctx,
                new EscarabajoModel(ctx.m_174023_(EscarabajoModel.LAYER_LOCATION)), 0.5f, entityTexture("escarabajo_desierto.png")));
        helper.registerEntityRenderer(ModEntities.ESCARABAJO_NIEVE, ctx -> new AnimationMobRenderer<>(ctx,
                new EscarabajoModel(ctx.m_174023_(EscarabajoModel.LAYER_LOCATION)), 0.5f, entityTexture("escarabajo_nieve.png")));
        helper.registerEntityRenderer(ModEntities.GOLEM_PIEDRA, ctx -> new AnimationMobRenderer<>(ctx,
                new GolemPiedraModel(ctx.m_174023_(GolemPiedraModel.LAYER_LOCATION)), 0.8f, entityTexture("golem_piedra.png")));
        // HombreLobo uses its own renderer class even though its layer is registered alongside the
        // models that go through AnimationMobRenderer.
        helper.registerEntityRenderer(ModEntities.HOMBRE_LOBO, HombreLoboRenderer::new);
        helper.registerEntityRenderer(ModEntities.MINI_GOLEM, ctx -> new AnimationMobRenderer<>(ctx,
                new MiniGolemModel(ctx.m_174023_(MiniGolemModel.LAYER_LOCATION)), 0.5f, entityTexture("mini_golem.png")));
        helper.registerEntityRenderer(ModEntities.MOMIA_JEFE, ctx -> new AnimationMobRenderer<>(ctx,
                new MomiaJefeModel(ctx.m_174023_(MomiaJefeModel.LAYER_LOCATION)), 0.5f, entityTexture("momia_jefe.png")));
        helper.registerEntityRenderer(ModEntities.MOMIA_NORMAL, ctx -> new AnimationMobRenderer<>(ctx,
                new MomiaNormalModel(ctx.m_174023_(MomiaNormalModel.LAYER_LOCATION)), 0.5f, entityTexture("momia_normal.png")));
        helper.registerEntityRenderer(ModEntities.MUERTE, ctx -> new AnimationMobRenderer<>(ctx,
                new MuerteModel(ctx.m_174023_(MuerteModel.LAYER_LOCATION)), 0.5f, entityTexture("muerte.png")));
        // The six NPC types all use SkinRenderer with the context only, so no per-type argument is
        // supplied at registration.
        helper.registerEntityRenderer(ModEntities.CAZADOR, ctx -> new com.JaldeTro.entity.client.SkinRenderer<>(ctx));
        helper.registerEntityRenderer(ModEntities.LADRON, ctx -> new com.JaldeTro.entity.client.SkinRenderer<>(ctx));
        helper.registerEntityRenderer(ModEntities.PIRATA, ctx -> new com.JaldeTro.entity.client.SkinRenderer<>(ctx));
        helper.registerEntityRenderer(ModEntities.MAGO, ctx -> new com.JaldeTro.entity.client.SkinRenderer<>(ctx));
        helper.registerEntityRenderer(ModEntities.NPC_NEUTRAL, ctx -> new com.JaldeTro.entity.client.SkinRenderer<>(ctx));
        helper.registerEntityRenderer(ModEntities.NPC_PACIFICO, ctx -> new com.JaldeTro.entity.client.SkinRenderer<>(ctx));
    }

    /**
     * Builds a location in the trotumanmod namespace by prefixing textures/entity/ to the file
     * name; nothing is appended, so the name must carry its own extension, e.g. "muerte.png" gives
     * trotumanmod:textures/entity/muerte.png. A null file would turn into the text null through
     * string concatenation.
     */
    private static ResourceLocation entityTexture(String file) {
        return new ResourceLocation("trotumanmod", "textures/entity/" + file);
    }
}
