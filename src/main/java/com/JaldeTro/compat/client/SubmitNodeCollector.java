package com.JaldeTro.compat.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

/**
 * Collects what a renderer submits in one frame. It wraps the buffer source of that frame, so a
 * submit call takes its vertex buffer for a render type from here.
 */
public class SubmitNodeCollector {

    private final MultiBufferSource buffers;

    public SubmitNodeCollector(MultiBufferSource buffers) {
        this.buffers = buffers;
    }

    /**
     * The buffer of the wrapped source for this render type.
     */
    public VertexConsumer getBuffer(RenderType renderType) {
        return this.buffers.m_6299_(renderType);
    }

    /**
     * The wrapped source itself, for calls that take a whole MultiBufferSource (block and item
     * rendering).
     */
    public MultiBufferSource buffers() {
        return this.buffers;
    }
}
