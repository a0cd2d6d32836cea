// Stand-in for Minecraft's ModelLayers: only the members the mod calls.
package net.minecraft.client.model.geom;

public class ModelLayers {
}
