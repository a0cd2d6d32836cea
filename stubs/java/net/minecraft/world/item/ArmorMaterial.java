// Stand-in for Minecraft's ArmorMaterial: only the members the mod calls.
package net.minecraft.world.item;

public interface ArmorMaterial {
}
