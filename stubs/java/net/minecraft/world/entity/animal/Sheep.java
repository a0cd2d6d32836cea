// Stand-in for Minecraft's Sheep: only the members the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Shearable;

public class Sheep extends Animal implements Shearable {
}
