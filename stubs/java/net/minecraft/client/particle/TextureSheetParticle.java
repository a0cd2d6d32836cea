// Stand-in for Minecraft's TextureSheetParticle: only the members the mod calls.
package net.minecraft.client.particle;

public abstract class TextureSheetParticle extends SingleQuadParticle {
}
