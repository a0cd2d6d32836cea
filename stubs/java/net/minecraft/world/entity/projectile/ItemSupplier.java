// Stand-in for Minecraft's ItemSupplier: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public interface ItemSupplier {
}
