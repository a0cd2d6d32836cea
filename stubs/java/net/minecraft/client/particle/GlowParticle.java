// Stand-in for Minecraft's GlowParticle: only the members the mod calls.
package net.minecraft.client.particle;

public class GlowParticle extends TextureSheetParticle {
}
