// Stand-in for Forge's ClientModLoader: posts the client's registration events on the mod buses after client setup and builds the models and renderers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.gui.overlay.GuiOverlayManager;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class ClientModLoader {
    /**
     * After client setup (which registered the entity renderer providers): key mappings, model layers (baked into
     * the entity model set), block entity renderers, then every renderer is built (baking its layers) and gets its
     * extra layers; extra models, item colours, particle providers and HUD overlays follow. What was built is kept
     * on the Minecraft singleton; the report says what each step registered.
     */
    static void postClientEvents(Map<String, IEventBus> modBuses, Consumer<Event> post, List<String> report) {
        Minecraft mc = Minecraft.m_91087_();

        int keysBefore = mc.f_91066_.f_92059_.length;
        post.accept(new RegisterKeyMappingsEvent(mc.f_91066_));
        List<String> keys = new ArrayList<>();
        for (int i = keysBefore; i < mc.f_91066_.f_92059_.length; i++) keys.add(mc.f_91066_.f_92059_[i].m_90860_());
        report.add("Forge: key mappings " + keys);

        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        post.accept(layers);
        Map<ModelLayerLocation, LayerDefinition> roots = LayerDefinitions.createRoots();
        layers.getLayerDefinitions().forEach((location, definition) -> roots.put(location, definition.get()));
        mc.entityModels = new EntityModelSet(roots);
        // Every registered layer is baked once, so a broken definition shows here.
        layers.getLayerDefinitions().keySet().forEach(mc.entityModels::bakeLayer);
        report.add("Forge: model layers registered and baked: " + layers.getLayerDefinitions().size());

        post.accept(new EntityRenderersEvent.RegisterRenderers());
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.entityModels);
        mc.entityRenderers = EntityRenderers.createEntityRenderers(context);
        mc.playerRenderers = EntityRenderers.createPlayerRenderers(context);
        mc.blockEntityRenderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
        report.add("Forge: entity renderers built: " + mc.entityRenderers.size());
        report.add("Forge: block entity renderers built: " + mc.blockEntityRenderers.size());
        post.accept(new EntityRenderersEvent.AddLayers(mc.entityRenderers, mc.playerRenderers));

        Set<ResourceLocation> extraModels = new LinkedHashSet<>();
        post.accept(new ModelEvent.RegisterAdditional(extraModels));
        mc.m_91304_().bakeAdditional(extraModels);
        report.add("Forge: extra models baked: " + extraModels.size());
        post.accept(new RegisterColorHandlersEvent.Item(mc.getItemColors()));
        post.accept(new RegisterParticleProvidersEvent(mc.particleEngine));
        report.add("Forge: particle providers: " + mc.particleEngine.providers().size());
        GuiOverlayManager.init(modBuses);
        report.add("Forge: HUD overlays " + GuiOverlayManager.getOverlays().stream().map(NamedGuiOverlay::id).toList());
        report.add("Forge: menu screens: " + MenuScreens.registered().size());
    }
}
