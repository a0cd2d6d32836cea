// Stand-in for Minecraft's SnowflakeParticle: only the members the mod calls.
package net.minecraft.client.particle;

public class SnowflakeParticle extends TextureSheetParticle {
}
