/*
 * Builds and animates a standing wolf-like creature model. createBodyLayer describes the part
 * tree: one top part, hombre_lobo, with a 21 offset, holding the head and its mouth, the neck,
 * body, two arms, two legs and the tail, each made from posed boxes. The constructor takes the
 * baked root, looks up the animated parts by the names used there, and binds three keyframe
 * animations to that root. Each frame, setupAnim reads the render state and runs a per-part pass
 * over the root's parts, turns the head, applies the walk cycle, and then plays either the attack
 * or the idle animation. m_7695_ draws the whole tree from hombre_lobo.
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
 * The type argument ties setupAnim to AnimationMobRenderState. Its yRot, xRot, walk position and
 * speed, attack flag, ageInTicks and the two animation states are the only per-frame input this
 * model reads.
 */
public class HombreLoboModel extends EntityModel<AnimationMobRenderState> {

    // Capa del modelo con la que se registra esta entidad
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod","hombre_lobo"), "main");

    /**
     * hombre_lobo is the only part createBodyLayer adds directly to the mesh root, and every other
     * part is nested beneath it. Posing or drawing it therefore carries the entire body.
     */
    private final ModelPart hombre_lobo;
    /**
     * cabeza is the one part that setupAnim rotates by hand. Its boxes and the boca child move
     * with it.
     */
    private final ModelPart cabeza;
    /**
     * boca has no boxes of its own and sits at a zero offset inside cabeza. The teeth and jaw
     * boxes hang from it, so an animation can move the mouth apart from the rest of the head.
     */
    private final ModelPart boca;
    private final ModelPart cuello;
    private final ModelPart cuerpo;
    /**
     * brasos and piernas are empty groups at a zero offset. They only group the left and right
     * limbs, and each limb carries its own offset.
     */
    private final ModelPart brasos;
    private final ModelPart braso_izquierdo;
    private final ModelPart braso_derecho;
    private final ModelPart piernas;
    private final ModelPart pierna_derecha;
    private final ModelPart pierna_izquierda;
    /**
     * cola holds the four tail segments. Its offset places it behind and below the body parts.
     */
    private final ModelPart cola;

    /**
     * All three animations are created once in the constructor and reused every frame. Each one is
     * passed the live animation state and the tick count when it is applied.
     */
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;


    public HombreLoboModel(ModelPart root) {
        super(root);
        // Each lookup must follow the tree built in createBodyLayer, with the same name and the
        // same parent. For example, boca is fetched from cabeza, not from hombre_lobo, because it
        // was added under cabeza. Renaming a part means changing both places.
        this.hombre_lobo = root.m_171324_("hombre_lobo");
        this.cabeza = this.hombre_lobo.m_171324_("cabeza");
        this.boca = this.cabeza.m_171324_("boca");
        this.cuello = this.hombre_lobo.m_171324_("cuello");
        this.cuerpo = this.hombre_lobo.m_171324_("cuerpo");
        this.brasos = this.hombre_lobo.m_171324_("brasos");
        this.braso_izquierdo = this.brasos.m_171324_("braso_izquierdo");
        this.braso_derecho = this.brasos.m_171324_("braso_derecho");
        this.piernas = this.hombre_lobo.m_171324_("piernas");
        this.pierna_derecha = this.piernas.m_171324_("pierna_derecha");

        // pierna_izquierda is fetched from piernas, matching the parent it is given in
        // createBodyLayer.
        this.pierna_izquierda = this.piernas.m_171324_("pierna_izquierda");
        this.cola = this.hombre_lobo.m_171324_("cola");

        // Cargamos las animaciones utilizando KeyframeAnimation
        this.idleAnimation = KeyframeAnimation.of(HombreLoboAnimations.idle, root);
        this.walkAnimation = KeyframeAnimation.of(HombreLoboAnimations.Caminar, root);
        this.attackAnimation = KeyframeAnimation.of(HombreLoboAnimations.atacar, root);
    }

    /**
     * A nested part's offset is relative to its parent. With hombre_lobo at y 21 and cabeza at y
     * -30.7306, the head pivot lands at 21 - 30.7306 = -9.7306 in model space. Parts ending in _r1
     * or _r2 are leaf holders for single boxes and are not kept as fields.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition hombre_lobo = partdefinition.m_171599_("hombre_lobo", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

        PartDefinition cabeza = hombre_lobo.m_171599_("cabeza", CubeListBuilder.m_171558_().m_171514_(32, 34).m_171488_(-3.9994F, -3.2694F, -4.057F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 59).m_171488_(-1.9994F, -0.2694F, -10.057F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.01F))
                .m_171514_(42, 13).m_171488_(-1.9994F, 2.7306F, -10.057F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.01F)), PartPose.m_171419_(-0.0006F, -30.7306F, -7.943F));

        // Small side features such as the cheeks and ears come in pairs whose x offset and last
        // pose value flip sign. For example, mejilla_derecha_r1 is at x -2.9994 with 0.3491, and
        // mejilla_izquierda_r1 is at x 4.0006 with -0.3491.
        PartDefinition pelaje_cuello_r1 = cabeza.m_171599_("pelaje_cuello_r1", CubeListBuilder.m_171558_().m_171514_(99, 0).m_171488_(-5.0F, -1.0F, -1.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0006F, 4.4806F, -2.307F, -0.6109F, 0.0F, 0.0F));

        PartDefinition mejilla_derecha_r1 = cabeza.m_171599_("mejilla_derecha_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9994F, 3.9806F, -3.557F, 0.0F, 0.0F, 0.3491F));

        PartDefinition mejilla_izquierda_r1 = cabeza.m_171599_("mejilla_izquierda_r1", CubeListBuilder.m_171558_().m_171514_(16, 69).m_171488_(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0006F, 3.9806F, -3.557F, 0.0F, 0.0F, -0.3491F));

        PartDefinition punta_nariz_r1 = cabeza.m_171599_("punta_nariz_r1", CubeListBuilder.m_171558_().m_171514_(16, 63).m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.05F)), PartPose.m_171423_(0.5006F, 1.4806F, -9.807F, -0.3927F, 0.0F, 0.0F));

        PartDefinition oreja_derecha_r1 = cabeza.m_171599_("oreja_derecha_r1", CubeListBuilder.m_171558_().m_171514_(80, 71).m_171488_(-1.9407F, -2.1566F, -0.5F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.05F)), PartPose.m_171423_(-3.0587F, -4.1128F, 1.443F, 0.0F, 0.0F, -0.3491F));

        PartDefinition oreja_izquierda_r1 = cabeza.m_171599_("oreja_izquierda_r1", CubeListBuilder.m_171558_().m_171514_(44, 80).m_171488_(-2.8696F, -1.8146F, -0.5F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.05F)), PartPose.m_171423_(3.8702F, -4.4549F, 1.443F, 0.0F, 0.0F, 0.3491F));

        PartDefinition pelaje_r1 = cabeza.m_171599_("pelaje_r1", CubeListBuilder.m_171558_().m_171514_(60, 23).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2494F, 1.1042F, -9.2772F, 0.0F, -0.3054F, 0.0F));

        PartDefinition pelaje_r2 = cabeza.m_171599_("pelaje_r2", CubeListBuilder.m_171558_().m_171514_(60, 13).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2506F, 1.1042F, -9.2772F, 0.0F, 0.3054F, 0.0F));

        PartDefinition nariz_superior_r1 = cabeza.m_171599_("nariz_superior_r1", CubeListBuilder.m_171558_().m_171514_(46, 59).m_171488_(-1.5F, -1.7F, -12.3F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0006F, -2.0194F, 2.193F, 0.2356F, 0.0F, 0.0F));

        // boca is created after the other head boxes but before its own children, because
        // dientes_r1 and mandibula_r1 need the boca definition to attach to.
        PartDefinition boca = cabeza.m_171599_("boca", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition dientes_r1 = boca.m_171599_("dientes_r1", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-2.5F, -1.11F, -7.72F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5006F, 0.9806F, -2.807F, 0.3491F, 0.0F, 0.0F));

        PartDefinition mandibula_r1 = boca.m_171599_("mandibula_r1", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-2.5F, -1.0261F, -7.8191F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5006F, 2.7306F, -2.057F, 0.3491F, 0.0F, 0.0F));


        // cuello is a separate child of hombre_lobo, not of cabeza. Turning the head in setupAnim
        // therefore leaves the neck box where it is.
        PartDefinition cuello = hombre_lobo.m_171599_("cuello", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -28.0F, -2.0F));

        PartDefinition cuello_r1 = cuello.m_171599_("cuello_r1", CubeListBuilder.m_171558_().m_171514_(32, 19).m_171488_(-3.5F, -4.1025F, -5.9979F, 7.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.3405F, -1.4504F, -0.6025F, 0.0F, 0.0F));

        // cuerpo is an empty group at a zero offset. The chest and abdomen boxes carry their own
        // offsets, -28.25 and -16 in y, which stack them upward from the root.
        PartDefinition cuerpo = hombre_lobo.m_171599_("cuerpo", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition pecho_r1 = cuerpo.m_171599_("pecho_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -0.75F, -7.2003F, 11.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -28.25F, -1.5F, 0.6413F, 0.0F, 0.0F));

        PartDefinition Abdomen_r1 = cuerpo.m_171599_("Abdomen_r1", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-5.0F, -7.0F, -8.0F, 8.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -16.0F, 6.75F, 0.1823F, 0.0F, 0.0F));

        PartDefinition brasos = hombre_lobo.m_171599_("brasos", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition braso_izquierdo = brasos.m_171599_("braso_izquierdo", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0111F, -26.5626F, -1.2554F));

        // CubeDeformation grows a box by its value on every side. The hand and claw boxes use 0.3,
        // so they come out slightly larger than their stated size without any change to their
        // placement.
        PartDefinition mano_r1 = braso_izquierdo.m_171599_("mano_r1", CubeListBuilder.m_171558_().m_171514_(78, 16).m_171488_(-2.0F, 2.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(5.3493F, 13.5718F, 2.7967F, -0.3491F, 0.0F, -0.1309F));

        PartDefinition garras_r1 = braso_izquierdo.m_171599_("garras_r1", CubeListBuilder.m_171558_().m_171514_(14, 78).m_171488_(-2.0F, 2.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(5.5993F, 15.0718F, 2.2967F, -0.3491F, 0.0F, -0.1309F));

        PartDefinition antebraso_r1 = braso_izquierdo.m_171599_("antebraso_r1", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-2.0F, -4.5F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.3493F, 13.0718F, 3.0467F, -0.3491F, 0.0F, -0.0873F));

        PartDefinition bicep_r1 = braso_izquierdo.m_171599_("bicep_r1", CubeListBuilder.m_171558_().m_171514_(60, 33).m_171488_(-0.5F, 1.0F, -1.5F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(1.9889F, 2.3126F, 1.2554F, 0.3054F, 0.0F, -0.1745F));

        PartDefinition hombro_r1 = braso_izquierdo.m_171599_("hombro_r1", CubeListBuilder.m_171558_().m_171514_(28, 47).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(3.7389F, 1.5626F, 0.5054F, 0.5672F, 0.0F, -0.1309F));

        // The right arm mirrors the left. The box sizes match, while the x offsets and the last
        // pose value change sign: hombro_r1 is at 3.7389 with -0.1309, and hombro_r2 is at -3.5123
        // with 0.1309.
        PartDefinition braso_derecho = brasos.m_171599_("braso_derecho", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.2377F, -26.4584F, -1.2554F));

        PartDefinition garras_r2 = braso_derecho.m_171599_("garras_r2", CubeListBuilder.m_171558_().m_171514_(78, 26).m_171488_(-2.0F, 2.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-5.6519F, 14.9676F, 2.2967F, -0.3491F, 0.0F, 0.1309F));

        PartDefinition mano_r2 = braso_derecho.m_171599_("mano_r2", CubeListBuilder.m_171558_().m_171514_(78, 21).m_171488_(-2.0F, 2.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-5.4019F, 13.4676F, 2.7967F, -0.3491F, 0.0F, 0.1309F));

        PartDefinition bicep_r2 = braso_derecho.m_171599_("bicep_r2", CubeListBuilder.m_171558_().m_171514_(66, 59).m_171488_(-0.5F, 1.0F, -1.5F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(-5.0123F, 2.2084F, 1.2554F, 0.3054F, 0.0F, 0.1745F));

        PartDefinition antebraso_r2 = braso_derecho.m_171599_("antebraso_r2", CubeListBuilder.m_171558_().m_171514_(46, 68).m_171488_(-2.0F, -4.5F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4019F, 12.9676F, 3.0467F, -0.3491F, 0.0F, 0.0873F));

        PartDefinition hombro_r2 = braso_derecho.m_171599_("hombro_r2", CubeListBuilder.m_171558_().m_171514_(52, 47).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(-3.5123F, 1.4584F, 0.5054F, 0.5672F, 0.0F, 0.1309F));

        PartDefinition piernas = hombre_lobo.m_171599_("piernas", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The legs hang from piernas at about y -12, with their box parts reaching downward from
        // there. pierna_derecha is at x -4.25 and pierna_izquierda is at x 3.8362.
        PartDefinition pierna_derecha = piernas.m_171599_("pierna_derecha", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.25F, -12.25F, 3.25F));

        PartDefinition Pata_r1 = pierna_derecha.m_171599_("Pata_r1", CubeListBuilder.m_171558_().m_171514_(62, 79).m_171488_(-0.5067F, 12.5F, -5.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.35F)), PartPose.m_171423_(-1.5F, 0.5F, -2.25F, 0.0F, 0.1309F, 0.0F));

        PartDefinition pantorrilla_r1 = pierna_derecha.m_171599_("pantorrilla_r1", CubeListBuilder.m_171558_().m_171514_(76, 79).m_171488_(0.0F, 7.2F, 0.5F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.35F)), PartPose.m_171423_(-1.0F, 0.75F, 0.75F, -0.5042F, 0.1309F, 0.0F));

        PartDefinition muslobajo_r1 = pierna_derecha.m_171599_("muslobajo_r1", CubeListBuilder.m_171558_().m_171514_(78, 9).m_171488_(-1.5F, -1.5F, -2.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-0.6F, 7.1141F, -2.272F, -0.8882F, 0.1309F, 0.0F));

        PartDefinition muslo_r1 = pierna_derecha.m_171599_("muslo_r1", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-2.5F, -1.5F, -9.5F, 5.0F, 4.0F, 9.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.25F, -0.5F, 1.75F, 0.5236F, 0.1309F, 0.0F));

        PartDefinition pierna_izquierda = piernas.m_171599_("pierna_izquierda", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.8362F, -11.7495F, 3.0207F));

        PartDefinition pantorrilla_r2 = pierna_izquierda.m_171599_("pantorrilla_r2", CubeListBuilder.m_171558_().m_171514_(34, 69).m_171488_(0.0F, 7.2F, 0.5F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.35F)), PartPose.m_171423_(-0.5862F, 0.2495F, 0.9793F, -0.5042F, -0.1309F, 0.0F));

        // Pata_derecha_r1 is attached to pierna_izquierda, the same leg as pantorrilla_r2 and
        // muslo_r2. Its place in the tree comes from the definition it is added to, not from its
        // name.
        PartDefinition Pata_derecha_r1 = pierna_izquierda.m_171599_("Pata_derecha_r1", CubeListBuilder.m_171558_().m_171514_(30, 78).m_171488_(-0.5067F, 12.5F, -5.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.35F)), PartPose.m_171423_(-0.0862F, -0.0005F, -2.0207F, 0.0F, -0.1309F, 0.0F));

        PartDefinition muslobajo_r2 = pierna_izquierda.m_171599_("muslobajo_r2", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171488_(-1.5F, -1.5F, -2.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(1.0638F, 6.6136F, -2.0427F, -0.8882F, -0.1309F, 0.0F));

        PartDefinition muslo_r2 = pierna_izquierda.m_171599_("muslo_r2", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-2.5F, -1.5F, -9.5F, 5.0F, 4.0F, 9.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.1638F, -1.0005F, 1.9793F, 0.5236F, -0.1309F, 0.0F));

        // The tail segments share one box size and are placed at growing distances from cola. In
        // creation order, cola2, cola4, cola3 and cola1 sit at y 3.8125, 8.0625, 6.3125 and
        // 1.8125. Creation order does not change where they end up.
        PartDefinition cola = hombre_lobo.m_171599_("cola", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1104F, -11.3033F, 6.2288F));

        PartDefinition cola2_r1 = cola.m_171599_("cola2_r1", CubeListBuilder.m_171558_().m_171514_(76, 33).m_171488_(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.45F)), PartPose.m_171423_(0.0F, 3.8125F, 4.0625F, -0.8727F, 0.0F, 0.0F));

        // cola4_r1 is the farthest segment, at z 10.8125, and it alone has a negative deformation
        // of -0.25. This shrinks it slightly, while the middle segments use 0.25 and 0.45.
        PartDefinition cola4_r1 = cola.m_171599_("cola4_r1", CubeListBuilder.m_171558_().m_171514_(76, 49).m_171488_(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(0.0F, 8.0625F, 10.8125F, -0.3927F, 0.0F, 0.0F));

        PartDefinition cola3_r1 = cola.m_171599_("cola3_r1", CubeListBuilder.m_171558_().m_171514_(76, 41).m_171488_(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 6.3125F, 7.3125F, -0.48F, 0.0F, 0.0F));

        PartDefinition cola1_r1 = cola.m_171599_("cola1_r1", CubeListBuilder.m_171558_().m_171514_(62, 71).m_171488_(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 1.8125F, 1.8125F, -0.6981F, 0.0F, 0.0F));

        // The two 128 values give the texture size that the integer coordinate pairs attached to
        // each box are laid out against.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }


    /**
     * The order of steps is fixed. First comes the per-part pass over every part reachable from
     * root. Then the head is turned from the state, then the walk cycle is applied with the fixed
     * factors 2.0 and 2.5, and last one of the attack or idle animations is applied. The walk
     * cycle runs every frame, whatever the attack flag says.
     */
    @Override
    public void setupAnim(AnimationMobRenderState state) {
        // Reseteamos las transformaciones de todas las piezas del modelo
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        // Rotación de la cabeza según la rotación de la entidad (grados a radianes)
        this.cabeza.f_104204_ = state.yRot * ((float) Math.PI / 180F);
        // The state's angles are converted from degrees to radians in float precision. For
        // example, an xRot of -30 becomes about -0.5236, and a yRot of 90 becomes about 1.5708.
        this.cabeza.f_104203_ = state.xRot * ((float) Math.PI / 180F);

        // Animación de caminar
        this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed,
                2.0F, 2.5F); // Parámetros básicos de animación

        // Animación de ataque; si no ataca, animación idle
        if (state.isAttacking) {
            // While isAttacking is true, only the attack animation is applied, driven by
            // attackAnimationState and ageInTicks at speed 1.0. The idle animation is skipped for
            // that frame.
            this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0F);
        } else {
            // The idle animation runs only in frames where isAttacking is false. It uses its own
            // idleAnimationState, so the attack and idle timings are tracked separately.
            this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0F);
        }
    }

    /**
     * The light, overlay and four colour values reach the parts unchanged. Any tint or
     * transparency has to be supplied by whatever calls this method.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing starts at hombre_lobo rather than at the mesh root. Since every part was added
        // under hombre_lobo, the whole model is still covered.
        this.hombre_lobo.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
