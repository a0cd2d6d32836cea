// Stand-in for Minecraft's DamageType: the kind of a damage (its message id and hunger cost); its tags live in the damage type registry.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
