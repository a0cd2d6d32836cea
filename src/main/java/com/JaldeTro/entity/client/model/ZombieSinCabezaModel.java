/*
 * Builds and animates a headless humanoid mesh: a body box, two legs and two arms, each made of a
 * base box plus a copy inflated by 0.25 as an outer layer. All parts hang under one grouping part
 * at y 24, with the legs gathered under piernas and the arms under brazos. The constructor fetches
 * them along that same nesting. The draw method renders the root as posed. setupAnim resets the
 * pose, swings the legs against each other and each arm against its same-side leg, and adds a slow
 * idle sway to both arms; no part is turned by view yaw or pitch.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.ZombieSinCabezaRenderState;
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
 * Bounding T by ZombieSinCabezaRenderState lets setupAnim read the walk fields from any subtype of
 * that state.
 */
public class ZombieSinCabezaModel<T extends ZombieSinCabezaRenderState> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "zombie_sin_cabeza"), "main");

    public final ModelPart root;
    public final ModelPart zombie_sin_cabeza;
    public final ModelPart piernas;
    public final ModelPart pierna_derecha;
    public final ModelPart pierna_izquierda;
    public final ModelPart cuerpo;
    public final ModelPart brazos;
    public final ModelPart brazo_derecho;
    public final ModelPart brazo_izquierdo;

    /**
     * The path runs root → zombie_sin_cabeza → piernas, cuerpo or brazos → each limb, and every
     * name must match the one given in createBodyLayer.
     */
    public ZombieSinCabezaModel(ModelPart root) {
        super(root);
        this.root = root;
        this.zombie_sin_cabeza = root.m_171324_("zombie_sin_cabeza");
        this.piernas = this.zombie_sin_cabeza.m_171324_("piernas");
        this.pierna_derecha = this.piernas.m_171324_("pierna_derecha");
        this.pierna_izquierda = this.piernas.m_171324_("pierna_izquierda");
        this.cuerpo = this.zombie_sin_cabeza.m_171324_("cuerpo");
        this.brazos = this.zombie_sin_cabeza.m_171324_("brazos");
        this.brazo_derecho = this.brazos.m_171324_("brazo_derecho");
        this.brazo_izquierdo = this.brazos.m_171324_("brazo_izquierdo");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // This part has no boxes and sits at y 24, so every child pivot below is a negative offset
        // up from that level.
        PartDefinition zombie_sin_cabeza = partdefinition.m_171599_("zombie_sin_cabeza", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // PIERNAS
        // piernas and brazos add no offset and are never rotated, so they only group the limbs,
        // and each limb swings about its own pivot.
        PartDefinition piernas = zombie_sin_cabeza.m_171599_("piernas", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The pivot lands at 24 - 10 = 14, so the box from -2 to 10 spans y 12 to 24.
        // This is the same box inflated by 0.25 on each face, so the outer layer sits just outside
        // the base without sharing its faces.
        piernas.m_171599_("pierna_derecha", CubeListBuilder.m_171558_()
                .m_171514_(16, 16).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F))
                .m_171514_(0, 48).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.25F)),
                PartPose.m_171419_(-2.0F, -10.0F, 0.0F));
        piernas.m_171599_("pierna_izquierda", CubeListBuilder.m_171558_()
                .m_171514_(24, 0).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F))
                .m_171514_(32, 32).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.25F)),
                PartPose.m_171419_(2.0F, -10.0F, 0.0F));
        // CUERPO (sin cabeza)
        // The pivot lands at 24 - 18 = 6, so the 12-tall box spans y 0 to 12 and meets the legs at
        // y 12.
        zombie_sin_cabeza.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -6.0F, -2.0F, 8, 12, 4, new CubeDeformation(0.0F))
                .m_171514_(16, 32).m_171488_(-4.0F, -6.0F, -2.0F, 8, 12, 4, new CubeDeformation(0.25F)),
                PartPose.m_171419_(0.0F, -18.0F, 0.0F));
        // BRAZOS
        PartDefinition brazos = zombie_sin_cabeza.m_171599_("brazos", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The pivot lands at 24 - 22 = 2, so the box spans y 0 to 12 and x -8 to -4, just outside
        // the body's x range of -4 to 4.
        brazos.m_171599_("brazo_derecho", CubeListBuilder.m_171558_()
                .m_171514_(0, 32).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F))
                .m_171514_(16, 32).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.25F)),
                PartPose.m_171419_(-6.0F, -22.0F, 0.0F));
        // Mirrors the right arm at x 6, so this box spans x 4 to 8.
        brazos.m_171599_("brazo_izquierdo", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.0F))
                .m_171514_(32, 16).m_171488_(-2.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.25F)),
                PartPose.m_171419_(6.0F, -22.0F, 0.0F));
        // Texture offsets are measured against the declared 64×64 size.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void setupAnim(T state) {
        float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks;
        // The angles below are added rather than set, so they rely on resetPose restoring rest
        // angles first or they would pile up frame after frame.
        resetPose();

        // walk is scaled by limbSwingAmount, so at a speed of 0 it is 0 and the legs and arms get
        // no swing.
        float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

        // The two legs take opposite signs; with walk 0.5 the right leg tilts +0.35 radians and
        // the left -0.35.
        pierna_derecha.f_104203_ += walk * 0.7F;
        pierna_izquierda.f_104203_ -= walk * 0.7F;

        // Each arm takes the opposite sign to its same-side leg, so with walk 0.5 the right arm
        // tilts -0.35 while the right leg tilts +0.35.
        brazo_derecho.f_104203_ -= walk * 0.7F;
        // This sway depends only on ageInTicks, so it keeps running when limbSwingAmount is 0; the
        // 0.05 factor keeps it a slight tilt about Z.
        brazo_derecho.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

        brazo_izquierdo.f_104203_ += walk * 0.7F;
        // The left arm adds the same sway term the right arm subtracts, so the two tilt as mirror
        // images.
        brazo_izquierdo.f_104205_ += Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
    }
}
