// Stand-in for Minecraft's SpriteSet: the sprites of one particle type (there are no textures here, so it holds none).
package net.minecraft.client.particle;

public interface SpriteSet {
}
