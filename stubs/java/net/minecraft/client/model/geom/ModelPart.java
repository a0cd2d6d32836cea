// Stand-in for Minecraft's ModelPart: a real part tree (pose, cubes, named children); render walks it with the pose math and hands each cube's corners to a buffer that keeps nothing.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class ModelPart {
    /** x */
    public float f_104200_;
    /** y */
    public float f_104201_;
    /** z */
    public float f_104202_;
    /** xRot */
    public float f_104203_;
    /** yRot */
    public float f_104204_;
    /** zRot */
    public float f_104205_;
    /** xScale */
    public float f_233553_ = 1.0F;
    /** yScale */
    public float f_233554_ = 1.0F;
    /** zScale */
    public float f_233555_ = 1.0F;
    /** visible */
    public boolean f_104207_ = true;
    /** skipDraw */
    public boolean f_233556_;
    /** cubes */
    public final List<Cube> f_104212_;
    /** children */
    public final Map<String, ModelPart> f_104213_;
    /** initialPose */
    private PartPose f_233557_ = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.f_104212_ = cubes;
        this.f_104213_ = children;
    }

    /** setInitialPose */
    public void m_233560_(PartPose pose) {
        this.f_233557_ = pose;
    }

    /** resetPose: back to the pose the part was baked with, scale 1. */
    public void m_233569_() {
        m_171322_(f_233557_);
    }

    /** loadPose */
    public void m_171322_(PartPose pose) {
        this.f_104200_ = pose.f_171405_;
        this.f_104201_ = pose.f_171406_;
        this.f_104202_ = pose.f_171407_;
        this.f_104203_ = pose.f_171408_;
        this.f_104204_ = pose.f_171409_;
        this.f_104205_ = pose.f_171410_;
        this.f_233553_ = 1.0F;
        this.f_233554_ = 1.0F;
        this.f_233555_ = 1.0F;
    }

    /** copyFrom: position, rotation and scale of another part. */
    public void m_104315_(ModelPart other) {
        this.f_233553_ = other.f_233553_;
        this.f_233554_ = other.f_233554_;
        this.f_233555_ = other.f_233555_;
        this.f_104203_ = other.f_104203_;
        this.f_104204_ = other.f_104204_;
        this.f_104205_ = other.f_104205_;
        this.f_104200_ = other.f_104200_;
        this.f_104201_ = other.f_104201_;
        this.f_104202_ = other.f_104202_;
    }

    /** hasChild */
    public boolean m_233562_(String name) {
        return f_104213_.containsKey(name);
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart part = f_104213_.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    /** getAllParts: this part and every descendant. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), f_104213_.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** render */
    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** render: walks the visible tree; each cube's corners go to the consumer, which draws nothing. */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
            float red, float green, float blue, float alpha) {
        if (!f_104207_ || (f_104212_.isEmpty() && f_104213_.isEmpty())) {
            return;
        }
        poseStack.m_85836_();
        m_104299_(poseStack);
        if (!f_233556_) {
            Matrix4f pose = poseStack.m_85850_().m_252922_();
            for (Cube cube : f_104212_) {
                cube.emit(pose, consumer, light, overlay, red, green, blue, alpha);
            }
        }
        for (ModelPart child : f_104213_.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /** translateAndRotate: moves the stack to this part's pivot (1/16 block units) and turns it Z, Y, X. */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
        if (f_233553_ != 1.0F || f_233554_ != 1.0F || f_233555_ != 1.0F) {
            poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
        }
    }

    /** A box in part space (1/16 block units), already grown by its deformation. */
    public static class Cube {
        /** Box corners, texture corner (u, v) and sheet size. */
        private final float minX, minY, minZ, maxX, maxY, maxZ;
        private final float u, v, texWidth, texHeight;
        private final boolean mirror;

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            this.minX = x - growX;
            this.minY = y - growY;
            this.minZ = z - growZ;
            this.maxX = x + width + growX;
            this.maxY = y + height + growY;
            this.maxZ = z + depth + growZ;
            this.u = texU;
            this.v = texV;
            this.texWidth = texWidth;
            this.texHeight = texHeight;
            this.mirror = mirror;
        }

        /** Hands the eight corners to the consumer (no faces are built: nothing is drawn). */
        void emit(Matrix4f pose, VertexConsumer consumer, int light, int overlay,
                float red, float green, float blue, float alpha) {
            float[] xs = mirror ? new float[] {maxX, minX} : new float[] {minX, maxX};
            for (float x : xs) {
                for (float y : new float[] {minY, maxY}) {
                    for (float z : new float[] {minZ, maxZ}) {
                        consumer.m_252986_(pose, x / 16.0F, y / 16.0F, z / 16.0F)
                                .m_6122_((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255))
                                .m_7421_(u / texWidth, v / texHeight)
                                .m_86008_(overlay)
                                .m_85969_(light)
                                .m_5601_(0.0F, 1.0F, 0.0F)
                                .m_5752_();
                    }
                }
            }
        }
    }
}
