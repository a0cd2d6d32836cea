// Stand-in for Minecraft's WallSignBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class WallSignBlock extends SignBlock {
}
