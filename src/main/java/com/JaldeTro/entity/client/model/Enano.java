/*
 * Defines an entity model whose part tree createBodyLayer builds and whose setupAnim poses it from
 * an EnanoRenderState. createBodyLayer registers each part under a string name, and the
 * constructor reads those same names back from the root it is given, keeping one field per part. A
 * name changed in one place must therefore change in the other. setupAnim starts from resetPose,
 * adds the state's yaw and pitch in degrees to cabeza, and swings legs and arms from a shared walk
 * value. The render override hands its arguments straight to root.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.EnanoRenderState;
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

/**
 * T is bounded by EnanoRenderState because setupAnim reads its walk, age and rotation fields.
 */
public class Enano<T extends EnanoRenderState> extends EntityModel<T>{
	/**
	 * Layer key built from namespace trotumanmod, path enano and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "enano"), "main");
	/**
	 * Kept so the render override can draw the whole tree from its top.
	 */
	public final ModelPart root;
	/**
	 * The only part placed directly under root; every other part hangs below it, so its pose at y
	 * 14 shifts the whole body.
	 */
	public final ModelPart enano;
	public final ModelPart cabeza;
	public final ModelPart casco;
	public final ModelPart Barba;
	public final ModelPart cuerpo;
	public final ModelPart piernas;
	public final ModelPart Pizquierda;
	public final ModelPart Pderecha;
	public final ModelPart brazos;
	public final ModelPart Bderecho;
	public final ModelPart Bizquierdo;

	/**
	 * Parents are read before their children, because each child lookup goes through a field set
	 * just above it.
	 */
	public Enano(ModelPart root) {
		super(root);
		this.root = root;
		this.enano = root.m_171324_("enano");
		this.cabeza = this.enano.m_171324_("cabeza");
		this.casco = this.cabeza.m_171324_("casco");
		this.Barba = this.cabeza.m_171324_("Barba");
		this.cuerpo = this.enano.m_171324_("cuerpo");
		this.piernas = this.enano.m_171324_("piernas");
		this.Pizquierda = this.piernas.m_171324_("Pizquierda");
		this.Pderecha = this.piernas.m_171324_("Pderecha");
		this.brazos = this.enano.m_171324_("brazos");
		this.Bderecho = this.brazos.m_171324_("Bderecho");
		this.Bizquierdo = this.brazos.m_171324_("Bizquierdo");
	}

	/**
	 * Part tree: enano holds cabeza (with casco and Barba), cuerpo, piernas (Pizquierda, Pderecha)
	 * and brazos (Bderecho, Bizquierdo).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// An empty group that carries no boxes and only positions its children.
		PartDefinition enano = partdefinition.m_171599_("enano", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 14.0F, 0.0F));
		// casco and Barba are added under cabeza, so their poses are relative to cabeza rather
		// than to enano.
		PartDefinition cabeza = enano.m_171599_("cabeza", CubeListBuilder.m_171558_()
				.m_171514_(0, 11).m_171488_(-5.2F, -8.1F, -4.2F, 8, 8, 8, new CubeDeformation(0.0F))
				.m_171514_(40, 26).m_171488_(-2.2F, -4.1F, -5.2F, 2, 3, 1, new CubeDeformation(0.0F))
				.m_171514_(32, 44).m_171488_(-2.2F, -3.1F, -6.2F, 2, 2, 1, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.2F, -3.9F, 0.2F));
		cabeza.m_171599_("casco", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-10.0F, -7.0F, -2.0F, 10, 1, 10, new CubeDeformation(0.05F))
				.m_171514_(40, 38).m_171488_(-1.0F, -8.0F, 2.5F, 1, 1, 1, new CubeDeformation(0.0F))
				.m_171514_(42, 24).m_171488_(-10.0F, -8.0F, 2.5F, 1, 1, 1, new CubeDeformation(0.0F))
				.m_171514_(38, 44).m_171488_(0.0F, -9.0F, 2.5F, 1, 2, 1, new CubeDeformation(0.0F))
				.m_171514_(44, 38).m_171488_(-11.0F, -9.0F, 2.5F, 1, 2, 1, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.8F, -0.1F, -3.2F));
		cabeza.m_171599_("Barba", CubeListBuilder.m_171558_()
				.m_171514_(16, 40).m_171488_(-4.0F, 0.0F, 1.0F, 6, 4, 2, new CubeDeformation(0.0F))
				.m_171514_(40, 30).m_171488_(2.0F, 1.0F, 1.0F, 1, 2, 2, new CubeDeformation(0.0F))
				.m_171514_(32, 40).m_171488_(-5.0F, 1.0F, 1.0F, 1, 2, 2, new CubeDeformation(0.0F))
				.m_171514_(32, 24).m_171488_(-3.0F, 4.0F, 1.0F, 4, 1, 1, new CubeDeformation(0.0F))
				.m_171514_(16, 38).m_171488_(-2.0F, 5.0F, 1.0F, 2, 1, 1, new CubeDeformation(0.0F))
				.m_171514_(16, 46).m_171488_(-1.5F, 6.0F, 1.0F, 1, 1, 1, new CubeDeformation(0.0F))
				.m_171514_(44, 41).m_171488_(3.0F, 0.0F, 2.0F, 1, 2, 1, new CubeDeformation(0.0F))
				.m_171514_(42, 44).m_171488_(-6.0F, 0.0F, 2.0F, 1, 2, 1, new CubeDeformation(0.0F))
				.m_171514_(40, 34).m_171488_(-6.0F, -1.0F, 3.0F, 1, 2, 2, new CubeDeformation(0.0F))
				.m_171514_(38, 40).m_171488_(3.0F, -1.0F, 3.0F, 1, 2, 2, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.2F, -1.1F, -6.2F));
		enano.m_171599_("cuerpo", CubeListBuilder.m_171558_()
				.m_171514_(0, 27).m_171488_(-4.0F, -4.0F, -2.0F, 8, 7, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// An empty group at the origin, so the leg poses below are in enano's frame.
		PartDefinition piernas = enano.m_171599_("piernas", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The two legs share one box shape and mirror each other at x 2 and x -2.
		piernas.m_171599_("Pizquierda", CubeListBuilder.m_171558_()
				.m_171514_(0, 38).m_171488_(-2.0F, -0.5F, -2.0F, 4, 7, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 3.5F, 0.0F));
		piernas.m_171599_("Pderecha", CubeListBuilder.m_171558_()
				.m_171514_(40, 0).m_171488_(-2.0F, -0.5F, -2.0F, 4, 7, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 3.5F, 0.0F));
		// Unlike piernas, this group carries one box of its own besides the two arms.
		PartDefinition brazos = enano.m_171599_("brazos", CubeListBuilder.m_171558_()
				.m_171514_(21, 49).m_171488_(-6.0F, 1.0F, -8.75F, 0, 5, 7, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The arms share one box shape and mirror each other at x -6 and x 6.
		brazos.m_171599_("Bderecho", CubeListBuilder.m_171558_()
				.m_171514_(32, 11).m_171488_(-2.0F, -1.5F, -2.0F, 4, 9, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, -2.5F, 0.0F));
		brazos.m_171599_("Bizquierdo", CubeListBuilder.m_171558_()
				.m_171514_(24, 27).m_171488_(-2.0F, -1.5F, -2.0F, 4, 9, 4, new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, -2.5F, 0.0F));
		// Both 64 values are the ones this mesh is paired with.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T state) {
		// Copies the state's fields into local names, one each for walk position, walk speed, age,
		// yaw and pitch.
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
		// Every update below adds to or subtracts from the current value, so the reset comes first
		// to keep one call's offsets out of the next.
		this.resetPose();
		// walkAnimationSpeed scales the result, so a speed of 0 makes walk 0 and leaves the legs
		// and arms at the reset pose.
		float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

		// 0.017453292 is pi/180 and turns degrees into radians; a yaw of 90 adds about 1.5708.
		this.cabeza.f_104204_ += netHeadYaw * 0.017453292F;
		this.cabeza.f_104203_ += headPitch * 0.017453292F;

		// The legs get opposite signs; with walk 0.5 the left gets -0.35 and the right +0.35.
		this.Pizquierda.f_104203_ -= walk * 0.7F;
		this.Pderecha.f_104203_ += walk * 0.7F;

		// Bderecho takes the same sign as Pizquierda, so each arm moves with the opposite leg.
		this.Bderecho.f_104203_ -= walk * 0.7F;
		// Depends only on ageInTicks, so this sway runs even when walk is 0, scaled by 0.05.
		this.Bderecho.f_104205_ -= Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;

		this.Bizquierdo.f_104203_ += walk * 0.7F;
		// Opposite in sign to the Bderecho sway, so the two arms mirror each other.
		this.Bizquierdo.f_104205_ += Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
	}

	/**
	 * Passes every argument unchanged to root, which draws enano and all parts beneath it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);}
}
