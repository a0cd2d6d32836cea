// Stand-in for Minecraft's PotionBrewing: only the members the mod calls.
package net.minecraft.world.item.alchemy;

public class PotionBrewing {
}
