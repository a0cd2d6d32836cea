// Stand-in for Minecraft's Packet: a message between server and client; the stand-in hands its packets over in process, so it declares nothing.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
