// Stand-in for Forge's mod loading: reads META-INF/mods.toml, constructs the @Mod classes, registers the
// @Mod.EventBusSubscriber classes and posts the lifecycle and registry events in Forge's order.
package net.minecraftforge.fml;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    private final List<String> report = new ArrayList<>();

    /** Loads every mod of META-INF/mods.toml on the given side; returns what it did, line by line. */
    public static List<String> load(boolean client) {
        ModLoader loader = new ModLoader();
        loader.run(client);
        return loader.report;
    }

    private void run(boolean client) {
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        host.Hooks.install(new ForgeEventFactory());
        List<String> modIds = ModFiles.modIds("META-INF/mods.toml");
        report.add("Forge: mods.toml lists " + modIds);
        // Forge is a mod too: its own registers go on its mod bus first.
        IEventBus forgeBus = IEventBus.create();
        ForgeMod.register(forgeBus);
        modBuses.put("forge", forgeBus);

        for (ModFiles.Annotated mod : ModFiles.scan("META-INF/mods.toml", Mod.class)) {
            String modId = (String) mod.values().get("value");
            if (!modIds.contains(modId)) continue;
            IEventBus modBus = IEventBus.create();
            modBuses.put(modId, modBus);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            construct(mod.className());
            FMLJavaModLoadingContext.set(null);
            report.add("Forge: constructed " + modId + " (" + mod.className() + ")");
        }
        for (ModFiles.Annotated sub : ModFiles.scan("META-INF/mods.toml", Mod.EventBusSubscriber.class)) {
            Map<String, Object> v = sub.values();
            // A subscriber without a modid is skipped here, whereas Forge falls back to the id of
            // the mod whose file holds the class.
            IEventBus modBus = modBuses.get((String) v.getOrDefault("modid", ""));
            if (modBus == null) continue;
            @SuppressWarnings("unchecked")
            List<Object> dists = (List<Object>) v.get("value");
            if (dists != null && !dists.contains(FMLEnvironment.dist.name())) continue;
            boolean onModBus = "MOD".equals(v.get("bus"));
            (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(ModFiles.classFor(sub.className()));
            report.add("Forge: registered " + sub.className() + " on the " + (onModBus ? "mod" : "game") + " bus");
        }

        for (Registry<?> registry : BuiltInRegistries.f_257047_) {
            post(new RegisterEvent(registry.m_123023_(), registry));
        }
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        post(new EntityAttributeCreationEvent(attributes));
        // Unlike Forge, no EntityAttributeModificationEvent follows, so mods cannot change the
        // attributes of types that already have them.
        attributes.forEach(DefaultAttributes::put);
        report.add("Forge: attributes given to " + attributes.size() + " entity types");
        postParallel(new FMLCommonSetupEvent());
        if (client) {
            postParallel(new FMLClientSetupEvent());
            ClientModLoader.postClientEvents(modBuses, this::post, report);
        }
        // Forge's InterModEnqueueEvent and InterModProcessEvent, which come before load complete,
        // are never posted here.
        postParallel(new FMLLoadCompleteEvent());
        NetworkRegistry.channels().forEach(c -> report.add("Forge: network channel " + c));
    }

    private void post(net.minecraftforge.eventbus.api.Event event) {
        modBuses.values().forEach(bus -> bus.post(event));
    }

    /**
     * Listeners run one after another on this thread, whereas Forge dispatches these events to the
     * mods in parallel; work queued with enqueueWork runs afterwards in both.
     */
    private void postParallel(ParallelDispatchEvent event) {
        post(event);
        event.runQueuedWork();
    }

    private static void construct(String className) {
        try {
            ModFiles.classFor(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Throwable c = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException("Failed to construct mod " + className, c);
        }
    }
}
