package com.JaldeTro.fabric;

import com.JaldeTro.TrotumanModClient;
import com.JaldeTro.block.entity.ModBlockEntities;
import com.JaldeTro.block.entity.PedestalRitualBlockEntity;
import com.JaldeTro.block.entity.client.SoporteRitualRenderer;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.client.CapaFormasArmadura;
import com.JaldeTro.item.client.ModelosSegunContexto;
import com.JaldeTro.platform.Platform;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class TrotumanModClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // This is set before TrotumanModClient.init() runs, so the client helper is already
        // available to anything that init does through Platform.
        Platform.setClientRegistryHelper(new FabricClientRegistryHelper());
        TrotumanModClient.init();
        com.JaldeTro.block.CapasDeBloques.registrar(net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap.INSTANCE::putBlock);
        // Registra los modelos "en mano" (varitas, lanza) para que se horneen y
        // se puedan obtener luego con FabricBakedModelManager#getModel (ver
        // ModelosSegunContexto).
        ModelLoadingPlugin.register(ctx -> ctx.addModels(ModelosSegunContexto.modelos()));
        // Y cómo buscarlos ya horneados en el gestor de modelos (lo lee el mixin del renderer).
        ModelosSegunContexto.buscar = modelo ->
                net.minecraft.client.Minecraft.m_91087_().m_91304_().getModel(modelo);

        // Tinte del aceite según el color de su contenido de poción (capa 0).
        ColorProviderRegistry.ITEM.register((stack, capa)
                -> capa == 0 ? PotionUtils.m_43575_(stack) : -1,
                ModItems.ACEITE);

        // Renderer de los pedestales/soportes rituales.
        BlockEntityRendererProvider<PedestalRitualBlockEntity> soporte = SoporteRitualRenderer::new;
        // One factory serves all four block entity types. Adding another ritual block entity means
        // adding another line here.
        BlockEntityRenderers.m_173590_(ModBlockEntities.PEDESTAL_RITUAL_BE, soporte);
        BlockEntityRenderers.m_173590_(ModBlockEntities.ALTAR_RITUAL_BE, soporte);
        BlockEntityRenderers.m_173590_(ModBlockEntities.FOCO_RITUAL_BE, soporte);
        BlockEntityRenderers.m_173590_(ModBlockEntities.PUNTA_RITUAL_BE, soporte);

        // HUD de maná + HUD del hechizo activo.
        net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback.EVENT.register((g, delta) -> {
            // The mana HUD is drawn first, so the spell HUD is drawn over it where they overlap.
            com.JaldeTro.magic.client.ManaHud.render(g, delta);
            com.JaldeTro.magic.client.HechizoHud.render(g, delta);
        });

        // Controles de magia.
        com.JaldeTro.magic.client.ControlesMagia.crear("key.category.trotumanmod.magia");
        // ControlesMagia.crear must run first, because it is the call shown before the bindings
        // are read and registered.
        KeyBindingHelper.registerKeyBinding(com.JaldeTro.magic.client.ControlesMagia.SIGUIENTE);
        KeyBindingHelper.registerKeyBinding(com.JaldeTro.magic.client.ControlesMagia.ANTERIOR);
        // The sender is assigned before the tick listener is registered below.
        com.JaldeTro.magic.client.ControlesMagia.enviar
                = net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking::send;
        ClientTickEvents.END_CLIENT_TICK.register(
                com.JaldeTro.magic.client.ControlesMagia::tick);

        // Capa de formas de armadura sobre el renderer del jugador.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((tipo, renderer, ayuda, ctx) -> {
            // The armor shapes layer is added only to player renderers. Other living entities are
            // skipped.
            if (renderer instanceof PlayerRenderer jugador) {
                ayuda.register(new CapaFormasArmadura(jugador));
            }
        });

        // Registro de efectos visuales (partículas)
        com.JaldeTro.particle.ParticulasCliente.proveedores()
                .forEach((tipo, pf)
                        -> ParticleFactoryRegistry.getInstance().register(tipo, pf::apply));
    }
}
