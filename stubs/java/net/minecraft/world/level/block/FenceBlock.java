// Stand-in for Minecraft's FenceBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class FenceBlock extends CrossCollisionBlock {
}
