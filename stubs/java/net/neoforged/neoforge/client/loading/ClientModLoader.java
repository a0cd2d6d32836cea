// Stand-in for NeoForge's ClientModLoader: posts the client's registration events on the mod buses and builds what they fill (HUD, models, renderers).
package net.neoforged.neoforge.client.loading;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.GuiLayerManager;

/**
 * Runs the client registrations in one pass from postClientEvents, posting each event through the
 * given consumer. It then puts in a Gui that draws only the GuiLayerManager's layers and builds
 * the entity and block entity renderers from the collected layer definitions. Finally it adds one
 * summary line to the report.
 */
public class ClientModLoader {
    /** The client's HUD as NeoForge patches it: the layers of its GuiLayerManager, drawn in order. */
    private static final class LayeredGui extends Gui {
        private final GuiLayerManager layers;

        LayeredGui(Minecraft minecraft, GuiLayerManager layers) {
            super(minecraft);
            this.layers = layers;
        }

        /** render */
        @Override
        public void m_280421_(GuiGraphics graphics, float partialTick) {
            // Only the manager's layers are drawn, and the vanilla entries are empty lambdas, so
            // no vanilla HUD shows in this stub, unlike NeoForge, whose vanilla layers draw the
            // hotbar, hearts and the rest.
            layers.render(graphics, partialTick);
        }
    }

    /** After client setup: key mappings, tints, particles and HUD layers, then models, layers and renderers as a resource reload builds them. */
    public static void postClientEvents(Consumer<Event> post, List<String> report) {
        Minecraft minecraft = Minecraft.m_91087_();
        int keys = minecraft.f_91066_.f_92059_.length;
        post.accept(new RegisterKeyMappingsEvent(minecraft.f_91066_));
        post.accept(new RegisterColorHandlersEvent.Item(minecraft.getItemColors()));
        post.accept(new RegisterParticleProvidersEvent(minecraft.particleEngine));
        GuiLayerManager layers = new GuiLayerManager();
        layers.initModdedLayers(post);
        minecraft.f_91065_ = new LayeredGui(minecraft, layers);

        Set<ModelResourceLocation> models = new LinkedHashSet<>();
        post.accept(new ModelEvent.RegisterAdditional(models));
        minecraft.m_91304_().bakeAdditional(new ArrayList<ResourceLocation>(models));

        EntityRenderersEvent.RegisterLayerDefinitions layerDefinitions = new EntityRenderersEvent.RegisterLayerDefinitions();
        post.accept(layerDefinitions);
        Map<ModelLayerLocation, LayerDefinition> roots = LayerDefinitions.createRoots();
        layerDefinitions.getLayerDefinitions().forEach((location, definition) -> roots.put(location, definition.get()));
        post.accept(new EntityRenderersEvent.RegisterRenderers());

        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(roots));
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(context);
        Map<String, EntityRenderer<? extends Player>> players = EntityRenderers.createPlayerRenderers(context);
        Map<PlayerSkin.Model, EntityRenderer<? extends Player>> skins = new EnumMap<>(PlayerSkin.Model.class);
        for (PlayerSkin.Model model : PlayerSkin.Model.values()) skins.put(model, players.get(model.id()));
        Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers =
                BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
        post.accept(new EntityRenderersEvent.AddLayers(renderers, skins));
        minecraft.entityRenderers = renderers;
        minecraft.playerRenderers = players;
        minecraft.blockEntityRenderers = blockEntityRenderers;

        List<String> hud = new ArrayList<>();
        for (GuiLayerManager.NamedLayer layer : layers.getLayers()) hud.add(layer.name().toString());
        report.add("NeoForge: client: " + layerDefinitions.getLayerDefinitions().size() + " model layers, " + renderers.size()
                + " entity renderers, " + blockEntityRenderers.size() + " block entity renderers, " + models.size() + " extra models, "
                + (minecraft.f_91066_.f_92059_.length - keys) + " key mappings, " + minecraft.particleEngine.providers().size()
                + " particle providers, HUD layers " + hud);
    }
}
