// Stand-in for Minecraft's ServerBossEvent: a boss bar with the players that see it and a visible flag (nothing is sent to clients).
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /** addPlayer */
    public void m_6543_(ServerPlayer player) { this.players.add(player); }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) { this.players.remove(player); }

    /** setVisible */
    public void m_8321_(boolean visible) { this.visible = visible; }
}
