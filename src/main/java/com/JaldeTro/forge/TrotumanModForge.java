package com.JaldeTro.forge;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.alquimia.Alquimia;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItemGroups;
import com.JaldeTro.magic.BotinMagia;
import com.JaldeTro.magic.Invocaciones;
import com.JaldeTro.platform.Platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * This id must match the mod id declared in the mod metadata, or the loader will not construct
 * this class.
 */
@Mod("trotumanmod")
public class TrotumanModForge {

    public TrotumanModForge() {
        // Lifecycle and registry events use this mod bus. Gameplay events go on
        // MinecraftForge.EVENT_BUS further down.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Helpers de plataforma (Forge) antes de construir nada
        ForgeRegistryHelper registryHelper = new ForgeRegistryHelper();
        // Content creation goes through Platform, so both helpers must be set before RegistroForge
        // can call crearTodo.
        Platform.setRegistryHelper(registryHelper);
        Platform.setMagicHelper(new ForgeMagicHelper());

        // Los contenidos del mod se crean a través del registrador de Forge, que llama a
        // crearTodo y vuelca cada registro al evento correspondiente.
        RegistroForge registro = new RegistroForge(TrotumanModForge::crearTodo);
        // REGISTRADOR is set before the listener is attached, so it is already in place when
        // alRegistrar first runs.
        Platform.REGISTRADOR = registro;
        // HIGHEST priority creates the mod's entries before other listeners of the same registry
        // event run.
        modBus.addListener(EventPriority.HIGHEST, registro::alRegistrar);
        // Comprobación final, cuando ha terminado la carga.
        modBus.addListener((FMLLoadCompleteEvent e) -> registro.comprobar());
        modBus.addListener(registryHelper::registerAttributesOnEvent);
        com.JaldeTro.villager.ModVillagers.register(modBus); // aldeanos: puntos de interés y profesiones

        // Inicialización común
        modBus.addListener((FMLCommonSetupEvent event) -> {
            // Red del mod
            Red.registrar();
            // Common setup may run off the main thread. Changes to shared vanilla state (worldgen,
            // brewing mixes, fire data) are queued onto it.
            event.enqueueWork(() -> {
                TrotumanMod.onTerraBlenderInit(); // worldgen
                com.JaldeTro.magic.ModPociones.registrarMezclas();
                // Inflamabilidad de la madera mágica (probabilidad de prender, de quemarse)
                net.minecraft.world.level.block.FireBlock fuego = (net.minecraft.world.level.block.FireBlock) net.minecraft.world.level.block.Blocks.f_50083_;
                // Logs and stripped variants use 5/5, planks 5/20 and leaves 30/60, so leaves
                // catch fire and burn away most readily.
                fuego.m_53444_(com.JaldeTro.block.ModBlocks.ARBOL_MAGICO_LOG, 5, 5);
                fuego.m_53444_(com.JaldeTro.block.ModBlocks.ARBOL_MAGICO_WOOD, 5, 5);
                fuego.m_53444_(com.JaldeTro.block.ModBlocks.STRIPPED_ARBOL_MAGICO_LOG, 5, 5);
                fuego.m_53444_(com.JaldeTro.block.ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD, 5, 5);
                fuego.m_53444_(com.JaldeTro.block.ModBlocks.ARBOL_MAGICO_PLANKS, 5, 20);
                fuego.m_53444_(com.JaldeTro.block.ModBlocks.ARBOL_MAGICO_LEAVES, 30, 60);
                fuego.m_53444_(com.JaldeTro.block.ModBlocks.ARBOL_MAGICO_LEAVES_AZUL, 30, 60);
            });
        });

        // === Eventos de juego (Forge) ===
        var bus = net.minecraftforge.common.MinecraftForge.EVENT_BUS;

        // Tick del servidor: invocaciones y alquimia
        bus.addListener((net.minecraftforge.event.TickEvent.ServerTickEvent e) -> {
            // Like the client tick, this fires at START and END. Only END is handled, so each
            // system ticks once per server tick.
            if (e.phase == net.minecraftforge.event.TickEvent.Phase.END) {
                var server = ServerLifecycleHooks.getCurrentServer();
                // No server may be running, so the tick is skipped when this is null.
                if (server != null) {
                    Invocaciones.tick(server);
                    Alquimia.tick(server);
                }
            }
        });
        // Golpes a entidades: en LOWEST, tras los demás listeners. Los cancelados o sin
        // daño no cuentan.
        bus.addListener(EventPriority.LOWEST, (net.minecraftforge.event.entity.living.LivingDamageEvent e) -> {
            if (!e.isCanceled() && e.getAmount() > 0) {
                Alquimia.alGolpear(e.getEntity(), e.getSource());
            }
        });
        // Al desconectarse un jugador.
        bus.addListener((net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent e) ->
                Invocaciones.alSalir(e.getEntity()));
        // Al pararse el servidor.
        bus.addListener((net.minecraftforge.event.server.ServerStoppedEvent e) -> Invocaciones.alParar());
        // Entidades que entran en un mundo de servidor.
        bus.addListener((net.minecraftforge.event.entity.EntityJoinLevelEvent e) -> {
            if (!e.getLevel().m_5776_()) {
                Invocaciones.alCargar(e.getEntity());
                com.JaldeTro.alquimia.Alquimia.alCargar(e.getEntity());
            }
        });
        // Muertes causadas por un jugador
        bus.addListener((net.minecraftforge.event.entity.living.LivingDeathEvent e) -> {
            // The instanceof test also rejects a null attacker, as in deaths with no causing
            // entity.
            net.minecraft.world.entity.Entity atacante = e.getSource().m_7639_();
            if (atacante instanceof net.minecraft.world.entity.player.Player p) {
                com.JaldeTro.magic.Mana.alMatar(p);
            }
        });
        // Botín extra en las tablas de loot que se cargan
        bus.addListener((net.minecraftforge.event.LootTableLoadEvent e) -> {
            // The table is modified as it loads. A name with no extra pools leaves the table
            // unchanged.
            for (net.minecraft.world.level.storage.loot.LootPool.Builder pool : BotinMagia.pools(e.getName())) {
                e.getTable().addPool(pool.m_79082_());
            }
        });
        // Copia de datos al clonar el jugador y sincronización al entrar, cambiar de
        // dimensión o reaparecer
        bus.addListener(ForgeMagicHelper::alClonar);
        // Login, dimension change and respawn each resend the player's data to its client.
        bus.addListener((net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent e) -> sincronizar(e.getEntity()));
        bus.addListener((net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent e) -> sincronizar(e.getEntity()));
        bus.addListener((net.minecraftforge.event.entity.player.PlayerEvent.PlayerRespawnEvent e) -> sincronizar(e.getEntity()));

        // Descortezar con hacha los troncos y maderas mágicos
        bus.addListener((net.minecraftforge.event.level.BlockEvent.BlockToolModificationEvent e) -> {
            // Only axe stripping is handled. Other tool actions keep whatever final state the
            // event already has.
            if (e.getToolAction() != net.minecraftforge.common.ToolActions.AXE_STRIP) return;
            net.minecraft.world.level.block.state.BlockState estado = e.getState();
            // Any block other than the two magic woods is left untouched.
            if (estado.m_60713_(com.JaldeTro.block.ModBlocks.ARBOL_MAGICO_LOG)) {
                e.setFinalState(com.JaldeTro.block.ModBlocks.STRIPPED_ARBOL_MAGICO_LOG.m_152465_(estado));
            } else if (estado.m_60713_(com.JaldeTro.block.ModBlocks.ARBOL_MAGICO_WOOD)) {
                e.setFinalState(com.JaldeTro.block.ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD.m_152465_(estado));
            }
        });

        // Eventos al romper bloques
        bus.register(com.JaldeTro.forge.event.BlockBreakEvents.class);

        // Efectos de las armaduras
        bus.register(com.JaldeTro.forge.event.ArmorEffectsEvent.class);

        // Arranque exclusivo del cliente: la clase de cliente solo se carga dentro de
        // esta comprobacion.
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) {
            // TrotumanModClientForge is referenced only inside this check, so its client-only
            // classes are never loaded on a dedicated server.
            TrotumanModClientForge.registrar(modBus);
        }
    }

    /** Sincroniza con su cliente los datos del jugador (solo jugadores de servidor). */
    private static void sincronizar(net.minecraft.world.entity.player.Player p) {
        // Client-side Player instances are ignored, because only a ServerPlayer has a client to
        // sync to.
        if (p instanceof net.minecraft.server.level.ServerPlayer sp) {
            ForgeMagicHelper.sincronizar(sp);
        }
    }

    /**
     * Crea el contenido común: TrotumanMod.init, la pestaña creativa y las variantes
     * de cuadro.
     */
    private static void crearTodo() {
        // RegistroForge calls this during registry events, not at construction, so all content is
        // created there.
        com.JaldeTro.TrotumanMod.init();

        // The icon and item-list lambdas run later, when the tab is built or shown, not during
        // registration.
        Platform.register(BuiltInRegistries.f_279662_, Platform.id("trotucasa"), net.minecraft.world.item.CreativeModeTab.builder()
                .m_257737_(() -> new net.minecraft.world.item.ItemStack(ModBlocks.TROTUCASA))
                .m_257941_(Component.m_237113_("Trotuman Mod"))
                .m_257501_((parameters, output) -> {
                    ModItemGroups.getModItems().forEach(output::m_246342_);
                })
                .m_257652_());

        // Painting sizes are in pixels, 16 per block: 32x16 is 2 blocks wide by 1 high, and 32x32
        // is 2 by 2.
        Platform.register(BuiltInRegistries.f_257051_, Platform.id("shrimp"), new PaintingVariant(32, 16));
        Platform.register(BuiltInRegistries.f_257051_, Platform.id("saw_them"), new PaintingVariant(32, 32));
        Platform.register(BuiltInRegistries.f_257051_, Platform.id("world"), new PaintingVariant(32, 32));
    }
}
