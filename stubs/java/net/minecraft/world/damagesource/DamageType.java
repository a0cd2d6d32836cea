// Stand-in for Minecraft's DamageType: only the members the mod calls.
package net.minecraft.world.damagesource;

public final class DamageType {
}
