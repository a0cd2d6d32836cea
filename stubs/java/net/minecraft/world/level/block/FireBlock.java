// Stand-in for Minecraft's FireBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class FireBlock extends BaseFireBlock {
}
