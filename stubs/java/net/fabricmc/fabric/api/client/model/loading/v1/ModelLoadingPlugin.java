// Stand-in for Fabric API's ModelLoadingPlugin: mods add extra models to load and bake; the plugins run at model loading.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ModelLoadingPlugin {
    /** Kept until the models load (the stand-in's loader runs them after the client entrypoints). */
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        /** Models to load and bake besides the blocks' and items' own. */
        void addModels(Collection<? extends ResourceLocation> ids);
    }
}
