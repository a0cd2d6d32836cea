/*
 * Defines the archdemon's part tree (wings, body, horned head, arms, legs and trident), bakes it
 * with a 128 by 128 texture sheet, and poses it each frame from an AnimationMobRenderState. The
 * constructor fetches parts by name from the baked root, so each name and parent there must match
 * createBodyLayer. setupAnim first resets every part, then sets the head look, applies the wing
 * walk cycle, and finally plays exactly one of the summon, attack or idle clips. Rendering draws
 * only archiDemonio, which holds the whole tree.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.KeyframeAnimation;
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

public class ArchiDemonioModel extends EntityModel<AnimationMobRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(
                    new ResourceLocation("trotumanmod", "archidemonio"),
                    "main"
            );

    /**
     * Top part of the tree; every other part descends from it, so drawing it in m_7695_ draws the
     * whole model.
     */
    private final ModelPart archiDemonio;
    private final ModelPart alas;
    private final ModelPart ala_derecha;
    private final ModelPart ala_izquierda;
    private final ModelPart cuerpo;
    private final ModelPart cabeza;
    private final ModelPart cacho_derecho;
    private final ModelPart cacho_izquierdo;
    private final ModelPart brasos;
    private final ModelPart izquierdo;
    private final ModelPart derecho;
    private final ModelPart piernas;
    private final ModelPart derecha;
    private final ModelPart izquierda;
    private final ModelPart tridente;

    /**
     * idleAnimation is built from the Invocar definition, walkAnimation from alas and
     * attackAnimation from posicion_ataque; attackAnimation plays in both the summoning and
     * attacking branches of setupAnim.
     */
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;

    public ArchiDemonioModel(ModelPart root) {
        super(root);

        // Each child is fetched from its own parent, so the nesting here mirrors createBodyLayer;
        // for example cacho_derecho is reached through cabeza, not straight from archiDemonio.
        this.archiDemonio = root.m_171324_("archiDemonio");
        this.alas = this.archiDemonio.m_171324_("alas");
        this.ala_derecha = this.alas.m_171324_("ala_derecha");
        this.ala_izquierda = this.alas.m_171324_("ala_izquierda");
        this.cuerpo = this.archiDemonio.m_171324_("cuerpo");
        this.cabeza = this.archiDemonio.m_171324_("cabeza");
        this.cacho_derecho = this.cabeza.m_171324_("cacho_derecho");
        this.cacho_izquierdo = this.cabeza.m_171324_("cacho_izquierdo");
        this.brasos = this.archiDemonio.m_171324_("brasos");
        this.izquierdo = this.brasos.m_171324_("izquierdo");
        this.derecho = this.brasos.m_171324_("derecho");
        this.piernas = this.archiDemonio.m_171324_("piernas");
        this.derecha = this.piernas.m_171324_("derecha");
        this.izquierda = this.piernas.m_171324_("izquierda");
        this.tridente = this.archiDemonio.m_171324_("tridente");

        // All three clips are built once here and reused every frame by setupAnim.
        this.idleAnimation = KeyframeAnimation.of(ArchiDemonioAnimations.Invocar, root);
        this.walkAnimation = KeyframeAnimation.of(ArchiDemonioAnimations.alas, root);
        this.attackAnimation = KeyframeAnimation.of(ArchiDemonioAnimations.posicion_ataque, root);
    }

    /**
     * Each part is added under its parent with a pivot offset relative to that parent, and its
     * boxes are placed relative to that pivot. Poses given six numbers also carry a rotation in
     * radians on x, y and z.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Root pivot at (6, 12, 1); body, head and legs sit at x -6 under it, so their pivots land
        // at x 0 in model space.
        PartDefinition archiDemonio = partdefinition.m_171599_("archiDemonio", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, 12.0F, 1.0F));

        PartDefinition alas = archiDemonio.m_171599_("alas", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 7.75F, 1.0F));

        PartDefinition ala_derecha = alas.m_171599_("ala_derecha", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.4756F, -16.7605F, 1.0F));

        // The two wing panels mirror each other: the same 1 by 12 by 13 box, x offsets of -5 and
        // +5, and y rotations of opposite sign. Their texture origins are separate, at (0, 25) and
        // (0, 0).
        PartDefinition cube_r1 = ala_derecha.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.5F, -6.0F, -6.5F, 1.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 3.0F, 5.8173F, 0.3491F, -0.7854F, 0.0F));

        PartDefinition ala_izquierda = alas.m_171599_("ala_izquierda", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.4756F, -16.7605F, 1.0F));

        PartDefinition cube_r2 = ala_izquierda.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -6.0F, -6.5F, 1.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 3.0F, 5.8173F, 0.3491F, 0.7854F, 0.0F));

        // A deformation of -0.5 shrinks a box by half a pixel on every side when drawn, so the 8
        // by 8 by 5 torso renders as 7 by 7 by 4 while keeping its texture layout.
        PartDefinition cuerpo = archiDemonio.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(28, 16).m_171488_(-4.0F, -6.75F, -2.5F, 8.0F, 8.0F, 5.0F, new CubeDeformation(-0.5F))
                .m_171514_(54, 36).m_171488_(-3.0F, 0.25F, -2.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(-6.0F, -5.25F, 1.0F));

        // The head box runs from y -7.5833 to about 0.4167 around this pivot, so the look rotation
        // set in setupAnim turns the head about a point near its bottom edge.
        PartDefinition cabeza = archiDemonio.m_171599_("cabeza", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-4.0F, -7.5833F, -3.6667F, 8.0F, 8.0F, 8.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(-6.0F, -11.4167F, 0.6667F));

        PartDefinition cacho_derecho = cabeza.m_171599_("cacho_derecho", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.25F, -10.5833F, 1.3333F));

        // Each horn is two 2 by 5 by 2 boxes on an empty holder; the left horn keeps the right
        // one's x rotations with the y and z signs flipped.
        PartDefinition cube_r3 = cacho_derecho.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(20, 66).m_171488_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.25F, 2.5F, -2.0F, -0.2618F, -0.1309F, -0.48F));

        PartDefinition cube_r4 = cacho_derecho.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(8, 65).m_171488_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-4.5F, 0.0F, 0.0F, -1.0036F, -0.1309F, -0.3054F));

        PartDefinition cacho_izquierdo = cabeza.m_171599_("cacho_izquierdo", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.25F, -10.5833F, 1.3333F));

        PartDefinition cube_r5 = cacho_izquierdo.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(60, 5).m_171488_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.25F, 2.5F, -2.0F, -0.2618F, 0.1309F, 0.48F));

        PartDefinition cube_r6 = cacho_izquierdo.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171488_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.0036F, 0.1309F, 0.3054F));

        PartDefinition brasos = archiDemonio.m_171599_("brasos", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, -11.0F, -2.0F));

        // The arm holders tilt by 0.1309 on z in opposite directions. izquierdo keeps its forearm
        // in the child cube_r7, while derecho carries its forearm box directly and only the upper
        // arm in bicep_r2.
        PartDefinition izquierdo = brasos.m_171599_("izquierdo", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.4952F, 3.1089F, 0.0F, 0.0F, -0.1309F));

        PartDefinition cube_r7 = izquierdo.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(28, 42).m_171488_(-2.0F, -2.0F, -4.5F, 4.0F, 4.0F, 9.0F, new CubeDeformation(-0.65F)), PartPose.m_171423_(1.0F, 7.0048F, -2.1089F, 0.48F, 0.0F, 0.0F));

        PartDefinition bicep_r1 = izquierdo.m_171599_("bicep_r1", CubeListBuilder.m_171558_().m_171514_(26, 55).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(1.0F, -0.4952F, -0.1089F, 0.0873F, 0.0F, 0.0F));

        PartDefinition derecho = brasos.m_171599_("derecho", CubeListBuilder.m_171558_().m_171514_(28, 29).m_171488_(-3.4608F, 4.2375F, -6.6632F, 4.0F, 4.0F, 9.0F, new CubeDeformation(-0.65F)), PartPose.m_171423_(-6.5012F, 0.0942F, 3.1632F, 0.0F, 0.0F, 0.1309F));

        PartDefinition bicep_r2 = derecho.m_171599_("bicep_r2", CubeListBuilder.m_171558_().m_171514_(54, 45).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(-1.4608F, -0.2625F, -0.1632F, 0.1309F, 0.0F, 0.0F));

        // The hip box sits on piernas; each leg then adds a shrunken 4 by 6 by 4 box, an
        // undeformed 4 by 1 by 4 box below it and an angled 3 by 3 by 7 piece in cube_r8 or
        // cube_r9.
        PartDefinition piernas = archiDemonio.m_171599_("piernas", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-4.0F, -12.0F, -2.5F, 8.0F, 5.0F, 5.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(-6.0F, 11.0F, 1.0F));

        PartDefinition derecha = piernas.m_171599_("derecha", CubeListBuilder.m_171558_().m_171514_(42, 56).m_171488_(-2.1094F, 2.3842F, -6.4293F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.5F))
                .m_171514_(0, 60).m_171488_(-2.1094F, 7.8842F, -6.6793F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.6406F, -9.8842F, -1.5707F));

        PartDefinition cube_r8 = derecha.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(54, 26).m_171488_(-1.5F, -1.5F, -5.5F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3906F, 0.8842F, -0.9293F, 0.1745F, 0.0873F, 0.0F));

        PartDefinition izquierda = piernas.m_171599_("izquierda", CubeListBuilder.m_171558_().m_171514_(58, 56).m_171488_(-1.9453F, 1.4421F, -6.423F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.5F))
                .m_171514_(60, 0).m_171488_(-1.9453F, 6.9421F, -6.673F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.4453F, -8.9421F, -1.577F));

        PartDefinition cube_r9 = izquierda.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(54, 16).m_171488_(-1.5F, -1.5F, -4.5F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1953F, -0.0579F, -1.923F, 0.1745F, -0.0873F, 0.0F));

        // A 1 by 11 by 1 shaft, two 1-pixel cubes grown by 0.25 at its ends, and three upright
        // boxes at x -2.5, -0.5 and 1.5 above it, all on one part tilted 0.3927 on x. cube_r10 and
        // cube_r11 add two 2 by 1 by 1 pieces angled plus and minus 0.4363 on z.
        PartDefinition tridente = archiDemonio.m_171599_("tridente", CubeListBuilder.m_171558_().m_171514_(16, 60).m_171488_(-0.5F, -3.9069F, -1.3911F, 1.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 66).m_171488_(-0.5F, 7.0931F, -1.3911F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.25F))
                .m_171514_(32, 66).m_171488_(-0.5F, -4.9069F, -1.3911F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.25F))
                .m_171514_(28, 66).m_171488_(-2.5F, -7.9069F, -1.3911F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 12).m_171488_(1.5F, -7.9069F, -1.3911F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 60).m_171488_(-0.5F, -8.9069F, -1.3911F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.75F, -4.7252F, -3.963F, 0.3927F, 0.0F, 0.0F));

        PartDefinition cube_r10 = tridente.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(60, 14).m_171488_(-2.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-0.5F, -4.4069F, -0.891F, 0.0F, 0.0F, 0.4363F));

        PartDefinition cube_r11 = tridente.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(60, 12).m_171488_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(0.5F, -4.4069F, -0.891F, 0.0F, 0.0F, -0.4363F));

        // Texture coordinates from the UV origins above are read against a 128 by 128 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void setupAnim(AnimationMobRenderState state) {
        // Restablecer la pose de todos los huesos
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        // Cabeza sigue las rotaciones del entity
        this.cabeza.f_104204_ = state.yRot * 0.017453292F;
        // 0.017453292 is pi over 180, which turns the state's degrees into radians; for example
        // yRot 90 gives about 1.5708.
        this.cabeza.f_104203_ = state.xRot * 0.017453292F;

        // Animación de caminar (vuelo)
        this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2.0f, 2.5f);


        // Invocación: tiene prioridad sobre todo
        if (state.isSummoning) {
            // Summoning wins even when isAttacking is also true. It reuses the attack clip but
            // times it with invocacionAnimationState, so the two branches differ only in which
            // AnimationState drives playback.
            this.attackAnimation.apply(state.invocacionAnimationState, state.ageInTicks, 1.0f);
        } else if (state.isAttacking) {
            this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0f);
        } else {
            // Reached only when neither flag is set; plays the clip built from Invocar.
            this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0f);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing archiDemonio covers the whole model, because createBodyLayer adds every other
        // part beneath it.
        archiDemonio.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
