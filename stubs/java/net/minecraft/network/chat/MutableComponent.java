// Stand-in for Minecraft's MutableComponent: only the members the mod calls.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
}
