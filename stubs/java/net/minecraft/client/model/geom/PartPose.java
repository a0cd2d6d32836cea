// Stand-in for Minecraft's PartPose: only the members the mod calls.
package net.minecraft.client.model.geom;

public class PartPose {
}
