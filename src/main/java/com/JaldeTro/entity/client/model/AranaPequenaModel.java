/*
 * Builds the geometry for a small eight-legged creature and drives its pose from an
 * AnimationMobRenderState. createBodyLayer describes a mesh whose single top-level part, arana,
 * holds a head, a body and eight legs. Each leg is an upper part with a lower part nested inside
 * it. The constructor reads those parts back from the baked root by the same string names and
 * builds three keyframe animations against that root. On each frame, setupAnim first calls
 * m_233569_ on every part, then turns the head from the state, layers on the walk cycle and then
 * either the attack or the idle animation. m_7695_ draws the arana subtree.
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

public class AranaPequenaModel extends EntityModel<AnimationMobRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("trotumanmod", "arana_pequena"), "main");
	/**
	 * Parent of every other part kept here, so moving or drawing it carries the head, body and all
	 * legs with it.
	 */
	private final ModelPart arana;
	private final ModelPart cabeza;
    private final ModelPart cuerpo;
    /**
     * Upper segment of a leg, and parent of the matching larga part below it.
     */
    private final ModelPart pata1;
    /**
     * Lower segment nested inside pata1, so any rotation of pata1 also swings this part around the
     * hip.
     */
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
     * These three animations are all bound to the same root, so they write into the same part tree
     * that setupAnim resets.
     */
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;

	public AranaPequenaModel(ModelPart root) {
		super(root);
		this.arana = root.m_171324_("arana");
		this.cabeza = this.arana.m_171324_("cabeza");
		this.cuerpo = this.arana.m_171324_("cuerpo");
		
		// Each larga part is looked up under its own pata rather than under arana, which matches
		// the nesting built in createBodyLayer.
		this.pata1 = this.arana.m_171324_("pata1");
		this.larga = this.pata1.m_171324_("larga");
		
		this.pata2 = this.arana.m_171324_("pata2");
		this.larga2 = this.pata2.m_171324_("larga2");
		
		this.pata3 = this.arana.m_171324_("pata3");
		this.larga3 = this.pata3.m_171324_("larga3");
		
		this.pata4 = this.arana.m_171324_("pata4");
		this.larga4 = this.pata4.m_171324_("larga4");
		
		this.pata5 = this.arana.m_171324_("pata5");
		this.larga5 = this.pata5.m_171324_("larga5");
		
		this.pata6 = this.arana.m_171324_("pata6");
		this.larga6 = this.pata6.m_171324_("larga6");
		
		this.pata7 = this.arana.m_171324_("pata7");
		this.larga7 = this.pata7.m_171324_("larga7");
		
		this.pata8 = this.arana.m_171324_("pata8");
		this.larga8 = this.pata8.m_171324_("larga8");
		
		// Built after the part lookups, against the full root, so the animation data can reach any
		// named part in the tree.
		this.idleAnimation = KeyframeAnimation.of(AranaPequenaAnimations.idle, root);
        this.walkAnimation = KeyframeAnimation.of(AranaPequenaAnimations.Caminar, root);
        this.attackAnimation = KeyframeAnimation.of(AranaPequenaAnimations.atacar, root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Top-level part with no boxes of its own, offset 24 units on Y; every other part's
		// position is relative to this pivot.
		PartDefinition arana = partdefinition.m_171599_("arana", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Head is one 5x5x5 box plus two 1x2x1 boxes at z -5.3333, just ahead of the head box's
		// front face at z -4.8333.
		arana.m_171599_("cabeza",
				CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-2.5F, -2.5F, -4.8333F, 5.0F, 5.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(26, 8).m_171488_(0.5F, 0.5F, -5.3333F, 1.0F, 2.0F, 1.0F,
								new CubeDeformation(0.0F)).m_171514_(30, 8).m_171488_(-1.5F, 0.5F, -5.3333F, 1.0F, 2.0F, 1.0F,
										new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.5F, -5.5F, -3.1667F));

		// Body is two boxes: a 3x3x4 box in front and a larger 6x6x7 box starting at z 1.0.
		arana.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(20, 13).m_171488_(-2.0F,
				-7.0F, -3.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-3.5F, -9.0F, 1.0F, 6.0F,
						6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The four legs on one side share hip x -1.7137 and step along z at -2.5, -1.5, -0.5 and
		// 0.5, fanned by Y rotations of -0.48, -0.1745, 0.1745 and 0.48 radians.
		PartDefinition data1 = arana.m_171599_("pata1", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.7137F, -5.5843F, -2.5F, 0.0F, -0.48F, 0.0F));

		// Upper leg box is 5 long along -x, rolled 0.6109 rad (about 35°) on Z; its 0.01
		// deformation inflates it slightly, while the lower segments use 0.
		data1.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(20, 20).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		// Knee joint offset (-4.5754, -2.4371) from the hip; all eight legs use this same offset,
		// so they differ only in hip position and Y rotation.
		PartDefinition larga = data1.m_171599_("larga", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		// Lower leg box hangs 9 units along +y from the knee, rolled 0.3491 rad (about 20°) on Z.
		larga.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(20, 22).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data2 = arana.m_171599_("pata2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.7137F, -5.5843F, -1.5F, 0.0F, -0.1745F, 0.0F));

		data2.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga2 = data2.m_171599_("larga2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		larga2.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(12, 23).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data3 = arana.m_171599_("pata3", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.7137F, -5.5843F, -0.5F, 0.0F, 0.1745F, 0.0F));

		data3.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(24, 22).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga3 = data3.m_171599_("larga3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		larga3.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data4 = arana.m_171599_("pata4", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.7137F, -5.5843F, 0.5F, 0.0F, 0.48F, 0.0F));

		data4.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(24, 24).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga4 = data4.m_171599_("larga4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		larga4.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// The other four legs sit at hip x 0.7863 and mirror the first side by rotation instead of
		// new boxes. For example, 2.6616 = π - 0.48, so pata5 faces opposite pata1 while keeping
		// the same z of -2.5.
		PartDefinition data5 = arana.m_171599_("pata5", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.7863F, -5.5843F, -2.5F, 0.0F, -2.6616F, 0.0F));

		data5.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga5 = data5.m_171599_("larga5", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		larga5.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(4, 25).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data6 = arana.m_171599_("pata6", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.7863F, -5.5843F, -1.5F, 0.0F, -2.9671F, 0.0F));

		data6.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(26, 2).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga6 = data6.m_171599_("larga6", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		larga6.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(8, 25).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data7 = arana.m_171599_("pata7", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.7863F, -5.5843F, -0.5F, 0.0F, 2.9671F, 0.0F));

		data7.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(26, 4).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga7 = data7.m_171599_("larga7", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		larga7.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(24, 26).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data8 = arana.m_171599_("pata8", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.7863F, -5.5843F, 0.5F, 0.0F, 2.6616F, 0.0F));

		data8.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(26, 6).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.m_171423_(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga8 = data8.m_171599_("larga8", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.5754F, -2.4371F, 0.0F));

		larga8.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(28, 26).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));
		// UV offsets above are laid out for a 64x64 texture. For example, a 1x9x1 box at (28, 26)
		// spans u 28 to 32 and v 26 to 36, which stays inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(AnimationMobRenderState state) {
		// Runs m_233569_ on every part before any angle is written below, so each frame starts
		// from what that call leaves rather than from the previous frame's pose.
		this.root().m_171331_().forEach(ModelPart::m_233569_);
		// The state's yRot and xRot are in degrees and are scaled by π/180 to radians; for
		// example, 90° gives about 1.5708.
		this.cabeza.f_104204_ = state.yRot * ((float) Math.PI / 180F);
		this.cabeza.f_104203_ = state.xRot * ((float) Math.PI / 180F);
		
		// The walk cycle runs every frame regardless of isAttacking, so walking legs still move
		// during an attack.
		this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2f, 2.5f);
		// Attack and idle never run together; isAttacking alone picks one, and it is applied after
		// the walk cycle.
		if (state.isAttacking) {
			this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0f);
		} else {
			this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0f);
		}
		
	}

	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only arana is drawn, but since it is the only top-level part createBodyLayer adds, its
		// subtree covers the whole model.
		arana.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
