// Stand-in for Minecraft's MobEffectCategory: only the members the mod calls.
package net.minecraft.world.effect;

public enum MobEffectCategory {
}
