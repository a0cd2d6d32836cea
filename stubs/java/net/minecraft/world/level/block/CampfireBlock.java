// Stand-in for Minecraft's CampfireBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class CampfireBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
}
