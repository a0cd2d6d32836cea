// Stand-in for Minecraft's FishingRodItem.
package net.minecraft.world.item;

public class FishingRodItem extends Item implements Vanishable {
    public FishingRodItem(Item.Properties properties) {
        super(properties);
    }
}
