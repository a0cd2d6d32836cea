// Stand-in for Minecraft's HeadedModel: only the members the mod calls.
package net.minecraft.client.model;

public interface HeadedModel {
}
