// Stand-in for Minecraft's MoveControl: only the members the mod calls.
package net.minecraft.world.entity.ai.control;

public class MoveControl implements Control {
}
