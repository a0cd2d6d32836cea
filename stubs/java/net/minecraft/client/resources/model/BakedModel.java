// Stand-in for Minecraft's BakedModel: a model ready to draw (here it only stands for its model id; nothing is drawn).
package net.minecraft.client.resources.model;

public interface BakedModel {
}
