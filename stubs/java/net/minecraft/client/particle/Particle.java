// Stand-in for Minecraft's Particle: only the members the mod calls.
package net.minecraft.client.particle;

public abstract class Particle {
}
