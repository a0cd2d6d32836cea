/*
 * Registers a /mobcap command that reports how many loaded entities in the source's level fall
 * into each MobCategory. With no argument, mostrarResumen counts every entity from m_8583_ by
 * category and prints each count beside that category's m_21608_ value. With a one-word argument,
 * mostrarCategoria counts the entities of that category by registry id and lists them from most to
 * fewest. Both return 1 once they have printed output, and the category form returns 0 for an
 * unknown name.
 */
package com.JaldeTro.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Comando /mobcap para mostrar el spawn cap (tope de entidades por categoría) de la dimensión.
 *
 * <h3>Uso:</h3>
 * <ul>
 *   <li>{@code /mobcap} — resumen de todas las categorías con conteos actuales y tope</li>
 *   <li>{@code /mobcap <categoria>} — desglose por tipo de entidad en esa categoría</li>
 * </ul>
 *
 * <h3>Categorías disponibles:</h3>
 * MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT,
 * AXOLOTLS, UNDERGROUND_WATER_CREATURE, MISC
 */
public class NeoForgeMobCapCommand {

    /**
     * The command is gated by m_6761_(2) on the source. The argument is a single word, so names
     * such as WATER_CREATURE parse whole but a space ends the argument.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("mobcap")
                        .requires(fuente -> fuente.m_6761_(2))
                        .executes(ctx -> mostrarResumen(ctx.getSource()))
                        .then(Commands.m_82129_("categoria", StringArgumentType.word())
                                .executes(ctx -> mostrarCategoria(ctx.getSource(),
                                        StringArgumentType.getString(ctx, "categoria")))));
    }

    // ========================================================================
    // /mobcap — resumen de toda la dimensión
    // ========================================================================
    private static int mostrarResumen(CommandSourceStack src) {
        ServerLevel level = src.m_81372_();
        Map<MobCategory, Integer> conteo = new LinkedHashMap<>();

        // MISC entities are skipped here and again when printing, so the summary never lists MISC
        // even though the category form accepts it.
        for (Entity e : level.m_8583_()) {
            EntityType<?> t = e.m_6095_();
            MobCategory cat = t.m_20674_();
            if (cat == MobCategory.MISC) continue;
            conteo.merge(cat, 1, Integer::sum);
        }

        src.m_288197_(() -> Component.m_237113_("=== /mobcap [" + level.m_46472_().m_135782_() + "] ==="), false);

        for (MobCategory cat : MobCategory.values()) {
            if (cat == MobCategory.MISC) continue;
            // A category with no loaded entities has no map entry, so it prints as 0 instead of
            // being left out.
            final int cant = conteo.getOrDefault(cat, 0);
            final int tope = cat.m_21608_();
            src.m_288197_(() -> Component.m_237113_("• " + cat.name() + ": " + cant + " (tope por chunk=" + tope + ")"), false);
        }

        src.m_288197_(() -> Component.m_237113_("Usa /mobcap <categoria> para desglose (ej: MONSTER, CREATURE)"), false);
        return 1;
    }

    // ========================================================================
    // /mobcap <categoria> — desglose por tipo de entidad
    // ========================================================================
    private static int mostrarCategoria(CommandSourceStack src, String categoriaRaw) {
        MobCategory cat;
        try {
            // The input is upper-cased before valueOf, so "monster" and "Monster" both resolve to
            // MONSTER. Any other name makes valueOf throw, and the reply lists the valid names.
            cat = MobCategory.valueOf(categoriaRaw.toUpperCase());
        } catch (IllegalArgumentException ex) {
            src.m_81352_(Component.m_237113_("Categoría inválida. Usa: MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, AXOLOTLS, UNDERGROUND_WATER_CREATURE, MISC"));
            return 0;
        }

        ServerLevel level = src.m_81372_();
        Map<String, Integer> porTipo = new LinkedHashMap<>();
        int total = 0;

        for (Entity e : level.m_8583_()) {
            EntityType<?> t = e.m_6095_();
            if (t.m_20674_() != cat) continue;
            total++;
            String key = BuiltInRegistries.f_256780_.m_7981_(t).toString();
            porTipo.merge(key, 1, Integer::sum);
        }

        // The count is copied into a final local because the message lambda can capture only
        // effectively final variables, and total changes inside the loop.
        final int totalFinal = total;
        src.m_288197_(() -> Component.m_237113_("=== " + cat.name() + " [" + totalFinal + "] en " + level.m_46472_().m_135782_() + " ==="), false);

        // An empty map means no loaded entity matched. The header above has already printed a
        // total of 0.
        if (porTipo.isEmpty()) {
            src.m_288197_(() -> Component.m_237113_("  (ninguna entidad cargada en esta categoría)"), false);
            return 1;
        }

        // Entries are sorted by count, highest first. The sort is stable and the map keeps
        // first-seen order, so ties print in the order their types were first met. For example, if
        // type A is seen first with 3 entities and type B later with 5, B prints before A; if both
        // had 3, A would print first.
        porTipo.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue(Comparator.reverseOrder()))
                .forEach(entry -> src.m_288197_(() -> Component.m_237113_("  " + entry.getKey() + ": " + entry.getValue()), false));

        return 1;
    }
}
