// Stand-in for Minecraft's ComplexItem.
package net.minecraft.world.item;

public class ComplexItem extends Item {
    public ComplexItem(Item.Properties properties) {
        super(properties);
    }
}
