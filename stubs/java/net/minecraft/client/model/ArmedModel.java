// Stand-in for Minecraft's ArmedModel: marks a model that can place held items at its arms (no members called).
package net.minecraft.client.model;

public interface ArmedModel {
}
