// Stand-in for Minecraft's Keyframe: a time (seconds), a target value (part units; rotations in radians) and its blend.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
