/*
 * Builds and animates the model for the muerte entity. createBodyLayer describes a tree of parts
 * rooted at "muerte" on a 128 by 128 texture. The constructor fetches the same named parts and
 * wraps three keyframe animations around the root, and setupAnim poses them from an
 * AnimationMobRenderState on each frame. The head angles come from the state's yRot and xRot
 * converted to radians. The walk animation is always applied, and exactly one of the summoning,
 * attack or idle animations follows it. Drawing starts from the single top part, which carries
 * every other part beneath it.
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

// Modelo de la entidad Muerte

public class MuerteModel extends EntityModel<AnimationMobRenderState> {

	// Ubicación de la capa del modelo
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("trotumanmod", "muerte"), "main");

	/**
	 * muerte is the only part directly under the root; every other part field below is reached
	 * through it.
	 */
	private final ModelPart muerte;
	private final ModelPart hoz;
	private final ModelPart alas;
	private final ModelPart ala_izquierda;
	private final ModelPart ala_derecha;
	private final ModelPart cabeza;
	private final ModelPart brasos;
	private final ModelPart braso_derecho;
	private final ModelPart braso_izquierdo;
	private final ModelPart piernas;

	/**
	 * All three animations are built over the whole root rather than one part, so their keyframes
	 * can address any named part of the tree.
	 */
	private final KeyframeAnimation idleAnimation;
	private final KeyframeAnimation walkAnimation;
	private final KeyframeAnimation attackAnimation;

	/**
	 * The child names looked up here must match the names given in createBodyLayer letter for
	 * letter, nesting included: ala_izquierda and ala_derecha sit under alas, and the two arms sit
	 * under brasos.
	 */
	public MuerteModel(ModelPart root) {
		super(root);
		this.muerte = root.m_171324_("muerte");
		this.hoz = muerte.m_171324_("hoz");
		this.alas = muerte.m_171324_("alas");
		this.ala_izquierda = alas.m_171324_("ala_izquierda");
		this.ala_derecha = alas.m_171324_("ala_derecha");
		this.cabeza = muerte.m_171324_("cabeza");
		this.brasos = muerte.m_171324_("brasos");
		this.braso_derecho = brasos.m_171324_("braso_derecho");
		this.braso_izquierdo = brasos.m_171324_("braso_izquierdo");
		this.piernas = muerte.m_171324_("piernas");
		this.idleAnimation = KeyframeAnimation.of(MuerteAnimations.idle, root);
		// walkAnimation uses the keyframes in MuerteAnimations.alas, and setupAnim plays them
		// through applyWalk on every frame.
		this.walkAnimation = KeyframeAnimation.of(MuerteAnimations.alas, root);
		// attackAnimation serves both the summoning and the attack branch of setupAnim; only the
		// animation state that times it differs.
		this.attackAnimation = KeyframeAnimation.of(MuerteAnimations.atacar, root);
	}

	/**
	 * Each part's pose is relative to its parent, so muerte's offset of (6, 13, -1) moves the
	 * whole figure; for example, the head's (-6, -13, 1) puts it at 6 + (-6) = 0 on x and 13 +
	 * (-13) = 0 on y.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition muerte = partdefinition.m_171599_("muerte",
				CubeListBuilder.m_171558_()
						.m_171514_(28, 32).m_171488_(-10.0F, -13.0F, -1.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, 13.0F, -1.0F));

		// hoz groups seven boxes on one part so they move together; the last is 22 units tall, far
		// longer than the rest, and the negative CubeDeformation values shrink the others slightly
		// on each side.
		muerte.m_171599_("hoz",
				CubeListBuilder.m_171558_().m_171514_(20, 50)
						.m_171488_(-0.5F, -8.4286F, -1.8929F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)).m_171514_(20, 56)
						.m_171488_(-0.5F, -8.4286F, -8.6429F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)).m_171514_(60, 12)
						.m_171488_(-0.5F, -7.4286F, -10.1429F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.201F)).m_171514_(60, 17)
						.m_171488_(-0.5F, -6.4286F, -11.3929F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).m_171514_(60, 21)
						.m_171488_(-0.5F, -5.4286F, -12.3929F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.201F)).m_171514_(52, 59)
						.m_171488_(-0.5F, -9.4286F, -7.3929F, 1.0F, 4.0F, 6.0F, new CubeDeformation(-0.201F)).m_171514_(16, 50)
						.m_171488_(-0.5F, -9.4286F, -0.3929F, 1.0F, 22.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-11.0F, -4.5714F, -5.6071F));

		// alas and brasos hold no boxes of their own; they only give their two children a shared
		// offset.
		PartDefinition alas = muerte.m_171599_("alas", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.0F, 6.75F, 0.0F));

		PartDefinition ala_izquierda = alas.m_171599_("ala_izquierda", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.4756F, -17.7605F, 2.8173F));

		// The wing boxes hang on tilted child parts, and the two sides mirror each other: the
		// values 5 and 0.7854 on the left become -5 and -0.7854 on the right.
		ala_izquierda.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -6.0F, -6.5F, 1.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.0F, 4.0F, 4.0F, 0.3491F, 0.7854F, 0.0F));

		PartDefinition ala_derecha = alas.m_171599_("ala_derecha", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.4756F, -17.7605F, 2.8173F));

		ala_derecha.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.5F, -6.0F, -6.5F, 1.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0F, 4.0F, 4.0F, 0.3491F, -0.7854F, 0.0F));

		// The head carries the same 8 by 8 by 8 box twice; the second is grown by 0.25 on each
		// side, so it wraps the first as an outer shell.
		muerte.m_171599_("cabeza",
				CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 16).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-6.0F, -13.0F, 1.0F));

		PartDefinition brasos = muerte.m_171599_("brasos", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.0F, -11.0F, -2.0F));

		PartDefinition braso_derecho = brasos.m_171599_("braso_derecho", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-9.0F, -0.8266F, 3.565F));

		// Only the right arm puts its box in a tilted child (cube_r3, with -0.6545 as its first
		// rotation value); the left arm holds its box directly, with no tilt.
		braso_derecho.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(52, 32).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.8266F, -0.5649F, -0.6545F, 0.0F, 0.0F));

		brasos.m_171599_("braso_izquierdo",
				CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, -1.0F, 3.0F));

		// piernas holds five boxes on one part: two 4-wide boxes side by side at x -4 and 0, and
		// three 8-wide boxes above them, all moving together.
		muerte.m_171599_("piernas",
				CubeListBuilder.m_171558_()
						.m_171514_(60, 0).m_171488_(-4.0F, -1.75F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.5F))
						.m_171514_(60, 6).m_171488_(0.0F, -1.75F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.5F))
						.m_171514_(28, 48).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(52, 48).m_171488_(-4.0F, -3.5F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.4F))
						.m_171514_(52, 54).m_171488_(-4.0F, -4.75F, -2.0F, 8.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-6.0F, 11.0F, 1.0F));

		// The finished mesh is paired with a 128 by 128 texture size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(AnimationMobRenderState mobRenderState) {
		// m_233569_ runs on every part from root().m_171331_() first, ahead of the head rotation
		// and all animations.
		this.root().m_171331_().forEach(ModelPart::m_233569_);
		// Degrees from the render state become radians: a yRot of 90 gives 90 × π/180 ≈ 1.571. The
		// value is used here without any limit.
		this.cabeza.f_104204_ = mobRenderState.yRot * ((float) Math.PI / 180F);
		this.cabeza.f_104203_ = mobRenderState.xRot * ((float) Math.PI / 180F);
		// The walk runs on every frame, before the branch below, so it is applied alongside
		// whichever of the three other animations is chosen.
		this.walkAnimation.applyWalk(mobRenderState.walkAnimationPos, mobRenderState.walkAnimationSpeed, 2.0F, 2.5F);
		// Summoning is checked first, so a state with both isSummoning and isAttacking plays the
		// attack keyframes timed by invocacionAnimationState; idle plays only when both flags are
		// false.
		if (mobRenderState.isSummoning) {
			this.attackAnimation.apply(mobRenderState.invocacionAnimationState, mobRenderState.ageInTicks, 1.0F);
		} else if (mobRenderState.isAttacking) {
			this.attackAnimation.apply(mobRenderState.attackAnimationState, mobRenderState.ageInTicks, 1.0F);
		} else {
			this.idleAnimation.apply(mobRenderState.idleAnimationState, mobRenderState.ageInTicks, 1.0F);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only muerte is drawn here; because createBodyLayer places every other part beneath it,
		// this one call reaches them all.
		muerte.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
