// Stand-in for Minecraft's ServerBossEvent: a boss bar with its players and a visible flag; the bar packets go in-process to each player's shown bars.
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

    /** addPlayer: a visible bar is shown to the new player at once. */
    public void m_6543_(ServerPlayer player) {
        if (this.players.add(player) && this.visible) player.bossBars.add(this);
    }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) {
        if (this.players.remove(player)) player.bossBars.remove(this);
    }

    /** setVisible: shows or hides the bar on every player's screen. */
    public void m_8321_(boolean visible) {
        if (visible == this.visible) return;
        this.visible = visible;
        for (ServerPlayer player : this.players) {
            if (visible) player.bossBars.add(this);
            else player.bossBars.remove(this);
        }
    }
}
