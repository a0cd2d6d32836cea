// Stand-in for Minecraft's ReloadableServerResources: reads the data packs on the class path into the server at its start.
package net.minecraft.server;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import host.Hooks;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.storage.loot.Deserializers;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Reads data/<namespace>/... of every data pack on the class path (src/main/resources, stubs/resources, jars): worldgen
 * entries into their registries, dimensions as levels, tags into the registries' tags, recipes into the recipe manager
 * and loot tables into the loot data (each handed to the loader's loot-table hook first). Structure templates are read
 * on demand by the StructureTemplateManager.
 */
public final class ReloadableServerResources {
    private static final Logger LOGGER = LoggerFactory.getLogger("ReloadableServerResources");
    /** The step names of a biome's "features" lists, in the game's order. */
    private static final String[] STEPS = {"raw_generation", "lakes", "local_modifications", "underground_structures",
            "surface_structures", "strongholds", "underground_ores", "underground_decoration", "fluid_springs",
            "vegetal_decoration", "top_layer_modification"};

    private ReloadableServerResources() {
    }

    /** Loads every kind of data into the server, in the game's order: registries, tags, recipes, loot tables. */
    public static void load(MinecraftServer server) {
        loadWorldgen();
        for (Map.Entry<ResourceLocation, JsonElement> e : listJson("dimension").entrySet()) {
            // Of each dimension file, only the generator's biome source is read, to pick the one
            // biome for the whole level; the dimension type and the generator settings are not
            // used.
            server.addLevel(ResourceKey.m_135785_(Registries.f_256858_, e.getKey())).setDimensionBiome(dimensionBiome(e.getValue().getAsJsonObject()));
        }
        loadTags();
        loadRecipes(server.m_129894_());
        for (Map.Entry<ResourceLocation, JsonElement> e : listJson("loot_tables").entrySet()) {
            try {
                LootTable table = Deserializers.readTable(e.getValue().getAsJsonObject());
                Hooks.get().onLootTableLoad(e.getKey(), table);
                server.m_278653_().put(e.getKey(), table);
            } catch (RuntimeException ex) {
                LOGGER.error("Couldn't parse loot table {}: {}", e.getKey(), ex.getMessage());
            }
        }
    }

    /**
     * The biome of a dimension where nothing set one. No noise is sampled, so every point of a multi-noise source has
     * the climate of all noises at zero: the listed biome whose parameters lie nearest to it (plains for other sources).
     */
    private static Holder<Biome> dimensionBiome(JsonObject dimension) {
        ResourceKey<Biome> nearest = net.minecraft.world.level.biome.Biomes.PLAINS;
        JsonObject source = dimension.getAsJsonObject("generator").getAsJsonObject("biome_source");
        double best = Double.MAX_VALUE;
        for (JsonElement entry : source.has("biomes") ? source.getAsJsonArray("biomes") : new JsonArray()) {
            double d = 0;
            for (Map.Entry<String, JsonElement> parameter : entry.getAsJsonObject().getAsJsonObject("parameters").entrySet()) {
                JsonElement p = parameter.getValue();
                // A value, or a [min, max] range that is at distance 0 when it spans zero.
                double min = p.isJsonArray() ? p.getAsJsonArray().get(0).getAsDouble() : p.getAsDouble();
                double max = p.isJsonArray() ? p.getAsJsonArray().get(1).getAsDouble() : min;
                double off = min > 0 ? min : max < 0 ? -max : 0;
                d += off * off;
            }
            if (d < best) {
                best = d;
                nearest = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(entry.getAsJsonObject().get("biome").getAsString()));
            }
        }
        return BuiltInRegistries.BIOME.m_246971_(nearest);
    }

    // ---- worldgen ----

    private static void loadWorldgen() {
        loadRegistry("worldgen/processor_list", json -> {
            List<StructureProcessor> processors = new ArrayList<>();
            for (JsonElement p : json.getAsJsonArray("processors")) {
                StructureProcessorType<?> type = lookup(BuiltInRegistries.STRUCTURE_PROCESSOR, p.getAsJsonObject().get("processor_type"));
                processors.add(decode(type.codec(), p));
            }
            return new StructureProcessorList(processors);
        });
        loadRegistry("worldgen/template_pool", ReloadableServerResources::templatePool);
        loadRegistry("worldgen/configured_feature", ReloadableServerResources::configuredFeature);
        loadRegistry("worldgen/placed_feature", json -> {
            JsonElement f = json.get("feature");
            Holder<ConfiguredFeature<?, ?>> feature = f.isJsonPrimitive()
                    ? registry(Registries.f_256911_).m_203636_(ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(f.getAsString())))
                            .<Holder<ConfiguredFeature<?, ?>>>map(h -> h).orElseThrow(() -> new JsonParseException("Unknown configured feature " + f))
                    : Holder.m_205709_(configuredFeature(f.getAsJsonObject()));
            List<JsonElement> placement = new ArrayList<>();
            // The placement modifiers are kept as raw JSON elements and are not decoded, unlike
            // the game, which decodes them into placement modifier objects when the placed feature
            // is read.
            if (json.has("placement")) json.getAsJsonArray("placement").forEach(placement::add);
            return new PlacedFeature(feature, placement);
        });
        loadRegistry("worldgen/structure", json -> {
            StructureType<?> type = lookup(BuiltInRegistries.f_256763_, json.get("type"));
            return (Structure) decode(type.codec(), json);
        });
        loadRegistry("worldgen/structure_set", ReloadableServerResources::structureSet);
        loadRegistry("worldgen/biome", ReloadableServerResources::biome);
    }

    /** A template pool of single-template elements (the kind the mod's pools use). */
    private static StructureTemplatePool templatePool(JsonObject json) {
        List<Pair<StructurePoolElement, Integer>> elements = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray("elements")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject element = entry.getAsJsonObject("element");
            String type = ResourceLocation.m_135820_(element.get("element_type").getAsString()).toString();
            // Only single pool elements are read. Any other element type the game's pools allow,
            // such as list, feature, legacy or empty elements, makes the whole pool throw, and
            // loadRegistry logs it and leaves the pool unregistered.
            if (!type.equals("minecraft:single_pool_element")) throw new JsonParseException("Unsupported pool element type " + type);
            // A processor list written inline as an object, rather than as an id, is dropped here
            // and the element gets the "empty" list; the game's pool element codec decodes and
            // uses inline lists.
            JsonElement processors = element.get("processors");
            elements.add(Pair.of(new SinglePoolElement(new ResourceLocation(element.get("location").getAsString()),
                    new ResourceLocation(processors != null && processors.isJsonPrimitive() ? processors.getAsString() : "empty"),
                    StructureTemplatePool.Projection.byName(element.get("projection").getAsString())), entry.get("weight").getAsInt()));
        }
        return new StructureTemplatePool(new ResourceLocation(json.get("fallback").getAsString()), elements);
    }

    /** A structure set: its structures (already loaded) with their weights, and a random-spread placement. */
    private static StructureSet structureSet(JsonObject json) {
        List<StructureSet.StructureSelectionEntry> structures = new ArrayList<>();
        Registry<Structure> registry = registry(Registries.f_256944_);
        for (JsonElement e : json.getAsJsonArray("structures")) {
            JsonObject o = e.getAsJsonObject();
            ResourceKey<Structure> key = ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation(o.get("structure").getAsString()));
            Holder<Structure> holder = registry.m_203636_(key).<Holder<Structure>>map(h -> h)
                    .orElseThrow(() -> new JsonParseException("Unknown structure " + key.m_135782_()));
            structures.add(new StructureSet.StructureSelectionEntry(holder, o.get("weight").getAsInt()));
        }
        JsonObject p = json.getAsJsonObject("placement");
        String type = ResourceLocation.m_135820_(p.get("type").getAsString()).toString();
        // Only random_spread placement is accepted. A set using the game's concentric_rings
        // placement throws and is logged, so that set stays unregistered.
        if (!type.equals("minecraft:random_spread")) throw new JsonParseException("Unsupported structure placement " + type);
        Optional<StructurePlacement.ExclusionZone> zone = Optional.empty();
        if (p.has("exclusion_zone")) {
            JsonObject z = p.getAsJsonObject("exclusion_zone");
            zone = Optional.of(new StructurePlacement.ExclusionZone(new ResourceLocation(z.get("other_set").getAsString()), z.get("chunk_count").getAsInt()));
        }
        // locate_offset and frequency_reduction_method are not read, so they take no part in the
        // placement, unlike in the game's placement codec.
        return new StructureSet(structures, new RandomSpreadStructurePlacement(p.get("spacing").getAsInt(), p.get("separation").getAsInt(),
                p.has("spread_type") ? p.get("spread_type").getAsString() : "linear", p.get("salt").getAsInt(),
                p.has("frequency") ? p.get("frequency").getAsFloat() : 1.0F, zone));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ConfiguredFeature<?, ?> configuredFeature(JsonObject json) {
        Feature feature = lookup(BuiltInRegistries.f_256810_, json.get("type"));
        return new ConfiguredFeature(feature, (FeatureConfiguration) decode(feature.configCodec(), json.get("config")));
    }

    /** A biome's placed features (per generation step) and spawns; its climate and effects are not kept. */
    private static Biome biome(JsonObject json) {
        Biome biome = new Biome();
        JsonArray steps = json.has("features") ? json.getAsJsonArray("features") : new JsonArray();
        for (int i = 0; i < steps.size(); i++) {
            GenerationStep.Decoration step = GenerationStep.Decoration.valueOf(STEPS[i].toUpperCase());
            for (JsonElement f : steps.get(i).getAsJsonArray()) {
                biome.m_47536_().addFeature(step, ResourceKey.m_135785_(Registries.PLACED_FEATURE, new ResourceLocation(f.getAsString())));
            }
        }
        // Of the biome's mob data, only the spawners lists are read; spawn_costs and
        // creature_spawn_probability, which the game's biome codec also reads, are ignored.
        if (json.has("spawners")) {
            for (Map.Entry<String, JsonElement> c : json.getAsJsonObject("spawners").entrySet()) {
                MobCategory category = MobCategory.valueOf(c.getKey().toUpperCase());
                for (JsonElement s : c.getValue().getAsJsonArray()) {
                    JsonObject o = s.getAsJsonObject();
                    EntityType<?> type = lookup(BuiltInRegistries.f_256780_, o.get("type"));
                    biome.m_96442_().addSpawn(category, new MobSpawnSettings.SpawnerData(type, o.get("weight").getAsInt(),
                            o.get("minCount").getAsInt(), o.get("maxCount").getAsInt()));
                }
            }
        }
        return biome;
    }

    /** Files each entry of data/<ns>/<dir>/ in the registry of that name; entries the code already registered stay. */
    private static <T> void loadRegistry(String dir, Function<JsonObject, T> reader) {
        Registry<T> registry = registry(ResourceKey.m_135788_(new ResourceLocation(dir)));
        for (Map.Entry<ResourceLocation, JsonElement> e : listJson(dir).entrySet()) {
            if (registry.m_7804_(e.getKey())) continue;
            try {
                Registry.m_122965_(registry, e.getKey(), reader.apply(e.getValue().getAsJsonObject()));
            } catch (RuntimeException ex) {
                LOGGER.error("Couldn't parse {} {}: {}", dir, e.getKey(), ex.getMessage());
            }
        }
    }

    private static <T> Registry<T> registry(ResourceKey<? extends Registry<? extends T>> key) {
        return RegistryAccess.BUILT_IN.m_175515_(key);
    }

    private static <T> T decode(Codec<T> codec, JsonElement json) {
        return codec.parse(JsonOps.INSTANCE, json).result().orElseThrow(() ->
                new JsonParseException(codec.parse(JsonOps.INSTANCE, json).errorMessage().orElse("can't decode " + json)));
    }

    private static <T> T lookup(Registry<T> registry, JsonElement id) {
        ResourceLocation key = id == null ? null : ResourceLocation.m_135820_(id.getAsString());
        if (key == null || !registry.m_7804_(key)) throw new JsonParseException("Unknown " + registry.m_123023_().m_135782_() + " " + id);
        return registry.m_7745_(key);
    }

    // ---- tags ----

    /** Reads every tag file, then fills each tag with its values, following "#tag" references. */
    private static void loadTags() {
        Map<String, Map<ResourceLocation, JsonElement>> byRegistry = new TreeMap<>();
        for (Map.Entry<ResourceLocation, JsonElement> e : listJson("tags").entrySet()) {
            // The id's path is <registry path>/<tag path>; block, item, fluid, entity type and game event tags sit
            // in the plural folders of 1.20.1 (tags/blocks/...), the others under the registry's own path.
            String path = e.getKey().m_135815_();
            String dir = null;
            for (String d : new String[] {"blocks", "items", "fluids", "entity_types", "game_events"}) {
                if (path.startsWith(d + "/")) dir = d;
            }
            if (dir == null) dir = path.startsWith("worldgen/") ? path.substring(0, path.indexOf('/', 9)) : path.substring(0, path.indexOf('/'));
            ResourceLocation tag = new ResourceLocation(e.getKey().m_135827_(), path.substring(dir.length() + 1));
            byRegistry.computeIfAbsent(dir, d -> new LinkedHashMap<>()).put(tag, e.getValue());
        }
        byRegistry.forEach(ReloadableServerResources::loadTags);
    }

    @SuppressWarnings("unchecked")
    private static <T> void loadTags(String dir, Map<ResourceLocation, JsonElement> files) {
        String registryPath = switch (dir) {
            case "blocks", "items", "fluids", "game_events" -> dir.substring(0, dir.length() - 1);
            case "entity_types" -> "entity_type";
            default -> dir;
        };
        ResourceKey<Registry<T>> key = ResourceKey.m_135788_(new ResourceLocation(registryPath));
        Registry<T> found = RegistryAccess.BUILT_IN.<T>m_6632_(key).orElse(null);
        if (!(found instanceof MappedRegistry<T> registry)) {
            LOGGER.warn("Tags of unknown registry {} ignored: {}", registryPath, files.keySet());
            return;
        }
        Map<ResourceLocation, Set<Holder<T>>> resolved = new LinkedHashMap<>();
        for (ResourceLocation tag : files.keySet()) resolve(registry, key, tag, files, resolved, new HashSet<>());
        resolved.forEach((tag, holders) -> {
            TagKey<T> tagKey = TagKey.m_203882_(key, tag);
            for (Holder<T> h : holders) registry.addToTag(tagKey, h);
        });
    }

    private static <T> Set<Holder<T>> resolve(MappedRegistry<T> registry, ResourceKey<Registry<T>> key, ResourceLocation tag,
            Map<ResourceLocation, JsonElement> files, Map<ResourceLocation, Set<Holder<T>>> resolved, Set<ResourceLocation> visiting) {
        if (resolved.containsKey(tag)) return resolved.get(tag);
        Set<Holder<T>> out = new LinkedHashSet<>();
        // A tag no file defines is the tag as the code filled it (the stand-in ships no vanilla data).
        registry.m_206058_(TagKey.m_203882_(key, tag)).forEach(out::add);
        JsonElement file = files.get(tag);
        if (file == null || !visiting.add(tag)) return out;
        // The file's "replace" flag is not read, so a tag file always adds to the values the code
        // already put in the tag and never clears them as the game does for replace true.
        for (JsonElement v : file.getAsJsonObject().getAsJsonArray("values")) {
            boolean required = !v.isJsonObject() || !v.getAsJsonObject().has("required") || v.getAsJsonObject().get("required").getAsBoolean();
            String value = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
            // A "#" reference to a tag that no file defines and the code never filled adds nothing
            // and logs nothing, whether or not it is marked required.
            if (value.startsWith("#")) {
                out.addAll(resolve(registry, key, new ResourceLocation(value.substring(1)), files, resolved, visiting));
                continue;
            }
            ResourceKey<T> entry = ResourceKey.m_135785_(key, new ResourceLocation(value));
            Holder<T> holder = registry.m_203636_(entry).orElse(null);
            // When a required entry is missing, only that entry is dropped and the tag keeps its
            // other values; the game instead leaves the whole tag unloaded.
            if (holder != null) out.add(holder);
            else if (required) LOGGER.error("Couldn't load tag {} as it is missing the following reference: {}", tag, value);
        }
        resolved.put(tag, out);
        return out;
    }

    // ---- recipes ----

    private static void loadRecipes(RecipeManager manager) {
        List<Recipe<?>> recipes = new ArrayList<>();
        for (Map.Entry<ResourceLocation, JsonElement> e : listJson("recipes").entrySet()) {
            try {
                recipes.add(RecipeManager.m_44045_(e.getKey(), e.getValue().getAsJsonObject()));
            } catch (RuntimeException ex) {
                LOGGER.error("Parsing error loading recipe {}: {}", e.getKey(), ex.getMessage());
            }
        }
        manager.m_44024_(recipes);
    }

    // ---- files ----

    /**
     * The JSON files of data/<namespace>/<kind>/ in every data pack on the class path, by id <namespace>:<path
     * below kind, without ".json">, in id order; the first pack on the class path that has an id wins.
     */
    public static Map<ResourceLocation, JsonElement> listJson(String kind) {
        Map<ResourceLocation, JsonElement> out = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        forEachFile(kind, ".json", (id, bytes) -> out.putIfAbsent(id, JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8))));
        return out;
    }

    private interface FileAction {
        void accept(ResourceLocation id, byte[] bytes);
    }

    private static void forEachFile(String kind, String extension, FileAction action) {
        try {
            Enumeration<URL> roots = ReloadableServerResources.class.getClassLoader().getResources("data");
            Set<String> seen = new HashSet<>();
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (!seen.add(url.toString())) continue;
                if (url.getProtocol().equals("jar")) {
                    String jar = url.getPath().substring("file:".length(), url.getPath().indexOf('!'));
                    try (FileSystem fs = FileSystems.newFileSystem(Path.of(jar))) {
                        walk(fs.getPath("/data"), kind, extension, action);
                    }
                } else {
                    walk(Path.of(url.toURI()), kind, extension, action);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    private static void walk(Path data, String kind, String extension, FileAction action) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path ns : (Iterable<Path>) namespaces::iterator) {
                Path dir = ns.resolve(kind);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(extension)).sorted()::iterator) {
                        String rel = dir.relativize(f).toString().replace('\\', '/');
                        String namespace = ns.getFileName().toString().replace("/", "");
                        action.accept(new ResourceLocation(namespace, rel.substring(0, rel.length() - extension.length())), Files.readAllBytes(f));
                    }
                }
            }
        }
    }
}
