// Stand-in for Minecraft's HumanoidArm: the left or right arm (main-hand side).
package net.minecraft.world.entity;

public enum HumanoidArm {
    /** LEFT */
    LEFT,
    /** RIGHT */
    RIGHT
}
