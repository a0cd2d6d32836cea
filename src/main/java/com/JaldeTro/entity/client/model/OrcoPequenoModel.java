/*
 * Builds the mesh of a small humanoid model and poses it each frame from an
 * OrcoPequenoRenderState. createBodyLayer lays out the part tree on a 64 by 64 texture, and the
 * constructor fetches the baked parts by the same names. setupAnim resets them, then adds head
 * turn and a walk cycle, and translateToHand reads the resulting arm pose. Part names in the
 * constructor must stay in step with createBodyLayer.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.entity.client.state.OrcoPequenoRenderState;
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

public class OrcoPequenoModel extends HumanoidModel<OrcoPequenoRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "orco_pequeno"), "main");
	public final ModelPart root;
	public final ModelPart head;
	public final ModelPart hat;
	/**
	 * Both ears and hat are created under head, so every head rotation set in setupAnim carries
	 * them along.
	 */
	public final ModelPart oreja_izquierda_r1;
	public final ModelPart oreja_izquierda_r2;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * Each part is looked up by the exact name createBodyLayer gives it, with hat and the ears
	 * taken from head because that is where they are attached.
	 */
	public OrcoPequenoModel(ModelPart root) {
		super(root);
		this.root = root;
		this.head = root.m_171324_("head");
		this.hat = this.head.m_171324_("hat");
		this.oreja_izquierda_r1 = this.head.m_171324_("oreja_izquierda_r1");
		this.oreja_izquierda_r2 = this.head.m_171324_("oreja_izquierda_r2");
		this.body = root.m_171324_("body");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	/**
	 * Positions are pivots plus box origins: the head's far y edge is 0.8 + -3.8 + 8 = 5.0, where
	 * the body's near y edge, 14 + -9 = 5.0, begins, so the two meet with no gap.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The texture offsets given below are laid out for these 64 by 64 values.
		// The 0.0036 pivot cancels the -4.0036 box origins: 0.0036 + -4.0036 = -4.0, so the head
		// spans x from -4 to 4.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0036F, -3.8F, -1.7F, 8, 8, 8, new CubeDeformation(0.0F))
				.m_171514_(32, 12).m_171488_(-4.0036F, 2.2F, -2.7F, 8, 2, 1, new CubeDeformation(0.0F))
				.m_171514_(0, 43).m_171488_(-4.0036F, 0.2F, -2.7F, 8, 2, 0, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0036F, 0.8F, -2.05F));
		// hat holds no boxes, so it draws nothing, but it exists so that the constructor's lookup
		// of hat under head finds a part.
		head.m_171599_("hat", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Mirrored by oreja_izquierda_r2 at -0.5236. resetPose restores both values
		// from this baked pose.
		head.m_171599_("oreja_izquierda_r1", CubeListBuilder.m_171558_()
				.m_171514_(16, 34).m_171488_(-4.0F, -1.5F, 0.0F, 6, 3, 0, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0036F, -1.8F, 1.3F, 0.0F, 0.0F, 0.5236F));
		head.m_171599_("oreja_izquierda_r2", CubeListBuilder.m_171558_()
				.m_171514_(16, 31).m_171488_(-4.0F, -1.5F, 0.0F, 6, 3, 0, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.7464F, -2.8F, 1.3F, 0.0F, 0.0F, -0.5236F));
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-7.5F, -9.0F, -1.0F, 9, 9, 6, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 14.0F, -2.0F));
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_()
				.m_171514_(30, 16).m_171488_(-1.5F, -2.0F, -1.25F, 4, 9, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-7.0F, 7.0F, -1.0F));
		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
				.m_171514_(30, 29).m_171488_(-1.5F, -1.0F, -1.0F, 4, 9, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, 6.0F, -1.0F));
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
				.m_171514_(0, 31).m_171488_(-2.0F, 0.0F, -1.0F, 4, 8, 4, new CubeDeformation(0.0F))
				.m_171514_(16, 42).m_171488_(-2.5F, 8.0F, -1.5F, 5, 2, 5, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 14.0F, -1.0F));
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
				.m_171514_(32, 0).m_171488_(-2.0F, 0.0F, -1.0F, 4, 8, 4, new CubeDeformation(0.0F))
				.m_171514_(36, 42).m_171488_(-2.5F, 8.0F, -1.5F, 5, 2, 5, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 14.0F, -1.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The += and -= steps below build on whatever each part holds, so resetPose must run first, or
	 * one frame's offsets would pile onto the last.
	 */
	public void setupAnim(OrcoPequenoRenderState state) {
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
		resetPose();

		float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

		// Degrees become radians: a yRot of 90 adds 90 * pi / 180, about 1.5708.
		head.f_104204_ += netHeadYaw * ((float) Math.PI / 180F);
		head.f_104203_ += headPitch * ((float) Math.PI / 180F);

		// Each arm swings against the other arm and against the leg on its own side: with walk
		// 0.5, right_arm and left_leg drop by 0.35 while left_arm and right_leg rise by 0.35.
		right_arm.f_104203_ -= walk * 0.7F;
		// The ageInTicks term reaches the two arms with opposite signs, so their f_104205_ values
		// move mirror-wise even when walk is 0.
		right_arm.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

		left_arm.f_104203_ += walk * 0.7F;
		left_arm.f_104205_ += Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

		right_leg.f_104203_ += walk * 0.7F;
		left_leg.f_104203_ -= walk * 0.7F;
	}

	@Override

	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override

	public void translateToHand(OrcoPequenoRenderState state, HumanoidArm side, PoseStack poseStack) {
		// root's transform is applied before the arm's, so the arm and the fixed 0.1, -0.15, 0.2
		// offset act inside root's frame; any side other than RIGHT, null included, picks
		// left_arm.
		root.m_104299_(poseStack);
		(side == HumanoidArm.RIGHT ? right_arm : left_arm).m_104299_(poseStack);
		poseStack.m_252880_(0.1F, -0.15F, 0.2F);
	}
}
