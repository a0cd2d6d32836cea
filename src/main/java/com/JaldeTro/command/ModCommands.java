/*
 * Registers the mod's server chat commands on one Brigadier dispatcher: three spawn commands that
 * place a chosen variant of a custom mob at the executing player's position, one that wipes the
 * level's stored used-map coordinate cache, and one that reports the monster spawn cap alongside a
 * count of loaded monsters. Each command body resolves its level from the command source, does its
 * work, and reports back either through ChatUtils.broadcast or by sending messages to the source.
 * Each body returns 1 when it succeeds and 0 when it rejects input. StructureCommand is registered
 * onto the same dispatcher at the end.
 */
package com.JaldeTro.command;

import com.JaldeTro.data.UsedMapData;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.EnanoEntity;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.entity.custom.GiganteEntity;
import com.JaldeTro.entity.custom.RataGrandeEntity;
import com.JaldeTro.entity.custom.TrotumanEntity;
import com.JaldeTro.util.ChatUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.NaturalSpawner;

public class ModCommands {

    /**
     * Must run once with the server's dispatcher; every command here is added in a single call,
     * and StructureCommand is chained on last.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        // --- Spawn de entidades por comando ---

        dispatcher.register(Commands.m_82127_("spawn_guardian_variant")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("entity", StringArgumentType.word())
                        .then(Commands.m_82129_("variant", IntegerArgumentType.integer(0))
                                .executes(ctx -> {
                                    // The player is resolved first because both the target level
                                    // and the spawn coordinates are taken from it.
                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    ServerLevel level = player.m_284548_();
                                    // The name is a single word and becomes the path of an id in
                                    // the "trotumanmod" namespace, so "foo" looks up
                                    // trotumanmod:foo.
                                    String entityName = StringArgumentType.getString(ctx, "entity");
                                    int variant = IntegerArgumentType.getInteger(ctx, "variant");

                                    // Construir el ID completo
                                    ResourceLocation id = new ResourceLocation("trotumanmod", entityName);
                                    // The lookup result is empty when no entity type is registered
                                    // under that id, which the next branch reports to chat.
                                    Optional<EntityType<?>> entityType = BuiltInRegistries.f_256780_.m_6612_(id);

                                    if (entityType.isEmpty()) {
                                        ChatUtils.broadcast(level, "❌ Entidad no registrada: " + entityName);
                                        return 0;
                                    }

                                    EntityType<?> type = entityType.get();
                                    // The created instance can be null, so that case gets its own
                                    // message instead of failing further down.
                                    Entity e = type.m_20615_(level);

                                    if (e == null) {
                                        ChatUtils.broadcast(level, "❌ No se pudo crear la entidad");
                                        return 0;
                                    }

                                    // Any registered type is accepted by the argument, so anything
                                    // that is not a GuardianEntity is rejected here before it ever
                                    // reaches the level.
                                    if (e instanceof GuardianEntity guardian) {
                                        // Valid variants run from 0 to getMaxVariant() - 1; with a
                                        // max of 3, variant 3 is refused and the message reports
                                        // "Máx: 2". The parser already enforces the lower bound of
                                        // 0.
                                        if (variant >= 0 && variant < guardian.getMaxVariant()) {
                                            // The variant is forced and the position set before
                                            // the entity is added to the level, so it enters the
                                            // world already configured.
                                            guardian.forceVariant(variant);
                                            guardian.m_6027_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                                            level.m_7967_(guardian);
                                            ChatUtils.broadcast(level, "✔ Guardian " + entityName + " variante " + variant + " invocado");
                                            return 1;
                                        } else {
                                            // The maximum in the message is getMaxVariant() - 1,
                                            // which is the highest index actually accepted.
                                            ChatUtils.broadcast(level, "⚠ Variante inválida (" + variant + "). Máx: " + (guardian.getMaxVariant() - 1));
                                            return 0;
                                        }
                                    } else {
                                        ChatUtils.broadcast(level, "❌ Esta entidad no es un Guardian");
                                        return 0;
                                    }
                                })
                        )
                )
        );

        // Uses the same source gate with level 2 as the other spawn commands.
        dispatcher.register(Commands.m_82127_("spawn_trotuman")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("variant", IntegerArgumentType.integer(0, 5)) // 6 variantes
                        .executes(ctx -> {
                            ServerPlayer player = ctx.getSource().m_81375_();
                            ServerLevel level = player.m_284548_();
                            int variant = IntegerArgumentType.getInteger(ctx, "variant");

                            // The entity is built directly from ModEntities.TROTUMAN rather than
                            // through a registry lookup, so no missing-type case exists here.
                            TrotumanEntity trotuman = new TrotumanEntity(ModEntities.TROTUMAN, level);
                            trotuman.forceVariant(variant);
                            trotuman.m_6027_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                            level.m_7967_(trotuman);

                            ChatUtils.broadcast(level, "✔ Trotuman variante " + variant + " invocado");
                            return 1;
                        })
                )
        );

        dispatcher.register(Commands.m_82127_("spawn_enano")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("variant", IntegerArgumentType.integer(0, 3)) // 4 variantes
                        .executes(ctx -> {
                            ServerPlayer player = ctx.getSource().m_81375_();
                            ServerLevel level = player.m_284548_();
                            int variant = IntegerArgumentType.getInteger(ctx, "variant");

                            EnanoEntity enano = new EnanoEntity(ModEntities.ENANO, level);
                            enano.forceVariant(variant);
                            enano.m_6027_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                            level.m_7967_(enano);

                            ChatUtils.broadcast(level, "✔ Enano variante " + variant + " invocado");
                            return 1;
                        })
                )
        );

        // This command has no requires gate; the operator check inside only covers player sources,
        // so other sources skip it and go straight to clearing.
        dispatcher.register(Commands.m_82127_("clear_used_maps")
                .executes(ctx -> {
                    // Verificación de permisos: los jugadores deben ser operadores
                    CommandSourceStack source = ctx.getSource();
                    Entity sourceEntity = source.m_81373_();
                    if (sourceEntity instanceof ServerPlayer player) {
                        // A player is refused when the server's player list does not match their
                        // profile in this check; the message goes only to that source.
                        if (!source.m_81377_().m_6846_().m_11303_(player.m_36316_())) {
                            source.m_81352_(Component.m_237113_("❌ No tienes permisos para usar este comando."));
                            return 0;
                        }
                    }

                    ServerLevel level = source.m_81372_();
                    // The clear acts on the cache of the source's own level, not on every level.
                    UsedMapData.get(level).clear();

                    // The second argument is true here, whereas every line mobcap prints passes
                    // false.
                    source.m_288197_(() -> Component.m_237113_("✔ El caché de coordenadas de mapas usados ha sido borrado."), true);
                    return 1;
                })
        );

        dispatcher.register(Commands.m_82127_("mobcap")
                .executes(ctx -> {
                    CommandSourceStack source = ctx.getSource();
                    ServerLevel level = source.m_81372_();

                    // Obtener el conteo de chunks activos (los que pasaron el filtro)
                    int spawnableChunks = 0;
                    // The spawn state can be null, so the chunk count falls back to another count
                    // taken from the chunk source.
                    NaturalSpawner.SpawnState spawnState = level.m_7726_().m_8485_();
                    if (spawnState != null) {
                        spawnableChunks = spawnState.m_47126_();
                    } else {
                        // Fallback conservador
                        spawnableChunks = level.m_7726_().m_8482_();
                    }
                    // The count is copied into an effectively final variable so the message
                    // lambdas below can capture it.
                    int finalSpawnableChunks = spawnableChunks;

                    source.m_288197_(() -> Component.m_237113_("§6=== DETALLES DEL MOB CAP (MONSTRUOS) ==="), false);
                    source.m_288197_(() -> Component.m_237113_("§7Chunks activos para spawn: §f" + finalSpawnableChunks), false);

                    // 1. CÁLCULO DEL LÍMITE (CAP) - Fórmula (289)
                    MobCategory category = MobCategory.MONSTER;
                    // The cap is scaled by integer division. If the category value is 70 and there
                    // are 100 chunks, the result is 7000 / 289 = 24. With 0 chunks the cap is 0.
                    int limit = (category.m_21608_() * finalSpawnableChunks) / 289;

                    // 2. CONTEO Y RECOLECCIÓN
                    int activeCount = 0;
                    List<Mob> persistentMonsters = new ArrayList<>();

                    // Walks every entity the level returns, but only Mob instances are considered;
                    // non-mob entities and mobs of other categories are left out of both counts.
                    for (Entity entity : level.m_8583_()) {
                        if (entity instanceof Mob mob) {
                            // Agrupar Guardianes/Gigantes/Ratas en persistentes
                            if (mob instanceof GuardianEntity ||
                                    mob instanceof GiganteEntity ||
                                    mob instanceof RataGrandeEntity) {
                                // Guardian, Gigante and RataGrande mobs are always filed as
                                // persistent, whatever their category or persistence flags; the
                                // continue skips the category test for them.
                                persistentMonsters.add(mob);
                                continue;
                            }

                            if (mob.m_6095_().m_20674_() == category) {
                                // Si es persistente o tiene persistencia forzada, va a la lista
                                if (mob.m_21532_() || mob.m_8023_()) {
                                    persistentMonsters.add(mob);
                                } else {
                                    activeCount++;
                                }
                            }
                        }
                    }

                    // 3. SALIDA DE DATOS
                    int persistentCount = persistentMonsters.size();
                    int total = activeCount + persistentCount;
                    // Red is used once activeCount reaches the cap, green otherwise. When the cap
                    // is 0, even 0 active monsters shows red.
                    String color = (activeCount >= limit) ? "§c" : "§a";
                    // This is another final copy, needed because activeCount is changed inside the
                    // loop above.
                    int finalActiveCount = activeCount;

                    // Only activeCount is shown against the limit; persistent mobs appear in the
                    // total but are not measured against the cap.
                    source.m_288197_(() ->
                            Component.m_237113_("§eMONSTRUOS: " + color + finalActiveCount + "§7/§f" + limit + " §7(Persistentes: §b" + persistentCount + "§7, Total: §f" + total + "§7)"),
                            false
                    );

                    // 4. LISTA DETALLADA DE PERSISTENTES
                    if (!persistentMonsters.isEmpty()) {
                        source.m_288197_(() -> Component.m_237113_("§d--- Monstruos Persistentes Cargados ---"), false);
                        for (Mob mob : persistentMonsters) {
                            // Starts from the type's display name and adds the custom name in
                            // quotes only when the mob has one.
                            String name = mob.m_6095_().m_20676_().getString();
                            // Intentar obtener nombre personalizado si existe
                            if (mob.m_8077_()) {
                                name += " (\"" + mob.m_7770_().getString() + "\")";
                            }
                            // The position printed is the mob's block position, so the coordinates
                            // are whole numbers.
                            BlockPos pos = mob.m_20183_();
                            String mobInfo = "§7- §b" + name + " §7en §f(" + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_() + ")";
                            // mobInfo is declared fresh on each iteration, so every lambda
                            // captures its own line of text.
                            source.m_288197_(() -> Component.m_237113_(mobInfo), false);
                        }
                    } else {
                        source.m_288197_(() -> Component.m_237113_("§7No hay monstruos persistentes cargados en este momento."), false);
                    }

                    return 1;
                })
        );

        // The structure command is registered last, on the same dispatcher as the commands above.
        StructureCommand.register(dispatcher); // /trotumanstructure
    }
}
