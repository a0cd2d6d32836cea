/*
 * With a given chance, sends one player a random translated line prefixed with a bold green
 * "[Trotuman] ". The list of fifteen translation keys and one shared Random are built once and
 * reused by every call. tryTalk does nothing on the client side.
 */
package com.JaldeTro.util;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrotumanDialogues {
    /**
     * One unseeded Random is shared by all calls.
     */
    private static final Random RANDOM = new Random();
    private static final List<Component> DIALOGUES = List.of(
            Component.m_237115_("dialogue.trotumanmod.trotuman.1"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.2"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.3"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.4"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.5"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.6"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.7"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.8"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.9"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.10"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.11"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.12"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.13"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.14"),
            Component.m_237115_("dialogue.trotumanmod.trotuman.15")
    );

    public static void tryTalk(Level level, Player player, double probability) {
        // Returns early when the level is client-side, the same check ChatUtils uses, so the
        // message is only sent from the server.
        if (level.m_5776_()) return;
        // nextDouble is in [0, 1), so a probability of 0.25 speaks only on draws below 0.25. A
        // value of 0 or less never speaks, and 1 or more always does.
        if (RANDOM.nextDouble() >= probability) return;

        Component prefix = Component.m_237113_("[Trotuman] ")
                .m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);

        // nextInt(size) picks a uniform index from 0 to 14 over the fifteen entries, and the
        // chosen line is styled white.
        Component dialogueText = DIALOGUES.get(RANDOM.nextInt(DIALOGUES.size()))
                .m_6881_().m_130940_(ChatFormatting.WHITE);

        Component message = Component.m_237119_()
                .m_7220_(prefix)
                .m_7220_(dialogueText);

        // Only this player receives the message; it is not broadcast to the level.
        player.m_213846_(message);
    }
}
