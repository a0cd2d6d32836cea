// Stand-in for Fabric API's client side of the game's start: the HUD callback on the in-game GUI, then, once the
// client entrypoints have run, the entity model set and renderers (firing the feature-renderer callback), the
// block entity renderers and the extra models of the model loading plugins.
package net.fabricmc.fabric.impl.client;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Builds the entity and block entity renderers once, at start, and fires the feature-renderer
 * callback that one time; the game itself rebuilds its entity renderers on each resource reload,
 * and Fabric fires the callback again for each new living renderer.
 */
public final class FabricClientStart {
    private FabricClientStart() { }

    /** The in-game HUD draws the HudRenderCallback listeners after the vanilla HUD (Fabric's mixin into Gui.render). */
    public static void beforeEntrypoints() {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91065_ = new Gui(mc) {
            @Override
            public void m_280421_(GuiGraphics graphics, float partialTick) {
                super.m_280421_(graphics, partialTick);
                HudRenderCallback.EVENT.invoker().onHudRender(graphics, partialTick);
            }
        };
    }

    /** What the game does when it loads its resources after the client entrypoints. */
    public static void afterEntrypoints(List<String> report) {
        Minecraft mc = Minecraft.m_91087_();
        Map<ModelLayerLocation, LayerDefinition> roots = LayerDefinitions.createRoots();
        EntityModelLayerRegistry.providers().forEach((location, provider) -> roots.put(location, provider.createModelData()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(roots));

        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(context);
        Map<String, EntityRenderer<? extends Player>> players = EntityRenderers.createPlayerRenderers(context);
        int[] layers = {0};
        renderers.forEach((type, renderer) -> addFeatures(type, renderer, context, layers));
        players.values().forEach(renderer -> addFeatures(EntityType.f_20532_, renderer, context, layers));

        mc.entityRenderers = renderers;
        mc.playerRenderers = players;
        // The context is built here with no arguments, while the game's own context carries the
        // dispatchers, model set and font that block entity renderers draw with.
        mc.blockEntityRenderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
        int blockEntityRenderers = mc.blockEntityRenderers.size();

        Set<ResourceLocation> extraModels = new LinkedHashSet<>();
        for (ModelLoadingPlugin plugin : ModelLoadingPlugin.PLUGINS) plugin.onInitializeModelLoader(extraModels::addAll);
        mc.m_91304_().bakeAdditional(extraModels);

        report.add("Fabric: client: " + EntityModelLayerRegistry.providers().size() + " mod model layers, " + renderers.size()
                + " entity renderers, " + layers[0] + " feature layers added, " + blockEntityRenderers
                + " block entity renderers, " + extraModels.size() + " extra models, "
                + mc.particleEngine.providers().size() + " particle providers, " + mc.f_91066_.f_92059_.length
                + " key mappings, " + HudRenderCallback.EVENT.listenerCount() + " HUD callbacks");
    }

    /** Fires the feature-renderer callback for a living entity's renderer; the layers its listeners give join the renderer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addFeatures(EntityType<?> type, EntityRenderer<?> renderer, EntityRendererProvider.Context context, int[] layers) {
        if (!(renderer instanceof LivingEntityRenderer<?, ?> living)) return;
        LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper helper = new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
            @Override
            public <T extends LivingEntity> void register(RenderLayer<T, ? extends net.minecraft.client.model.EntityModel<T>> layer) {
                ((LivingEntityRenderer) living).m_115326_((RenderLayer) layer);
                layers[0]++;
            }
        };
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(
                (EntityType<? extends LivingEntity>) type, living, helper, context);
    }
}
