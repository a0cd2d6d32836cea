// Stand-in for Minecraft's Component: only the members the mod calls.
package net.minecraft.network.chat;

public interface Component {
}
