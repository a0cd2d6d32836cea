// Stand-in for Minecraft's DedicatedServer: the server the start runs, in this process.
package net.minecraft.server.dedicated;

import net.minecraft.server.MinecraftServer;

public class DedicatedServer extends MinecraftServer {
}
