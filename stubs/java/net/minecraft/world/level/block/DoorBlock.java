// Stand-in for Minecraft's DoorBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
}
