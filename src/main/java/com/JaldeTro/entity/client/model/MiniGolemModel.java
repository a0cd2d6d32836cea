/*
 * Builds a small golem mesh and poses it each frame from a render state. Every part hangs under
 * one group, golem, set at y 24. The arms share the group braso and the legs share patas, and the
 * constructor fetches the parts through that same nesting. setupAnim clears the pose, then adds
 * head look and leg swing, and moves both arms at once through braso.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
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
import net.minecraft.util.Mth;


public class MiniGolemModel extends EntityModel<AnimationMobRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "mini_golem"), "main");
	public final ModelPart root;
	public final ModelPart golem;
	public final ModelPart braso;
	public final ModelPart braso_derecho;
	public final ModelPart braso_izquierdo;
	public final ModelPart cabeza;
	public final ModelPart cuerpo;
	public final ModelPart patas;
	public final ModelPart izquierda;
	public final ModelPart derecha;

	/**
	 * Each part is fetched from its parent, so renaming or moving a part in createBodyLayer needs
	 * the matching lookup changed here.
	 */
	public MiniGolemModel(ModelPart root) {
		super(root);
		this.root = root;
		this.golem = root.m_171324_("golem");
		this.braso = this.golem.m_171324_("braso");
		this.braso_derecho = this.braso.m_171324_("braso_derecho");
		this.braso_izquierdo = this.braso.m_171324_("braso_izquierdo");
		this.cabeza = this.golem.m_171324_("cabeza");
		this.cuerpo = this.golem.m_171324_("cuerpo");
		this.patas = this.golem.m_171324_("patas");
		this.izquierda = this.patas.m_171324_("izquierda");
		this.derecha = this.patas.m_171324_("derecha");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Child offsets are relative to golem's y of 24, so cabeza's pivot at -16 ends up at root
		// y 8.
		PartDefinition golem = partdefinition.m_171599_("golem", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// braso's x offset of -2 makes the arms symmetric: the right pivot is at -2-4.5=-6.5 and
		// the left at -2+8.5=6.5.
		PartDefinition braso = golem.m_171599_("braso", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-2.0F, 0.0F, 0.0F));
		braso.m_171599_("braso_derecho", CubeListBuilder.m_171558_()
				.m_171514_(20, 18).m_171488_(-1.5F, -1.5F, -1.5F, 3, 9, 3, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.5F, -14.5F, 0.5F));
		braso.m_171599_("braso_izquierdo", CubeListBuilder.m_171558_()
				.m_171514_(0, 21).m_171488_(-1.5F, -1.5F, -1.5F, 3, 9, 3, new CubeDeformation(0.0F)),
				PartPose.m_171419_(8.5F, -14.5F, 0.5F));
		golem.m_171599_("cabeza", CubeListBuilder.m_171558_()
				.m_171514_(0, 11).m_171488_(-2.5F, -5.0F, -2.5F, 5, 5, 5, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -16.0F, 0.5F));
		golem.m_171599_("cuerpo", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-5.0F, -4.5F, -2.5F, 10, 6, 5, new CubeDeformation(0.0F))
				.m_171514_(20, 11).m_171488_(-4.0F, 1.5F, -1.5F, 8, 4, 3, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, -11.5F, 0.5F));
		// The leg pivots sit at y -6, and their 6-unit boxes reach down to end at golem y 0, the
		// group's origin.
		PartDefinition patas = golem.m_171599_("patas", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		patas.m_171599_("izquierda", CubeListBuilder.m_171558_()
				.m_171514_(12, 30).m_171488_(-1.5F, 0.0F, -1.5F, 3, 6, 3, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.5F, -6.0F, 0.5F));
		patas.m_171599_("derecha", CubeListBuilder.m_171558_()
				.m_171514_(30, 0).m_171488_(-1.5F, 0.0F, -1.5F, 3, 6, 3, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.5F, -6.0F, 0.5F));
		// Every UV origin above must fit this 64x64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	public void setupAnim(AnimationMobRenderState state) {
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;

		// resetPose must come before the added rotations below, or they would build up frame after
		// frame.
		resetPose();
		float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

		// Both arms turn as one through braso. Its pivot lies at golem y 0, where the legs end, so
		// the arms swing about that level rather than about each shoulder.
		this.braso.f_104203_ -= walk * 0.7f;
		this.braso.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
		this.cabeza.f_104204_ += netHeadYaw * ((float)Math.PI / 180F);
		this.cabeza.f_104203_ += headPitch * ((float)Math.PI / 180F);

		// The legs get opposite signs, so one moves forward as the other moves back; walk is 0
		// when walkAnimationSpeed is 0.
		this.izquierda.f_104203_ -= walk * 0.7f;
		this.derecha.f_104203_ += walk * 0.7f;


	}

	/**
	 * Draws the last pose; setupAnim must run first.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

	}
}
