// Stand-in for Fabric API's FabricDataGenHelper: the data-generation run (boots the loader, runs each "fabric-datagen" entrypoint's providers into a folder).
package net.fabricmc.fabric.impl.datagen;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ModFiles;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.server.Bootstrap;

public final class FabricDataGenHelper {
    private FabricDataGenHelper() {
    }

    /**
     * Boots the mod under Fabric (its "main" entrypoints register its content), then hands a generator writing into
     * the output folder to each "fabric-datagen" entrypoint of fabric.mod.json and runs the providers it added, in
     * order. Returns what it did, line by line.
     */
    public static List<String> run(Path outputFolder) {
        Bootstrap.m_135870_();
        List<String> report = new ArrayList<>(FabricLoaderImpl.load(false));
        JsonObject mod = JsonParser.parseString(ModFiles.read("fabric.mod.json")).getAsJsonObject();
        String modId = mod.get("id").getAsString();
        JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
        if (!entrypoints.has("fabric-datagen")) throw new IllegalStateException("fabric.mod.json declares no fabric-datagen entrypoint");
        for (JsonElement e : entrypoints.getAsJsonArray("fabric-datagen")) {
            String cls = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
            DataGeneratorEntrypoint entrypoint;
            try {
                entrypoint = (DataGeneratorEntrypoint) Class.forName(cls).getConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Failed to create entrypoint " + cls, ex);
            }
            FabricDataGenerator generator = new FabricDataGenerator(modId, outputFolder.toAbsolutePath());
            entrypoint.onInitializeDataGenerator(generator);
            for (String provider : generator.run()) report.add("Data generation: " + provider);
            report.add("Data generation: " + cls + " wrote " + generator.written() + " files (" + generator.changed() + " changed) to " + outputFolder);
        }
        return report;
    }
}
