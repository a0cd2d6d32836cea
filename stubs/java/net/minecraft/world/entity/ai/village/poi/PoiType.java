// Stand-in for Minecraft's PoiType: only the members the mod calls.
package net.minecraft.world.entity.ai.village.poi;

public final class PoiType {
}
