/*
 * Defines the bruja entity's shape and pose. createBodyLayer builds a tree of six roots (right
 * arm, head, body, two legs, left arm), each with fixed child parts, and the constructor looks up
 * the baked parts by the same names. setupAnim sets angles from a BrujaRenderState, and m_7695_
 * draws the roots. Each frame only the head, the two arms, the two legs and the two eyes get new
 * angles; every other part keeps its createBodyLayer pose and moves only with its parent.
 * setupAnim has to run before drawing for the current state to show.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.BrujaRenderState;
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

public class brujaModel<T extends BrujaRenderState> extends EntityModel<T>
{
	/**
	 * Names this model's layer as namespace trotumanmod, path bruja, layer main; the layer baked
	 * from createBodyLayer's output has to match this location for the constructor's root to hold
	 * these parts.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "bruja"), "main");
	/**
	 * m_7695_ draws the six roots, and setupAnim turns the head, arms, legs and eyes.
	 */
	private final ModelPart rightarm;
	private final ModelPart rightarml;
	private final ModelPart thumbright;
	private final ModelPart fingersright;
	private final ModelPart handright;
	private final ModelPart wristright;
	private final ModelPart head;
	private final ModelPart Eyer;
	private final ModelPart Eyel;
	private final ModelPart jaw;
	private final ModelPart nosebridge;
	private final ModelPart nosetip;
	private final ModelPart chin;
	private final ModelPart nostrill;
	private final ModelPart nostrilr;
	private final ModelPart hatrim;
	private final ModelPart hatbase;
	private final ModelPart hatcone;
	private final ModelPart hattip;
	private final ModelPart body;
	private final ModelPart midsection;
	private final ModelPart hips;
	private final ModelPart dressbottom;
	private final ModelPart dresstop;
	private final ModelPart leftleg;
	private final ModelPart rightleg;
	private final ModelPart leftarm;
	private final ModelPart leftarml;
	private final ModelPart wristleft;
	private final ModelPart handleft;
	private final ModelPart fingersleft;
	private final ModelPart thumbleft;

	/**
	 * Each lookup name must equal one given in createBodyLayer, and each child is fetched from the
	 * same parent it was added to there, so moving a part in the tree means changing both places.
	 */
	public brujaModel(ModelPart root) {
		super(root);
		this.rightarm = root.m_171324_("rightarm");
		this.rightarml = this.rightarm.m_171324_("rightarml");
		this.thumbright = this.rightarml.m_171324_("thumbright");
		this.fingersright = this.rightarml.m_171324_("fingersright");
		this.handright = this.rightarml.m_171324_("handright");
		this.wristright = this.rightarml.m_171324_("wristright");
		this.head = root.m_171324_("head");
		this.Eyer = this.head.m_171324_("Eyer");
		this.Eyel = this.head.m_171324_("Eyel");
		this.jaw = this.head.m_171324_("jaw");
		this.nosebridge = this.head.m_171324_("nosebridge");
		this.nosetip = this.head.m_171324_("nosetip");
		this.chin = this.head.m_171324_("chin");
		this.nostrill = this.head.m_171324_("nostrill");
		this.nostrilr = this.head.m_171324_("nostrilr");
		this.hatrim = this.head.m_171324_("hatrim");
		this.hatbase = this.head.m_171324_("hatbase");
		this.hatcone = this.head.m_171324_("hatcone");
		this.hattip = this.head.m_171324_("hattip");
		this.body = root.m_171324_("body");
		this.midsection = this.body.m_171324_("midsection");
		this.hips = this.body.m_171324_("hips");
		this.dressbottom = this.body.m_171324_("dressbottom");
		this.dresstop = this.body.m_171324_("dresstop");
		this.leftleg = root.m_171324_("leftleg");
		this.rightleg = root.m_171324_("rightleg");
		this.leftarm = root.m_171324_("leftarm");
		this.leftarml = this.leftarm.m_171324_("leftarml");
		this.wristleft = this.leftarml.m_171324_("wristleft");
		this.handleft = this.leftarml.m_171324_("handleft");
		this.fingersleft = this.leftarml.m_171324_("fingersleft");
		this.thumbleft = this.leftarml.m_171324_("thumbleft");
	}

	/**
	 * Builds the part tree in model units with y growing downward: the legs pivot at y 12 with
	 * 12-tall boxes, so they reach y 24. Each part gets a texture offset, a box given by corner
	 * and size, and a pose offset from its parent's pivot, plus an angle in radians where one is
	 * set.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition rightarm = partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_()
				.m_171514_(40, 38).m_171481_(-2.0F, 0.0F, -2.0F, 4, 8, 4),
				PartPose.m_171419_(-6.0F, -1.0F, 0.0F));
		// Fixed bend of about -63 degrees. The animation turns only the upper arm, so this bend
		// stays and the forearm follows the arm's swing.
		// As a child, the forearm and the hand parts below it inherit the upper arm's rotation and
		// are drawn by it.
		PartDefinition rightarml = rightarm.m_171599_("rightarml", CubeListBuilder.m_171558_()
				.m_171514_(16, 54).m_171481_(-2.0F, -2.25F, -5.25F, 4, 6, 4),
				PartPose.m_171423_(0.0F, 10.0F, 0.0F, -1.0996F, 0.0F, 0.0F));
		// The hand pieces sit at local y 3 to 9, past the end of the forearm box at y 3.75 (-2.25
		// plus 6). Their pose shifts them by 2 along z, so they extend the bent forearm and tilt
		// with it.
		rightarml.m_171599_("thumbright", CubeListBuilder.m_171558_()
				.m_171514_(46, 59).m_171481_(0.5F, 5.0F, -6.0F, 1, 3, 1),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		rightarml.m_171599_("fingersright", CubeListBuilder.m_171558_()
				.m_171514_(46, 23).m_171481_(-2.0F, 7.0F, -7.0F, 2, 2, 1),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		rightarml.m_171599_("handright", CubeListBuilder.m_171558_()
				.m_171514_(56, 45).m_171481_(-2.0F, 5.0F, -7.0F, 3, 2, 2),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		rightarml.m_171599_("wristright", CubeListBuilder.m_171558_()
				.m_171514_(40, 23).m_171481_(-1.0F, 3.0F, -6.5F, 2, 2, 1),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		// The head pivots at (0, 2, -2), and setupAnim's yaw and pitch turn about that point.
		// Every face and hat part is a child with a fixed offset, so they all turn with the head
		// as one.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(32, 26).m_171481_(-4.0F, -8.0F, -6.0F, 8, 6, 6),
				PartPose.m_171419_(0.0F, 2.0F, -2.0F));
		// Each eye is centred on its own pivot on x and y, at (-2, -6, -6.3) here and (2, -6,
		// -6.3) for the left one, so setupAnim's per-eye angle turns it about that point.
		head.m_171599_("Eyer", CubeListBuilder.m_171558_()
				.m_171514_(16, 48).m_171481_(-1.0F, -1.0F, 0.0F, 2, 2, 2),
				PartPose.m_171419_(-2.0F, -6.0F, -6.3F));
		head.m_171599_("Eyel", CubeListBuilder.m_171558_()
				.m_171514_(32, 54).m_171481_(-1.0F, -1.0F, 0.0F, 2, 2, 2),
				PartPose.m_171419_(2.0F, -6.0F, -6.3F));
		head.m_171599_("jaw", CubeListBuilder.m_171558_()
				.m_171514_(40, 50).m_171481_(-2.0F, -2.0F, -5.0F, 4, 4, 5),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		head.m_171599_("nosebridge", CubeListBuilder.m_171558_()
				.m_171514_(58, 57).m_171481_(-0.5F, -4.0F, -8.0F, 1, 2, 2),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// nosetip, chin and hattip pivot at the head origin. Their fixed angles (0.6693, 0.7069
		// and 0.8552 rad, about 38, 41 and 49 degrees) swing the whole box around that point, and
		// their box coordinates are read in that turned frame.
		head.m_171599_("nosetip", CubeListBuilder.m_171558_()
				.m_171514_(40, 59).m_171481_(-0.5F, -7.5F, -6.25F, 1, 1, 2),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6693F, 0.0F, 0.0F));
		head.m_171599_("chin", CubeListBuilder.m_171558_()
				.m_171514_(58, 53).m_171481_(-1.0F, -2.5F, -7.5F, 2, 1, 3),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7069F, 0.0F, 0.0F));
		head.m_171599_("nostrill", CubeListBuilder.m_171558_()
				.m_171514_(16, 52).m_171481_(0.0F, -3.0F, -7.0F, 1, 1, 1),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		head.m_171599_("nostrilr", CubeListBuilder.m_171558_()
				.m_171514_(20, 52).m_171481_(-1.0F, -3.0F, -7.0F, 1, 1, 1),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		head.m_171599_("hatrim", CubeListBuilder.m_171558_()
				.m_171514_(0, 15).m_171481_(-5.0F, -9.0F, -8.0F, 10, 1, 10),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		head.m_171599_("hatbase", CubeListBuilder.m_171558_()
				.m_171514_(56, 38).m_171481_(-2.0F, -12.0F, -5.0F, 4, 3, 4),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		head.m_171599_("hatcone", CubeListBuilder.m_171558_()
				.m_171514_(32, 58).m_171481_(-1.0F, -14.0F, -4.0F, 2, 2, 2),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		head.m_171599_("hattip", CubeListBuilder.m_171558_()
				.m_171514_(54, 59).m_171481_(-0.5F, -14.0F, 7.0F, 1, 3, 1),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.8552F, 0.0F, 0.0F));
		// The body and its four children get no angle in setupAnim. With the body at -1, the hips
		// at offset 9 sit at y 8, the dress top spans y 11 to 16, and the dress bottom spans y 16
		// to 23.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(0, 37).m_171481_(-4.0F, 0.0F, -2.0F, 8, 7, 4),
				PartPose.m_171419_(0.0F, -1.0F, 0.0F));
		body.m_171599_("midsection", CubeListBuilder.m_171558_()
				.m_171514_(56, 10).m_171481_(-2.0F, 2.0F, -2.0F, 4, 2, 3),
				PartPose.m_171419_(0.0F, 5.0F, 1.0F));
		body.m_171599_("hips", CubeListBuilder.m_171558_()
				.m_171514_(40, 16).m_171481_(-4.0F, 0.0F, -2.0F, 8, 3, 4),
				PartPose.m_171419_(0.0F, 9.0F, 0.0F));
		body.m_171599_("dressbottom", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171481_(-6.0F, 5.0F, -4.0F, 12, 7, 8),
				PartPose.m_171419_(0.0F, 12.0F, 0.0F));
		body.m_171599_("dresstop", CubeListBuilder.m_171558_()
				.m_171514_(0, 26).m_171481_(-5.0F, 0.0F, -3.0F, 10, 5, 6),
				PartPose.m_171419_(0.0F, 12.0F, 0.0F));
		// The leg pivots at x ±2, y 12 are the hip points that setupAnim's walk angle turns the
		// legs about.
		partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_()
				.m_171514_(24, 38).m_171481_(-2.0F, 0.0F, -2.0F, 4, 12, 4),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_()
				.m_171514_(40, 0).m_171481_(-2.0F, 0.0F, -2.0F, 4, 12, 4),
				PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
		// Mirrors the right arm at x 6 instead of -6. Its forearm and hand pieces repeat the right
		// side's sizes and bend, with their x ranges flipped to the other side.
		PartDefinition leftarm = partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_()
				.m_171514_(0, 48).m_171481_(-2.0F, 0.0F, -2.0F, 4, 8, 4),
				PartPose.m_171419_(6.0F, -1.0F, 0.0F));
		// Uses the same -1.0996 rad bend as the right forearm, so both hands hang at matching
		// angles while the arms swing in opposite directions.
		PartDefinition leftarml = leftarm.m_171599_("leftarml", CubeListBuilder.m_171558_()
				.m_171514_(56, 0).m_171481_(-2.0F, -2.25F, -5.25F, 4, 6, 4),
				PartPose.m_171423_(0.0F, 10.0F, 0.0F, -1.0996F, 0.0F, 0.0F));
		leftarml.m_171599_("wristleft", CubeListBuilder.m_171558_()
				.m_171514_(52, 23).m_171481_(-1.0F, 3.0F, -6.5F, 2, 2, 1),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		leftarml.m_171599_("handleft", CubeListBuilder.m_171558_()
				.m_171514_(58, 49).m_171481_(-1.0F, 5.0F, -7.0F, 3, 2, 2),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		leftarml.m_171599_("fingersleft", CubeListBuilder.m_171558_()
				.m_171514_(58, 23).m_171481_(0.0F, 7.0F, -7.0F, 2, 2, 1),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		leftarml.m_171599_("thumbleft", CubeListBuilder.m_171558_()
				.m_171514_(50, 59).m_171481_(-1.5F, 5.0F, -6.0F, 1, 3, 1),
				PartPose.m_171419_(0.0F, 0.0F, 2.0F));
		// The texture is declared 128 by 128, and every texture offset above is read against that
		// size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Draws only the roots, posed by setupAnim before. Drawing a child here as well would draw it twice.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// renders the model
		// The pose must be updated before these calls, because each draw reads the current angles.
		rightarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	
	/**
	 * Runs with each frame's state. Angles set here replace the previous frame's, and parts not
	 * set keep their createBodyLayer pose.
	 */
	@Override
	public void setupAnim(T state) {
		// Walk position, walk speed, age and the two look angles come from the render state; the
		// look angles arrive in degrees, as the conversion below shows.
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
		// 0.017453292 is pi/180 and turns degrees into radians, so a yaw of 90 gives about 1.5708.
		head.f_104204_ = netHeadYaw * 0.017453292F;
		head.f_104203_ = headPitch * 0.017453292F;

		// walk is the swing factor scaled by limbSwingAmount, so at zero speed it is 0 and the
		// arms and legs rest at their built pose.
		float walk = Mth.m_14031_(limbSwing * 0.6662F) * limbSwingAmount;
		// The arms swing up to 20 degrees and the legs up to 15, each scaled by walk. With walk
		// 0.5 the right arm gets -10 degrees (-0.1745 rad) and the left arm +10, and each leg
		// takes the sign opposite to the arm on its side.
		rightarm.f_104203_ = -walk * 20.0F * 0.017453292F;
		leftarm.f_104203_ = walk * 20.0F * 0.017453292F;
		leftleg.f_104203_ = -walk * 15.0F * 0.017453292F;
		rightleg.f_104203_ = walk * 15.0F * 0.017453292F;

		// 0.31415927 is pi/10, so the eyes make one full turn every 20 ticks; at age 25, 7.854 rad
		// wraps to about 1.571. The result stays in 0 to 2pi only while the age is not negative,
		// because Java's % keeps the sign of the dividend.
		float eyes = (ageInTicks * 0.31415927F) % (2.0F * (float) Math.PI);
		// The opposite signs make the two eyes turn in contrary directions at the same rate.
		Eyer.f_104205_ = eyes;
		Eyel.f_104205_ = -eyes;
	}
}
