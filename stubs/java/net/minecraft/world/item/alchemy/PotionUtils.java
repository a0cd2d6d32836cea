// Stand-in for Minecraft's PotionUtils: only the members the mod calls.
package net.minecraft.world.item.alchemy;

public class PotionUtils {
}
