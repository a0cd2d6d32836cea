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
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

import terrablender.api.TerraBlenderApi;

public class TrotumanModFabric implements ModInitializer, TerraBlenderApi {

    @Override
    public void onInitialize() {
        // Both helpers are set before anything below that may use Platform, including
        // TrotumanMod.init().
        Platform.setRegistryHelper(new FabricRegistryHelper());
        Platform.setMagicHelper(new FabricMagicHelper());
        // Mezclas de pociones: en Fabric se registran con un callback.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(ModPociones::registrarMezclas);
        // Invocaciones: tick, desconexión del jugador y carga de entidades.
        ServerTickEvents.END_SERVER_TICK.register(Invocaciones::tick);
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server)
                -> Invocaciones.alSalir(handler.field_14140));
        // Two ENTITY_LOAD listeners are registered. The Invocaciones one is registered before the
        // Alquimia one.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level)
                -> Invocaciones.alCargar(entity));

        // ── Alquimia: carga de entidades, tick y golpes ──
        ServerEntityEvents.ENTITY_LOAD.register((entity, level)
                -> Alquimia.alCargar(entity));
        // This shares END_SERVER_TICK with Invocaciones::tick, which is registered earlier.
        ServerTickEvents.END_SERVER_TICK.register(Alquimia::tick);
        // Sólo los golpes no bloqueados que hagan daño real.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, base, hecho, bloqueado) -> {
            // A blocked hit, or one that leaves 0 damage taken, does not reach Alquimia.
            if (!bloqueado && hecho > 0F) {
                Alquimia.alGolpear(entity, source);
            }
        });
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> Invocaciones.alParar());

        // Si el atacante de una entidad que muere es un jugador, se avisa a Mana.alMatar.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // A null attacker fails the instanceof check, so environmental and non-player deaths
            // are ignored.
            net.minecraft.class_1297 causante = source.method_5529();
            if (causante instanceof net.minecraft.class_1657 p) {
                Mana.alMatar(p);
            }
        });

        // ── Botín por tipo de mob ─────────────────────────────────────────────
        // Se añaden los pools de BotinMagia a las tablas de loot al cargarlas
        // (LootTableEvents.MODIFY).
        LootTableEvents.MODIFY.register((class_5321<class_52> key,
                                         class_52.class_53 builder, LootTableSource source,
                                         class_7225.class_7874 registries) -> {
            // The pools are looked up by the table's id. An empty result leaves the table
            // unchanged, and this runs for every loot table loaded.
            for (class_55.class_56 pool : BotinMagia.pools(key.method_29177())) {
                builder.method_336(pool);
            }
        });

        // This runs after the payload-independent listeners above and before the block registries
        // below, which read ModBlocks fields.
        TrotumanMod.init();
        // Mundo (biomas/features de Fabric).
        FabricBiomeModifications.register();

        // Descortezado de troncos.
        StrippableBlockRegistry.register(ModBlocks.ARBOL_MAGICO_LOG, ModBlocks.STRIPPED_ARBOL_MAGICO_LOG);
        StrippableBlockRegistry.register(ModBlocks.ARBOL_MAGICO_WOOD, ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD);


        // The two numbers are the burn chance and the spread chance for fire.
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_PLANKS, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD, 5, 5);
        //LAS PLANKS SON MUCHO MAS INFLAMABLES
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_PLANKS, 5, 20);

        // Las leaves (hojas) se prende más facil
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_LEAVES, 30, 60);
        FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.ARBOL_MAGICO_LEAVES_AZUL, 30, 60);


        PlayerBlockBreakEvents.BEFORE.register(new HammerUsageEvent());
        PlayerBlockBreakEvents.BEFORE.register(new BuscaminasBreakEvent());
        // Ataques a entidades: por ahora nunca cambia el resultado (también con ovejas).
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (entity instanceof net.minecraft.class_1472 sheepEntity) {
                return net.minecraft.class_1269.field_5811;
            }
            return net.minecraft.class_1269.field_5811;
        });
        FundidaArmorEffectsEvent.register();

        // Both C2S payload types are registered before their receivers below, because Fabric
        // requires the type to be known when a receiver is registered.
        PayloadTypeRegistry.playC2S().register(TradeExecutionPayload.ID, TradeExecutionPayload.CODEC);
        // Cambio de hechizo pedido por el cliente
        PayloadTypeRegistry.playC2S().register(CambiarHechizoPayload.ID, CambiarHechizoPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(CambiarHechizoPayload.ID, (payload, context) -> {
            // Receivers run on the network thread. execute() moves the work onto the server thread
            // before it touches the player or the world.
            context.server().execute(() -> CambiarHechizoPayload.manejar(payload, context.player()));
        });
        // The trade index comes from the client and is used only in the log line.
        ServerPlayNetworking.registerGlobalReceiver(TradeExecutionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                int index = payload.tradeIndex();
                net.minecraft.class_1657 player = context.player();
                // De momento sólo se deja constancia de la petición
                System.out.println("Jugador " + player.method_5477().getString() + " ha solicitado el tradeo #" + index + "!");
            });
        });

        // This registers the item tab under trotumanmod:trotucasa. Its icon is built through a
        // supplier, and its entries come from ModItemGroups.getModItems().
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("trotumanmod", "trotucasa"),
                class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                        .method_47321(class_2561.method_43470("Trotuman Mod"))
                        .method_47320(() -> new class_1799(ModBlocks.TROTUCASA))
                        .method_47317((params, output) -> ModItemGroups.getModItems().forEach(output::method_45420))
                        .method_47324());
    }
    @Override
    public void onTerraBlenderInitialized() {
        // This is the TerraBlender entrypoint. It only forwards to the shared mod code.
        TrotumanMod.onTerraBlenderInit();
    }
}
