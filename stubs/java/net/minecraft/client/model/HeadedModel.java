// Stand-in for Minecraft's HeadedModel: marks a model that has a head part (no members called).
package net.minecraft.client.model;

public interface HeadedModel {
}
