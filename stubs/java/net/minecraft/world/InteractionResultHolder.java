// Stand-in for Minecraft's InteractionResultHolder: only the members the mod calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
