/*
 * Builds and animates the model of a large eight-legged creature. createBodyLayer describes the
 * whole mesh once as a tree under a single part, arana. The constructor receives the root built
 * from that tree and keeps references to the named parts, plus three keyframe animations made
 * against the same root. Each frame, setupAnim first calls m_233569_ on every part, turns the head
 * from the state's angles, applies the walk cycle, and then applies at most one of the summon or
 * attack animations. m_7695_ draws the whole tree through arana.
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

public class AranaGiganteModel extends EntityModel<AnimationMobRenderState> {
	/**
	 * Layer key made of namespace trotumanmod, path arana_gigante and layer name main; because it
	 * is static and final, every instance of this model shares the one key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("trotumanmod", "arana_gigante"), "main");
	/**
	 * The only part that createBodyLayer attaches to the mesh root, so every other part hangs
	 * beneath it and drawing it in m_7695_ draws the whole model.
	 */
	private final ModelPart arana;
	/**
	 * Groups all eight legs, and its offset adds to each leg's own. For example, pata1's x of
	 * -9.6554 lands at 3.375 - 9.6554 = -6.2804 relative to arana.
	 */
	private final ModelPart patas;
	/**
	 * Legs are numbered 1 to 8, and each has three segment parts. Each leg's segment fields follow
	 * it in the same order the constructor reads them.
	 */
	private final ModelPart pata8;
	private final ModelPart comienzo8;
	private final ModelPart mitad8;
	/**
	 * Leg 8's last segment is named final8, while the other legs use fin. The field, the
	 * constructor lookup and the definition all use that spelling and must stay in step.
	 */
	private final ModelPart final8;
	private final ModelPart pata7;
	private final ModelPart comienzo7;
	private final ModelPart mitad7;
	private final ModelPart fin7;
	private final ModelPart pata6;
	private final ModelPart mitad6;
	private final ModelPart comienzo6;
	private final ModelPart fin6;
	private final ModelPart pata5;
	private final ModelPart fin5;
	private final ModelPart mitad5;
	private final ModelPart comienzo5;
	private final ModelPart pata4;
	private final ModelPart comienzo4;
	private final ModelPart mitad4;
	private final ModelPart fin4;
	private final ModelPart pata3;
	private final ModelPart fin3;
	private final ModelPart mitad3;
	private final ModelPart comienzo3;
	private final ModelPart pata2;
	private final ModelPart comienzo2;
	private final ModelPart mitad2;
	private final ModelPart fin2;
	private final ModelPart pata1;
	private final ModelPart comienzo1;
	private final ModelPart mitad1;
	private final ModelPart fin1;
	/**
	 * The part with by far the most cubes. No code in this class moves it, so it only follows
	 * arana.
	 */
	private final ModelPart cola;
	private final ModelPart cuerpo;
	/**
	 * The only part this class rotates directly, in setupAnim, from the state's yRot and xRot.
	 */
	private final ModelPart cabeza;
/**
 * Built once in the constructor from AranaGiganteAnimations.Invocando. setupAnim applies it only
 * while the state reports summoning.
 */
private final KeyframeAnimation invocacionAnimation;
/**
 * Built from AranaGiganteAnimations.Caminar. setupAnim applies it on every call, fed by the
 * state's walk position and speed.
 */
private final KeyframeAnimation walkAnimation;
/**
 * Built from AranaGiganteAnimations.Golpe. It is applied only while the state is attacking and not
 * summoning.
 */
private final KeyframeAnimation attackAnimation;

	/**
	 * Each part is looked up by the same string that createBodyLayer passed to m_171599_, walking
	 * down from arana to patas to each pata and its segments. A parent must be fetched before its
	 * children, and a renamed part needs the string changed in both methods. The cube_r children
	 * get no fields here, so this class never poses them directly. The three animations are built
	 * last, against the same root handed to super.
	 */
	public AranaGiganteModel(ModelPart root) {
		super(root);
		this.arana = root.m_171324_("arana");
		this.patas = arana.m_171324_("patas");
		this.pata8 = patas.m_171324_("pata8");
		this.comienzo8 = pata8.m_171324_("comienzo8");
		this.mitad8 = pata8.m_171324_("mitad8");
		this.final8 = pata8.m_171324_("final8");
		this.pata7 = patas.m_171324_("pata7");
		this.comienzo7 = pata7.m_171324_("comienzo7");
		this.mitad7 = pata7.m_171324_("mitad7");
		this.fin7 = pata7.m_171324_("fin7");
		this.pata6 = patas.m_171324_("pata6");
		this.mitad6 = pata6.m_171324_("mitad6");
		this.comienzo6 = pata6.m_171324_("comienzo6");
		this.fin6 = pata6.m_171324_("fin6");
		this.pata5 = patas.m_171324_("pata5");
		this.fin5 = pata5.m_171324_("fin5");
		this.mitad5 = pata5.m_171324_("mitad5");
		this.comienzo5 = pata5.m_171324_("comienzo5");
		this.pata4 = patas.m_171324_("pata4");
		this.comienzo4 = pata4.m_171324_("comienzo4");
		this.mitad4 = pata4.m_171324_("mitad4");
		this.fin4 = pata4.m_171324_("fin4");
		this.pata3 = patas.m_171324_("pata3");
		this.fin3 = pata3.m_171324_("fin3");
		this.mitad3 = pata3.m_171324_("mitad3");
		this.comienzo3 = pata3.m_171324_("comienzo3");
		this.pata2 = patas.m_171324_("pata2");
		this.comienzo2 = pata2.m_171324_("comienzo2");
		this.mitad2 = pata2.m_171324_("mitad2");
		this.fin2 = pata2.m_171324_("fin2");
		this.pata1 = patas.m_171324_("pata1");
		this.comienzo1 = pata1.m_171324_("comienzo1");
		this.mitad1 = pata1.m_171324_("mitad1");
		this.fin1 = pata1.m_171324_("fin1");
		// cola, cuerpo and cabeza are read from arana directly rather than from patas, because
		// that is where createBodyLayer attaches them.
		this.cola = arana.m_171324_("cola");
		this.cuerpo = arana.m_171324_("cuerpo");
		this.cabeza = arana.m_171324_("cabeza");
 this.invocacionAnimation = KeyframeAnimation.of(AranaGiganteAnimations.Invocando, root);
this.walkAnimation = KeyframeAnimation.of(AranaGiganteAnimations.Caminar, root);		
this.attackAnimation = KeyframeAnimation.of(AranaGiganteAnimations.Golpe, root);
}

	/**
	 * Static and stateless, it creates a new MeshDefinition on each call. The constructor's root
	 * is later made from this definition.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Every part added below descends from this root through arana, which is the only part
		// attached here directly.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition arana = partdefinition.m_171599_("arana", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.75F, 7.7917F, -5.0417F));

		// patas and every pata and segment part are added with an empty cube list, so they only
		// carry a pose. The visible leg cubes sit one level down on cube_r children, which lets
		// each cube keep its own pose inside its segment.
		PartDefinition patas = arana.m_171599_("patas", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(3.375F, 3.2083F, -0.0833F));

		// Legs 5 to 8 use the six-argument m_171423_ pose with 3.1416 in the fifth slot, while
		// legs 1 to 4 use the three-argument m_171419_. A pose edit on one side has no effect on
		// the other, so a matching edit needs both.
		PartDefinition pata8 = patas.m_171599_("pata8", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(2.2475F, -0.997F, 4.417F, 0.0F, 3.1416F, 0.0F));

		PartDefinition comienzo8 = pata8.m_171599_("comienzo8", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.1399F, -0.0283F, -0.4991F));

		// Every leg repeats the same three cube sizes: 13 by 3 by 3 for the first segment, 12 by 3
		// by 3 for the middle and 3 by 18 by 3 for the last. Between legs, only texture offsets,
		// positions and angles differ.
		comienzo8
				.m_171599_(
						"cube_r1", CubeListBuilder.m_171558_().m_171514_(108, 36).m_171488_(-6.0F, -1.0F, -2.0F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.197F, -3.8209F, -2.2706F, 0.0F, 2.7489F, 0.8727F));

		// Segment offsets are given relative to pata8, not to the previous segment, because all
		// three segments are direct children of the pata part. Moving comienzo8 therefore does not
		// move mitad8 or final8.
		PartDefinition mitad8 = pata8.m_171599_("mitad8", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-7.1764F, -7.253F, -3.8997F));

		mitad8
				.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(114, 60).m_171488_(-6.0F, -1.5F, -1.5F,
						12.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.25F, 2.5F, -1.75F, 0.0F, -0.3491F, -0.5672F));

		PartDefinition final8 = pata8.m_171599_("final8", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-14.4636F, -1.2187F, -7.6012F));

		final8
				.m_171599_(
						"cube_r3", CubeListBuilder.m_171558_().m_171514_(84, 117).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-1.5F, 7.0F, -1.5F, -0.2182F, -0.3054F, 0.2618F));

		// Leg 7 follows the same pattern as leg 8: a pose with 3.1416 in the fifth slot, then
		// first, middle and last segments that each carry one cube.
		PartDefinition pata7 = patas.m_171599_("pata7", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(1.5569F, -0.2185F, 2.2724F, 0.0F, 3.1416F, 0.0F));

		PartDefinition comienzo7 = pata7.m_171599_("comienzo7", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.4789F, 0.2787F, -0.4598F));

		comienzo7
				.m_171599_(
						"cube_r4", CubeListBuilder.m_171558_().m_171514_(108, 24).m_171488_(-6.0F, -1.0F, -2.0F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.2688F, -4.9064F, -0.7045F, 0.0F, 3.0543F, 0.8727F));

		PartDefinition mitad7 = pata7.m_171599_("mitad7", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-7.6169F, -9.0315F, -1.5443F));

		mitad7.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(114, 54).m_171488_(-6.0F, -1.5F, -1.5F, 12.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 3.0F, 0.0F, 0.0F, -0.0873F, -0.5672F));

		PartDefinition fin7 = pata7.m_171599_("fin7", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-15.9042F, -2.2472F, -1.7458F));

		fin7.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(72, 117).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 7.0F, -0.5F, -0.0436F, -0.0436F, 0.2618F));

		// Within pata6 the segments are declared in the order middle, first, last, and the
		// constructor reads them in that same order.
		PartDefinition pata6 = patas.m_171599_("pata6", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(2.2049F, 0.1371F, -0.6734F, 0.0F, 3.1416F, 0.0F));

		PartDefinition mitad6 = pata6.m_171599_("mitad6", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-6.9689F, -9.3871F, 1.2599F));

		mitad6.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(114, 48).m_171488_(-6.0F, -1.5F, -1.5F, 12.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 3.0F, 0.25F, 0.0F, 0.0873F, -0.5672F));

		PartDefinition comienzo6 = pata6.m_171599_("comienzo6", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.2251F, -0.0101F, 0.1816F));

		comienzo6
				.m_171599_(
						"cube_r8", CubeListBuilder.m_171558_().m_171514_(108, 18).m_171488_(-6.0F, -1.0F, -2.0F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.3248F, -4.9732F, -0.0417F, 0.0F, -3.0543F, 0.8727F));

		PartDefinition fin6 = pata6.m_171599_("fin6", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-15.2562F, -2.6028F, 2.0585F));

		fin6.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(60, 117).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 7.0F, 0.5F, 0.0873F, 0.1309F, 0.2618F));

		// pata5 declares its segments last, middle, first, as pata3 does further down; the
		// constructor mirrors both orders.
		PartDefinition pata5 = patas.m_171599_("pata5", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(1.4333F, -0.1705F, -3.6969F, 0.0F, 3.1416F, 0.0F));

		PartDefinition fin5 = pata5.m_171599_("fin5", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-16.0278F, -2.2953F, 5.0349F));

		fin5.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(48, 117).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 7.0F, 1.5F, 0.1745F, 0.1309F, 0.2618F));

		PartDefinition mitad5 = pata5.m_171599_("mitad5", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-7.7406F, -8.8295F, 3.2364F));

		mitad5.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(112, 103).m_171488_(-6.0F, -1.5F, -1.5F, 12.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 2.75F, 1.0F, 0.0F, 0.1745F, -0.5672F));

		PartDefinition comienzo5 = pata5.m_171599_("comienzo5", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.2316F, 0.3748F, 0.2287F));

		comienzo5
				.m_171599_(
						"cube_r12", CubeListBuilder.m_171558_().m_171514_(108, 12).m_171488_(-6.0F, -1.0F, -2.0F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.3897F, -5.0506F, 0.8876F, 0.0F, -2.8798F, 0.8727F));

		// Legs 1 to 4 sit at x between -9.9692 and -9.2882 from patas, against 1.4333 to 2.2475
		// for legs 5 to 8.
		PartDefinition pata4 = patas.m_171599_("pata4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-9.5822F, -0.8159F, 3.9606F));

		PartDefinition comienzo4 = pata4.m_171599_("comienzo4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.0294F, 0.0838F, 0.256F));

		comienzo4
				.m_171599_(
						"cube_r13", CubeListBuilder.m_171558_().m_171514_(108, 6).m_171488_(-6.0F, -1.0F, -2.0F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-2.443F, -4.6141F, 1.5967F, 0.0F, -2.7489F, 0.8727F));

		PartDefinition mitad4 = pata4.m_171599_("mitad4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-7.8417F, -8.6841F, 4.7227F));

		mitad4.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(112, 97).m_171488_(-6.0F, -1.5F, -1.5F, 12.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 2.75F, 2.0F, 0.0F, 0.3491F, -0.5672F));

		PartDefinition fin4 = pata4.m_171599_("fin4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-16.6289F, -1.6498F, 9.0213F));

		fin4.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(36, 115).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 7.0F, 1.5F, 0.2182F, 0.3054F, 0.2618F));

		PartDefinition pata3 = patas.m_171599_("pata3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-9.2882F, -0.8629F, 2.6734F));

		PartDefinition fin3 = pata3.m_171599_("fin3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-16.4229F, -0.6028F, 1.5585F));

		fin3.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(24, 115).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 6.0F, 1.0F, 0.0873F, -0.0436F, 0.2618F));

		PartDefinition mitad3 = pata3.m_171599_("mitad3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-8.1356F, -8.8871F, 1.2599F));

		mitad3.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(84, 111).m_171488_(-6.0F, -1.5F, -1.5F, 12.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 3.0F, 0.0F, 0.0F, 0.0873F, -0.5672F));

		PartDefinition comienzo3 = pata3.m_171599_("comienzo3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.4415F, -0.5101F, -0.3184F));

		comienzo3
				.m_171599_(
						"cube_r18", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(-6.0F, -1.0F, -2.0F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.3248F, -3.9732F, -0.0417F, 0.0F, -3.0543F, 0.8727F));

		PartDefinition pata2 = patas.m_171599_("pata2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-9.9692F, -0.88F, -1.0146F));

		PartDefinition comienzo2 = pata2.m_171599_("comienzo2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.1965F, -0.5442F, 0.0556F));

		comienzo2
				.m_171599_(
						"cube_r19", CubeListBuilder.m_171558_().m_171514_(104, 30).m_171488_(-6.0F, -1.0F, -2.0F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.2819F, -3.922F, -0.7277F, 0.0F, 3.098F, 0.8727F));

		PartDefinition mitad2 = pata2.m_171599_("mitad2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-7.2046F, -8.87F, -0.0521F));

		mitad2.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(54, 111).m_171488_(-6.0F, -1.5F, -1.5F, 12.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.25F, 3.0F, -1.0F, 0.0F, -0.0873F, -0.5672F));

		PartDefinition fin2 = pata2.m_171599_("fin2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-15.7419F, -1.5858F, -1.2535F));

		fin2.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(12, 111).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 7.0F, -1.0F, -0.0873F, -0.0436F, 0.2618F));

		PartDefinition pata1 = patas.m_171599_("pata1", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-9.6554F, -1.2365F, -4.6394F));

		PartDefinition comienzo1 = pata1.m_171599_("comienzo1", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.1759F, -0.2574F, 0.8062F));

		// cube_r22 starts at -6.5, -1.5, -1.5 instead of the -6.0, -1.0, -2.0 used by the other
		// first-segment cubes, with the same 13 by 3 by 3 size.
		comienzo1
				.m_171599_(
						"cube_r22", CubeListBuilder.m_171558_().m_171514_(72, 30).m_171488_(-6.5F, -1.5F, -1.5F, 13.0F, 3.0F,
								3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.0F, -4.0F, -1.5F, 0.0F, 2.8798F, 0.8727F));

		PartDefinition mitad1 = pata1.m_171599_("mitad1", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-7.7685F, -8.5135F, -2.4274F));

		mitad1.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(108, 42).m_171488_(-6.0F, -1.5F, -1.5F, 12.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 3.0F, -1.0F, 0.0F, -0.1745F, -0.5672F));

		PartDefinition fin1 = pata1.m_171599_("fin1", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-16.0557F, -1.2292F, -3.8788F));

		fin1.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(0, 111).m_171488_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 7.0F, -2.0F, -0.1745F, -0.1309F, 0.2618F));

		// cola holds all its cubes in one chained list instead of child parts, so the whole block
		// moves as one part. Fourteen cubes use CubeDeformation 0.01F, twelve of them 1 by 1 by 1,
		// and two 1 by 1 by 10 cubes use -0.01F. These values inflate or shrink those cubes by
		// that amount, so keep them when moving cubes.
		arana
				.m_171599_("cola", CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-8.0F, -8.0714F, 0.4082F, 16.0F, 16.0F, 20.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 36).m_171488_(-7.0F, -10.5714F, 1.9082F, 14.0F, 3.0F, 17.0F, new CubeDeformation(0.0F))
						.m_171514_(62, 36).m_171488_(-5.0F, -12.0714F, 3.9082F, 10.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
						.m_171514_(48, 56).m_171488_(-10.0F, -7.0714F, 2.4082F, 2.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
						.m_171514_(72, 0).m_171488_(8.0F, -7.0714F, 2.4082F, 2.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
						.m_171514_(118, 127).m_171488_(-9.0F, -6.0714F, 1.4082F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(122, 127).m_171488_(-9.0F, -6.0714F, 18.4082F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(126, 127).m_171488_(8.0F, -6.0714F, 18.4082F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(100, 130).m_171488_(6.5F, -6.0714F, 20.4082F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(104, 130).m_171488_(-7.5F, -6.0714F, 20.4082F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(110, 123).m_171488_(6.5F, -5.0714F, -0.5918F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(114, 123).m_171488_(-7.5F, -5.0714F, -0.5918F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(96, 130).m_171488_(8.0F, -6.0714F, 1.4082F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(80, 86).m_171488_(8.0F, -4.0714F, 0.4082F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 101).m_171488_(-9.0F, -4.0714F, 0.4082F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(30, 86).m_171488_(7.0F, -9.8214F, 3.9082F, 1.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
						.m_171514_(58, 86).m_171488_(5.0F, -11.3214F, 5.4082F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(114, 77)
						.m_171488_(6.75F, -10.3214F, 5.4082F, 1.0F, 1.0F, 10.0F, new CubeDeformation(-0.01F))
						.m_171514_(114, 109)
						.m_171488_(-7.75F, -10.3214F, 5.4082F, 1.0F, 1.0F, 10.0F, new CubeDeformation(-0.01F))
						.m_171514_(114, 66).m_171488_(-6.0F, -11.0714F, 5.4082F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 96).m_171488_(-8.0F, -9.8214F, 3.9082F, 1.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
						.m_171514_(80, 95).m_171488_(-8.0F, -9.0714F, 2.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(24, 111)
						.m_171488_(-8.0F, -9.0714F, 16.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(132, 120)
						.m_171488_(8.0F, -8.0714F, 16.4082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(132, 124)
						.m_171488_(-9.0F, -8.0714F, 16.4082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(118, 120)
						.m_171488_(-10.0F, -8.0714F, 7.4082F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.01F))
						.m_171514_(96, 123).m_171488_(9.0F, -8.0714F, 7.4082F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.01F))
						.m_171514_(132, 122).m_171488_(-9.0F, -8.0714F, 3.4082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(8, 134).m_171488_(8.0F, -8.0714F, 3.4082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(16, 132)
						.m_171488_(-6.0F, -9.0714F, 18.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(20, 132).m_171488_(5.0F, -9.0714F, 18.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(24, 113).m_171488_(7.0F, -9.0714F, 16.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(48, 115).m_171488_(7.0F, -9.0714F, 2.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(8, 132)
						.m_171488_(-6.0F, -8.8214F, 0.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(12, 132).m_171488_(5.0F, -8.8214F, 0.9082F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.01F))
						.m_171514_(84, 67).m_171488_(8.0F, 6.9286F, 2.9082F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
						.m_171514_(86, 97).m_171488_(-9.0F, -9.0714F, 4.4082F, 1.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 101).m_171488_(8.0F, -9.0714F, 4.4082F, 1.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
						.m_171514_(84, 82).m_171488_(-9.0F, 6.9286F, 2.9082F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
						.m_171514_(84, 51)
						.m_171488_(-6.5F, -7.0714F, 20.4082F, 13.0F, 14.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 79).m_171488_(-6.5F, -6.8214F, -1.5918F, 13.0F, 15.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(114, 88)
						.m_171488_(-5.5F, -7.5714F, -1.0918F, 11.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(96, 117)
						.m_171488_(-4.0F, -8.0714F, -0.5918F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(62, 51)
						.m_171488_(-5.0F, -9.8214F, 0.9082F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(62, 54)
						.m_171488_(-4.5F, -11.3214F, 16.9082F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(114, 95)
						.m_171488_(-4.5F, -11.3214F, 2.9082F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(96, 120)
						.m_171488_(-5.0F, -9.8214F, 18.9082F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(114, 91)
						.m_171488_(-5.5F, -8.0714F, 20.4082F, 11.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(114, 93)
						.m_171488_(-5.5F, 6.9286F, 20.4082F, 11.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(-0.75F, -1.7202F, 6.6335F));

		// The first three numbers, -6.5, -6.0 and -5.5, are minus half of the sizes 13, 12 and 11,
		// so the box is centred on cuerpo's origin. The -0.75 x pose offsets arana's 0.75, giving
		// x 0 relative to the mesh root, and cola and cabeza use the same -0.75.
		arana.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-6.5F,
				-6.0F, -5.5F, 13.0F, 12.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.75F, 0.2083F, -0.4583F));

		// The three cabeza cubes with CubeDeformation 0.25F are grown by a quarter unit on each
		// side; the other five keep their stated sizes.
		arana
				.m_171599_("cabeza", CubeListBuilder.m_171558_().m_171514_(58, 97)
						.m_171488_(-4.0F, -3.6667F, -5.8333F, 8.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(30, 79)
						.m_171488_(-4.0F, -1.6667F, -6.8333F, 8.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(130, 127)
						.m_171488_(-3.0F, -3.6667F, -6.8333F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(130, 130)
						.m_171488_(-4.0F, 0.3333F, -7.8333F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 132).m_171488_(1.0F, 0.3333F, -7.8333F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(12, 134)
						.m_171488_(-3.5F, -4.5F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.25F))
						.m_171514_(108, 48)
						.m_171488_(-1.0F, -4.0F, -7.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.25F))
						.m_171514_(16, 134).m_171488_(2.5F, -4.5F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.25F)),
						PartPose.m_171419_(-0.75F, -1.125F, -6.125F));

		// Every texture offset passed to m_171514_ above is at most 132 in either coordinate,
		// below the two 256 values given here.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * The order of steps matters. The m_233569_ pass comes first, then the head angles, then the
	 * walk cycle, then one of the two state-gated animations, so each later step acts after the
	 * earlier ones within the same call.
	 */
	@Override
    public void setupAnim(AnimationMobRenderState state) {
        // This pass runs before anything is written this frame, so it does not undo the head
        // angles or animation values set below.
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        // Multiplying by π/180 converts degrees to radians: a yRot of 90 gives about 1.5708, and a
        // negative angle keeps its sign.
        this.cabeza.f_104204_ = state.yRot * (float) (Math.PI / 180.0);
        this.cabeza.f_104203_ = state.xRot * (float) (Math.PI / 180.0);

        // The walk cycle is applied unconditionally and before the summon or attack check, so
        // either of those animations is applied after it in the same frame.
        this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2.0f, 2.5f);
        
        // Summoning takes priority. If both isSummoning and isAttacking are true, only
        // invocacionAnimation runs; if neither is true, only the head rotation and walk cycle
        // apply.
        if (state.isSummoning) {
            // Driven by its own animation state and ageInTicks, with the same 1.0f third argument
            // the attack branch uses.
            this.invocacionAnimation.apply(
                state.invocacionAnimationState,
                state.ageInTicks,
                1.0f
            );
        }
        else if (state.isAttacking) {
            this.attackAnimation.apply(
                state.attackAnimationState,
                state.ageInTicks,
                1.0f
            );
        }
    }
	/**
	 * Draws the whole model by passing every argument unchanged to arana, which reaches every part
	 * because createBodyLayer places each one under it. The colour and alpha values therefore
	 * apply equally to every cube.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		arana.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	
}
