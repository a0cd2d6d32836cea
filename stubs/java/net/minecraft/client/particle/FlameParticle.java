// Stand-in for Minecraft's FlameParticle: only the members the mod calls.
package net.minecraft.client.particle;

public class FlameParticle extends RisingParticle {
}
