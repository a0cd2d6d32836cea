// Stand-in for Minecraft's BedBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class BedBlock extends HorizontalDirectionalBlock implements EntityBlock {
}
