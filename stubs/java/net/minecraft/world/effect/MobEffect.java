// Stand-in for Minecraft's MobEffect: only the members the mod calls.
package net.minecraft.world.effect;

public class MobEffect {
}
