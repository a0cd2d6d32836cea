// Stand-in for Minecraft's SuspendedTownParticle: only the members the mod calls.
package net.minecraft.client.particle;

public class SuspendedTownParticle extends TextureSheetParticle {
}
