// Stand-in for NeoForge's mod loading: constructs the @Mod classes of META-INF/neoforge.mods.toml with their mod bus and posts NeoForge's loading events in order.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import host.ModFiles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.loading.ClientModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static final String METADATA = "META-INF/neoforge.mods.toml";
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    private final List<String> report = new ArrayList<>();

    /** Loads every mod of META-INF/neoforge.mods.toml on the given side; returns what it did, line by line. */
    public static List<String> load(boolean client) {
        ModLoader loader = new ModLoader();
        loader.run(client);
        return loader.report;
    }

    private void run(boolean client) {
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        host.Hooks.install(new EventHooks());
        List<String> modIds = ModFiles.modIds(METADATA);
        report.add("NeoForge: neoforge.mods.toml lists " + modIds);
        // NeoForge's own registries are made (its NewRegistryEvent) before the mods, so they get their RegisterEvent.
        report.add("NeoForge: its registries: " + NeoForgeRegistries.ATTACHMENT_TYPES.m_123023_().m_135782_());

        for (ModFiles.Annotated mod : ModFiles.scan(METADATA, Mod.class)) {
            String modId = (String) mod.values().get("value");
            if (!modIds.contains(modId)) continue;
            IEventBus modBus = BusBuilder.builder().build();
            modBuses.put(modId, modBus);
            construct(mod.className(), modBus);
            report.add("NeoForge: constructed " + modId + " (" + mod.className() + ")");
        }
        for (ModFiles.Annotated sub : ModFiles.scan(METADATA, EventBusSubscriber.class)) {
            Map<String, Object> v = sub.values();
            String modId = (String) v.getOrDefault("modid", "");
            // An empty modid means the mod of the file the class is in (here the first mod of the metadata).
            IEventBus modBus = modId.isEmpty() && !modBuses.isEmpty() ? modBuses.values().iterator().next() : modBuses.get(modId);
            if (modBus == null) continue;
            @SuppressWarnings("unchecked")
            List<Object> dists = (List<Object>) v.get("value");
            if (dists != null && !dists.contains(FMLEnvironment.dist.name())) continue;
            boolean onModBus = "MOD".equals(v.get("bus"));
            (onModBus ? modBus : NeoForge.EVENT_BUS).register(ModFiles.classFor(sub.className()));
            report.add("NeoForge: registered " + sub.className() + " on the " + (onModBus ? "mod" : "game") + " bus");
        }

        for (Registry<?> registry : BuiltInRegistries.f_257047_.m_123024_().toList()) {
            post(new RegisterEvent(registry.m_123023_(), registry));
        }
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        report.add("NeoForge: attributes given to " + attributes.size() + " entity types");
        post(new RegisterPayloadHandlersEvent());
        report.add("NeoForge: payload handlers " + NetworkRegistry.describe());
        postParallel(new FMLCommonSetupEvent());
        if (client) {
            postParallel(new FMLClientSetupEvent());
            ClientModLoader.postClientEvents(this::post, report);
        }
        postParallel(new FMLLoadCompleteEvent());
        // The game builds the brewing mixes with the server; the stand-in's PotionBrewing keeps them in static lists,
        // so NeoForge's brewing event is posted once, when loading is done.
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(new PotionBrewing.Builder()));
    }

    /** Posts a mod-bus event to every mod's bus, in load order. */
    private void post(Event event) {
        modBuses.values().forEach(bus -> bus.post(event));
    }

    private void postParallel(ParallelDispatchEvent event) {
        post(event);
        event.runQueuedWork();
    }

    /** As NeoForge's mod container: the one public constructor, given the mod's bus and the side for the parameters it asks. */
    private static void construct(String className, IEventBus modBus) {
        Constructor<?>[] constructors = ModFiles.classFor(className).getConstructors();
        if (constructors.length != 1) throw new IllegalStateException(className + " must have exactly one public constructor");
        Class<?>[] types = constructors[0].getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == IEventBus.class) args[i] = modBus;
            else if (types[i] == Dist.class) args[i] = FMLEnvironment.dist;
            else throw new IllegalStateException("Unsupported parameter " + types[i].getName() + " in the constructor of " + className);
        }
        try {
            constructors[0].newInstance(args);
        } catch (ReflectiveOperationException e) {
            Throwable c = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException("Failed to construct mod " + className, c);
        }
    }
}
