// Stand-in for Minecraft's CubeListBuilder: only the members the mod calls.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
}
