// Stand-in for Minecraft's FishingRodItem: the base of fishing rods (the mod's own rod extends it); adds nothing to Item but Vanishable.
package net.minecraft.world.item;

public class FishingRodItem extends Item implements Vanishable {
    public FishingRodItem(Item.Properties properties) {
        super(properties);
    }
}
