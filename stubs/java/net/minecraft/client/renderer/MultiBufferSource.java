// Stand-in for Minecraft's MultiBufferSource: hands out a vertex buffer per render type (the stand-in's buffers keep nothing).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType renderType);
}
