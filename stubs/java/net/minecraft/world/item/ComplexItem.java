// Stand-in for Minecraft's ComplexItem: only the members the mod calls.
package net.minecraft.world.item;

public class ComplexItem extends Item {
}
