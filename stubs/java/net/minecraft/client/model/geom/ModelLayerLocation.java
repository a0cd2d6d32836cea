// Stand-in for Minecraft's ModelLayerLocation: only the members the mod calls.
package net.minecraft.client.model.geom;

public class ModelLayerLocation {
}
