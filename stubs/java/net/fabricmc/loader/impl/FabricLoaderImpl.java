// Stand-in for Fabric Loader: reads fabric.mod.json, installs Fabric API's hooks into the game and runs the mod's
// entrypoints in Fabric's order: "main", then TerraBlender's "terrablender", then "client" on the client.
package net.fabricmc.loader.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ModFiles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.fabricmc.fabric.impl.FabricApiHooks;
import net.fabricmc.fabric.impl.client.FabricClientStart;
import net.minecraft.world.item.alchemy.PotionBrewing;
import terrablender.api.TerraBlenderApi;

public final class FabricLoaderImpl {
    /** One instance per entrypoint class, shared by the entrypoints that name it (as Fabric does). */
    private final Map<String, Object> instances = new HashMap<>();
    private final List<String> report = new ArrayList<>();

    private FabricLoaderImpl() { }

    /** Loads the mod of fabric.mod.json on the given side; returns what it did, line by line. */
    public static List<String> load(boolean client) {
        FabricLoaderImpl loader = new FabricLoaderImpl();
        loader.run(client);
        return loader.report;
    }

    private void run(boolean client) {
        String text = ModFiles.read("fabric.mod.json");
        if (text == null) throw new IllegalStateException("No fabric.mod.json on the class path");
        JsonObject mod = JsonParser.parseString(text).getAsJsonObject();
        String modId = mod.get("id").getAsString();
        JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
        report.add("Fabric: fabric.mod.json declares " + modId + " with entrypoints " + entrypoints.keySet());
        host.Hooks.install(new FabricApiHooks());

        for (String cls : classes(entrypoints, "main")) {
            ((ModInitializer) instance(cls, ModInitializer.class)).onInitialize();
            report.add("Fabric: ran main entrypoint " + cls);
        }
        // TerraBlender's own initializer runs the "terrablender" entrypoints.
        for (String cls : classes(entrypoints, "terrablender")) {
            ((TerraBlenderApi) instance(cls, TerraBlenderApi.class)).onTerraBlenderInitialized();
            report.add("Fabric: ran terrablender entrypoint " + cls);
        }
        report.add("Fabric: attributes given to " + FabricDefaultAttributeRegistry.registeredCount() + " entity types");
        // The brewing mixes are built once every mod has initialised.
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(new PotionBrewing.Builder());
        report.add("Fabric: brewing mixes built (" + FabricBrewingRecipeRegistryBuilder.BUILD.listenerCount() + " listeners)");

        if (client) {
            FabricClientStart.beforeEntrypoints();
            for (String cls : classes(entrypoints, "client")) {
                ((ClientModInitializer) instance(cls, ClientModInitializer.class)).onInitializeClient();
                report.add("Fabric: ran client entrypoint " + cls);
            }
            FabricClientStart.afterEntrypoints(report);
        }
    }

    /** The class names of an entrypoint, given as strings or as {"value": ...} objects. */
    private static List<String> classes(JsonObject entrypoints, String name) {
        List<String> out = new ArrayList<>();
        JsonArray list = entrypoints.has(name) ? entrypoints.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : list) {
            out.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
        }
        return out;
    }

    private Object instance(String className, Class<?> type) {
        Object o = instances.computeIfAbsent(className, c -> {
            try {
                return Class.forName(c).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to create entrypoint " + c, e.getCause() != null ? e.getCause() : e);
            }
        });
        if (!type.isInstance(o)) throw new IllegalStateException(className + " is not a " + type.getSimpleName());
        return o;
    }
}
