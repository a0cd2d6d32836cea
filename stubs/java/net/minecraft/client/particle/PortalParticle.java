// Stand-in for Minecraft's PortalParticle: only the members the mod calls.
package net.minecraft.client.particle;

public class PortalParticle extends TextureSheetParticle {
}
