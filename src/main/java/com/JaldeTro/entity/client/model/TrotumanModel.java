package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.TrotumanRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Seven-part figure with every part hung directly off root, so each limb turns about its own pivot
 * and none inherits another's rotation.
 */
public class TrotumanModel<T> extends EntityModel<TrotumanRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "trotuman"), "main");

    public final ModelPart root;
    public final ModelPart Cuerpo;
    public final ModelPart head;
    public final ModelPart PiernaIzquierda;
    public final ModelPart PiernaDerecha;
    public final ModelPart BrazoDerecho;
    public final ModelPart BrazoIzquierdo;

    public TrotumanModel(ModelPart root) {
        super(root);
        this.root = root;
        this.Cuerpo = root.m_171324_("Cuerpo");
        this.head = root.m_171324_("head");
        this.PiernaIzquierda = root.m_171324_("PiernaIzquierda");
        this.PiernaDerecha = root.m_171324_("PiernaDerecha");
        this.BrazoDerecho = root.m_171324_("BrazoDerecho");
        this.BrazoIzquierdo = root.m_171324_("BrazoIzquierdo");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The texture sheet is 64×64 pixels, and every texture offset below must keep its box's
        // unwrapped faces inside it.
        // With the pivot at x -5, the 6-wide box starting at x 2 spans -3 to 3 and sits centred on
        // the figure.
        // The negative last argument shrinks the box by 0.25 on each face, so this 8×8×1 plate
        // ends up 7.5×7.5×0.5.
        partdefinition.m_171599_("Cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 28).m_171488_(2.0F, -8.0F, -1.0F, 6, 9, 3, new CubeDeformation(0.0F))
                .m_171514_(28, 0).m_171488_(1.0F, -7.5F, 1.75F, 8, 8, 1, new CubeDeformation(-0.25F))
                .m_171514_(0, 40).m_171488_(2.0F, -6.75F, 2.25F, 6, 6, 1, new CubeDeformation(-0.25F))
                .m_171514_(40, 9).m_171488_(5.25F, -3.5F, 2.75F, 2, 2, 1, new CubeDeformation(-0.25F))
                .m_171514_(14, 40).m_171488_(5.25F, -6.0F, 2.75F, 2, 2, 1, new CubeDeformation(-0.25F))
                .m_171514_(40, 15).m_171488_(2.75F, -6.0F, 2.75F, 2, 2, 1, new CubeDeformation(-0.25F))
                .m_171514_(40, 12).m_171488_(2.75F, -3.5F, 2.75F, 2, 2, 1, new CubeDeformation(-0.25F)),
                PartPose.m_171419_(-5.0F, 15.0F, 0.0F));
        // The head is built twice at the same size, once shrunk by 0.25, so the inner copy sits
        // just inside the outer one and shares no faces with it.
        // Boxes with zero height are flat quads, and these four form a rim at y -5 around the
        // head.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-3.5F, -6.5F, -3.5F, 7, 7, 7, new CubeDeformation(-0.25F))
                .m_171514_(0, 14).m_171488_(-3.5F, -6.5F, -3.5F, 7, 7, 7, new CubeDeformation(0.0F))
                .m_171514_(40, 1).m_171488_(-4.0F, -5.0F, -3.25F, 1, 0, 7, new CubeDeformation(0.0F))
                .m_171514_(46, 7).m_171488_(-4.0F, -5.0F, -4.25F, 8, 0, 1, new CubeDeformation(0.0F))
                .m_171514_(46, 7).m_171488_(-4.0F, -5.0F, 3.25F, 8, 0, 1, new CubeDeformation(0.0F))
                .m_171514_(40, 1).m_171488_(3.0F, -5.0F, -3.25F, 1, 0, 7, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 7.0F, 0.5F));
        partdefinition.m_171599_("PiernaIzquierda", CubeListBuilder.m_171558_()
                .m_171514_(30, 21).m_171488_(-1.5F, -1.0F, -1.5F, 3, 8, 3, new CubeDeformation(0.0F)),
                PartPose.m_171419_(1.5F, 17.0F, 0.5F));
        partdefinition.m_171599_("PiernaDerecha", CubeListBuilder.m_171558_()
                .m_171514_(30, 32).m_171488_(-1.5F, -1.0F, -1.5F, 3, 8, 3, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-1.5F, 17.0F, 0.5F));
        partdefinition.m_171599_("BrazoDerecho", CubeListBuilder.m_171558_()
                .m_171514_(28, 9).m_171488_(-1.5F, -1.5F, -1.5F, 3, 9, 3, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-4.5F, 8.5F, 0.5F));
        partdefinition.m_171599_("BrazoIzquierdo", CubeListBuilder.m_171558_()
                .m_171514_(18, 28).m_171488_(-1.5F, -1.5F, -1.5F, 3, 9, 3, new CubeDeformation(0.0F)),
                PartPose.m_171419_(4.5F, 8.5F, 0.5F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // This only draws, so the pose shown is whatever setupAnim last set. No code here
        // rotates Cuerpo.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void setupAnim(TrotumanRenderState state) {
        float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
        resetPose();

        // walk stays within ±limbSwingAmount and is 0 when that is 0. One full stride takes about
        // 9.43 of limbSwing (2π / 0.6662).
        float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

        // This converts degrees to radians, so 90 degrees of yaw becomes about 1.571.
        head.f_104204_ += netHeadYaw * 0.017453292F;
        head.f_104203_ += headPitch * 0.017453292F;

        // The legs take opposite signs so they alternate, and with walk 1 each swings 0.7 radians
        // (about 40 degrees).
        PiernaIzquierda.f_104203_ -= walk * 0.7F;
        PiernaDerecha.f_104203_ += walk * 0.7F;

        // Each arm takes the same sign as the opposite leg, so the right arm swings with the left
        // leg.
        BrazoDerecho.f_104203_ -= walk * 0.7F;
        // This sway runs even when standing still, at ±0.05 radians over about 63 ticks (2π /
        // 0.1), mirrored on the left arm.
        BrazoDerecho.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

        BrazoIzquierdo.f_104203_ += walk * 0.7F;
        BrazoIzquierdo.f_104205_ += Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
    }
}
