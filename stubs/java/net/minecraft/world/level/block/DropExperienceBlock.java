// Stand-in for Minecraft's DropExperienceBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class DropExperienceBlock extends Block {
}
