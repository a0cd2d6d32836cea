// Stand-in for Minecraft's ButtonBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class ButtonBlock extends FaceAttachedHorizontalDirectionalBlock {
}
