// Stand-in for Minecraft's SoulParticle: only the members the mod calls.
package net.minecraft.client.particle;

public class SoulParticle extends RisingParticle {
}
