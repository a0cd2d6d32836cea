// Stand-in for Minecraft's SpriteSet: only the members the mod calls.
package net.minecraft.client.particle;

public interface SpriteSet {
}
