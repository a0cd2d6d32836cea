/*
 * Defines the robot's client model. createBodyLayer builds the part tree, with cube layouts and
 * texture offsets, on a 256 by 256 texture. The constructor then reads the same named parts back
 * from the root it is given and builds five keyframe animations against that root. Each part name
 * in the constructor must match the one registered in createBodyLayer, looked up under the same
 * parent, or the lookup fails. setupAnim first runs m_233569_ on every part, then applies the five
 * animations in a fixed order, each with its own state from RobotRenderState and the shared
 * ageInTicks.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.KeyframeAnimation;
import com.JaldeTro.entity.client.state.RobotRenderState;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class RobotModel<T extends RobotRenderState> extends EntityModel<RobotRenderState> {
	/**
	 * Layer key made of namespace trotumanmod, path robot and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "robot"), "main");
	/**
	 * Top of the part tree: cuerpoGiratorio, cuerpo and cabeza hang directly under robot, and
	 * every other part field sits somewhere below cuerpo.
	 */
	private final ModelPart robot;
	private final ModelPart cuerpoGiratorio;
	private final ModelPart cuerpo;
	private final ModelPart brasos;
	private final ModelPart brazo;
	private final ModelPart tuberias;
	private final ModelPart soporte;
	private final ModelPart horizontal;
	private final ModelPart vertical;
	private final ModelPart marco_frente;
	private final ModelPart engranajes_derecha;
	private final ModelPart engranaje_1;
	private final ModelPart engranaje_2;
	private final ModelPart engranaje_3;
	private final ModelPart cuello;
	private final ModelPart tubo_escape;
	private final ModelPart cabeza;

	/**
	 * Each animation is built once per model instance from a RobotAnimation definition. In
	 * setupAnim it is paired with the RobotRenderState field that carries the same prefix.
	 */
	private final KeyframeAnimation caminarAnimation;
	private final KeyframeAnimation idleAnimation;
	private final KeyframeAnimation recuperandoEnergiasAnimation;
	private final KeyframeAnimation acelerarTaladroAnimation;
	private final KeyframeAnimation frenarTaladroAnimation;

	/**
	 * root must be the tree built from createBodyLayer. Each lookup starts from the part the child
	 * was added to there, so brazo is reached through cuerpo and then brasos, not from root
	 * directly.
	 */
	public RobotModel(ModelPart root) {
		super(root);
		this.robot = root.m_171324_("robot");
		this.cuerpoGiratorio = this.robot.m_171324_("cuerpoGiratorio");
		this.cuerpo = this.robot.m_171324_("cuerpo");
		this.brasos = this.cuerpo.m_171324_("brasos");
		this.brazo = this.brasos.m_171324_("brazo");
		this.tuberias = this.cuerpo.m_171324_("tuberias");
		this.soporte = this.cuerpo.m_171324_("soporte");
		this.horizontal = this.soporte.m_171324_("horizontal");
		this.vertical = this.soporte.m_171324_("vertical");
		this.marco_frente = this.cuerpo.m_171324_("marco_frente");
		this.engranajes_derecha = this.cuerpo.m_171324_("engranajes_derecha");
		this.engranaje_1 = this.engranajes_derecha.m_171324_("engranaje_1");
		this.engranaje_2 = this.engranajes_derecha.m_171324_("engranaje_2");
		this.engranaje_3 = this.engranajes_derecha.m_171324_("engranaje_3");
		this.cuello = this.cuerpo.m_171324_("cuello");
		this.tubo_escape = this.cuerpo.m_171324_("tubo_escape");
		this.cabeza = this.robot.m_171324_("cabeza");

		// All five animations are built from the same root the part fields were read from.
		this.caminarAnimation = KeyframeAnimation.of(RobotAnimation.Caminar, root);
		this.idleAnimation = KeyframeAnimation.of(RobotAnimation.idle, root);
		this.recuperandoEnergiasAnimation = KeyframeAnimation.of(RobotAnimation.recuperando_energias, root);
		this.acelerarTaladroAnimation = KeyframeAnimation.of(RobotAnimation.acelerar_taladro, root);
		this.frenarTaladroAnimation = KeyframeAnimation.of(RobotAnimation.frenar_taladro, root);
	}

	/**
	 * Every PartPose offset below is relative to the parent part, so a part's final position is
	 * the sum of the offsets along its chain.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// robot has no cubes of its own and acts only as the common parent, placed 24 units down
		// in model space, where y grows downward.
		PartDefinition robot = partdefinition.m_171599_("robot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Each of these one-unit-thick slabs of width w sits at y = 10 - w and is centred on the
		// axis. For example, width 13 starts at x -6.5 and y -3, and width 1 is at y 9, so widths
		// 1 through 28 fill every height from 9 up to -18. The slabs form a cone that is widest at
		// the top and narrows downward, with an 8 by 2 by 8 cap above the widest slab. The whole
		// group pivots at (0, -10, 0) below robot.
		robot.m_171599_("cuerpoGiratorio", CubeListBuilder.m_171558_().m_171514_(96, 131).m_171488_(-0.5F, 9.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 181).m_171488_(-1.5F, 7.0F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 162).m_171488_(-2.5F, 5.0F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(184, 72).m_171488_(-3.5F, 3.0F, -3.5F, 7.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 181).m_171488_(-4.5F, 1.0F, -4.5F, 9.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(180, 168).m_171488_(-5.5F, -1.0F, -5.5F, 11.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 168).m_171488_(-6.5F, -3.0F, -6.5F, 13.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 152).m_171488_(-7.5F, -5.0F, -7.5F, 15.0F, 1.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(148, 133).m_171488_(-8.5F, -7.0F, -8.5F, 17.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 133).m_171488_(-9.5F, -9.0F, -9.5F, 19.0F, 1.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 0).m_171488_(-10.5F, -11.0F, -10.5F, 21.0F, 1.0F, 21.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 109).m_171488_(-11.5F, -13.0F, -11.5F, 23.0F, 1.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 84).m_171488_(-12.5F, -15.0F, -12.5F, 25.0F, 1.0F, 25.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 29).m_171488_(-13.5F, -17.0F, -13.5F, 27.0F, 1.0F, 27.0F, new CubeDeformation(0.0F))
		.m_171514_(184, 63).m_171488_(-4.0F, 2.0F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(180, 180).m_171488_(-5.0F, 0.0F, -5.0F, 10.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 168).m_171488_(-6.0F, -2.0F, -6.0F, 12.0F, 1.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 153).m_171488_(-7.0F, -4.0F, -7.0F, 14.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(148, 151).m_171488_(-8.0F, -6.0F, -8.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 133).m_171488_(-9.0F, -8.0F, -9.0F, 18.0F, 1.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 63).m_171488_(-10.0F, -10.0F, -10.0F, 20.0F, 1.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 110).m_171488_(-11.0F, -12.0F, -11.0F, 22.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 84).m_171488_(-12.0F, -14.0F, -12.0F, 24.0F, 1.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 57).m_171488_(-13.0F, -16.0F, -13.0F, 26.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-14.0F, -18.0F, -14.0F, 28.0F, 1.0F, 28.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 22).m_171488_(-3.0F, 4.0F, -3.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(182, 22).m_171488_(-2.0F, 6.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 59).m_171488_(-1.0F, 8.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 182).m_171488_(-4.0F, -20.0F, -4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 0.0F));

		// cuerpo's main box is 19 by 12 by 22. Its pivot at (3.5, -18, -3.5) under robot is the
		// point every body child below offsets from.
		PartDefinition cuerpo = robot.m_171599_("cuerpo", CubeListBuilder.m_171558_().m_171514_(108, 29).m_171488_(-14.5F, -24.0F, -7.5F, 19.0F, 12.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(184, 80).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, -18.0F, -3.5F));

		// brasos holds no cubes, so it is only a pivot for the arm. Summing its offset with
		// brazo's gives brazo a position of (4.375, -18, 5.625) from cuerpo's pivot.
		PartDefinition brasos = cuerpo.m_171599_("brasos", CubeListBuilder.m_171558_(), PartPose.m_171419_(-13.5F, -27.0F, 18.5F));

		brasos.m_171599_("brazo", CubeListBuilder.m_171558_().m_171514_(136, 187).m_171488_(7.125F, -1.0F, -8.125F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 27).m_171488_(7.125F, 1.0F, -11.125F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 32).m_171488_(7.125F, -2.0F, -11.125F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(164, 22).m_171488_(0.125F, -1.0F, -1.125F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(17.875F, 9.0F, -12.875F));

		cuerpo.m_171599_("tuberias", CubeListBuilder.m_171558_().m_171514_(136, 152).m_171488_(-3.5F, -4.0F, -8.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(136, 166).m_171488_(-6.5F, -4.0F, -8.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, -16.0F, 0.0F));

		// soporte is another empty group. horizontal is placed 15.25 along z from it and vertical
		// 0.75, so turning soporte moves both bars together.
		PartDefinition soporte = cuerpo.m_171599_("soporte", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.5F, -13.0F, -6.75F));

		soporte.m_171599_("horizontal", CubeListBuilder.m_171558_().m_171514_(88, 110).m_171488_(-1.0F, -19.0F, -1.0F, 2.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 15.25F));

		soporte.m_171599_("vertical", CubeListBuilder.m_171558_().m_171514_(142, 168).m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.75F));

		cuerpo.m_171599_("marco_frente", CubeListBuilder.m_171558_().m_171514_(96, 123).m_171488_(0.5F, -22.0F, -8.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 43).m_171488_(-11.5F, -22.0F, -8.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(136, 22).m_171488_(-11.5F, -15.0F, -8.5F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(136, 24).m_171488_(-11.5F, -23.0F, -8.5F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 51).m_171488_(-8.5F, -22.0F, -8.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 191).m_171488_(-5.5F, -22.0F, -8.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 191).m_171488_(-2.5F, -22.0F, -8.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The group's own small cube sits beside the gears. Each gear's offset below is added to
		// this group's pivot at (0.5, -22, -7.5).
		PartDefinition engranajes_derecha = cuerpo.m_171599_("engranajes_derecha", CubeListBuilder.m_171558_().m_171514_(170, 187).m_171488_(-16.0F, 1.0F, 2.0F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -22.0F, -7.5F));

		// Each gear is built around its own origin: a square core plus four one-unit teeth on the
		// four sides. Its pivot is therefore also its centre, so rotating it about x spins it in
		// place. Here the core spans -1 to 1 on y and z, and the teeth reach out to ±2.
		engranajes_derecha.m_171599_("engranaje_1", CubeListBuilder.m_171558_().m_171514_(40, 191).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(144, 166).m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(178, 191).m_171488_(-0.5F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(182, 191).m_171488_(-0.5F, -1.0F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(186, 191).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.5F, 4.0F, 19.0F));

		// Same layout as engranaje_1, with a 3 by 3 core spanning -1.5 to 1.5 and teeth reaching
		// ±2.5.
		engranajes_derecha.m_171599_("engranaje_2", CubeListBuilder.m_171558_().m_171514_(190, 37).m_171488_(-0.5F, -1.5F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 191).m_171488_(-0.5F, -0.5F, 1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 192).m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 192).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 192).m_171488_(-0.5F, 1.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.5F, 6.5F, 14.5F));

		// Same layout again, with a 4 by 4 core spanning -2 to 2 and wider teeth reaching ±3.
		engranajes_derecha.m_171599_("engranaje_3", CubeListBuilder.m_171558_().m_171514_(136, 158).m_171488_(-0.5F, -2.0F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(176, 26).m_171488_(-0.5F, -3.0F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 191).m_171488_(-0.5F, -1.0F, 2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 191).m_171488_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 191).m_171488_(-0.5F, 2.0F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.5F, 2.0F, 10.0F));

		// The pivot and the cube corner add up, so the single 3 by 3 by 3 cube starts at (-5, -27,
		// 2) from cuerpo's pivot.
		cuerpo.m_171599_("cuello", CubeListBuilder.m_171558_().m_171514_(158, 187).m_171488_(10.5F, -11.0F, 6.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.5F, -16.0F, -4.5F));

		// The last two cubes use CubeDeformation 0.25, which grows each side by 0.25. That makes
		// them 1.5 units across, so they render as bands around the 1 by 12 by 1 pipe at x -8, z
		// 3, which spans y -12 to 0; the bands sit at y -8 and -11.
		cuerpo.m_171599_("tubo_escape", CubeListBuilder.m_171558_().m_171514_(136, 26).m_171488_(-7.0F, -1.0F, -8.0F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 191).m_171488_(-5.0F, -2.0F, 8.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(166, 26).m_171488_(-6.0F, -1.0F, 8.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 185).m_171488_(-8.0F, -1.0F, -8.0F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 153).m_171488_(7.5F, 1.0F, -10.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 182).m_171488_(3.0F, -1.0F, 3.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 110).m_171488_(-8.0F, -12.0F, 3.0F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 191).m_171488_(2.0F, -3.0F, 3.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 192).m_171488_(-8.0F, -8.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.25F))
		.m_171514_(16, 192).m_171488_(-8.0F, -11.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-3.0F, -24.0F, 3.0F));

		// cabeza is a child of robot, not of cuerpo, so a transform applied to cuerpo does not
		// carry the head with it, even though cuello does move with cuerpo.
		robot.m_171599_("cabeza", CubeListBuilder.m_171558_().m_171514_(100, 168).m_171488_(-9.0F, -7.0F, -1.0F, 11.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 57).m_171488_(-4.0F, -8.0F, -2.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 191).m_171488_(-4.0F, -7.0F, 9.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(154, 26).m_171488_(-6.0F, -4.0F, -2.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(182, 27).m_171488_(-8.0F, -5.0F, -2.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 191).m_171488_(-1.0F, -5.0F, -2.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 192).m_171488_(1.0F, -4.0F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 185).m_171488_(-4.0F, -8.0F, -1.0F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 192).m_171488_(-9.0F, -4.0F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(136, 185).m_171488_(-8.0F, -3.0F, -2.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 191).m_171488_(-1.0F, -3.0F, -2.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -45.0F, -4.0F));

		// 256 by 256 is the texture size that all the texture offsets above are laid out within.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}


	@Override
	public void setupAnim(RobotRenderState state) {
		// m_233569_ runs on every part that m_171331_ returns before any of the animations below
		// are applied for this frame.
		this.root().m_171331_().forEach(ModelPart::m_233569_);

		// All five animations share ageInTicks and a factor of 1.0F, and each reads its own state
		// field from RobotRenderState. They run in this fixed order on every call, so where two of
		// them touch the same part, the later call acts after the earlier one.
		this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0F);
		this.caminarAnimation.apply(state.caminarAnimationState, state.ageInTicks, 1.0F);
		this.recuperandoEnergiasAnimation.apply(state.recuperandoEnergiasAnimationState, state.ageInTicks, 1.0F);
		this.acelerarTaladroAnimation.apply(state.acelerarTaladroAnimationState, state.ageInTicks, 1.0F);
		this.frenarTaladroAnimation.apply(state.frenarTaladroAnimationState, state.ageInTicks, 1.0F);
	}
}
