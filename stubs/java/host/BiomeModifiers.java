// Stand-in glue: Forge's and NeoForge's biome modifiers (add_spawns, add_features), each loader reading its own data folder.
package host;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

public final class BiomeModifiers {
    private static final Logger LOGGER = LoggerFactory.getLogger("BiomeModifiers");

    private BiomeModifiers() { }

    /**
     * Applies data/<namespace>/<loader>/biome_modifier/*.json ("<loader>:add_spawns", "<loader>:add_features") to the
     * biomes, as the loader does when the server starts, and says what was added. A spawn goes in its entity type's
     * category.
     */
    public static void apply(String loader, String name) {
        Registry<Biome> registry = BuiltInRegistries.BIOME;
        int spawns = 0;
        int features = 0;
        Set<Biome> touched = new HashSet<>();
        for (Map.Entry<ResourceLocation, JsonElement> e : ReloadableServerResources.listJson(loader + "/biome_modifier").entrySet()) {
            try {
                JsonObject json = e.getValue().getAsJsonObject();
                String type = json.get("type").getAsString();
                List<Biome> biomes = biomes(registry, json.get("biomes"));
                if (type.equals(loader + ":add_spawns")) {
                    for (JsonElement s : list(json.get("spawners"))) {
                        JsonObject o = s.getAsJsonObject();
                        ResourceLocation id = new ResourceLocation(o.get("type").getAsString());
                        if (!BuiltInRegistries.f_256780_.m_7804_(id)) throw new JsonParseException("Unknown entity type " + id);
                        EntityType<?> entity = BuiltInRegistries.f_256780_.m_7745_(id);
                        MobSpawnSettings.SpawnerData data = new MobSpawnSettings.SpawnerData(entity, o.get("weight").getAsInt(),
                                o.get("minCount").getAsInt(), o.get("maxCount").getAsInt());
                        for (Biome b : biomes) b.m_96442_().addSpawn(entity.m_20674_(), data);
                        spawns += biomes.size();
                    }
                } else if (type.equals(loader + ":add_features")) {
                    GenerationStep.Decoration step = GenerationStep.Decoration.valueOf(json.get("step").getAsString().toUpperCase(Locale.ROOT));
                    for (JsonElement f : list(json.get("features"))) {
                        // Each entry is read as one placed feature id, so a "#tag" entry, which
                        // the loaders accept for features, fails here and drops this whole file.
                        ResourceLocation id = new ResourceLocation(f.getAsString());
                        if (!RegistryAccess.BUILT_IN.m_175515_(Registries.PLACED_FEATURE).m_7804_(id)) throw new JsonParseException("Unknown placed feature " + id);
                        for (Biome b : biomes) b.m_47536_().addFeature(step, ResourceKey.m_135785_(Registries.PLACED_FEATURE, id));
                        features += biomes.size();
                    }
                } else {
                    throw new JsonParseException("Unknown biome modifier type " + type);
                }
                touched.addAll(biomes);
            } catch (RuntimeException ex) {
                // A file that fails is logged and skipped while the rest still apply; in Forge and
                // NeoForge biome modifiers form a data registry, so such a file makes loading of
                // the data packs fail.
                LOGGER.error("Couldn't parse biome modifier {}: {}", e.getKey(), ex.getMessage());
            }
        }
        System.out.println(name + ": biome modifiers added " + spawns + " spawn entries and " + features + " features to "
                + touched.size() + " biomes");
    }

    /** A biome list: "#tag", one id, or a list of ids. */
    private static List<Biome> biomes(Registry<Biome> registry, JsonElement json) {
        List<Biome> out = new ArrayList<>();
        if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
            TagKey<Biome> tag = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(json.getAsString().substring(1)));
            for (Holder<Biome> h : registry.m_206058_(tag)) out.add(h.m_203334_());
            return out;
        }
        for (JsonElement id : list(json)) {
            ResourceLocation key = new ResourceLocation(id.getAsString());
            if (!registry.m_7804_(key)) throw new JsonParseException("Unknown biome " + key);
            out.add(registry.m_7745_(key));
        }
        return out;
    }

    private static Iterable<JsonElement> list(JsonElement json) {
        return json.isJsonArray() ? json.getAsJsonArray() : List.of(json);
    }
}
