/*
 * Builds and animates a humanoid mob model: a head with two flat ears, a body, two legs, and two
 * arms, with four small spikes on the left arm. createBodyLayer defines the named part tree, and
 * the constructor fetches those same parts by name from the baked root, so the names in both
 * places must match. Each frame, setupAnim first restores the baked pose and then adds head look,
 * a walk swing and a slow idle arm sway read from the render state. Drawing goes through root, and
 * translateToHand walks root and then one arm, so held items follow that arm's swing.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.entity.client.state.OrcoNormalRenderState;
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
import net.minecraft.world.entity.HumanoidArm;

/**
 * Head, body, arms and legs all hang directly under root. ArmedModel lets held items be placed at
 * an arm through translateToHand.
 */
public class OrcoNormalModel extends HumanoidModel<OrcoNormalRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "orco_normal"), "main");
	public final ModelPart root;
	public final ModelPart head;
	public final ModelPart hat;
	public final ModelPart oreja_izquierda_r1;
	public final ModelPart oreja_izquierda_r2;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart pincho_r1;
	public final ModelPart pincho_r2;
	public final ModelPart pincho_r3;
	public final ModelPart pincho_r4;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * Ears are fetched from head and spikes from left_arm because createBodyLayer adds them as
	 * children of those parts, not of root; every name here must match one given there.
	 */
	public OrcoNormalModel(ModelPart root) {
		super(root);
		this.root = root;
		this.head = root.m_171324_("head");
		this.hat = this.head.m_171324_("hat");
		this.oreja_izquierda_r1 = this.head.m_171324_("oreja_izquierda_r1");
		this.oreja_izquierda_r2 = this.head.m_171324_("oreja_izquierda_r2");
		this.body = root.m_171324_("body");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		this.pincho_r1 = this.left_arm.m_171324_("pincho_r1");
		this.pincho_r2 = this.left_arm.m_171324_("pincho_r2");
		this.pincho_r3 = this.left_arm.m_171324_("pincho_r3");
		this.pincho_r4 = this.left_arm.m_171324_("pincho_r4");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The texture sheet is 128 by 128, and all UV offsets below assume that size.
		// A depth of 0 makes this box a flat plane. The ear boxes below are flat the same way.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(0, 14).m_171488_(-4.0F, -8.0F, -4.0F, 8, 8, 8, new CubeDeformation(0.0F))
				.m_171514_(50, 44).m_171488_(-4.0F, -2.0F, -5.0F, 8, 2, 1, new CubeDeformation(0.0F))
				.m_171514_(32, 28).m_171488_(-4.0F, -4.0F, -5.0F, 8, 2, 0, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -2.0F, -0.75F));
		// The hat child gets an empty box list, so it draws nothing, but the constructor's lookup
		// of "hat" depends on it existing.
		head.m_171599_("hat", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The ears are tilted ±0.5236 rad (30°) on z as mirror images. resetPose restores these
		// values from this baked pose.
		head.m_171599_("oreja_izquierda_r1", CubeListBuilder.m_171558_()
				.m_171514_(16, 46).m_171488_(-4.0F, -1.5F, 0.0F, 6, 3, 0, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0F, -6.0F, 0.0F, 0.0F, 0.0F, 0.5236F));
		head.m_171599_("oreja_izquierda_r2", CubeListBuilder.m_171558_()
				.m_171514_(16, 43).m_171488_(-4.0F, -1.5F, 0.0F, 6, 3, 0, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.75F, -7.0F, 0.0F, 0.0F, 0.0F, -0.5236F));
		// Box coordinates are relative to the pivot (3, 14, -2), which centres them on x: the
		// lower box spans -7.5+3 = -4.5 to 1.5+3 = 4.5. The upper box spans y -16+14 = -2 to -9+14
		// = 5, and the lower box runs from 5 to 12, meeting the legs' pivot height of 12.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(0, 30).m_171488_(-7.5F, -9.0F, -1.0F, 9, 7, 6, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-9.0F, -16.0F, -1.5F, 12, 7, 7, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 14.0F, -2.0F));
		// The 4x3x6 box is grown by 0.5 on every side, so it wraps around the top of the 4x13x6
		// arm instead of sitting flush inside it.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_()
				.m_171514_(30, 30).m_171488_(-2.0F, -2.0F, -3.0F, 4, 13, 6, new CubeDeformation(0.0F))
				.m_171514_(32, 49).m_171488_(-2.5F, -2.0F, -3.0F, 4, 3, 6, new CubeDeformation(0.5F)),
				PartPose.m_171419_(-8.0F, 0.0F, 0.0F));
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
				.m_171514_(32, 19).m_171488_(-1.5F, -2.0F, -3.0F, 4, 3, 6, new CubeDeformation(0.5F))
				.m_171514_(38, 0).m_171488_(-2.0F, -2.0F, -3.0F, 4, 13, 6, new CubeDeformation(0.0F)),
				PartPose.m_171419_(8.0F, 0.0F, 0.0F));
		// Each spike is a 2x2x2 cube turned 0.7854 rad (45°) on two axes. Because the spikes are
		// children of left_arm, they swing with it.
		left_arm.m_171599_("pincho_r1", CubeListBuilder.m_171558_()
				.m_171514_(52, 47).m_171488_(-1.0F, -2.0F, -1.0F, 2, 2, 2, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.25F, 0.0F, -3.25F, -0.7854F, 0.7854F, 0.0F));
		left_arm.m_171599_("pincho_r2", CubeListBuilder.m_171558_()
				.m_171514_(52, 23).m_171488_(-1.0F, -2.0F, -1.0F, 2, 2, 2, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, -1.25F, -1.0F, -0.7854F, 0.0F, -0.7854F));
		left_arm.m_171599_("pincho_r3", CubeListBuilder.m_171558_()
				.m_171514_(52, 19).m_171488_(-1.25F, -2.0F, -1.0F, 2, 2, 2, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, -0.25F, -1.0F, -0.7854F, 0.0F, -0.7854F));
		left_arm.m_171599_("pincho_r4", CubeListBuilder.m_171558_()
				.m_171514_(52, 51).m_171488_(-1.0F, -2.0F, -1.0F, 2, 2, 2, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.25F, 0.0F, 2.25F, -0.7854F, 0.7854F, 0.0F));
		// With the pivot at y 12, the 4x13x4 leg spans 11 to 24, and the 5x3x5 foot box spans 21
		// to 24.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
				.m_171514_(0, 43).m_171488_(-2.0F, -1.0F, -2.0F, 4, 13, 4, new CubeDeformation(0.0F))
				.m_171514_(50, 28).m_171488_(-2.5F, 9.0F, -2.5F, 5, 3, 5, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
				.m_171514_(16, 49).m_171488_(-2.0F, -1.0F, -2.0F, 4, 13, 4, new CubeDeformation(0.0F))
				.m_171514_(50, 36).m_171488_(-2.5F, 9.0F, -2.5F, 5, 3, 5, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(OrcoNormalRenderState state) {
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
		// Must run before the += and -= lines below, which add to the current angles; without it,
		// rotations would keep growing frame after frame.
		resetPose();
		// Cosine of the walk position scaled by walk speed: at limbSwing 0 and speed 1, walk is 1,
		// and at speed 0 every swing term below is 0.
		float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// 0.017453292 is π/180, turning degrees into radians; a yaw of 90 gives about 1.5708.
		head.f_104204_ += netHeadYaw * 0.017453292F;
		head.f_104203_ += headPitch * 0.017453292F;
		// The right arm and left leg get -walk*0.7 while the left arm and right leg get +walk*0.7,
		// so opposite limbs swing together; with walk = 1 that is ±0.7 rad.
		right_arm.f_104203_ -= walk * 0.7F;
		// Idle sway of at most 0.05 rad, mirrored on the two arms, repeating about every 2π/0.1 ≈
		// 63 ticks even when standing still.
		right_arm.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
		left_arm.f_104203_ += walk * 0.7F;
		left_arm.f_104205_ += Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
		right_leg.f_104203_ += walk * 0.7F;
		left_leg.f_104203_ -= walk * 0.7F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Rendering only root still draws every part, since all others are its descendants.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	@Override
	public void translateToHand(OrcoNormalRenderState state, HumanoidArm side, PoseStack poseStack) {
		// Any side other than RIGHT selects left_arm; the final small translate shifts the held
		// item off the arm's pivot after both poses are applied.
		root.m_104299_(poseStack);
		(side == HumanoidArm.RIGHT ? right_arm : left_arm).m_104299_(poseStack);
		poseStack.m_252880_(0.05F, 0.10F, 0.00F);
	}
}
