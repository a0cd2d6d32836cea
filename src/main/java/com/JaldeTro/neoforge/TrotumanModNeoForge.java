/*
 * NeoForge entry point: the constructor runs once at mod load. It first installs the platform
 * helpers, then attaches the common gameplay, registry, setup, attribute and network listeners,
 * and on a client also the client wiring. Game-bus listeners forward server ticks, damage,
 * logouts, server stop, entity loading, kills, loot tables, axe stripping and commands to shared
 * classes. Registry work happens inside mod-bus RegisterEvent passes: the creative tab and the
 * paintings each go in their own pass, and TrotumanMod.init runs during one other pass, guarded so
 * it runs at most once. The helpers are set first because those events need them in place.
 */
package com.JaldeTro.neoforge;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.alquimia.Alquimia;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItemGroups;
import com.JaldeTro.magic.BotinMagia;
import com.JaldeTro.magic.Invocaciones;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.magic.ModPociones;
import com.JaldeTro.neoforge.event.NeoForgeArmorEffectsEvent;
import com.JaldeTro.neoforge.event.NeoForgeBlockBreakEvents;
import com.JaldeTro.neoforge.event.NeoForgeMobCapCommand;
import com.JaldeTro.network.CambiarHechizoPayload;
import com.JaldeTro.platform.Platform;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("trotumanmod")
public class TrotumanModNeoForge {

    /** Garantiza que TrotumanMod.init se ejecute una sola vez al registrar los atributos. */
    private static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);

    /**
     * NeoForge passes the mod's own event bus to the constructor. Listeners added to modBus handle
     * lifecycle and registration, while those on NeoForge.EVENT_BUS handle game events.
     */
    public TrotumanModNeoForge(IEventBus modBus) {

        /* Fijar helpers de plataforma antes del registro */
        NeoForgeRegistryHelper registryHelper = new NeoForgeRegistryHelper();
        Platform.setRegistryHelper(registryHelper);
        // Platform.register registra a través del mismo helper, en el acto.
        Platform.REGISTRADOR = registryHelper;
        Platform.setMagicHelper(new NeoForgeMagicHelper());
        // Without this listener the mana and grimoire attachment types would never be registered.
        modBus.addListener(NeoForgeMagicHelper::register);

        /* Magia comun */
        NeoForge.EVENT_BUS.addListener((RegisterBrewingRecipesEvent e) -> ModPociones.registrarMezclas(e.getBuilder()));
        // Both summons and alchemy advance once per server tick, in this order, at the end of the
        // tick.
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post e) -> {
            Invocaciones.tick(e.getServer());
            Alquimia.tick(e.getServer());
        });
        NeoForge.EVENT_BUS.addListener((LivingDamageEvent.Post e) -> {
            // Only hits that still deal damage after reductions reach alchemy. A hit fully blocked
            // or absorbed, with a new damage of 0, is ignored.
            if (e.getNewDamage() > 0F) {
                Alquimia.alGolpear(e.getEntity(), e.getSource());
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedOutEvent e) ->
                Invocaciones.alSalir(e.getEntity()));
        NeoForge.EVENT_BUS.addListener((ServerStoppedEvent e) -> Invocaciones.alParar());
        NeoForge.EVENT_BUS.addListener((EntityJoinLevelEvent e) -> {
            // Summons and alchemy receive the entity, in that order, only when m_5776_ on its
            // level returns false.
            if (!e.getLevel().m_5776_()) {
                Invocaciones.alCargar(e.getEntity());
                Alquimia.alCargar(e.getEntity());
            }
        });
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent e) -> {
            // A player credited by the damage source gets Mana.alMatar. A null or non-player
            // entity fails the instanceof test, so nothing happens.
            Entity entidad = e.getSource().m_7639_();
            if (entidad instanceof Player p) {
                Mana.alMatar(p);
            }
        });
        NeoForge.EVENT_BUS.addListener((LootTableLoadEvent e) -> {
            // BotinMagia chooses pools by table name. An empty result leaves the table as it was;
            // otherwise each builder is built and appended to the loaded table.
            for (LootPool.Builder grupo : BotinMagia.pools(e.getName())) {
                e.getTable().addPool(grupo.m_79082_());
            }
        });
        NeoForge.EVENT_BUS.addListener((BlockEvent.BlockToolModificationEvent e) -> {
            // Only axe stripping is handled here; every other tool action keeps its default
            // result.
            if (e.getItemAbility() != ItemAbilities.AXE_STRIP) {
                return;
            }
            var estado = e.getState();
            // A state that is neither the magic log nor the magic wood falls through with no final
            // state set, so NeoForge's default outcome stays in place.
            if (estado.m_60713_(ModBlocks.ARBOL_MAGICO_LOG)) {
                e.setFinalState(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.m_152465_(estado));
            } else if (estado.m_60713_(ModBlocks.ARBOL_MAGICO_WOOD)) {
                e.setFinalState(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD.m_152465_(estado));
            }
        });
        // Passing a class rather than an instance subscribes only that class's static handlers.
        NeoForge.EVENT_BUS.register(NeoForgeBlockBreakEvents.class);
        NeoForge.EVENT_BUS.register(NeoForgeArmorEffectsEvent.class);
        NeoForge.EVENT_BUS.addListener((net.neoforged.neoforge.event.RegisterCommandsEvent e) -> com.JaldeTro.command.ModCommands.register(e.getDispatcher()));
        // Tras ModCommands: su /mobcap se une al de ModCommands, sirve el comando solo y añade <categoria>.
        NeoForge.EVENT_BUS.register(NeoForgeMobCapCommand.class);

        /* Registros comunes */
        modBus.addListener((RegisterEvent event) -> {
            // Each RegisterEvent covers a single registry, so every block here checks the key and
            // only acts in its own pass.
            if (event.getRegistryKey().equals(Registries.f_279569_)) {
                event.register(Registries.f_279569_,
                        new net.minecraft.resources.ResourceLocation("trotumanmod", "trotucasa"),
                        () -> CreativeModeTab.builder()
                                .m_257737_(() -> new ItemStack(ModBlocks.TROTUCASA))
                                .m_257941_(Component.m_237113_("Trotuman Mod"))
                                .m_257501_((parameters, output) ->
                                        ModItemGroups.getModItems().forEach(output::m_246342_))
                                .m_257652_());
            }
            // Cuadros del mod, los mismos que registra la entrada de Forge (tamaño en píxeles).
            var cuadros = net.minecraft.core.registries.BuiltInRegistries.f_257051_.m_123023_();
            // Three variants: shrimp is 32 by 16 pixels, and saw_them and world are each 32 by 32.
            if (event.getRegistryKey().equals(cuadros)) {
                event.register(cuadros, com.JaldeTro.platform.Platform.id("shrimp"), () -> new net.minecraft.world.entity.decoration.PaintingVariant(32, 16));
                event.register(cuadros, com.JaldeTro.platform.Platform.id("saw_them"), () -> new net.minecraft.world.entity.decoration.PaintingVariant(32, 32));
                event.register(cuadros, com.JaldeTro.platform.Platform.id("world"), () -> new net.minecraft.world.entity.decoration.PaintingVariant(32, 32));
            }
            // compareAndSet flips the flag only on the first matching pass, so a repeated event
            // for this key never reruns init. Running init inside this pass lets its immediate
            // registrations through REGISTRADOR land while NeoForge still has the registries open.
            if (event.getRegistryKey().equals(Registries.f_256728_)
                    && INITIALIZED.compareAndSet(false, true)) {
                TrotumanMod.init();
            }
        });
        // enqueueWork moves biome setup and the fire-table edits onto the main thread, because
        // common setup otherwise runs in parallel with other mods.
        modBus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(() -> {
            TrotumanMod.onTerraBlenderInit();
            // The cast gives access to the fire block's table for the mod's wood and leaf blocks.
            // The four log and wood variants share one value pair, the planks have their own pair,
            // and both leaf blocks share a third.
            var fuego = (FireBlock) Blocks.f_50083_;
            fuego.m_53444_(ModBlocks.ARBOL_MAGICO_LOG, 5, 5);
            fuego.m_53444_(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG, 5, 5);
            fuego.m_53444_(ModBlocks.ARBOL_MAGICO_WOOD, 5, 5);
            fuego.m_53444_(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD, 5, 5);
            fuego.m_53444_(ModBlocks.ARBOL_MAGICO_PLANKS, 5, 20);
            fuego.m_53444_(ModBlocks.ARBOL_MAGICO_LEAVES, 30, 60);
            fuego.m_53444_(ModBlocks.ARBOL_MAGICO_LEAVES_AZUL, 30, 60);
        }));

        /* Atributos de entidad (evento de bus del mod de NeoForge) */
        modBus.addListener(registryHelper::registerAttributesOnEvent);

        /* Red: el cliente pide el cambio de hechizo en el servidor */
        modBus.addListener((RegisterPayloadHandlersEvent e) -> e.registrar("1")
                .playToServer(CambiarHechizoPayload.ID, CambiarHechizoPayload.CODEC,
                        (payload, ctx) -> ctx.enqueueWork(() -> {
                            // Queued with enqueueWork so the handler runs on the server's main
                            // thread rather than the network thread, where it can work safely with
                            // the player and the world.
                            CambiarHechizoPayload.manejar(payload, ctx.player());
                        })));

        /* Cliente */
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // The client class is only referenced behind the dist check, so a dedicated server
            // never loads it or its client-only imports.
            TrotumanModClientNeoForge.registrar(modBus);
        }
    }
}
