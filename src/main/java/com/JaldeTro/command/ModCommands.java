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
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.NameAndId;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.NaturalSpawner;

public class ModCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        // --- Spawn de entidades por comando ---

        dispatcher.register(Commands.literal("spawn_guardian_variant")
                .then(Commands.argument("entity", StringArgumentType.word())
                        .then(Commands.argument("variant", IntegerArgumentType.integer(0))
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                                    ServerLevel level = player.level();
                                    String entityName = StringArgumentType.getString(ctx, "entity");
                                    int variant = IntegerArgumentType.getInteger(ctx, "variant");

                                    // Construir el ID completo
                                    Identifier id = Identifier.fromNamespaceAndPath("trotumanmod", entityName);
                                    Optional<EntityType<?>> entityType = BuiltInRegistries.ENTITY_TYPE.getOptional(id);

                                    if (entityType.isEmpty()) {
                                        ChatUtils.broadcast(level, "❌ Entidad no registrada: " + entityName);
                                        return 0;
                                    }

                                    EntityType<?> type = entityType.get();
                                    Entity e = type.create(level, EntitySpawnReason.COMMAND);

                                    if (e == null) {
                                        ChatUtils.broadcast(level, "❌ No se pudo crear la entidad");
                                        return 0;
                                    }

                                    if (e instanceof GuardianEntity guardian) {
                                        if (variant >= 0 && variant < guardian.getMaxVariant()) {
                                            guardian.forceVariant(variant);
                                            guardian.setPos(player.getX(), player.getY(), player.getZ());
                                            level.addFreshEntity(guardian);
                                            ChatUtils.broadcast(level, "✔ Guardian " + entityName + " variante " + variant + " invocado");
                                            return 1;
                                        } else {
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

        dispatcher.register(Commands.literal("spawn_trotuman")
                .then(Commands.argument("variant", IntegerArgumentType.integer(0, 5)) // 6 variantes
                        .executes(ctx -> {
                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                            ServerLevel level = player.level();
                            int variant = IntegerArgumentType.getInteger(ctx, "variant");

                            TrotumanEntity trotuman = new TrotumanEntity(ModEntities.TROTUMAN, level);
                            trotuman.forceVariant(variant);
                            trotuman.setPos(player.getX(), player.getY(), player.getZ());
                            level.addFreshEntity(trotuman);

                            ChatUtils.broadcast(level, "✔ Trotuman variante " + variant + " invocado");
                            return 1;
                        })
                )
        );

        dispatcher.register(Commands.literal("spawn_enano")
                .then(Commands.argument("variant", IntegerArgumentType.integer(0, 3)) // 4 variantes
                        .executes(ctx -> {
                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                            ServerLevel level = player.level();
                            int variant = IntegerArgumentType.getInteger(ctx, "variant");

                            EnanoEntity enano = new EnanoEntity(ModEntities.ENANO, level);
                            enano.forceVariant(variant);
                            enano.setPos(player.getX(), player.getY(), player.getZ());
                            level.addFreshEntity(enano);

                            ChatUtils.broadcast(level, "✔ Enano variante " + variant + " invocado");
                            return 1;
                        })
                )
        );

        dispatcher.register(Commands.literal("clear_used_maps")
                .executes(ctx -> {
                    // Verificación de permisos: los jugadores deben ser operadores
                    CommandSourceStack source = ctx.getSource();
                    Entity sourceEntity = source.getEntity();
                    if (sourceEntity instanceof ServerPlayer player) {
                        if (!source.getServer().getPlayerList().isOp(new NameAndId(player.getGameProfile().id(), player.getGameProfile().name()))) {
                            source.sendFailure(Component.literal("❌ No tienes permisos para usar este comando."));
                            return 0;
                        }
                    }

                    ServerLevel level = source.getLevel();
                    UsedMapData.get(level).clear();

                    source.sendSuccess(() -> Component.literal("✔ El caché de coordenadas de mapas usados ha sido borrado."), true);
                    return 1;
                })
        );

        dispatcher.register(Commands.literal("mobcap")
                .executes(ctx -> {
                    CommandSourceStack source = ctx.getSource();
                    ServerLevel level = source.getLevel();

                    // Obtener el conteo de chunks activos (los que pasaron el filtro)
                    int spawnableChunks = 0;
                    NaturalSpawner.SpawnState spawnState = level.getChunkSource().getLastSpawnState();
                    if (spawnState != null) {
                        spawnableChunks = spawnState.getSpawnableChunkCount();
                    } else {
                        // Fallback conservador
                        spawnableChunks = level.getChunkSource().getLoadedChunksCount();
                    }
                    int finalSpawnableChunks = spawnableChunks;

                    source.sendSuccess(() -> Component.literal("§6=== DETALLES DEL MOB CAP (MONSTRUOS) ==="), false);
                    source.sendSuccess(() -> Component.literal("§7Chunks activos para spawn: §f" + finalSpawnableChunks), false);

                    // 1. CÁLCULO DEL LÍMITE (CAP) - Fórmula (289)
                    MobCategory category = MobCategory.MONSTER;
                    int limit = (category.getMaxInstancesPerChunk() * finalSpawnableChunks) / 289;

                    // 2. CONTEO Y RECOLECCIÓN
                    int activeCount = 0;
                    List<Mob> persistentMonsters = new ArrayList<>();

                    for (Entity entity : level.getAllEntities()) {
                        if (entity instanceof Mob mob) {
                            // Agrupar Guardianes/Gigantes/Ratas en persistentes
                            if (mob instanceof GuardianEntity ||
                                    mob instanceof GiganteEntity ||
                                    mob instanceof RataGrandeEntity) {
                                persistentMonsters.add(mob);
                                continue;
                            }

                            if (mob.getType().getCategory() == category) {
                                // Si es persistente o tiene persistencia forzada, va a la lista
                                if (mob.isPersistenceRequired() || mob.requiresCustomPersistence()) {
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
                    String color = (activeCount >= limit) ? "§c" : "§a";
                    int finalActiveCount = activeCount;

                    source.sendSuccess(() ->
                            Component.literal("§eMONSTRUOS: " + color + finalActiveCount + "§7/§f" + limit + " §7(Persistentes: §b" + persistentCount + "§7, Total: §f" + total + "§7)"),
                            false
                    );

                    // 4. LISTA DETALLADA DE PERSISTENTES
                    if (!persistentMonsters.isEmpty()) {
                        source.sendSuccess(() -> Component.literal("§d--- Monstruos Persistentes Cargados ---"), false);
                        for (Mob mob : persistentMonsters) {
                            String name = mob.getType().getDescription().getString();
                            // Intentar obtener nombre personalizado si existe
                            if (mob.hasCustomName()) {
                                name += " (\"" + mob.getCustomName().getString() + "\")";
                            }
                            BlockPos pos = mob.blockPosition();
                            String mobInfo = "§7- §b" + name + " §7en §f(" + pos.getX() + ", " + pos.getY() + ", " + pos.getZ() + ")";
                            source.sendSuccess(() -> Component.literal(mobInfo), false);
                        }
                    } else {
                        source.sendSuccess(() -> Component.literal("§7No hay monstruos persistentes cargados en este momento."), false);
                    }

                    return 1;
                })
        );
    }
}
