/*
 * Builds and animates a tall humanoid whose parts all hang under one empty enderman part: a head
 * holding a horned outer head and a slightly shrunk inner head, a torso, a pair of long legs and a
 * pair of long arms. The constructor looks up those parts by key and binds four keyframe
 * animations to the baked root. Each frame, setupAnim aims the head from the state's yaw and
 * pitch, plays the walk cycle, then plays either the attack or the idle clip depending on
 * isAttacking, and finally the alert clip. Rendering starts only from the enderman part.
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

public class EndermanBlancoModel extends EntityModel<AnimationMobRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "enderman_blanco"), "main");
	private final ModelPart enderman;
	private final ModelPart cabeza;
	private final ModelPart cabeza_real;
	private final ModelPart cachos;
	private final ModelPart cabezaInterior;
	private final ModelPart cuerpo;
	private final ModelPart piernas;
	private final ModelPart pierna_derecha;
	private final ModelPart pierna_izquierda;
	private final ModelPart brasos;
	private final ModelPart braso_derecho;
	private final ModelPart braso_izquierdo;
	private final KeyframeAnimation idleAnimation;
	private final KeyframeAnimation walkAnimation;
	private final KeyframeAnimation attackAnimation;
	private final KeyframeAnimation enojoAnimation;

	/**
	 * Each lookup follows the nesting built in createBodyLayer, such as cachos under cabeza_real
	 * and cabezaInterior directly under cabeza, so renaming or moving a part there must be matched
	 * here.
	 */
	public EndermanBlancoModel(ModelPart root) {
		super(root);
		this.enderman = root.m_171324_("enderman");
		this.cabeza = this.enderman.m_171324_("cabeza");
		this.cabeza_real = this.cabeza.m_171324_("cabeza_real");
		this.cachos = this.cabeza_real.m_171324_("cachos");
		this.cabezaInterior = this.cabeza.m_171324_("cabezaInterior");
		this.cuerpo = this.enderman.m_171324_("cuerpo");
		this.piernas = this.enderman.m_171324_("piernas");
		this.pierna_derecha = this.piernas.m_171324_("pierna_derecha");
		this.pierna_izquierda = this.piernas.m_171324_("pierna_izquierda");
		this.brasos = this.enderman.m_171324_("brasos");
		this.braso_derecho = this.brasos.m_171324_("braso_derecho");
		this.braso_izquierdo = this.brasos.m_171324_("braso_izquierdo");
		// The four animations are bound once here and reused every frame.
		this.idleAnimation = KeyframeAnimation.of(EndermanBlancoAnimations.idle, root);
		this.walkAnimation = KeyframeAnimation.of(EndermanBlancoAnimations.caminar, root);
		this.attackAnimation = KeyframeAnimation.of(EndermanBlancoAnimations.atacar, root);
		this.enojoAnimation = KeyframeAnimation.of(EndermanBlancoAnimations.enojo, root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Children are placed relative to this part's y of -19.5208. For example, the torso at
		// 1.5208 lands at -18, so its 16-unit box spans -26 to -10, and the legs group at 9.5208
		// lands at -10, at the torso's bottom.
		PartDefinition enderman = partdefinition.m_171599_("enderman", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -19.5208F, 0.0F));

		PartDefinition cabeza = enderman.m_171599_("cabeza", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -6.6125F, 0.0F));

		PartDefinition cabeza_real = cabeza.m_171599_("cabeza_real", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -7.6667F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The horns are children of cabeza_real, so any pose on that part carries them too.
		cabeza_real.m_171599_("cachos", CubeListBuilder.m_171558_().m_171514_(40, 14).m_171488_(6.0F, -4.75F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 10).m_171488_(4.0F, -1.75F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 19).m_171488_(-8.0F, -4.75F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 36).m_171488_(-8.0F, -1.75F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.9167F, 0.0F));

		// The negative deformation of 0.15 draws this second 8-unit cube slightly smaller inside
		// the outer head, offset by 0.05 on y and 0.1 on z, with its own texture offset (8, 36).
		// It hangs from cabeza, not cabeza_real, so it does not follow cabeza_real or its horns.
		cabeza.m_171599_("cabezaInterior", CubeListBuilder.m_171558_().m_171514_(8, 36).m_171488_(-4.0F, -7.6167F, -4.1F, 8.0F, 8.0F, 8.0F, new CubeDeformation(-0.15F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		enderman.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -8.0F, -2.0F, 8.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.5208F, 0.0F));

		PartDefinition piernas = enderman.m_171599_("piernas", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.5208F, 0.0F));

		// Both legs and both arms reuse texture offset (0, 16) and grow by 0.25.
		piernas.m_171599_("pierna_derecha", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 34.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-2.0F, 0.0F, 0.0F));

		piernas.m_171599_("pierna_izquierda", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 34.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition brasos = enderman.m_171599_("brasos", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -5.2292F, 0.0F));

		brasos.m_171599_("braso_derecho", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 32.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.25F, 0.0F, 0.0F));

		brasos.m_171599_("braso_izquierdo", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 32.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.25F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(AnimationMobRenderState state) {
		// This pass over every part under the root runs before the head angles are written, so it
		// cannot undo them.
		this.root().m_171331_().forEach(ModelPart::m_233569_);
		this.cabeza.f_104204_ = state.yRot * ((float)Math.PI / 180F);
		this.cabeza.f_104203_ = state.xRot * ((float)Math.PI / 180F);
		// The walk cycle runs every frame, whether the mob is attacking or idle.
		this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2.0F, 2.5F);
		// The attack and idle clips never play in the same frame, while the enojo clip plays every
		// frame, driven by alertaAnimationState.
		if (state.isAttacking) {
			this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0F);
		} else {
			this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0F);
		}
		this.enojoAnimation.apply(state.alertaAnimationState, state.ageInTicks, 1.0F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every other part was created beneath enderman, so this one call reaches the whole body,
		// passing the light, overlay and colour through unchanged.
		this.enderman.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
