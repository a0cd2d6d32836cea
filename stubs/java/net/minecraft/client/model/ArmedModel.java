// Stand-in for Minecraft's ArmedModel: only the members the mod calls.
package net.minecraft.client.model;

public interface ArmedModel {
}
