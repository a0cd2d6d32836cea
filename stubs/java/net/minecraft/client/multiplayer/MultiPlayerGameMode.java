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
    public ServerPlayer serverPlayer() {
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

    /** useItem: the item in the hand is used on the client (its client side), then by the server's player, as the packet does. */
    public net.minecraft.world.InteractionResult m_233721_(Player player, net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack stack = player.m_21120_(hand);
        if (player.m_36335_().m_41519_(stack.m_41720_())) return net.minecraft.world.InteractionResult.PASS;
        net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> r = stack.m_41682_(player.m_9236_(), player, hand);
        if (r.m_19095_() != stack) player.m_21008_(hand, r.m_19095_());
        ServerPlayer sp = serverPlayer();
        if (sp != null) sp.f_8941_.m_6261_(sp, (net.minecraft.server.level.ServerLevel) sp.m_9236_(), sp.m_21120_(hand), hand);
        return r.m_19089_();
    }

    /** What the server does with the client's close-menu packet: its player closes the menu. */
    public void closeServerContainer() {
        ServerPlayer sp = serverPlayer();
        if (sp != null && sp.f_36096_ != null) sp.m_6915_();
    }
}
