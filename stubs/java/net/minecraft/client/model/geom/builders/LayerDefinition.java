// Stand-in for Minecraft's LayerDefinition: only the members the mod calls.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
}
