/*
 * Builds a rat model from a fixed part tree, then animates and draws it. createBodyLayer defines
 * the tree: rata sits at the top, with patas (hind and front pairs), cabeza and cuerpo beneath it.
 * The constructor takes the built root, fetches each named part down that tree and binds two
 * keyframe animations to the root. Each frame, setupAnim first runs m_233569_ over every part and
 * then applies the walk and attack clips from a RataRenderState, and m_7695_ draws by passing
 * every rendering argument to rata.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.KeyframeAnimation;
import com.JaldeTro.entity.client.state.RataRenderState;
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

public class rataModel extends EntityModel<RataRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("trotumanmod", "rata"), "main");
	private final ModelPart rata;
	private final ModelPart patas;
	private final ModelPart traseras;
	private final ModelPart derecha2;
	private final ModelPart izquierda2;
	private final ModelPart delanteras;
	private final ModelPart derecha;
	private final ModelPart izquierda;
	private final ModelPart cabeza;
	private final ModelPart cuerpo;
	/**
	 * Walk and attack clips from rataAnimation, both bound to the same root the constructor
	 * receives.
	 */
	private final KeyframeAnimation caminarAnimation;
	private final KeyframeAnimation atacarAnimation;

	public rataModel(ModelPart root) {
		super(root);
		// Lookups run parent first: each later line starts from a field set above it, so the names
		// and nesting used here must match createBodyLayer exactly.
		this.rata = root.m_171324_("rata");
		this.patas = this.rata.m_171324_("patas");
		this.traseras = this.patas.m_171324_("traseras");
		this.derecha2 = this.traseras.m_171324_("derecha2");
		this.izquierda2 = this.traseras.m_171324_("izquierda2");
		this.delanteras = this.patas.m_171324_("delanteras");
		this.derecha = this.delanteras.m_171324_("derecha");
		this.izquierda = this.delanteras.m_171324_("izquierda");
		this.cabeza = this.rata.m_171324_("cabeza");
		this.cuerpo = this.rata.m_171324_("cuerpo");
		this.caminarAnimation = KeyframeAnimation.of(rataAnimation.caminar, root);
		this.atacarAnimation = KeyframeAnimation.of(rataAnimation.atacar, root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// rata is the only part added straight to the mesh root; every other part is added beneath
		// it.
		PartDefinition rata = partdefinition.m_171599_("rata", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 1.0F));

		PartDefinition patas = rata.m_171599_("patas", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.0F, -4.75F, -3.0F));

		PartDefinition traseras = patas.m_171599_("traseras", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 3.75F, 1.0F));

		// Each leg is an empty part holding one cube child, and the part's values and its child's
		// cancel to round numbers. Here -0.5176 + 0.5176 = 0 and 8.0681 - 0.0681 = 8; for
		// izquierda2, 4.2588 - 0.2588 = 4 and 8.0341 - 0.0341 = 8, so the hind pair nets to 0 and
		// 4 at 8.
		PartDefinition derecha2 = traseras.m_171599_("derecha2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.5176F, 0.0F, 8.0681F));

		derecha2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(12, 28)
				.m_171488_(-1.2588F, -1.0F, -3.0341F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5176F, 0.0F, -0.0681F, 0.0F, 0.2618F, 0.0F));

		PartDefinition izquierda2 = traseras.m_171599_("izquierda2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.2588F, 0.0F, 8.0341F));

		izquierda2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 23)
				.m_171488_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2588F, 0.0F, -0.0341F, 0.0F, -0.2618F, 0.0F));

		PartDefinition delanteras = patas.m_171599_("delanteras", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The front pair follows the same pattern, netting to 0 and 4 with 1.0341 - 0.0341 = 1.
		// cube_r3 and cube_r4 use identical boxes with the signs of the offset and the 0.2618
		// rotation flipped, so the two mirror each other.
		PartDefinition derecha = delanteras.m_171599_("derecha", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.2588F, 3.75F, 1.0341F));

		derecha.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(18, 16)
				.m_171488_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2588F, 0.0F, -0.0341F, 0.0F, 0.2618F, 0.0F));

		PartDefinition izquierda = delanteras.m_171599_("izquierda", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.2588F, 3.75F, 1.0341F));

		izquierda.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(18, 22)
				.m_171488_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2588F, 0.0F, -0.0341F, 0.0F, -0.2618F, 0.0F));

		PartDefinition cabeza = rata.m_171599_("cabeza",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(-4.0F, -3.0F, -6.5F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.5F)).m_171514_(12, 23)
						.m_171488_(0.0F, -2.5F, -5.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(24, 28)
						.m_171488_(-5.0F, -2.5F, -5.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(12, 26)
						.m_171488_(-3.0F, -3.0F, -8.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, -2.0F, -2.0F));

		// cube_r5 and cube_r6 use the same box, and their rotations match except that the signs of
		// the last two values are flipped, so they mirror each other.
		cabeza.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(6, 29).m_171488_(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, -2.75F, -1.0F, -0.3054F, 0.1309F, -0.3054F));

		cabeza.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 29)
						.m_171488_(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, -2.25F, -1.0F, -0.3054F, -0.1309F, 0.3054F));

		// After the large first cube come four small cubes whose third coordinate runs 8, 10.25,
		// 11.25 and 13. Their CubeDeformation steps 0.25, 0, -0.05 and -0.25, so each later cube
		// is inflated less or shrunk more.
		rata.m_171599_("cuerpo",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(-5.0F, -7.0F, -2.0F, 6.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(30, 16).m_171488_(-2.75F, -4.75F, 8.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.25F))
						.m_171514_(30, 19).m_171488_(-2.75F, -4.75F, 10.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(30, 22).m_171488_(-2.75F, -3.75F, 11.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.05F))
						.m_171514_(30, 25).m_171488_(-2.75F, -3.75F, 13.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171419_(1.0F, -1.0F, -1.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(RataRenderState state) {
		// This runs first each frame; the walk clip is then applied, and the attack clip comes
		// last on the same parts.
		this.root().m_171331_().forEach(ModelPart::m_233569_);
		this.caminarAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2.0F, 1.0F);
		this.atacarAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only rata is drawn directly; the other parts are drawn along with it because
		// createBodyLayer nests them all under it.
		rata.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
