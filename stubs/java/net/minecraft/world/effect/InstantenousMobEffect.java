// Stand-in for Minecraft's InstantenousMobEffect: only the members the mod calls.
package net.minecraft.world.effect;

public class InstantenousMobEffect extends MobEffect {
}
