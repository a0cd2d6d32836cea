/*
 * Builds and animates a humanoid model for a render state. createBodyLayer defines a
 * 64x64-textured part tree: a body, a head, paired legs and paired arms, all under one parent
 * part. The constructor takes those parts back out of the root by the same names and nesting. Each
 * frame, setupAnim starts from the reset pose, swings legs and arms against each other, and turns
 * the head. Drawing starts at root, so every part inherits its parents' offsets and rotations.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.AnimationMobRenderState;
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

public class MomiaNormalModel extends EntityModel<AnimationMobRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "momia_normal"), "main");
    public final ModelPart root;
    public final ModelPart momia;
    public final ModelPart cuerpo;
    public final ModelPart piernas;
    public final ModelPart izquierda;
    public final ModelPart derecha;
    public final ModelPart cabeza;
    public final ModelPart brasos;
    public final ModelPart derecho;
    public final ModelPart izquierdo;

    /**
     * Each lookup must match a name and parent used in createBodyLayer; renaming a part in one
     * place only breaks construction.
     */
    public MomiaNormalModel(ModelPart root) {
        super(root);
        this.root = root;
        this.momia = root.m_171324_("momia");
        this.cuerpo = this.momia.m_171324_("cuerpo");
        this.piernas = this.momia.m_171324_("piernas");
        this.izquierda = this.piernas.m_171324_("izquierda");
        this.derecha = this.piernas.m_171324_("derecha");
        this.cabeza = this.momia.m_171324_("cabeza");
        this.brasos = this.momia.m_171324_("brasos");
        this.derecho = this.brasos.m_171324_("derecho");
        this.izquierdo = this.brasos.m_171324_("izquierdo");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Child offsets add to parent offsets, which centres the parts. For the body, the box x
        // range -11 to -3 is shifted by 4 and then by this part's 3, giving -4 to 4.
        PartDefinition momia = partdefinition.m_171599_("momia", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(3.0F, 0.0F, -4.0F));
        momia.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 24).m_171488_(-11.0F, -12.0F, -1.0F, 8, 12, 4, new CubeDeformation(0.0F)),
                PartPose.m_171419_(4.0F, 12.0F, 2.0F));
        PartDefinition piernas = momia.m_171599_("piernas", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-3.0F, 24.0F, 4.0F));
        // The leg sits at -3-2+3 = -2 on x, so its box spans -4 to 0, beside the right leg's 0 to
        // 4. The thin 0.25-inflated box falls inside the long box's span and encloses it there.
        piernas.m_171599_("izquierda", CubeListBuilder.m_171558_()
                .m_171514_(48, 6).m_171488_(-2.0F, 4.0F, -2.0F, 4, 2, 4, new CubeDeformation(0.25F))
                .m_171514_(32, 0).m_171488_(-2.0F, -1.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, -11.0F, -1.0F));
        piernas.m_171599_("derecha", CubeListBuilder.m_171558_()
                .m_171514_(48, 12).m_171488_(-2.0F, 8.0F, -2.0F, 4, 2, 4, new CubeDeformation(0.25F))
                .m_171514_(24, 34).m_171488_(-2.0F, -1.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F)),
                PartPose.m_171419_(2.0F, -11.0F, -1.0F));
        // Three boxes are layered, each with its own deformation (0.01, 0.1, 0.0), so overlapping
        // faces sit at different distances.
        momia.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -6.0F, -4.0F, 8, 6, 8, new CubeDeformation(0.01F))
                .m_171514_(0, 14).m_171488_(-4.0F, -8.0F, -4.0F, 8, 2, 8, new CubeDeformation(0.1F))
                .m_171514_(24, 24).m_171488_(-3.5F, -6.5F, -3.5F, 7, 3, 7, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-3.0F, 0.0F, 3.0F));
        PartDefinition brasos = momia.m_171599_("brasos", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-3.0F, 1.0F, 3.0F));
        brasos.m_171599_("derecho", CubeListBuilder.m_171558_()
                .m_171514_(48, 0).m_171488_(-2.0F, 6.0F, -2.0F, 4, 2, 4, new CubeDeformation(0.25F))
                .m_171514_(0, 40).m_171488_(-2.0F, -1.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F)),
                PartPose.m_171419_(6.0F, 0.0F, 0.0F));
        brasos.m_171599_("izquierdo", CubeListBuilder.m_171558_()
                .m_171514_(40, 34).m_171488_(-2.0F, -1.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F))
                .m_171514_(32, 16).m_171488_(-2.0F, 2.0F, -2.0F, 4, 2, 4, new CubeDeformation(0.25F)),
                PartPose.m_171419_(-6.0F, 0.0F, 0.0F));
        // The 64x64 size must match the texture that the UV offsets above were laid out on.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void setupAnim(AnimationMobRenderState state) {
        // yRot and xRot arrive in degrees; they are converted at the head step.
        float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
        // Every update below is relative (+= or -=), so the result depends on starting from the
        // pose this call sets; without it, rotations would build up frame after frame.
        this.resetPose();

        // The swing scales with limbSwingAmount, so a standing mob (amount 0) gets zero limb
        // swing.
        float walkCycle = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
        // The legs take opposite signs: with walkCycle 0.5, izquierda goes to -0.35 and derecha to
        // +0.35.
        this.izquierda.f_104203_ -= walkCycle * 0.7F;
        this.derecha.f_104203_ += walkCycle * 0.7F;

        // 0.017453292 converts degrees to radians; a 90-degree yaw adds about 1.571.
        this.cabeza.f_104204_ += netHeadYaw * 0.017453292F;
        this.cabeza.f_104203_ += headPitch * 0.017453292F;

        // Each arm moves with the leg of the other side: derecho shares izquierda's sign, and
        // izquierdo shares derecha's.
        this.derecho.f_104203_ -= walkCycle * 0.7F;
        // This sway depends only on ageInTicks, so it continues when walking stops. The two arms
        // take opposite signs and move mirrored, with an amplitude of 0.05.
        this.derecho.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

        this.izquierdo.f_104203_ += walkCycle * 0.7F;
        this.izquierdo.f_104205_ += Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
    }

    /**
     * Drawing root passes the colour and light down to every child, so no part needs a separate
     * draw call.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
