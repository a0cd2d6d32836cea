// Stand-in for Minecraft's BaseFireBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public abstract class BaseFireBlock extends Block {
}
