// Stand-in for Minecraft's FlyingMoveControl: only the members the mod calls.
package net.minecraft.world.entity.ai.control;

public class FlyingMoveControl extends MoveControl {
}
