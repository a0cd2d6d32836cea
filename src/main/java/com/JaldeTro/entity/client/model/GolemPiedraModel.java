/*
 * Defines a stone golem's mesh as a named part tree and poses it each frame from an
 * AnimationMobRenderState. createBodyLayer builds the tree under one top-level Golem part. The
 * constructor takes the baked root, looks up the same names in parent-first order and builds three
 * keyframe animations against the root. setupAnim runs a per-part call over the root's part list,
 * then writes the head angles from the state's yaw and pitch, applies the walk animation, and then
 * either the attack or the idle animation. Drawing starts from Golem, since every other part sits
 * beneath it.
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

/**
 * Model bound to AnimationMobRenderState, so setupAnim reads only the fields that state carries
 * (angles, walk values, ages, the attack flag and the two animation states).
 */
public class GolemPiedraModel extends EntityModel<AnimationMobRenderState> {

	/**
	 * Static key made of a namespace, a path and the layer name "main"; createBodyLayer is the
	 * definition that goes with this key, and the root passed to the constructor is expected to
	 * have been baked from it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "golem_piedra"), "main");
	/**
	 * Handles to the baked parts, declared in the same tree order as createBodyLayer: legs, body,
	 * head, arms and the gem group all hang from Golem; of these, only cabeza is written directly
	 * in setupAnim.
	 */
	private final ModelPart Golem;
	private final ModelPart piernas;
	private final ModelPart pierna_derecha;
	private final ModelPart rodilla;
	private final ModelPart base;
	private final ModelPart pierna_izquierda;
	private final ModelPart rodilla2;
	private final ModelPart base2;
	private final ModelPart cuerpo;
	private final ModelPart cabeza;
	private final ModelPart brasos;
	private final ModelPart braso_izquierdo;
	private final ModelPart basica;
	private final ModelPart basica4;
	private final ModelPart bicep;
	private final ModelPart antebraso;
	private final ModelPart braso_derecho;
	private final ModelPart gema3;
	private final ModelPart basica3;
	private final ModelPart bicep2;
	private final ModelPart antebraso2;
	private final ModelPart gemas;
	private final ModelPart gema1;
	private final ModelPart gema2;
	private final ModelPart basica2;
	private final ModelPart gema_grande;
	/**
	 * Each animation is bound to the root once here and reused every frame; walk is applied every
	 * frame, while idle and attack take turns on the isAttacking flag.
	 */
	private final KeyframeAnimation idleAnimation;
	private final KeyframeAnimation walkAnimation;
	private final KeyframeAnimation attackAnimation;

	/**
	 * Each lookup is made on a parent field assigned on an earlier line (Golem before piernas,
	 * piernas before pierna_derecha), and the compiler rejects reading a final field by simple
	 * name before it is assigned, so the order must stay parent first.
	 */
	public GolemPiedraModel(ModelPart root) {
		super(root);
		// Every name string here must match a name created under the same parent in
		// createBodyLayer; the inner cube_r and _r parts are not kept as fields and are reached
		// only through their parents.
		this.Golem = root.m_171324_("Golem");
		this.piernas = Golem.m_171324_("piernas");
		this.pierna_derecha = piernas.m_171324_("pierna_derecha");
		this.rodilla = pierna_derecha.m_171324_("rodilla");
		this.base = pierna_derecha.m_171324_("base");
		this.pierna_izquierda = piernas.m_171324_("pierna_izquierda");
		this.rodilla2 = pierna_izquierda.m_171324_("rodilla2");
		this.base2 = pierna_izquierda.m_171324_("base2");
		this.cuerpo = Golem.m_171324_("cuerpo");
		this.cabeza = Golem.m_171324_("cabeza");
		this.brasos = Golem.m_171324_("brasos");
		this.braso_izquierdo = brasos.m_171324_("braso_izquierdo");
		this.basica = braso_izquierdo.m_171324_("basica");
		this.basica4 = braso_izquierdo.m_171324_("basica4");
		this.bicep = braso_izquierdo.m_171324_("bicep");
		this.antebraso = braso_izquierdo.m_171324_("antebraso");
		this.braso_derecho = brasos.m_171324_("braso_derecho");
		this.gema3 = braso_derecho.m_171324_("gema3");
		this.basica3 = braso_derecho.m_171324_("basica3");
		this.bicep2 = braso_derecho.m_171324_("bicep2");
		this.antebraso2 = braso_derecho.m_171324_("antebraso2");
		this.gemas = Golem.m_171324_("gemas");
		this.gema1 = gemas.m_171324_("gema1");
		this.gema2 = gemas.m_171324_("gema2");
		this.basica2 = gemas.m_171324_("basica2");
		this.gema_grande = gemas.m_171324_("gema_grande");
		// The animations receive the whole root rather than Golem, so their channels are resolved
		// from the top of the tree; the definition names idle, Caminar and Golpe1 are used exactly
		// as they stand in GolemPiedraAnimations.
		this.idleAnimation = KeyframeAnimation.of(GolemPiedraAnimations.idle, root);
		this.walkAnimation = KeyframeAnimation.of(GolemPiedraAnimations.Caminar, root);
		this.attackAnimation = KeyframeAnimation.of(GolemPiedraAnimations.Golpe1, root);
	}

	/**
	 * Parts made with the builder call alone and nothing chained after it (Golem, piernas, brasos,
	 * gemas, rodilla, basica and others) carry no boxes and only group and place their children.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Golem = partdefinition.m_171599_("Golem", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.537F, -10.6825F, -4.613F));

		// Golem and piernas carry no rotation, so their offsets add directly: on the second axis
		// -10.6825 + 19.0997 = 8.4172 from the root.
		PartDefinition piernas = Golem.m_171599_("piernas", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.037F, 19.0997F, 6.7822F));

		// The two legs mirror each other on the first axis at -6.25 and +6.25 under piernas.
		PartDefinition pierna_derecha = piernas.m_171599_("pierna_derecha", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.25F, 0.0F, 0.0F));

		// rodilla sits 0.5 lower than rodilla2 (-0.5828 vs -0.0828), while cube_r1 sits 0.5 higher
		// than cube_r2 (8.1655 vs 7.6655), so both knee boxes land at 7.5827; likewise -0.5 + -3.0
		// and 0 + -3.5 both give -3.5 on the first axis.
		PartDefinition rodilla = pierna_derecha.m_171599_("rodilla", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.5828F, 1.6692F));

		rodilla.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(70, 20).m_171488_(-3.0F, -10.0F, -1.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 8.1655F, -4.8383F, -0.2618F, 0.0F, 0.0F));

		// base is grown by 0.02 and base2 by 0.01, so the two lower legs are not exact mirrors in
		// size.
		pierna_derecha.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(56, 95).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.02F)), PartPose.m_171419_(0.0F, 7.0828F, -0.6692F));

		PartDefinition pierna_izquierda = piernas.m_171599_("pierna_izquierda", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.25F, 0.0F, 0.0F));

		PartDefinition rodilla2 = pierna_izquierda.m_171599_("rodilla2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.0828F, 1.6692F));

		rodilla2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(84, 95).m_171488_(-3.5F, -10.0F, -1.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.6655F, -4.8383F, -0.2618F, 0.0F, 0.0F));

		pierna_izquierda.m_171599_("base2", CubeListBuilder.m_171558_().m_171514_(96, 75).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.01F)), PartPose.m_171419_(0.0F, 7.0828F, -0.6692F));

		// Two boxes are chained on one part; the two pecho children share identical box values and
		// differ only in placement, tilt and growth.
		PartDefinition cuerpo = Golem.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-9.875F, 7.4772F, -3.0283F, 20.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(0, 38).m_171488_(-10.875F, 0.4772F, -4.2783F, 22.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.088F, 6.2053F, 7.1413F));

		// CubeDeformation grows each face outward, so 2.5 here widens the 23-unit box to 28, while
		// pecho_r2's 1.5 widens it to 26.
		cuerpo.m_171599_("pecho_r1", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-15.5F, -7.0F, -3.5F, 23.0F, 7.0F, 12.0F, new CubeDeformation(2.5F)), PartPose.m_171423_(3.875F, -6.5228F, -4.0283F, 0.2618F, 0.0F, 0.0F));

		cuerpo.m_171599_("pecho_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-15.5F, -7.0F, -3.5F, 23.0F, 7.0F, 12.0F, new CubeDeformation(1.5F)), PartPose.m_171423_(3.875F, 0.4772F, -2.0283F, 0.1745F, 0.0F, 0.0F));

		// cabeza is not kept in a local because nothing is created under it; the constructor still
		// finds it by this name.
		Golem.m_171599_("cabeza", CubeListBuilder.m_171558_().m_171514_(66, 38).m_171488_(-5.0F, -6.75F, -9.5F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(58, 56).m_171488_(-6.0F, -2.75F, -11.5F, 12.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.463F, -6.5675F, -3.887F));

		PartDefinition brasos = Golem.m_171599_("brasos", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.023F, -8.0028F, 5.5196F));

		// The arms mirror each other at +17.86 and -17.86 on the first axis, with small second-
		// and third-axis differences (-0.925/-0.15 against -1.075/0.15).
		PartDefinition braso_izquierdo = brasos.m_171599_("braso_izquierdo", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-4.3F, -3.3897F, -5.7566F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(17.86F, -0.925F, -0.15F));

		PartDefinition basica = braso_izquierdo.m_171599_("basica", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3F, 1.6103F, -6.7566F));

		// cube_r3, cube_r4, cube_r7 and cube_r12 share the same box values under the basica pivots
		// and differ only in their texture pair and the pivot that places them.
		basica.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(106, 41).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition basica4 = braso_izquierdo.m_171599_("basica4", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.7F, 0.6103F, 0.2434F, -1.5708F, 0.0F, 0.0F));

		basica4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(106, 59).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition bicep = braso_izquierdo.m_171599_("bicep", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3F, 6.0589F, -0.4735F));

		bicep.m_171599_("bicep_r1", CubeListBuilder.m_171558_().m_171514_(40, 75).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(0.0F, -0.9487F, 0.2168F, 0.1309F, 0.0F, 0.0F));

		braso_izquierdo.m_171599_("antebraso", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.3F, 17.6103F, 1.2434F));

		PartDefinition braso_derecho = brasos.m_171599_("braso_derecho", CubeListBuilder.m_171558_().m_171514_(0, 70).m_171488_(-4.58F, -3.2397F, -6.0566F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-17.86F, -1.075F, 0.15F));

		// gema3, gema1 and gema2 share one layout: three chained boxes plus a pair of children
		// grown by 0.15 and 0.02 with identical placements, so a change to one gem's shape usually
		// needs repeating in the other two.
		PartDefinition gema3 = braso_derecho.m_171599_("gema3", CubeListBuilder.m_171558_().m_171514_(110, 12).m_171488_(-1.4F, -0.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(82, 111).m_171488_(0.6F, -0.25F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(72, 111).m_171488_(-1.4F, -2.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.18F, -3.9897F, -0.5566F, -0.1309F, -1.4835F, 0.3054F));

		gema3.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(64, 111).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(-1.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		gema3.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(56, 111).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(1.1F, -0.25F, 0.0F, 0.0F, 0.0F, -0.48F));

		PartDefinition basica3 = braso_derecho.m_171599_("basica3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.58F, 0.7603F, 4.9434F, 0.0436F, 0.0F, 0.0F));

		basica3.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(106, 53).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition bicep2 = braso_derecho.m_171599_("bicep2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.42F, 6.2089F, 0.2265F));

		bicep2.m_171599_("bicep_r2", CubeListBuilder.m_171558_().m_171514_(68, 75).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.02F)).m_171514_(68, 75).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9487F, -0.7832F, 0.1309F, 0.0F, 0.0F));

		braso_derecho.m_171599_("antebraso2", CubeListBuilder.m_171558_().m_171514_(28, 95).m_171488_(-3.5F, -0.5F, -3.5F, 7.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.42F, 17.7603F, 0.9434F));

		// gemas hangs from Golem, not from cuerpo, so the gems follow the whole golem rather than
		// the body part alone.
		PartDefinition gemas = Golem.m_171599_("gemas", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.237F, -7.9425F, 2.613F));

		PartDefinition gema1 = gemas.m_171599_("gema1", CubeListBuilder.m_171558_().m_171514_(40, 70).m_171488_(-1.4F, -0.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(50, 70).m_171488_(0.6F, -0.25F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(28, 90).m_171488_(-1.4F, -2.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.3F, -4.125F, 2.5F, 0.0F, -0.9599F, 0.0F));

		gema1.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 109).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(-1.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		gema1.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(106, 65).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(1.1F, -0.25F, 0.0F, 0.0F, 0.0F, -0.48F));

		PartDefinition gema2 = gemas.m_171599_("gema2", CubeListBuilder.m_171558_().m_171514_(8, 109).m_171488_(-1.4F, -0.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(98, 32).m_171488_(0.6F, -0.25F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(110, 7).m_171488_(-1.4F, -2.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.7F, -4.125F, 2.5F, 0.0F, -1.4835F, 0.0F));

		gema2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(110, 0).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(-1.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		gema2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(18, 109).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.02F)), PartPose.m_171423_(1.1F, -0.25F, 0.0F, 0.0F, 0.0F, -0.48F));

		PartDefinition basica2 = gemas.m_171599_("basica2", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.3F, 1.625F, 11.0F, 0.1745F, 0.0F, 0.0F));

		basica2.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(106, 47).m_171488_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// The -16 offset on gema_grande is nearly cancelled by its children's third-axis offsets:
		// -16 + 15.75 = -0.25 for cube_r13 and -16 + 18 = 2 for cube_r14.
		PartDefinition gema_grande = gemas.m_171599_("gema_grande", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3F, 6.625F, -16.0F));

		gema_grande.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(106, 32).m_171488_(-1.5F, -1.5F, -3.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.049F, -7.951F, 15.75F, 0.3054F, 0.5236F, 0.6981F));

		gema_grande.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(98, 20).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -9.0F, 18.0F, -1.124F, -0.9035F, 0.2242F));

		// Every integer pair passed above stays below 128 (the largest is 110), within the two 128
		// values given here.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(AnimationMobRenderState animationState) {
		// This per-part call runs before anything is written, so the head angles and animations
		// set below are not undone by it within the frame.
		this.root().m_171331_().forEach(ModelPart::m_233569_);
		// The state holds angles in degrees; multiplying by π/180 converts them, so a yRot of 90
		// becomes about 1.5708 and an xRot of 45 about 0.7854.
		this.cabeza.f_104204_ = animationState.yRot * ((float)Math.PI / 180F);
		this.cabeza.f_104203_ = animationState.xRot * ((float)Math.PI / 180F);
		// Walk runs every frame regardless of attack, so the walk pose and the attack or idle pose
		// are applied in that order on the same parts.
		this.walkAnimation.applyWalk(animationState.walkAnimationPos, animationState.walkAnimationSpeed, 2.0F, 2.5F);
		// Exactly one of attack or idle is applied each frame, both driven by ageInTicks with a
		// factor of 1.0.
		if (animationState.isAttacking) {
			this.attackAnimation.apply(animationState.attackAnimationState, animationState.ageInTicks, 1.0F);
		} else {
			this.idleAnimation.apply(animationState.idleAnimationState, animationState.ageInTicks, 1.0F);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only Golem receives the pose stack, buffer, light, overlay and colour, which pass
		// through unchanged.
		Golem.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
