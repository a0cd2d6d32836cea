// Stand-in for Minecraft's LookControl: only the members the mod calls.
package net.minecraft.world.entity.ai.control;

public class LookControl implements Control {
}
