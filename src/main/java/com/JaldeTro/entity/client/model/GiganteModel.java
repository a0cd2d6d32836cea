/*
 * Builds a giant humanoid mesh and poses it each frame from a render state. createBodyLayer makes
 * the part tree, and the constructor fetches those parts by name, so both must keep the same names
 * and nesting. setupAnim clears the pose, then adds head look, walk swing and arm sway.
 * translateToHand moves a pose stack onto an arm so a held item follows it.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.entity.client.state.GiganteRenderState;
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
 * Giant model on a 128x128 sheet; parts hang straight off root, and translateToHand places held
 * items at either arm.
 */
public class GiganteModel extends HumanoidModel<GiganteRenderState> {
	/**
	 * Both locations share one resource id and differ only in the layer name; createSkinLayer
	 * returns the same definition, so their geometry is identical.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "gigante"), "main");
	public static final ModelLayerLocation LAYER_SKIN = new ModelLayerLocation(new ResourceLocation("trotumanmod", "gigante"), "skin");

	public final ModelPart root;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart hat;
	public final ModelPart left_leg;
	public final ModelPart right_leg;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart right_item;
	public final ModelPart left_item;

	/**
	 * hat and the two item parts are children of head and the arms, so they are fetched from those
	 * parts, not from root.
	 */
	public GiganteModel(ModelPart root) {
		super(root);
		this.root = root;
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.hat = this.head.m_171324_("hat");
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.right_item = this.right_arm.m_171324_("right_item");
		this.left_item = this.left_arm.m_171324_("left_item");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// In each box pair both boxes share size and offset; the second is grown by 0.25 per side,
		// so it forms an outer shell over the first.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(32, 32).m_171488_(-8.0F, -24.0F, -2.0F, 16, 24, 8, new CubeDeformation(0.0F))
				.m_171514_(32, 64).m_171488_(-8.0F, -24.0F, -2.0F, 16, 24, 8, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The pivot at y -24 is the top edge of the body box, so the head turns about the neck.
		// Its 16-unit boxes shrink by 2.0 and 1.5 per side, to 12 and 13 units across.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-8.0F, -14.0F, -8.0F, 16, 16, 16, new CubeDeformation(-2.0F))
				.m_171514_(64, 0).m_171488_(-8.0F, -14.0F, -8.0F, 16, 16, 16, new CubeDeformation(-1.5F)),
				PartPose.m_171419_(0.0F, -24.0F, 2.0F));
		head.m_171599_("hat", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The legs meet at x 0: left spans 3.9-3.9=0 to 8 and right spans -2.9-5.1=-8 to 0,
		// matching the body's 16-unit width.
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
				.m_171514_(32, 96).m_171488_(-3.9F, -1.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.0F))
				.m_171514_(0, 96).m_171488_(-3.9F, -1.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.25F)),
				PartPose.m_171419_(3.9F, 1.0F, 0.0F));
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
				.m_171514_(0, 32).m_171488_(-5.1F, 0.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.0F))
				.m_171514_(0, 64).m_171488_(-5.1F, 0.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-2.9F, 0.0F, 0.0F));
		// The arms sit flush on the body's sides: left spans 11-3=8 to 16 and right spans
		// -10-6=-16 to -8.
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
				.m_171514_(64, 96).m_171488_(-3.0F, 0.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.0F))
				.m_171514_(96, 96).m_171488_(-3.0F, 0.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.25F)),
				PartPose.m_171419_(11.0F, -24.0F, 0.0F));
		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_()
				.m_171514_(80, 32).m_171488_(-6.0F, 0.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.0F))
				.m_171514_(80, 64).m_171488_(-6.0F, 0.0F, -2.0F, 8, 24, 8, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-10.0F, -24.0F, 0.0F));
		right_arm.m_171599_("right_item", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 1.0F, 0.0F));
		left_arm.m_171599_("left_item", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 1.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Layer of the ice giant's skin: the same part tree and boxes on the same 128x128 layout (a
	 * player-skin layout at twice the size), so only the texture drawn on it differs.
	 */
	public static LayerDefinition createSkinLayer() {
		return createBodyLayer();
	}

	/**
	 * resetPose comes first because every rotation below is added, and without it the angles would
	 * pile up across frames. With walkAnimationSpeed 0, walk is 0, and only head look and sway
	 * remain.
	 */
	public void setupAnim(GiganteRenderState state) {
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
		resetPose();

		float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

		// Multiplying by PI/180 turns the head angles from degrees into radians; 90 becomes about
		// 1.571.
		this.head.f_104204_ += netHeadYaw * ((float)Math.PI / 180F);
		this.head.f_104203_ += headPitch * ((float)Math.PI / 180F);

		// The legs swing with opposite signs, and each arm takes the sign of the leg on the other
		// side.
		this.left_leg.f_104203_ -= walk * 0.7f;
		this.right_leg.f_104203_ += walk * 0.7f;

		this.left_arm.f_104203_ += walk * 0.7f;
		this.left_arm.f_104205_ += Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

		this.right_arm.f_104203_ -= walk * 0.7f;
		this.right_arm.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

	}

	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Changes the current pose without saving it; the caller must push and pop around this
	 * call.
	 */
	@Override
	public void translateToHand(GiganteRenderState state, HumanoidArm side, PoseStack poseStack) {

		// Root goes first and then the arm, in the order of the part tree. The offset below then
		// acts in the arm's rotated space, so the item follows the swing.
		this.root.m_104299_(poseStack);

		(side == HumanoidArm.RIGHT ? this.right_arm : this.left_arm).m_104299_(poseStack);


		poseStack.m_252880_(0.0F, 0.8F, -0.2F);

	}
}
