/*
 * Builds and animates the model for the rata_grande entity. createBodyLayer lays out a part tree
 * on a 64 by 64 texture. The constructor fetches the same named parts and wraps the walk and
 * attack keyframe animations around the root, and setupAnim poses them from a
 * RataGrandeRenderState on each frame. The head angles come from the state's yRot and xRot, passed
 * through Mth.m_14036_ and then converted to radians. The walk always runs, and the attack is
 * added only while isAttacking is set; this model has no idle animation.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.KeyframeAnimation;
import com.JaldeTro.entity.client.state.RataGrandeRenderState;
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

public class RataGrandeModel extends EntityModel<RataGrandeRenderState> {

	// Ubicación de la capa del modelo
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("trotumanmod", "rata_grande"), "main");

	/**
	 * rata_grande is the one part under the root; all other part fields are reached through it.
	 */
	private final ModelPart rata_grande;
	private final ModelPart cabeza;
	private final ModelPart piernas;
	private final ModelPart izquierda;
	private final ModelPart derecha;
	private final ModelPart cuerpo;
	private final ModelPart cola;
	private final ModelPart brasos;
	private final ModelPart derecho;
	/**
	 * antebrazo and antebrazo2 are children of derecho and izquierdo, so they follow any movement
	 * given to those arm parts.
	 */
	private final ModelPart antebrazo;
	private final ModelPart izquierdo;
	private final ModelPart antebrazo2;

	private final KeyframeAnimation caminarAnimation;
	private final KeyframeAnimation atacarAnimation;

	/**
	 * Names here must match createBodyLayer exactly, nesting included: cola sits under cuerpo,
	 * antebrazo under derecho, and antebrazo2 under izquierdo.
	 */
	public RataGrandeModel(ModelPart root) {
		super(root);
		this.rata_grande = root.m_171324_("rata_grande");
		this.cabeza = rata_grande.m_171324_("cabeza");
		this.piernas = rata_grande.m_171324_("piernas");
		this.izquierda = piernas.m_171324_("izquierda");
		this.derecha = piernas.m_171324_("derecha");
		this.cuerpo = rata_grande.m_171324_("cuerpo");
		this.cola = cuerpo.m_171324_("cola");
		this.brasos = rata_grande.m_171324_("brasos");
		this.derecho = brasos.m_171324_("derecho");
		this.antebrazo = derecho.m_171324_("antebrazo");
		this.izquierdo = brasos.m_171324_("izquierdo");
		this.antebrazo2 = izquierdo.m_171324_("antebrazo2");

		// Both animations are built over the whole root, so their keyframes can address any named
		// part.
		this.caminarAnimation = KeyframeAnimation.of(RataGrandeAnimations.caminar, root);
		this.atacarAnimation = KeyframeAnimation.of(RataGrandeAnimations.atacar, root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The top part is shifted by (-20, 8, -7), and most children are placed back out near x
		// 20, so the two cancel around the centre; for example, the body box spans x 15 to 25,
		// which the -20 shift turns into -5 to 5.
		PartDefinition rata_grande = partdefinition.m_171599_("rata_grande", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-20.0F, 8.0F, -7.0F));

		// The head's x offset of 19.4745 puts it at 19.4745 − 20 = −0.5255, near the centre. Its
		// third box, like the two tilted children below, has depth 0 and so forms a flat panel.
		PartDefinition cabeza = rata_grande.m_171599_("cabeza",
				CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.4745F, -5.0841F, -2.2729F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(36, 29).m_171488_(-1.4745F, -3.0841F, -5.2729F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(20, 23).m_171488_(-4.4745F, -4.5841F, -5.2729F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(19.4745F, -2.9159F, 7.2729F));

		cabeza.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(28, 42).m_171488_(-3.0F, -4.0F, -1.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4745F, -2.5841F, 2.7271F, -0.0873F, 0.1745F, 0.0F));

		cabeza.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(32, 7).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.5255F, -4.5841F, 1.7271F, -0.0873F, -0.1745F, 0.0F));

		// piernas and brasos carry no boxes and a zero offset, so they only group their children.
		PartDefinition piernas = rata_grande.m_171599_("piernas", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The two legs differ only in x (23 and 17), which the -20 shift turns into 3 and -3, one
		// on each side of the centre.
		piernas.m_171599_("izquierda",
				CubeListBuilder.m_171558_().m_171514_(26, 36).m_171488_(-1.0F, 3.75F, -2.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(20, 42).m_171488_(-1.0F, -1.25F, -0.5F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(23.0F, 10.25F, 6.5F));

		piernas.m_171599_("derecha",
				CubeListBuilder.m_171558_().m_171514_(12, 42).m_171488_(-1.0F, -1.25F, -0.5F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(14, 36).m_171488_(-1.0F, 3.75F, -2.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(17.0F, 10.25F, 6.5F));

		// cuerpo has a zero offset, so its box coordinates are given directly in rata_grande's
		// frame: the first box spans x 15 to 25 and the second spans 16 to 24, shrunk by 0.5 on
		// each side.
		PartDefinition cuerpo = rata_grande.m_171599_("cuerpo",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(15.0F, 4.0F, 4.0F, 10.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 11).m_171488_(16.0F, -3.5F, 5.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(-0.5F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The tail is eight tilted children of cola, each with its own offset and rotation, so the
		// shape of the chain is fixed in the mesh and moving cola moves the whole chain.
		PartDefinition cola = cuerpo.m_171599_("cola", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(20.0F, 5.5F, 9.0F));

		cola.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171423_(-1.25F, 2.5F, 5.75F, -0.5672F, -0.4363F, 0.0F));

		cola.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(24, 18).m_171488_(-0.5F, -0.5F, 0.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.55F)),
				PartPose.m_171423_(-7.75F, 9.5F, 0.0F, 0.0873F, 0.0F, 0.0F));

		cola.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(38, 41).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.45F)),
				PartPose.m_171423_(-7.75F, 9.25F, 3.0F, 0.0873F, 0.0F, 0.0F));

		cola.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(40, 7).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.35F)),
				PartPose.m_171423_(-6.0F, 7.25F, 7.75F, -0.6109F, -2.618F, 0.0F));

		cola.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171423_(-4.5F, 5.25F, 8.0F, -0.7418F, -1.7017F, 0.0F));

		cola.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.5F)),
				PartPose.m_171423_(-2.25F, 4.0F, 7.75F, -0.6109F, -1.1781F, 0.0F));

		cola.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(20, 29).m_171488_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171423_(0.0F, 1.25F, 3.0F, -0.3491F, -0.3054F, 0.0F));

		// cube_r10 starts at cola's own origin with only a -0.3491 tilt, and the other tail pieces
		// are placed relative to that same origin.
		cola.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(24, 11).m_171488_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		PartDefinition brasos = rata_grande.m_171599_("brasos", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The arms sit at x 24.5 and 15.5, which the -20 shift turns into 4.5 and -4.5. Each arm
		// has a 2 by 2 by 2 box grown by 0.25 and a 2 by 3 by 2 box shrunk by 0.15.
		PartDefinition derecho = brasos.m_171599_("derecho",
				CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-1.0F, -0.4167F, -1.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.25F))
						.m_171514_(40, 13).m_171488_(-1.0F, 1.5833F, -1.1F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.15F)),
				PartPose.m_171419_(24.5F, -2.5833F, 7.1F));

		// Both forearms share the same 0.6545 first rotation value, so they bend the same way on
		// each side.
		derecho.m_171599_("antebrazo",
				CubeListBuilder.m_171558_().m_171514_(38, 18).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.15F)),
				PartPose.m_171423_(0.0F, 4.5833F, 0.2F, 0.6545F, 0.0F, 0.0F));

		PartDefinition izquierdo = brasos.m_171599_("izquierdo",
				CubeListBuilder.m_171558_().m_171514_(38, 24).m_171488_(-1.0F, 1.6667F, -0.2667F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.15F))
						.m_171514_(0, 46).m_171488_(-1.0F, -0.3333F, -0.2667F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(15.5F, -2.6667F, 6.2667F));

		izquierdo.m_171599_("antebrazo2",
				CubeListBuilder.m_171558_().m_171514_(38, 35).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.15F)),
				PartPose.m_171423_(0.0F, 4.6667F, 1.0333F, 0.6545F, 0.0F, 0.0F));

		// The mesh is paired with a 64 by 64 texture size, half the 128 used by MuerteModel.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(RataGrandeRenderState renderState) {
		// m_233569_ runs on every part from root().m_171331_() before the head angles and the
		// animations are set.
		this.root().m_171331_().forEach(ModelPart::m_233569_);
		// yRot goes through Mth.m_14036_ with -30 and 30, and xRot goes through it with the uneven
		// pair -25 and 45.
		float headYaw = Mth.m_14036_(renderState.yRot, -30.0F, 30.0F);
		float headPitch = Mth.m_14036_(renderState.xRot, -25.0F, 45.0F);
		// Degrees become radians: a headYaw of 30 gives 30 × π/180 ≈ 0.524.
		this.cabeza.f_104204_ = headYaw * ((float) Math.PI / 180F);
		this.cabeza.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.caminarAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 2.0F, 2.5F);
		// The attack keyframes, timed by attackAnimationState and ageInTicks, are applied after
		// the walk only while isAttacking is true; otherwise the walk alone is applied.
		if (renderState.isAttacking) {
			this.atacarAnimation.apply(renderState.attackAnimationState, renderState.ageInTicks, 1.0F);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only rata_grande is drawn; every other part sits beneath it in createBodyLayer, so this
		// one call reaches them all.
		rata_grande.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
