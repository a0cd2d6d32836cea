/*
 * Defines the boss mummy model as a part tree under one ciclope part, plus three keyframe
 * animations (summon, walk and strike) bound to the root. The constructor walks the same hierarchy
 * that createBodyLayer builds, so part names must stay in step in both places. Each frame,
 * setupAnim resets every part, aims the head, applies the walk cycle and then at most one of the
 * summon or attack animations.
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

public class MomiaJefeModel extends EntityModel<AnimationMobRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "momia_jefe"), "main");
    private final ModelPart ciclope;
    private final ModelPart piernas;
    private final ModelPart pierna_derecha;
    private final ModelPart rodilla;
    private final ModelPart base;
    private final ModelPart pierna_izquierda;
    private final ModelPart rodilla2;
    private final ModelPart base2;
    private final ModelPart cuerpo;
    private final ModelPart cabeza;
    private final ModelPart brasos;
    private final ModelPart braso_izquierdo;
    private final ModelPart braso_derecho;
    private final ModelPart antebrazo;
    private final ModelPart bicep;

    /**
     * Built once per model instance from the MomiaJefeAnimations definitions together with root.
     */
    private final KeyframeAnimation invocacionAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;

    /**
     * Each lookup follows the parent chain: rodilla and base sit under pierna_derecha, and
     * antebrazo and bicep sit under braso_derecho. Renaming or moving a part in createBodyLayer
     * must be mirrored here.
     */
    public MomiaJefeModel(ModelPart root) {
        super(root);
        this.ciclope = root.m_171324_("ciclope");
        this.piernas = this.ciclope.m_171324_("piernas");
        this.pierna_derecha = this.piernas.m_171324_("pierna_derecha");
        this.rodilla = this.pierna_derecha.m_171324_("rodilla");
        this.base = this.pierna_derecha.m_171324_("base");
        this.pierna_izquierda = this.piernas.m_171324_("pierna_izquierda");
        this.rodilla2 = this.pierna_izquierda.m_171324_("rodilla2");
        this.base2 = this.pierna_izquierda.m_171324_("base2");
        this.cuerpo = this.ciclope.m_171324_("cuerpo");
        this.cabeza = this.ciclope.m_171324_("cabeza");
        this.brasos = this.ciclope.m_171324_("brasos");
        this.braso_izquierdo = this.brasos.m_171324_("braso_izquierdo");
        this.braso_derecho = this.brasos.m_171324_("braso_derecho");
        this.antebrazo = this.braso_derecho.m_171324_("antebrazo");
        this.bicep = this.braso_derecho.m_171324_("bicep");
        this.invocacionAnimation = KeyframeAnimation.of(MomiaJefeAnimations.Invocar,root);
        this.walkAnimation = KeyframeAnimation.of(MomiaJefeAnimations.Caminar,root);
        this.attackAnimation = KeyframeAnimation.of(MomiaJefeAnimations.Golpear,root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition malla = new MeshDefinition();
        net.minecraft.client.model.geom.builders.PartDefinition parte = malla.m_171576_();

        // ciclope has no boxes and is the root's only child. Its offset (-2.375, 7.75, -0.75) plus
        // the head's offset (2.375, -21.75, 2.75) puts the head pivot at (0, -14, 2) from the
        // root.
        PartDefinition ciclope = parte.m_171599_("ciclope", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.375F, 7.75F, -0.75F));

        // piernas and cuerpo share the offset (9.875, -0.75, -0.25) inside ciclope.
        PartDefinition piernas = ciclope.m_171599_("piernas", CubeListBuilder.m_171558_(), PartPose.m_171419_(9.875F, -0.75F, -0.25F));

        PartDefinition pierna_derecha = piernas.m_171599_("pierna_derecha", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

        PartDefinition rodilla = pierna_derecha.m_171599_("rodilla", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.5F, 17.0F, -1.0F));

        // Parts ending in _r1 or _r2 are never fetched by the constructor. They carry a pose with
        // three extra values apart from their parent. Their CubeDeformation of 0.01 is slightly
        // larger than the 0 used on the base boxes.
        rodilla.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-3.0F, -9.0F, -1.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-4.25F, -9.0F, -1.0F, -0.2618F, 0.0F, 0.0F));

        pierna_derecha.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(66, 51).m_171488_(-7.25F, -9.0F, -2.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.5F, 17.0F, -1.0F));

        PartDefinition pierna_izquierda = piernas.m_171599_("pierna_izquierda", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

        PartDefinition rodilla2 = pierna_izquierda.m_171599_("rodilla2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        rodilla2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(66, 67).m_171488_(-3.5F, -9.0F, -1.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-3.75F, 8.0F, -2.0F, -0.2618F, 0.0F, 0.0F));

        // base puts pose y 17 plus box y -9, and base2 puts pose y 0 plus box y 8, so both land at
        // y 8 and z -3 inside their leg. They differ only in x: -7.5 + -7.25 = -14.75 against
        // -7.25.
        pierna_izquierda.m_171599_("base2", CubeListBuilder.m_171558_().m_171514_(68, 19).m_171488_(-7.25F, 8.0F, -3.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition cuerpo = ciclope.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-13.5F, -10.0F, 1.0F, 12.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(38, 39).m_171488_(-13.5F, -1.0F, 1.25F, 12.0F, 5.0F, 7.0F, new CubeDeformation(0.75F)), PartPose.m_171419_(9.875F, -0.75F, -0.25F));

        cuerpo.m_171599_("pecho_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.5F, -12.0F, -3.5F, 15.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.5F, -9.0F, 4.5F, 0.0873F, 0.0F, 0.0F));

        ciclope.m_171599_("cabeza", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.375F, -21.75F, 2.75F));

        // brasos sits at x -29.625 and the left arm's box starts at x 39.5, so that box starts
        // 9.875 into ciclope, the same x offset as cuerpo and piernas.
        PartDefinition brasos = ciclope.m_171599_("brasos", CubeListBuilder.m_171558_(), PartPose.m_171419_(-29.625F, 0.25F, 0.75F));

        brasos.m_171599_("braso_izquierdo", CubeListBuilder.m_171558_().m_171514_(40, 19).m_171488_(39.5F, -22.0F, -1.0F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The children offsets add to this pivot: antebrazo lands at (21, -3, 3) inside brasos,
        // and bicep lands at y -15.5058.
        PartDefinition braso_derecho = brasos.m_171599_("braso_derecho", CubeListBuilder.m_171558_(), PartPose.m_171419_(21.0F, -19.2529F, 2.8809F));

        braso_derecho.m_171599_("antebrazo", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-3.5F, -6.0F, -3.5F, 7.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.2529F, 0.1191F));

        PartDefinition bicep = braso_derecho.m_171599_("bicep", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 3.7471F, -0.1191F));

        bicep.m_171599_("bicep_r1", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.9943F, -0.2617F, 0.0436F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(malla, 128, 128);
    }

    @Override
    public void setupAnim(AnimationMobRenderState state) {
        // Devuelve todas las partes a su pose inicial
        root().m_171331_().forEach(ModelPart::m_233569_);

        // The look angles use the same degree factor and are set outright right after the reset.
        cabeza.f_104204_ = state.yRot * 0.017453292F;
        cabeza.f_104203_ = state.xRot * 0.017453292F;
        // Runs every frame whatever the flags are, with walkAnimationPos, walkAnimationSpeed and
        // the fixed values 2.0f and 2.5f.
        walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2.0f, 2.5f);

        // Summon and attack run after the walk and the head aim, so they act on the pose those
        // left. Because of the else-if, attack is skipped while isSummoning is true.
        if(state.isSummoning){
            invocacionAnimation.apply(state.invocacionAnimationState,state.ageInTicks,1f);
        }else if(state.isAttacking){
            attackAnimation.apply(state.attackAnimationState,state.ageInTicks,1f);
        }
    }

    /**
     * createBodyLayer gives the root no boxes of its own, so no geometry is left out.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing ciclope renders every part below it.
        ciclope.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
