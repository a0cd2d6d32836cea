// Stand-in for Minecraft's CherryParticle: only the members the mod calls.
package net.minecraft.client.particle;

public class CherryParticle extends TextureSheetParticle {
}
