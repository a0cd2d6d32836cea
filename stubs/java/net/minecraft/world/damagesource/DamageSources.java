// Stand-in for Minecraft's DamageSources: only the members the mod calls.
package net.minecraft.world.damagesource;

public class DamageSources {
}
