// Stand-in for Minecraft's FallingBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class FallingBlock extends Block implements Fallable {
}
