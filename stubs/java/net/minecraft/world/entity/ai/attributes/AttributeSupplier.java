// Stand-in for Minecraft's AttributeSupplier: only the members the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
}
