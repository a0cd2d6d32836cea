// Stand-in for Minecraft's AmethystBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class AmethystBlock extends Block {
}
