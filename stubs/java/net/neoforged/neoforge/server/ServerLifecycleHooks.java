// Stand-in for NeoForge's ServerLifecycleHooks: the server that is running, if any (set by the NeoForge start's hooks).
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    /** The running server, or null. */
    public static MinecraftServer getCurrentServer() { return currentServer; }

    /** Set when a server starts, cleared when it stops (by the NeoForge start's EventHooks). */
    public static void setCurrentServer(MinecraftServer server) { currentServer = server; }
}
