// Stand-in for Minecraft's ClientGamePacketListener: the client side that game packets are addressed to; the stand-in hands packets over in process, so it declares nothing.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
