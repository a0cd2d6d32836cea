/*
 * Client model for the cabeza_zombie entity. createBodyLayer builds a mesh with one named part
 * holding two identical 8-unit boxes, the second grown by 0.25, and the constructor looks that
 * part up again by the same name. On each setupAnim call, the render state's yRot and xRot are
 * converted from degrees to radians and added to that part. The render override draws the whole
 * root with the light, overlay and colour it is given.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.CabezaZombieRenderState;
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

public class CabezaZombieModel<T extends CabezaZombieRenderState> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "cabeza_zombie"), "main");
	public final ModelPart root;
	public final ModelPart cabeza_zombie;

	public CabezaZombieModel(ModelPart root) {
		super(root);
		this.root = root;
		// This string must match the part name registered in createBodyLayer, so that both refer
		// to the same part.
		this.cabeza_zombie = root.m_171324_("cabeza_zombie");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("cabeza_zombie", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8, 8, 8, new CubeDeformation(0.0F))
				.m_171514_(0, 16).m_171488_(-4.0F, -4.0F, -4.0F, 8, 8, 8, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, 20F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 32, 32);
	}

	// Establece todas las animaciones de la cabezaZombie
	@Override
	public void setupAnim(T state) {
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, netHeadYaw = state.yRot, headPitch = state.xRot;
		// The += lines below build on the pose this call leaves, so it must stay ahead of them.
		resetPose();
		
		float walk = Mth.m_14089_(limbSwing * 0.6662f) * limbSwingAmount;
		
		// --- CABEZA ---
		cabeza_zombie.f_104204_ += netHeadYaw * 0.017453292f;
		// Both angles arrive in degrees. Multiplying by 0.017453292 (π/180) turns 90 into about
		// 1.571 radians, here for xRot and on the line above for yRot.
		cabeza_zombie.f_104203_ += headPitch * 0.017453292f;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Passes every argument unchanged to the root part. Nothing here changes the colour or
		// alpha.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
