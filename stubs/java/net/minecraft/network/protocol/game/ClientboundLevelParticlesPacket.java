// Stand-in for Minecraft's ClientboundLevelParticlesPacket: particles the server sends around a point (count 0: one, moving by the offsets times the speed).
package net.minecraft.network.protocol.game;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;

public record ClientboundLevelParticlesPacket(ParticleOptions particle, double x, double y, double z, float xDist, float yDist,
        float zDist, float maxSpeed, int count) implements Packet<Object> {
}
