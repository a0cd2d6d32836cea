// Stand-in for Minecraft's MultiPlayerGameMode: the player's menu actions, applied to the client menu and handed in-process to the server player's menu (no network).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** The server's player for the local player (same profile id), or null without a server. */
    private ServerPlayer serverPlayer() {
        MinecraftServer server = minecraft.getSingleplayerServer();
        if (server == null || minecraft.f_91074_ == null) return null;
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            if (p.m_36316_().getId().equals(minecraft.f_91074_.m_36316_().getId())) return p;
        }
        return null;
    }

    /** The server player's open menu with that id, or null. */
    private AbstractContainerMenu serverMenu(ServerPlayer player, int containerId) {
        AbstractContainerMenu menu = player == null ? null : player.f_36096_;
        return menu != null && menu.f_38840_ == containerId ? menu : null;
    }

    /** handleInventoryMouseClick: the click on the client menu, and on the server's one (when it is another object). */
    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, Player player) {
        AbstractContainerMenu client = player.f_36096_;
        if (client != null && client.f_38840_ == containerId) client.m_150399_(slotId, button, clickType, player);
        ServerPlayer sp = serverPlayer();
        AbstractContainerMenu server = serverMenu(sp, containerId);
        if (server != null && server != client) {
            server.m_150399_(slotId, button, clickType, sp);
            server.m_38946_();
        }
    }

    /** handleInventoryButtonClick: the server's menu takes the button (clickMenuButton), as the packet does. */
    public void m_105208_(int containerId, int buttonId) {
        ServerPlayer sp = serverPlayer();
        AbstractContainerMenu server = serverMenu(sp, containerId);
        if (server != null && server.m_6875_(sp) && server.m_6366_(sp, buttonId)) server.m_38946_();
    }

    /** What the server does with the client's close-menu packet: its player closes the menu. */
    public void closeServerContainer() {
        ServerPlayer sp = serverPlayer();
        if (sp != null && sp.f_36096_ != null) sp.m_6915_();
    }
}
