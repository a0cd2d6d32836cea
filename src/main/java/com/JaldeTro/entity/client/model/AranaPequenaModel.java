package com.JaldeTro.entity.client.model;

import com.JaldeTro.entity.client.state.AnimationMobRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

/**
 * Spider model with a head, a body and eight two-segment legs, all built under one root part
 * "arana". Each "pataN" is an upper leg and its "largaN" child is the lower leg, so the lower leg
 * follows the upper leg's rotation.
 */
public class AranaPequenaModel extends EntityModel<AnimationMobRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			Identifier.fromNamespaceAndPath("trotumanmod", "arana_pequena"), "main");
	private final ModelPart arana;
	private final ModelPart cabeza;
    private final ModelPart cuerpo;
    private final ModelPart pata1;
    private final ModelPart larga;
    private final ModelPart pata2;
    private final ModelPart larga2;
    private final ModelPart pata3;
    private final ModelPart larga3;
    private final ModelPart pata4;
    private final ModelPart larga4;
    private final ModelPart pata5;
    private final ModelPart larga5;
    private final ModelPart pata6;
    private final ModelPart larga6;
    private final ModelPart pata7;
    private final ModelPart larga7;
    private final ModelPart pata8;
    private final ModelPart larga8;
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;

	/**
	 * Every name looked up here must match a name created in createBodyLayer. getChild fails when
	 * a name is missing.
	 */
	public AranaPequenaModel(ModelPart root) {
		super(root);
		this.arana = root.getChild("arana");
		this.cabeza = this.arana.getChild("cabeza");
		this.cuerpo = this.arana.getChild("cuerpo");
		
		this.pata1 = this.arana.getChild("pata1");
		this.larga = this.pata1.getChild("larga");
		
		this.pata2 = this.arana.getChild("pata2");
		this.larga2 = this.pata2.getChild("larga2");
		
		this.pata3 = this.arana.getChild("pata3");
		this.larga3 = this.pata3.getChild("larga3");
		
		this.pata4 = this.arana.getChild("pata4");
		this.larga4 = this.pata4.getChild("larga4");
		
		this.pata5 = this.arana.getChild("pata5");
		this.larga5 = this.pata5.getChild("larga5");
		
		this.pata6 = this.arana.getChild("pata6");
		this.larga6 = this.pata6.getChild("larga6");
		
		this.pata7 = this.arana.getChild("pata7");
		this.larga7 = this.pata7.getChild("larga7");
		
		this.pata8 = this.arana.getChild("pata8");
		this.larga8 = this.pata8.getChild("larga8");
		
		// Animations are baked against this part tree, so every bone they key must exist under
		// root.
		this.idleAnimation = AranaPequenaAnimations.idle.bake(root);
        this.walkAnimation = AranaPequenaAnimations.Caminar.bake(root);
        this.attackAnimation = AranaPequenaAnimations.atacar.bake(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A Y offset of 24 puts the root at ground level in entity model space, which is why the
		// child parts use negative Y values.
		PartDefinition arana = partdefinition.addOrReplaceChild("arana", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// The head's pivot sits at this offset, so the yaw and pitch set in setupAnim turn the
		// head around this point.
		arana.addOrReplaceChild("cabeza",
				CubeListBuilder.create().texOffs(0, 13).addBox(-2.5F, -2.5F, -4.8333F, 5.0F, 5.0F, 5.0F,
						new CubeDeformation(0.0F)).texOffs(26, 8).addBox(0.5F, 0.5F, -5.3333F, 1.0F, 2.0F, 1.0F,
								new CubeDeformation(0.0F)).texOffs(30, 8).addBox(-1.5F, 0.5F, -5.3333F, 1.0F, 2.0F, 1.0F,
										new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -5.5F, -3.1667F));

		arana.addOrReplaceChild("cuerpo", CubeListBuilder.create().texOffs(20, 13).addBox(-2.0F,
				-7.0F, -3.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-3.5F, -9.0F, 1.0F, 6.0F,
						6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));

		// Legs 1–4 sit on one side at x = -1.7137, with z running from -2.5 to 0.5 in steps of 1.
		// Their yaws are -0.48, -0.1745, 0.1745 and 0.48 rad, which fans them out by about ±27.5°
		// and ±10°.
		PartDefinition data1 = arana.addOrReplaceChild("pata1", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-1.7137F, -5.5843F, -2.5F, 0.0F, -0.48F, 0.0F));

		// Upper segments are inflated by 0.01 on each side. The lower segments are not inflated.
		data1.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(20, 20).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		// The knee pivot lies near the outer end of the tilted upper segment, so turning larga
		// bends the leg at the joint.
		PartDefinition larga = data1.addOrReplaceChild("larga", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(20, 22).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data2 = arana.addOrReplaceChild("pata2", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-1.7137F, -5.5843F, -1.5F, 0.0F, -0.1745F, 0.0F));

		data2.addOrReplaceChild("cube_r3",
				CubeListBuilder.create().texOffs(0, 23).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga2 = data2.addOrReplaceChild("larga2", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga2.addOrReplaceChild("cube_r4",
				CubeListBuilder.create().texOffs(12, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data3 = arana.addOrReplaceChild("pata3", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-1.7137F, -5.5843F, -0.5F, 0.0F, 0.1745F, 0.0F));

		data3.addOrReplaceChild("cube_r5",
				CubeListBuilder.create().texOffs(24, 22).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga3 = data3.addOrReplaceChild("larga3", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga3.addOrReplaceChild("cube_r6",
				CubeListBuilder.create().texOffs(16, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data4 = arana.addOrReplaceChild("pata4", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-1.7137F, -5.5843F, 0.5F, 0.0F, 0.48F, 0.0F));

		data4.addOrReplaceChild("cube_r7",
				CubeListBuilder.create().texOffs(24, 24).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga4 = data4.addOrReplaceChild("larga4", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga4.addOrReplaceChild("cube_r8",
				CubeListBuilder.create().texOffs(0, 25).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// Legs 5–8 are on the other side at x = 0.7863. Their yaws are π minus those of legs 1–4:
		// 3.1416 - 0.48 = 2.6616 and 3.1416 - 0.1745 = 2.9671. This turns the same leg geometry to
		// point the opposite way.
		PartDefinition data5 = arana.addOrReplaceChild("pata5", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.7863F, -5.5843F, -2.5F, 0.0F, -2.6616F, 0.0F));

		data5.addOrReplaceChild("cube_r9",
				CubeListBuilder.create().texOffs(26, 0).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga5 = data5.addOrReplaceChild("larga5", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga5.addOrReplaceChild("cube_r10",
				CubeListBuilder.create().texOffs(4, 25).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data6 = arana.addOrReplaceChild("pata6", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.7863F, -5.5843F, -1.5F, 0.0F, -2.9671F, 0.0F));

		data6.addOrReplaceChild("cube_r11",
				CubeListBuilder.create().texOffs(26, 2).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga6 = data6.addOrReplaceChild("larga6", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga6.addOrReplaceChild("cube_r12",
				CubeListBuilder.create().texOffs(8, 25).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data7 = arana.addOrReplaceChild("pata7", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.7863F, -5.5843F, -0.5F, 0.0F, 2.9671F, 0.0F));

		data7.addOrReplaceChild("cube_r13",
				CubeListBuilder.create().texOffs(26, 4).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga7 = data7.addOrReplaceChild("larga7", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga7.addOrReplaceChild("cube_r14",
				CubeListBuilder.create().texOffs(24, 26).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition data8 = arana.addOrReplaceChild("pata8", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.7863F, -5.5843F, 0.5F, 0.0F, 2.6616F, 0.0F));

		data8.addOrReplaceChild("cube_r15",
				CubeListBuilder.create().texOffs(26, 6).addBox(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F,
						new CubeDeformation(0.01F)),
				PartPose.offsetAndRotation(-0.7863F, -0.4157F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition larga8 = data8.addOrReplaceChild("larga8", CubeListBuilder.create(),
				PartPose.offset(-4.5754F, -2.4371F, 0.0F));

		larga8.addOrReplaceChild("cube_r16",
				CubeListBuilder.create().texOffs(28, 26).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5391F, -0.2286F, 0.0F, 0.0F, 0.0F, 0.3491F));
		// The texture is 64×64, so every texOffs plus its box's unwrapped size must stay inside
		// it.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(AnimationMobRenderState state) {
		// Resetting every part first stops rotations and offsets from the previous frame from
		// carrying over into this one.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// The state angles are in degrees and parts take radians. For example, 90 × π/180 ≈
		// 1.5708.
		this.cabeza.yRot = state.yRot * ((float) Math.PI / 180F);
		this.cabeza.xRot = state.xRot * ((float) Math.PI / 180F);
		
		// The walk animation runs every frame. Either the attack or the idle animation is then
		// applied on top of it, never both.
		this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2f, 2.5f);
		if (state.isAttacking) {
			this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0f);
		} else {
			this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0f);
		}
		
	}

	/**
	 * The root has only the arana child, so rendering arana draws every part built in
	 * createBodyLayer.
	 */
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		arana.render(poseStack, vertexConsumer, packedLight, packedOverlay);
	}
}
