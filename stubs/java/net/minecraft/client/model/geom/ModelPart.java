// Stand-in for Minecraft's ModelPart: only the members the mod calls.
package net.minecraft.client.model.geom;

public final class ModelPart {
}
