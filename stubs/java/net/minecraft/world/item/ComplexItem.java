// Stand-in for Minecraft's ComplexItem: the base of items whose data the game syncs apart (maps); adds nothing to Item.
package net.minecraft.world.item;

public class ComplexItem extends Item {
    public ComplexItem(Item.Properties properties) {
        super(properties);
    }
}
