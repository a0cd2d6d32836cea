// Stand-in for Minecraft's SimpleContainer: only the members the mod calls.
package net.minecraft.world;

public class SimpleContainer implements Container {
}
