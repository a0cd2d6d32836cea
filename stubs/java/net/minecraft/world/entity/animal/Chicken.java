// Stand-in for Minecraft's Chicken: only the members the mod calls.
package net.minecraft.world.entity.animal;

public class Chicken extends Animal {
}
