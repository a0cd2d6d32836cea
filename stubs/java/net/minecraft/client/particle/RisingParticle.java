// Stand-in for Minecraft's RisingParticle: only the members the mod calls.
package net.minecraft.client.particle;

public abstract class RisingParticle extends TextureSheetParticle {
}
