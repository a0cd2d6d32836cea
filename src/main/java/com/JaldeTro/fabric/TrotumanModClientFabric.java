package com.JaldeTro.fabric;

import com.JaldeTro.TrotumanModClient;
import com.JaldeTro.block.entity.ModBlockEntities;
import com.JaldeTro.block.entity.PedestalRitualBlockEntity;
import com.JaldeTro.block.entity.client.SoporteRitualRenderer;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.client.CapaFormasArmadura;
import com.JaldeTro.platform.Platform;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1844;
import net.minecraft.class_5253;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_9334;

public class TrotumanModClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // This is set before TrotumanModClient.init() runs, so the client helper is already
        // available to anything that init does through Platform.
        Platform.setClientRegistryHelper(new FabricClientRegistryHelper());
        TrotumanModClient.init();
        CapasDeBloques.registrar();
        // Registra los modelos "en mano" (varitas, lanza) para que se horneen y
        // se puedan obtener luego con FabricBakedModelManager#getModel (ver
        // ModelosSegunContexto).
        ModelLoadingPlugin.register(ctx -> ctx.addModels(ModelosSegunContexto.modelos()));

        // Tinte del aceite según el color de su contenido de poción (capa 0).
        ColorProviderRegistry.ITEM.register((stack, capa)
                -> capa == 0 ? class_5253.class_5254.method_57174(
                        stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_8064()) : -1,
                ModItems.ACEITE);

        // Renderer de los pedestales/soportes rituales.
        class_5614<PedestalRitualBlockEntity> soporte = SoporteRitualRenderer::new;
        // One factory serves all four block entity types. Adding another ritual block entity means
        // adding another line here.
        class_5616.method_32144(ModBlockEntities.PEDESTAL_RITUAL_BE, soporte);
        class_5616.method_32144(ModBlockEntities.ALTAR_RITUAL_BE, soporte);
        class_5616.method_32144(ModBlockEntities.FOCO_RITUAL_BE, soporte);
        class_5616.method_32144(ModBlockEntities.PUNTA_RITUAL_BE, soporte);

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
            if (renderer instanceof class_1007 jugador) {
                ayuda.register(new CapaFormasArmadura(jugador));
            }
        });

        // Registro de efectos visuales (partículas)
        com.JaldeTro.particle.ParticulasCliente.proveedores()
                .forEach((tipo, pf)
                        -> ParticleFactoryRegistry.getInstance().register(tipo, pf::apply));
    }
}
