/*
 * Builds and poses a model made of an arana part that holds a cabeza, a cuerpo and eight pata
 * parts, each pata carrying one larga part. createBodyLayer creates that part tree by name. The
 * constructor receives the resulting root, reads the same names back into fields and binds three
 * keyframe animations to root. Each frame, setupAnim runs m_233569_ over the parts, sets the
 * cabeza angles from the render state, applies walking, then applies either attack or idle.
 * m_7695_ draws only the arana subtree, which contains every other part.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.entity.client.state.AnimationMobRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import com.JaldeTro.compat.client.KeyframeAnimation;
import com.JaldeTro.compat.client.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class AranaMadreModel extends EntityModel<AnimationMobRenderState> {
    // This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod","arana_madre"), "main");
    /**
     * Only the named parts that createBodyLayer creates are kept as fields. The cube_r children
     * are never referenced here, so they move only through the pata or larga part above them.
     */
    private final ModelPart arana;
    private final ModelPart cabeza;
    private final ModelPart cuerpo;
    private final ModelPart pata1;
    private final ModelPart larga;
    private final ModelPart pata2;
    private final ModelPart larga2;
    private final ModelPart pata3;
    private final ModelPart larga3;
    private final ModelPart pata4;
    private final ModelPart larga4;
    private final ModelPart pata5;
    private final ModelPart larga5;
    private final ModelPart pata6;
    private final ModelPart larga6;
    private final ModelPart pata7;
    private final ModelPart larga7;
    private final ModelPart pata8;
    private final ModelPart larga8;
    /**
     * All three are bound to the same root passed to the constructor, so each one acts on the
     * ModelPart objects stored in the fields above.
     */
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;
    public AranaMadreModel(ModelPart root) {
        super(root);
        // Each lookup passes the name and parent that createBodyLayer used with m_171599_.
        // Renaming a part on one side without the other breaks this chain.
        this.arana = root.m_171324_("arana");
        this.cabeza = arana.m_171324_("cabeza");
        this.cuerpo = arana.m_171324_("cuerpo");
        this.pata1 = arana.m_171324_("pata1");
        // Each larga part is taken from its own pata part rather than from arana, matching the
        // nesting built in createBodyLayer.
        this.larga = pata1.m_171324_("larga");
        this.pata2 = arana.m_171324_("pata2");
        this.larga2 = pata2.m_171324_("larga2");
        this.pata3 = arana.m_171324_("pata3");
        this.larga3 = pata3.m_171324_("larga3");
        this.pata4 = arana.m_171324_("pata4");
        this.larga4 = pata4.m_171324_("larga4");
        this.pata5 = arana.m_171324_("pata5");
        this.larga5 = pata5.m_171324_("larga5");
        this.pata6 = arana.m_171324_("pata6");
        this.larga6 = pata6.m_171324_("larga6");
        this.pata7 = arana.m_171324_("pata7");
        this.larga7 = pata7.m_171324_("larga7");
        this.pata8 = arana.m_171324_("pata8");
        this.larga8 = pata8.m_171324_("larga8");

        // All three definitions come from AranaPequenaAnimations (idle, Caminar and atacar) and
        // are bound to root. That class therefore decides which parts they touch.
        this.idleAnimation = KeyframeAnimation.of(AranaPequenaAnimations.idle, root);
        this.walkAnimation = KeyframeAnimation.of(AranaPequenaAnimations.Caminar, root);
        this.attackAnimation = KeyframeAnimation.of(AranaPequenaAnimations.atacar, root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // arana has no cubes and is placed at (3, 21, -12). Every other part's pose is given
        // relative to it, so changing this offset moves the whole model.
        PartDefinition arana = partdefinition.m_171599_("arana", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 21.0F, -12.0F));
        // cabeza is built from three cubes. The first has a deformation of -0.05, and the two
        // smaller ones sit side by side at x -4 and x 2.
        arana.m_171599_("cabeza", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-4.0F, -4.1667F, -7.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(-0.05F))
                .m_171514_(26, 49).m_171488_(-4.0F, 0.8333F, -8.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 53).m_171488_(2.0F, 0.8333F, -8.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -3.8333F, 6.0F));
        // cuerpo is built from six cubes, all with a deformation of 0.15, except the last two side
        // pieces, which use 0.151.
        arana.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(32, 33).m_171488_(-3.0F, -2.5833F, -11.6667F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.15F))
                .m_171514_(0, 17).m_171488_(-5.0F, -4.5833F, -5.6667F, 10.0F, 9.0F, 7.0F, new CubeDeformation(0.15F))
                .m_171514_(34, 17).m_171488_(-4.0F, -4.0833F, 7.3333F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.15F))
                .m_171514_(0, 0).m_171488_(-6.0F, -5.5833F, 1.3333F, 12.0F, 11.0F, 6.0F, new CubeDeformation(0.15F))
                .m_171514_(8, 57).m_171488_(5.0F, -2.5833F, -2.6667F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.151F))
                .m_171514_(18, 57).m_171488_(-6.0F, -2.5833F, -2.6667F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.151F)), PartPose.m_171419_(-3.0F, -4.4167F, 18.6667F));
        // pata1 to pata4 share the same y and step along z as 8, 10, 12, 14. Each has one cube_r
        // cube and one larga child. pata1 and pata4 use y angles of equal size and opposite sign,
        // as do pata2 and pata3.
        PartDefinition pata1 = arana.m_171599_("pata1", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.5114F, -4.7825F, 8.0F, 0.0F, 0.5236F, 0.0F));
        pata1.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(34, 26).m_171488_(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        // larga has no cubes and a zero pose, so it pivots where pata1 does. Its only geometry is
        // the cube_r child below it.
        PartDefinition larga = pata1.m_171599_("larga", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        larga.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata2 = arana.m_171599_("pata2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.5114F, -4.7825F, 10.0F, 0.0F, 0.1309F, 0.0F));
        pata2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga2 = pata2.m_171599_("larga2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        larga2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(32, 45).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata3 = arana.m_171599_("pata3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.5114F, -4.7825F, 12.0F, 0.0F, -0.1309F, 0.0F));
        pata3.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga3 = pata3.m_171599_("larga3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        larga3.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(48, 45).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        // pata4 sits at x 0.0114 rather than 0.5114. Its cube_r child and its larga4 cube are
        // shifted to suit, at -0.0114 and 6.2386.
        PartDefinition pata4 = arana.m_171599_("pata4", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0114F, -4.7825F, 14.0F, 0.0F, -0.5236F, 0.0F));
        pata4.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(44, 4).m_171488_(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-0.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga4 = pata4.m_171599_("larga4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        larga4.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(40, 45).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        // pata5 to pata8 sit at x -6.5114 (pata8 at -6.0114) with the same z steps as pata1 to
        // pata4. Their y angles again pair up with opposite signs, 2.618 and -2.618, 3.0107 and
        // -3.0107.
        PartDefinition pata5 = arana.m_171599_("pata5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-6.5114F, -4.7825F, 8.0F, 0.0F, 2.618F, 0.0F));
        pata5.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(44, 12).m_171488_(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga5 = pata5.m_171599_("larga5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Unlike the other larga cubes, this one starts at -6 in y rather than -1, and its pose y
        // is 2.2175 rather than -2.2175.
        larga5.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-1.0F, -6.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.5473F, 2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata6 = arana.m_171599_("pata6", CubeListBuilder.m_171558_(), PartPose.m_171423_(-6.5114F, -4.7825F, 10.0F, 0.0F, 3.0107F, 0.0F));
        // pata6 to pata8 start their upper cube at -3.5 rather than 0.5 and offset it by 2.4527 or
        // 3.4527 rather than -1.0114.
        pata6.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(8, 49).m_171488_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(2.4527F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga6 = pata6.m_171599_("larga6", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        larga6.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(52, 16).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata7 = arana.m_171599_("pata7", CubeListBuilder.m_171558_(), PartPose.m_171423_(-6.5114F, -4.7825F, 12.0F, 0.0F, -3.0107F, 0.0F));
        pata7.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(8, 53).m_171488_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(2.4527F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga7 = pata7.m_171599_("larga7", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        larga7.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(56, 30).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata8 = arana.m_171599_("pata8", CubeListBuilder.m_171558_(), PartPose.m_171423_(-6.0114F, -4.7825F, 14.0F, 0.0F, -2.618F, 0.0F));
        pata8.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(56, 44).m_171488_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(3.4527F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga8 = pata8.m_171599_("larga8", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        larga8.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(56, 48).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        // The finished mesh is handed over with the numbers 128 and 128.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }
    @Override
    public void setupAnim(AnimationMobRenderState state) {
        // This runs first, on every part that root().m_171331_() yields, so it always comes before
        // this frame's cabeza angles and animations are written.
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        // Degrees are turned into radians. For example, a state.yRot of 90 gives 90 × π/180 ≈
        // 1.5708, and xRot is converted the same way.
        cabeza.f_104204_ = state.yRot * ((float)Math.PI / 180F);
        cabeza.f_104203_ = state.xRot * ((float)Math.PI / 180F);

        // Walking is applied on every frame, whether or not the mob is attacking. The two fixed
        // numbers 2F and 2.5F go to applyWalk unchanged.
        walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2F, 2.5F);

        // Exactly one of the two runs per frame, chosen by isAttacking. Both use ageInTicks and
        // 1.0F and come after the walk, on the same parts.
        if (state.isAttacking) {
            this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0F);
        } else {
            this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0F);
        }
    }


    /**
     * Only arana is drawn. Because cabeza, cuerpo and every pata hang beneath it, this one call
     * covers them all, with the light, overlay and colour values passed through.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        arana.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
