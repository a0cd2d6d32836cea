// Stand-in for Minecraft's BaseEntityBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
}
