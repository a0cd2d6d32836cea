// Stand-in for Minecraft's PaintingVariant: only the members the mod calls.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
}
