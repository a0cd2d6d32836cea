package com.JaldeTro.forge;

import com.JaldeTro.TrotumanModClient;
import com.JaldeTro.block.CapasDeBloques;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.client.CapaFormasArmadura;
import com.JaldeTro.item.client.ModelosSegunContexto;
import com.JaldeTro.magic.client.ControlesMagia;
import com.JaldeTro.magic.client.HechizoHud;
import com.JaldeTro.magic.client.ManaHud;
import com.JaldeTro.particle.ParticulasCliente;
import com.JaldeTro.platform.Platform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Arranque exclusivo de cliente (Forge): registra renderizadores, capas de
 * jugador, el HUD y las teclas. Se llama desde {@link TrotumanModForge} solo en cliente.
 */
public final class TrotumanModClientForge {

    /**
     * The private constructor keeps this class a static entry point that is never instantiated.
     */
    private TrotumanModClientForge() {}

    /** Registra los listeners de cliente sobre el bus de mod. Llamado solo en cliente. */
    public static void registrar(IEventBus modBus) {
        // Helper de registro de cliente de la plataforma (Forge).
        final ForgeClientRegistryHelper clientHelper = new ForgeClientRegistryHelper();
        // This is set during mod construction, before any of the listeners below fire, so code run
        // from those events can reach the helper through Platform.
        Platform.setClientRegistryHelper(clientHelper);
        // Setup events can run in parallel with other mods, so enqueueWork defers renderer and
        // render-layer registration to the main thread.
        modBus.addListener((FMLClientSetupEvent e) -> e.enqueueWork(() -> {
            TrotumanModClient.initRenderers();                 // renderers de entidad
            CapasDeBloques.registrar(ItemBlockRenderTypes::setRenderLayer); // render layers de los bloques
        }));

        // Definiciones de las capas de modelo: primero las del mod, luego las que
        // guarda el helper de cliente.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions e) -> {
            TrotumanModClient.initModelLayers();
            clientHelper.onRegisterLayerDefinitions(e);
        });

        // Renderers de los block entities rituales.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers e) -> {
            // All four ritual block entity types share one renderer constructor. A new ritual type
            // needs its own line here, or it gets no renderer from this listener.
            e.registerBlockEntityRenderer(com.JaldeTro.block.entity.ModBlockEntities.PEDESTAL_RITUAL_BE,
                    com.JaldeTro.block.entity.client.SoporteRitualRenderer::new);
            e.registerBlockEntityRenderer(com.JaldeTro.block.entity.ModBlockEntities.ALTAR_RITUAL_BE,
                    com.JaldeTro.block.entity.client.SoporteRitualRenderer::new);
            e.registerBlockEntityRenderer(com.JaldeTro.block.entity.ModBlockEntities.FOCO_RITUAL_BE,
                    com.JaldeTro.block.entity.client.SoporteRitualRenderer::new);
            e.registerBlockEntityRenderer(com.JaldeTro.block.entity.ModBlockEntities.PUNTA_RITUAL_BE,
                    com.JaldeTro.block.entity.client.SoporteRitualRenderer::new);
        });

        // Capa de armadura: se añade a todos los renderers de jugador.
        modBus.addListener((EntityRenderersEvent.AddLayers e) -> {
            // Skins that are not player renderers are skipped by the instanceof check below.
            for (String piel : e.getSkins()) {
                LivingEntityRenderer<?, ?> renderer = e.getSkin(piel);
                if (renderer instanceof PlayerRenderer jugador) {
                    // Each renderer gets its own layer instance, because the layer is built around
                    // that renderer.
                    jugador.m_115326_(new CapaFormasArmadura(jugador));
                }
            }
        });

        // Modelos adicionales de ModelosSegunContexto y cómo buscarlos en el gestor de modelos.
        modBus.addListener((ModelEvent.RegisterAdditional e) -> ModelosSegunContexto.modelos().forEach(e::register));
        // The Minecraft instance is looked up on every call rather than captured here, because it
        // does not exist yet at mod construction.
        ModelosSegunContexto.buscar = modelo ->
                Minecraft.m_91087_().m_91304_().getModel(modelo);

        // Tinte de la capa 0 (color de la pocion) del aceite.
        modBus.addListener((RegisterColorHandlersEvent.Item e) -> e.register(
                (stack, capa) -> capa == 0 ? PotionUtils.m_43575_(stack) : -1,
                ModItems.ACEITE));

        // HUD: la barra de mana va tras el overlay del hambre y el hechizo
        // seleccionado por encima de todo
        modBus.addListener((RegisterGuiOverlaysEvent e) -> {
            e.registerAbove(net.minecraftforge.client.gui.overlay.VanillaGuiOverlay.FOOD_LEVEL.id(),
                    "mana", (gui, g, delta, ancho, alto) -> ManaHud.render(g, delta));
            // registerAboveAll draws this overlay after every other one, vanilla ones included.
            e.registerAboveAll("hechizo", (gui, g, delta, ancho, alto) -> HechizoHud.render(g, delta));
        });

        // Teclas para cambiar de hechizo.
        modBus.addListener((RegisterKeyMappingsEvent e) -> {
            // crear must come first: SIGUIENTE and ANTERIOR are read right after it.
            ControlesMagia.crear("key.category.trotumanmod.magia");
            e.register(ControlesMagia.SIGUIENTE);
            e.register(ControlesMagia.ANTERIOR);
        });
        // This is assigned at construction, not inside an event, so it is already in place before
        // the first client tick.
        ControlesMagia.enviar = Red::alServidor;
        // The client tick is a game event, so it goes on the Forge bus, not the mod bus.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.addListener(
                (net.minecraftforge.event.TickEvent.ClientTickEvent e) -> {
                    // The tick event fires twice per tick, at START and END. Filtering on END
                    // makes tick run once per client tick.
                    if (e.phase == net.minecraftforge.event.TickEvent.Phase.END) {
                        ControlesMagia.tick(Minecraft.m_91087_());
                    }
                });
        // La rueda, agachado y con varita, cambia de hechizo en lugar de la casilla de la barra.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.addListener(
                (net.minecraftforge.client.event.InputEvent.MouseScrollingEvent e) -> {
                    if (ControlesMagia.alRodar(e.getScrollDelta())) e.setCanceled(true);
                });

        // Proveedores de partículas del cliente.
        modBus.addListener((RegisterParticleProvidersEvent e) -> ParticulasCliente.proveedores()
                .forEach((tipo, proveedor) -> e.registerSpriteSet(tipo, proveedor::apply)));
    }
}
