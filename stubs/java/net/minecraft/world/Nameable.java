// Stand-in for Minecraft's Nameable: marks things that can carry a custom name (container block entities); it declares nothing.
package net.minecraft.world;

public interface Nameable {
}
