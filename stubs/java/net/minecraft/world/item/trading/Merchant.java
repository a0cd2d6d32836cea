// Stand-in for Minecraft's Merchant: only the members the mod calls.
package net.minecraft.world.item.trading;

public interface Merchant {
}
