/*
 * Builds, poses and draws a six-legged model driven by AnimationMobRenderState. createBodyLayer
 * builds a part tree under a single escarabajo part: a head carrying two side groups of three
 * cubes each, a body of stacked cubes, and a patas group holding six legs of three pieces each.
 * The constructor takes the root of that tree, keeps handles to its named parts by the same name
 * strings, and builds three keyframe animations against the root. setupAnim turns the render state
 * into head angles plus the walk and either the attack or idle animation, and m_7695_ draws the
 * escarabajo part, under which every other part hangs.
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

public class EscarabajoModel extends EntityModel<AnimationMobRenderState> {
    /**
     * Namespace "trotumanmod", path "escarabajo" and layer name "main" together form the key; it
     * is static, so it can be read without a model instance.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
        new ModelLayerLocation(new ResourceLocation("trotumanmod", "escarabajo"), "main");

    /**
     * Handles into the part tree, filled once in the constructor; each name string used to fetch
     * them must match one registered in createBodyLayer, so renaming a part in one place means
     * renaming it in the other.
     */
    private final ModelPart escarabajo;
    private final ModelPart cabeza;
    private final ModelPart aguijones_derecho;
    private final ModelPart aguijones_izquierdo;
    private final ModelPart cuerpo;
    private final ModelPart patas;
    private final ModelPart pata1;
    private final ModelPart medio;
    private final ModelPart finalPart;
    private final ModelPart pata2;
    private final ModelPart medio2;
    private final ModelPart final2;
    private final ModelPart pata3;
    private final ModelPart medio3;
    private final ModelPart final3;
    private final ModelPart pata4;
    private final ModelPart medio4;
    private final ModelPart final4;
    private final ModelPart pata5;
    private final ModelPart medio5;
    private final ModelPart final5;
    private final ModelPart pata6;
    private final ModelPart medio6;
    private final ModelPart final6;

    /**
     * Built once per model from the same root as the part fields, so they act on the very parts
     * this instance renders.
     */
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;

    /**
     * Lookups walk down the tree in parent order: each child is fetched from the handle of its
     * parent, so cabeza must come after escarabajo, and each medio or final after its pata.
     */
    public EscarabajoModel(ModelPart root) {
        super(root);
        this.escarabajo = root.m_171324_("escarabajo");
        this.cabeza = escarabajo.m_171324_("cabeza");
        this.aguijones_derecho = cabeza.m_171324_("aguijones_derecho");
        this.aguijones_izquierdo = cabeza.m_171324_("aguijones_izquierdo");
        this.cuerpo = escarabajo.m_171324_("cuerpo");
        this.patas = escarabajo.m_171324_("patas");
        this.pata1 = patas.m_171324_("pata1");
        this.medio = pata1.m_171324_("medio");
        // The child is registered as "final", but final is a reserved word in Java and cannot name
        // a field, so the handle is finalPart; the other five legs use final2 to final6 for both.
        this.finalPart = pata1.m_171324_("final");
        this.pata2 = patas.m_171324_("pata2");
        this.medio2 = pata2.m_171324_("medio2");
        this.final2 = pata2.m_171324_("final2");
        this.pata3 = patas.m_171324_("pata3");
        this.medio3 = pata3.m_171324_("medio3");
        this.final3 = pata3.m_171324_("final3");
        this.pata4 = patas.m_171324_("pata4");
        this.medio4 = pata4.m_171324_("medio4");
        this.final4 = pata4.m_171324_("final4");
        this.pata5 = patas.m_171324_("pata5");
        this.medio5 = pata5.m_171324_("medio5");
        this.final5 = pata5.m_171324_("final5");
        this.pata6 = patas.m_171324_("pata6");
        this.medio6 = pata6.m_171324_("medio6");
        this.final6 = pata6.m_171324_("final6");

        // EscarabajoAnimations.dile, Caminar and Golpe back idle, walk and attack in turn;
        // setupAnim chooses among them, so adding an animation here has no effect until it is
        // applied there.
        this.idleAnimation = KeyframeAnimation.of(EscarabajoAnimations.dile, root);
        this.walkAnimation = KeyframeAnimation.of(EscarabajoAnimations.Caminar, root);
        this.attackAnimation = KeyframeAnimation.of(EscarabajoAnimations.Golpe, root);
    }

    /**
     * Static, so the layer can be built with no model instance; the tree it returns must contain
     * every name the constructor looks up.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The only child of the root part; head, body and legs are all added under it, so any pose
        // it is given moves the whole creature together.
        PartDefinition escarabajo = partdefinition.m_171599_("escarabajo", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(2.0F, 20.0F, 9.0F));
        // The head's three cubes are chained on one CubeListBuilder, so all three move as one
        // part; setupAnim turns this part from the state's yRot and xRot.
        PartDefinition cabeza = escarabajo.m_171599_("cabeza",
                CubeListBuilder.m_171558_().m_171514_(0, 22)
                        .m_171488_(-1.85F, -2.1F, -3.9F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0f))
                        .m_171514_(30, 16).m_171488_(1.15F, 0.9F, -5.9F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0f))
                        .m_171514_(30, 19).m_171488_(-1.85F, 0.9F, -5.9F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0f)),
                PartPose.m_171419_(-2.15F, -1.9F, -13.1F));
        // An empty group whose children carry the cubes; giving each cube its own child lets it
        // take a separate pose relative to the group.
        PartDefinition aguijones_derecho = cabeza.m_171599_("aguijones_derecho", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-1.5553F, 1.15F, -1.8532F));
        PartDefinition cube_r1 = aguijones_derecho.m_171599_("cube_r1",
                CubeListBuilder.m_171558_().m_171514_(10, 32)
                        .m_171488_(-2.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.2947F, 0.0F, -2.2969F, 0.0F, -1.5708F, 0.0F));
        // The CubeDeformation values step 0.0, 0.05 and 0.15 across the three cubes of this group,
        // each growing its cube by that amount on every side.
        PartDefinition cube_r2 = aguijones_derecho.m_171599_("cube_r2",
                CubeListBuilder.m_171558_().m_171514_(4, 32)
                        .m_171488_(-2.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(-2.2947F, 0.0F, -0.5469F, 0.0F, -1.1345F, 0.0F));
        PartDefinition cube_r3 = aguijones_derecho.m_171599_("cube_r3",
                CubeListBuilder.m_171558_().m_171514_(30, 2)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.15f)),
                PartPose.m_171423_(0.4553F, 0.0F, 0.7031F, 0.0F, -0.5236F, 0.0F));

        // Mirrors aguijones_derecho: its x offset is 1.8553 against −1.5553, and it carries 3.1416
        // on two of its angles, where the right group has no angles at all.
        PartDefinition aguijones_izquierdo = cabeza.m_171599_("aguijones_izquierdo", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(1.8553F, 1.15F, -1.8532F, 3.1416F, 3.1416F, 0.0F));
        // Same cube sizes, angles and deformations as cube_r1 to cube_r3; the x offsets are 0.5
        // lower (−3.7947 against −3.2947, and −0.0447 against 0.4553).
        PartDefinition cube_r4 = aguijones_izquierdo.m_171599_("cube_r4",
                CubeListBuilder.m_171558_().m_171514_(32, 28)
                        .m_171488_(-2.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(-3.7947F, 0.0F, -2.2969F, 0.0F, -1.5708F, 0.0F));
        PartDefinition cube_r5 = aguijones_izquierdo.m_171599_("cube_r5",
                CubeListBuilder.m_171558_().m_171514_(32, 26)
                        .m_171488_(-2.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(-2.7947F, 0.0F, -0.5469F, 0.0F, -1.1345F, 0.0F));
        PartDefinition cube_r6 = aguijones_izquierdo.m_171599_("cube_r6",
                CubeListBuilder.m_171558_().m_171514_(30, 4)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.15f)),
                PartPose.m_171423_(-0.0447F, 0.0F, 0.7031F, 0.0F, -0.5236F, 0.0F));

        // Five cubes on one part; only the third is grown, by CubeDeformation 0.25, while the
        // other four keep 0.0.
        PartDefinition cuerpo = escarabajo.m_171599_("cuerpo",
                CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-5.5F, -4.0F, 13.0F, 9.0F, 4.0F, 2.0F, new CubeDeformation(0.0f))
                        .m_171514_(16, 22).m_171488_(-4.0F, -4.0F, 15.0F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.0f))
                        .m_171514_(0, 0)
                        .m_171488_(-5.5F, -4.25F, 7.0F, 9.0F, 4.0F, 6.0F, new CubeDeformation(0.25f))
                        .m_171514_(0, 10).m_171488_(-5.5F, -4.0F, 5.0F, 9.0F, 4.0F, 2.0F, new CubeDeformation(0.0f))
                        .m_171514_(22, 10).m_171488_(-4.5F, -4.0F, 3.0F, 7.0F, 4.0F, 2.0F, new CubeDeformation(0.0f)),
                PartPose.m_171419_(-1.0F, 0.0F, -16.0F));

        // Empty parent of all six legs; setupAnim does not touch it, so the legs change pose only
        // through the walk, idle and attack animations built from the root.
        PartDefinition patas = escarabajo.m_171599_("patas", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-4.0F, 0.0F, -18.0F));
        // Every leg has the same inner layout: a cube_r child at (1.0, −0.25, 0.0) with −0.1309, a
        // medio group at (−2.4205, 0.0312, 0.0) holding one cube with −0.6981, and a final piece
        // at (−4.5, 1.75, 0.0). Only the leg's own pose and the integer pairs of its cubes vary.
        PartDefinition pata1 = patas.m_171599_("pata1", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(-2.0F, -0.5F, 5.5F, 0.0F, -0.3491F, 0.0F));
        PartDefinition cube_r7 = pata1.m_171599_("cube_r7",
                CubeListBuilder.m_171558_().m_171514_(22, 16)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(1.0F, -0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));
        // An empty joint group whose only child holds the cube; it sits between the leg's top cube
        // and its final piece.
        PartDefinition medio = pata1.m_171599_("medio", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.4205F, 0.0312F, 0.0F));
        PartDefinition cube_r8 = medio.m_171599_("cube_r8",
                CubeListBuilder.m_171558_().m_171514_(30, 6)
                        .m_171488_(-3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.4705F, 0.4188F, 0.5F, 0.0F, 0.0F, -0.6981F));
        // Shrunk by CubeDeformation −0.05, while the leg's other two cubes use 0.05 and 0.0.
        PartDefinition finalPart = pata1.m_171599_("final",
                CubeListBuilder.m_171558_().m_171514_(30, 22)
                        .m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.05f)),
                PartPose.m_171419_(-4.5F, 1.75F, 0.0F));

        // Pairs with pata1: their x offsets −2.0 and 6.0 sit 4.0 on either side of 2.0, and
        // −2.7925 equals −3.1416 minus pata1's −0.3491.
        PartDefinition pata2 =
                patas.m_171599_("pata2", CubeListBuilder.m_171558_(), PartPose.m_171423_(6.0F, -0.5F, 5.5F, 0.0F, -2.7925F, 0.0F));
        PartDefinition cube_r9 = pata2.m_171599_("cube_r9",
                CubeListBuilder.m_171558_().m_171514_(22, 20)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(1.0F, -0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));
        PartDefinition medio2 = pata2.m_171599_("medio2", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.4205F, 0.0312F, 0.0F));
        PartDefinition cube_r10 = medio2.m_171599_("cube_r10",
                CubeListBuilder.m_171558_().m_171514_(22, 18)
                        .m_171488_(-3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.4705F, 0.4188F, 0.5F, 0.0F, 0.0F, -0.6981F));
        PartDefinition final2 = pata2.m_171599_("final2",
                CubeListBuilder.m_171558_().m_171514_(16, 31)
                        .m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.05f)),
                PartPose.m_171419_(-4.5F, 1.75F, 0.0F));

        // Pairs with pata4: x offsets −3.0 and 7.0 sit 5.0 either side of 2.0, and 0.0873 plus
        // 3.0543 gives 3.1416. The z values differ slightly (8.5 against 8.25).
        PartDefinition pata3 =
                patas.m_171599_("pata3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -0.5F, 8.5F, 0.0F, 0.0873F, 0.0F));
        PartDefinition cube_r11 = pata3.m_171599_("cube_r11",
                CubeListBuilder.m_171558_().m_171514_(16, 27)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(1.0F, -0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));
        PartDefinition medio3 = pata3.m_171599_("medio3", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.4205F, 0.0312F, 0.0F));
        PartDefinition cube_r12 = medio3.m_171599_("cube_r12",
                CubeListBuilder.m_171558_().m_171514_(8, 30)
                        .m_171488_(-3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.4705F, 0.4188F, 0.5F, 0.0F, 0.0F, -0.6981F));
        PartDefinition final3 = pata3.m_171599_("final3",
                CubeListBuilder.m_171558_().m_171514_(20, 31)
                        .m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.05f)),
                PartPose.m_171419_(-4.5F, 1.75F, 0.0F));

        // Partner of pata3; see the note there for how its x offset and angle relate.
        PartDefinition pata4 =
                patas.m_171599_("pata4", CubeListBuilder.m_171558_(), PartPose.m_171423_(7.0F, -0.5F, 8.25F, 0.0F, 3.0543F, 0.0F));
        PartDefinition cube_r13 = pata4.m_171599_("cube_r13",
                CubeListBuilder.m_171558_().m_171514_(16, 29)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(1.0F, -0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));
        PartDefinition medio4 = pata4.m_171599_("medio4", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.4205F, 0.0312F, 0.0F));
        PartDefinition cube_r14 = medio4.m_171599_("cube_r14",
                CubeListBuilder.m_171558_().m_171514_(24, 27)
                        .m_171488_(-3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.4705F, 0.4188F, 0.5F, 0.0F, 0.0F, -0.6981F));
        PartDefinition final4 = pata4.m_171599_("final4",
                CubeListBuilder.m_171558_().m_171514_(24, 31)
                        .m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.05f)),
                PartPose.m_171419_(-4.5F, 1.75F, 0.0F));

        // Pairs with pata6: x offsets −3.25 and 7.25 sit 5.25 either side of 2.0, z is 11.25 for
        // both, and 0.6981 plus 2.4435 gives 3.1416.
        PartDefinition pata5 =
                patas.m_171599_("pata5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.25F, -0.5F, 11.25F, 0.0F, 0.6981F, 0.0F));
        PartDefinition cube_r15 = pata5.m_171599_("cube_r15",
                CubeListBuilder.m_171558_().m_171514_(24, 29)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(1.0F, -0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));
        PartDefinition medio5 = pata5.m_171599_("medio5", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.4205F, 0.0312F, 0.0F));
        PartDefinition cube_r16 = medio5.m_171599_("cube_r16",
                CubeListBuilder.m_171558_().m_171514_(30, 8)
                        .m_171488_(-3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.4705F, 0.4188F, 0.5F, 0.0F, 0.0F, -0.6981F));
        PartDefinition final5 = pata5.m_171599_("final5",
                CubeListBuilder.m_171558_().m_171514_(28, 31)
                        .m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.05f)),
                PartPose.m_171419_(-4.5F, 1.75F, 0.0F));

        // Partner of pata5 and the last leg; final6 closes the chain whose name the constructor
        // looks up.
        PartDefinition pata6 =
                patas.m_171599_("pata6", CubeListBuilder.m_171558_(), PartPose.m_171423_(7.25F, -0.5F, 11.25F, 0.0F, 2.4435F, 0.0F));
        PartDefinition cube_r17 = pata6.m_171599_("cube_r17",
                CubeListBuilder.m_171558_().m_171514_(30, 0)
                        .m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.05f)),
                PartPose.m_171423_(1.0F, -0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));
        PartDefinition medio6 = pata6.m_171599_("medio6", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.4205F, 0.0312F, 0.0F));
        PartDefinition cube_r18 = medio6.m_171599_("cube_r18",
                CubeListBuilder.m_171558_().m_171514_(0, 30)
                        .m_171488_(-3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0f)),
                PartPose.m_171423_(0.4705F, 0.4188F, 0.5F, 0.0F, 0.0F, -0.6981F));
        PartDefinition final6 = pata6.m_171599_("final6",
                CubeListBuilder.m_171558_().m_171514_(0, 32)
                        .m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.05f)),
                PartPose.m_171419_(-4.5F, 1.75F, 0.0F));

        // The integer pairs chosen above go no higher than 32 in either slot, below the 64, 64
        // passed here.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Order matters: the reset runs first, the head angles and walk follow, and the attack or idle
     * animation comes last.
     */
    @Override
    public void setupAnim(AnimationMobRenderState state) {
        // Calls m_233569_ on every part reached from root() before anything else; the head angles
        // and animations are written after it, so moving this line later could undo their work.
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        // yRot and xRot are multiplied by π/180, a degrees-to-radians conversion; a yRot of 90
        // becomes about 1.5708.
        this.cabeza.f_104204_ = state.yRot * ((float) Math.PI / 180F);
        this.cabeza.f_104203_ = state.xRot * ((float) Math.PI / 180F);
        // The walk runs on every call, attacking or not, driven by walkAnimationPos and
        // walkAnimationSpeed; the 2.0F and 2.5F are passed to applyWalk unchanged.
        this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2.0F, 2.5F);

        // Attack and idle never both play: isAttacking picks one, and each is fed its own
        // animation state with ageInTicks at a factor of 1.0F.
        if (state.isAttacking) {
            this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0F);
        } else {
            // Runs whenever isAttacking is false, which includes while walking, so idle layers
            // over the walk pose.
            this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0F);
        }
    }

    /**
     * Draws the whole model, taking light, overlay and a color tint, and passes all of them to the
     * call below unchanged.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha) {
        // Only escarabajo is drawn directly; since createBodyLayer hangs every other part under
        // it, head, body and legs are all drawn through this one call.
        this.escarabajo.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
