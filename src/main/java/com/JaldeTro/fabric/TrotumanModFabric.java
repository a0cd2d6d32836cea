/*
 * Starts the mod's server-side setup on Fabric in a single onInitialize pass that mostly registers
 * callbacks and data. Platform helpers are installed first and TrotumanMod.init() runs in the
 * middle, so shared code reaches Fabric through Platform while event hooks send ticks, deaths,
 * damage, entity loads and block breaks to the mod's own classes. After that come world
 * modifications, block properties, commands, network payloads, a creative tab and painting
 * variants. A separate TerraBlender callback hands biome setup to TrotumanMod.
 */
package com.JaldeTro.fabric;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.alquimia.Alquimia;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItemGroups;
import com.JaldeTro.magic.BotinMagia;
import com.JaldeTro.magic.Invocaciones;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.magic.ModPociones;
import com.JaldeTro.network.CambiarHechizoPayload;
import com.JaldeTro.network.TradeExecutionPayload;
import com.JaldeTro.platform.Platform;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;

import terrablender.api.TerraBlenderApi;

/**
 * Implements both ModInitializer and TerraBlenderApi, so one class serves the general startup and
 * the TerraBlender hook.
 */
public class TrotumanModFabric implements ModInitializer, TerraBlenderApi {

    @Override
    public void onInitialize() {
        // Both helpers are set before TrotumanMod.init() further down, so code reached from init
        // that goes through Platform finds them already in place. Each assignment builds its own
        // FabricRegistryHelper instance.
        Platform.setRegistryHelper(new FabricRegistryHelper());
        // Fabric registra el contenido directamente en los registros del juego.
        Platform.REGISTRADOR = new FabricRegistryHelper();
        Platform.setMagicHelper(new FabricMagicHelper());
        // Mezclas de pociones: en Fabric se registran con un callback.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(ModPociones::registrarMezclas);
        // Invocaciones: tick, desconexión del jugador y carga de entidades.
        ServerTickEvents.END_SERVER_TICK.register(Invocaciones::tick);
        // On disconnect, Invocaciones gets handler.f_9743_ from the connection handler.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server)
                -> Invocaciones.alSalir(handler.f_9743_));
        // Each loaded entity is passed to both Invocaciones here and Alquimia below, through two
        // separate listeners on the same event.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level)
                -> Invocaciones.alCargar(entity));

        // ── Alquimia: carga de entidades, tick y golpes ──
        ServerEntityEvents.ENTITY_LOAD.register((entity, level)
                -> Alquimia.alCargar(entity));
        // END_SERVER_TICK has three listeners in this method: Invocaciones, Alquimia and
        // FundidaArmorEffectsEvent, each called once per server tick.
        ServerTickEvents.END_SERVER_TICK.register(Alquimia::tick);
        // Sólo los golpes no bloqueados que hagan daño real.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, base, hecho, bloqueado) -> {
            // A hit blocked by a shield, or one that deals 0 damage, is skipped. Only a hit where
            // blocked is false and the damage dealt is above zero reaches alGolpear.
            if (!bloqueado && hecho > 0F) {
                Alquimia.alGolpear(entity, source);
            }
        });
        // When the server stops, Invocaciones is told so it can wind down whatever it holds across
        // ticks.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> Invocaciones.alParar());

        // Si el atacante de una entidad que muere es un jugador, se avisa a Mana.alMatar.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // The entity from source.m_7639_() may be null or not a player; in either case nothing
            // happens.
            net.minecraft.world.entity.Entity causante = source.m_7639_();
            if (causante instanceof net.minecraft.world.entity.player.Player p) {
                Mana.alMatar(p);
            }
        });

        // ── Botín por tipo de mob ─────────────────────────────────────────────
        // Se añaden los pools de BotinMagia a las tablas de loot al cargarlas
        // (LootTableEvents.MODIFY).
        LootTableEvents.MODIFY.register((ResourceKey<LootTable> key,
                                         LootTable.Builder builder, LootTableSource source,
                                         HolderLookup.Provider registries) -> {
            // Runs for each loot table as it loads. BotinMagia.pools is looked up by the table's
            // key location, and if it returns nothing the table is left unchanged.
            for (LootPool.Builder pool : BotinMagia.pools(key.m_135782_())) {
                builder.m_79161_(pool);
            }
        });

        // Runs after the Platform helpers and the event hooks above are registered, and before the
        // world and block registrations below.
        TrotumanMod.init();
        // Mundo (biomas/features de Fabric).
        FabricBiomeModifications.register();

        // Descortezado de troncos.
        StrippableBlockRegistry.register(ModBlocks.ARBOL_MAGICO_LOG, ModBlocks.STRIPPED_ARBOL_MAGICO_LOG);
        // Stripping maps each natural log and wood block to its stripped variant.
        StrippableBlockRegistry.register(ModBlocks.ARBOL_MAGICO_WOOD, ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD);


        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_WOOD, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_PLANKS, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD, 5, 5);
        //LAS PLANKS SON MUCHO MAS INFLAMABLES
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_PLANKS, 5, 20);

        // Las leaves (hojas) se prende más facil
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_LEAVES, 30, 60);
        // Both leaf blocks get 30 and 60, higher numbers than the 5 and 5 used for the log and
        // wood blocks, so they catch and spread fire more readily.
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_LEAVES_AZUL, 30, 60);


        // Two BEFORE listeners get each block break; the minesweeper one takes world, player,
        // position and state and drops the block entity.
        PlayerBlockBreakEvents.BEFORE.register(new HammerUsageEvent());
        PlayerBlockBreakEvents.BEFORE.register((w, j, pos, estado, be) -> com.JaldeTro.util.BuscaminasBreakEvent.beforeBlockBreak(w, j, pos, estado));
        // Ataques a entidades: por ahora nunca cambia el resultado (también con ovejas).
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (entity instanceof net.minecraft.world.entity.animal.Sheep sheepEntity) {
                return net.minecraft.world.InteractionResult.PASS;
            }
            return net.minecraft.world.InteractionResult.PASS;
        });
        ServerTickEvents.END_SERVER_TICK.register(com.JaldeTro.util.FundidaArmorEffectsEvent::onServerTick);
        // Only the dispatcher is passed on; the registry access and environment arguments are
        // ignored.
        net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.register((dispatcher, acceso, entorno) -> com.JaldeTro.command.ModCommands.register(dispatcher));

        // Both client-to-server payload types are registered with their codecs here, before the
        // receivers below that handle them.
        PayloadTypeRegistry.playC2S().register(TradeExecutionPayload.ID, TradeExecutionPayload.CODEC);
        // Cambio de hechizo pedido por el cliente
        PayloadTypeRegistry.playC2S().register(CambiarHechizoPayload.ID, CambiarHechizoPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(CambiarHechizoPayload.ID, (payload, context) -> {
            // Work is passed to the server's executor, so manejar runs as a queued server task
            // with the sending player.
            context.server().execute(() -> CambiarHechizoPayload.manejar(payload, context.player()));
        });
        ServerPlayNetworking.registerGlobalReceiver(TradeExecutionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                // The trade index is only read and printed with the player's name; no trade is
                // carried out.
                int index = payload.tradeIndex();
                net.minecraft.world.entity.player.Player player = context.player();
                // De momento sólo se deja constancia de la petición
                System.out.println("Jugador " + player.m_7755_().getString() + " ha solicitado el tradeo #" + index + "!");
            });
        });

        // Builds the "trotucasa" creative tab in the top row at column 0, shows the TROTUCASA
        // block as its icon, and fills it with every item that ModItemGroups.getModItems()
        // returns, in that order.
        Registry.m_122965_(BuiltInRegistries.f_279662_, new ResourceLocation("trotumanmod", "trotucasa"),
                CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, 0)
                        .m_257941_(Component.m_237113_("Trotuman Mod"))
                        .m_257737_(() -> new ItemStack(ModBlocks.TROTUCASA))
                        .m_257501_((params, output) -> ModItemGroups.getModItems().forEach(output::m_246342_))
                        .m_257652_());
        // Cuadros del mod, los mismos que registra la entrada de Forge (tamaño en píxeles).
        Registry.m_122965_(BuiltInRegistries.f_257051_, Platform.id("shrimp"), new net.minecraft.world.entity.decoration.PaintingVariant(32, 16));
        // "saw_them" and "world" are 32 by 32, while "shrimp" above is 32 by 16.
        Registry.m_122965_(BuiltInRegistries.f_257051_, Platform.id("saw_them"), new net.minecraft.world.entity.decoration.PaintingVariant(32, 32));
        Registry.m_122965_(BuiltInRegistries.f_257051_, Platform.id("world"), new net.minecraft.world.entity.decoration.PaintingVariant(32, 32));
    }
    @Override
    public void onTerraBlenderInitialized() {
        // TerraBlender calls this once it is ready, and the biome work is passed to the shared
        // TrotumanMod code.
        TrotumanMod.onTerraBlenderInit();
    }
}
