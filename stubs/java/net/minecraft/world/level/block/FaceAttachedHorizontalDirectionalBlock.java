// Stand-in for Minecraft's FaceAttachedHorizontalDirectionalBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
}
