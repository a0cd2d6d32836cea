/*
 * Builds a small two-part model on a 32 by 32 texture and turns only its upper part toward the
 * look direction. createBodyLayer attaches cabeza under ficha, and the constructor fetches both by
 * those names. setupAnim resets the pose and then adds yaw and pitch to cabeza alone, and m_7695_
 * hands drawing to root.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.PiezaRenderState;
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

public class PiezaModel extends EntityModel<PiezaRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "pieza"), "main");
	public final ModelPart root;
	public final ModelPart ficha;
	public final ModelPart cabeza;

	public PiezaModel(ModelPart root) {
		super(root);
		this.root = root;
		this.ficha = root.m_171324_("ficha");
		// cabeza is looked up under ficha, matching where createBodyLayer attaches it.
		this.cabeza = this.ficha.m_171324_("cabeza");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition ficha = partdefinition.m_171599_("ficha", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-2.0F, 4.0F, 0.0F, 2, 5, 2, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.5F, 9.0F, -1.5F, 5, 2, 5, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, 13.0F, -1.0F));
		// cabeza's pivot lands at 13 + 11 = 24 in model y. Its four boxes span -11 to -7, that is
		// 13 to 17, which meets ficha's stem running from 13 + 4 = 17 to 22. Turning cabeza
		// therefore swings those boxes around a point 7 to 11 units from them.
		ficha.m_171599_("cabeza", CubeListBuilder.m_171558_()
				.m_171514_(0, 12).m_171488_(-1.5F, -8.0F, -1.5F, 3, 1, 3, new CubeDeformation(0.0F))
				.m_171514_(12, 12).m_171488_(-1.5F, -10.0F, -1.5F, 3, 1, 3, new CubeDeformation(0.0F))
				.m_171514_(16, 7).m_171488_(-1.0F, -11.0F, -1.0F, 2, 1, 2, new CubeDeformation(0.0F))
				.m_171514_(0, 7).m_171488_(-2.0F, -9.0F, -2.0F, 4, 1, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 11.0F, 1.0F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	public void setupAnim(PiezaRenderState state) {
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, netHeadYaw = state.yRot, headPitch = state.xRot;
		// resetPose comes first because the += below add to the current angles. For example, a
		// yRot of 45 adds about 0.7854.
		resetPose();

		float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

		cabeza.f_104204_ += netHeadYaw * ((float) Math.PI / 180F);
		cabeza.f_104203_ += headPitch * ((float) Math.PI / 180F);
	}

	@Override

	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
