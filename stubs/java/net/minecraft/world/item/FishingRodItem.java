// Stand-in for Minecraft's FishingRodItem: only the members the mod calls.
package net.minecraft.world.item;

public class FishingRodItem extends Item implements Vanishable {
}
