// Stand-in for Minecraft's StandingAndWallBlockItem: only the members the mod calls.
package net.minecraft.world.item;

public class StandingAndWallBlockItem extends BlockItem {
}
