// Stand-in for Mojang's BufferBuilder: takes every vertex call and keeps nothing (no drawing here); counts the vertices ended.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    /** Vertices ended so far; the geometry itself is dropped. */
    public int vertices;

    public BufferBuilder() {
    }

    /** vertex */
    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        return this;
    }

    /** color */
    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        return this;
    }

    /** uv */
    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    /** overlayCoords */
    @Override
    public VertexConsumer m_7122_(int u, int v) {
        return this;
    }

    /** uv2 */
    @Override
    public VertexConsumer m_7120_(int u, int v) {
        return this;
    }

    /** normal */
    @Override
    public VertexConsumer m_5601_(float x, float y, float z) {
        return this;
    }

    /** endVertex */
    @Override
    public void m_5752_() {
        vertices++;
    }
}
