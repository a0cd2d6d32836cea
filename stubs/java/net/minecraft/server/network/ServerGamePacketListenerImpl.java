// Stand-in for Minecraft's ServerGamePacketListenerImpl: only the members the mod calls.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
}
