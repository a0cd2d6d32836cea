/*
 * Sets up the client side for NeoForge. It installs a client registry helper on Platform, then
 * subscribes listeners on the mod bus for renderers, model layers, extra models, item tints, HUD
 * layers, key mappings and particles. It also adds game-bus listeners for client ticks and mouse
 * scrolling. Two static hooks on shared classes, ModelosSegunContexto.buscar and
 * ControlesMagia.enviar, are assigned directly while registrar runs rather than inside an event,
 * so they are in place as soon as it returns. registrar must be called on the client, before the
 * mod bus fires these events.
 */
package com.JaldeTro.neoforge;

import com.JaldeTro.TrotumanModClient;
import com.JaldeTro.block.CapasDeBloques;
import com.JaldeTro.block.entity.ModBlockEntities;
import com.JaldeTro.block.entity.client.SoporteRitualRenderer;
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
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

public final class TrotumanModClientNeoForge {

    /**
     * Private constructor: the class only serves as a static entry point.
     */
    private TrotumanModClientNeoForge() {}

    public static void registrar(IEventBus modBus) {

        // Kept in a local so that the layer-definition listener forwards the event to the same
        // instance Platform holds.
        NeoForgeClientRegistryHelper clienteHelper = new NeoForgeClientRegistryHelper();
        Platform.setClientRegistryHelper(clienteHelper);

        // enqueueWork runs renderer setup and render-layer assignment on the main thread, after
        // the parallel part of client setup.
        modBus.addListener((FMLClientSetupEvent e) -> e.enqueueWork(() -> {
            TrotumanModClient.initRenderers();
            CapasDeBloques.registrar(ItemBlockRenderTypes::setRenderLayer);
        }));

        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions e) -> {
            TrotumanModClient.initModelLayers();
            clienteHelper.onRegisterLayerDefinitions(e);
        });

        modBus.addListener((EntityRenderersEvent.RegisterRenderers e) -> {
            // All four ritual block entity types share one renderer class, each getting its own
            // instance through the constructor reference.
            e.registerBlockEntityRenderer(ModBlockEntities.PEDESTAL_RITUAL_BE, SoporteRitualRenderer::new);
            e.registerBlockEntityRenderer(ModBlockEntities.ALTAR_RITUAL_BE, SoporteRitualRenderer::new);
            e.registerBlockEntityRenderer(ModBlockEntities.FOCO_RITUAL_BE, SoporteRitualRenderer::new);
            e.registerBlockEntityRenderer(ModBlockEntities.PUNTA_RITUAL_BE, SoporteRitualRenderer::new);
        });

        modBus.addListener((EntityRenderersEvent.AddLayers e) -> {
            // Goes over every player skin model so the armour-shape layer is added to each player
            // renderer. Renderers that are not PlayerRenderer fail the pattern match and are
            // skipped.
            for (PlayerSkin.Model piel : e.getSkins()) {
                if (e.getSkin(piel) instanceof PlayerRenderer jugador) {
                    jugador.m_115326_(new CapaFormasArmadura(jugador));
                }
            }
        });

        // Registering each model as standalone makes it load even when no block or item refers to
        // it. buscar, just below, later looks it up through the same standalone location.
        modBus.addListener((ModelEvent.RegisterAdditional e) ->
                ModelosSegunContexto.modelos().forEach(m -> e.register(ModelResourceLocation.standalone(m))));
        ModelosSegunContexto.buscar =
                m -> Minecraft.m_91087_().m_91304_().m_119422_(ModelResourceLocation.standalone(m));

        modBus.addListener((RegisterColorHandlersEvent.Item e) -> e.register(
                (stack, capa) -> capa == 0
                        ? net.minecraft.util.FastColor.ARGB32.opaque(
                                com.JaldeTro.compat.PotionContents.of(stack).getColor())
                        : -1,
                ModItems.ACEITE));

        modBus.addListener((RegisterGuiLayersEvent e) -> {
            // The mana bar is drawn just above the vanilla food layer, while the spell HUD is
            // drawn above every layer.
            e.registerAbove(VanillaGuiLayers.FOOD_LEVEL, Platform.id("mana"), ManaHud::render);
            e.registerAboveAll(Platform.id("hechizo"), HechizoHud::render);
        });

        modBus.addListener((RegisterKeyMappingsEvent e) -> {
            // crear is called first because the two registrations read SIGUIENTE and ANTERIOR
            // immediately after it.
            ControlesMagia.crear("key.category.trotumanmod.magia");
            e.register(ControlesMagia.SIGUIENTE);
            e.register(ControlesMagia.ANTERIOR);
        });
        // Gives ControlesMagia a way to send its payloads to the server through NeoForge
        // networking without depending on NeoForge itself.
        ControlesMagia.enviar = p -> PacketDistributor.sendToServer(p);
        // The Post event runs once at the end of each client tick.
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post e) -> ControlesMagia.tick(Minecraft.m_91087_()));
        // La rueda, agachado y con varita, cambia de hechizo en lugar de la casilla de la barra.
        NeoForge.EVENT_BUS.addListener((InputEvent.MouseScrollingEvent e) -> {
            // The event is cancelled only when alRodar returns true, so scrolling in any other
            // situation still moves the hotbar slot.
            if (ControlesMagia.alRodar(e.getScrollDeltaY())) e.setCanceled(true);
        });

        // Each provider function is adapted by method reference to the sprite-set factory that
        // NeoForge expects.
        modBus.addListener((RegisterParticleProvidersEvent e) ->
                ParticulasCliente.proveedores().forEach((tipo, prov) -> e.registerSpriteSet(tipo, prov::apply)));
    }
}
