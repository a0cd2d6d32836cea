// Stand-in for Minecraft's BushBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class BushBlock extends Block {
}
