/*
 * Builds and animates a small bird model from a render state. createBodyLayer defines a root part
 * named gorrion holding a body (with a tail as its child), a head, two wings and two legs on a 64
 * by 64 texture. The constructor looks those parts up by the same names. Each frame, setupAnim
 * restores every pose, then sets the head from the look angles, swings the legs in opposite phase,
 * picks one of two wing motions by speed, and adds a sway to the tail.
 */
package com.JaldeTro.entity.client.model.corteza;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.AnimationMobRenderState;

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

public class GorrionCortezaModel extends EntityModel<AnimationMobRenderState> {

    /**
     * Names this model's layer by the namespace trotumanmod, the path gorrion_corteza and the
     * layer name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "gorrion_corteza"), "main");

    private final ModelPart gorrion;
    private final ModelPart cuerpo;
    private final ModelPart cola;
    private final ModelPart cabeza;
    private final ModelPart ala_i;
    private final ModelPart ala_d;
    private final ModelPart pata_i;
    private final ModelPart pata_d;

    /**
     * Paths must follow the tree in createBodyLayer. The tail is reached through cuerpo because it
     * is that part's child.
     */
    public GorrionCortezaModel(ModelPart root) {
        super(root);
        this.gorrion = root.m_171324_("gorrion");
        this.cuerpo  = root.m_171324_("gorrion").m_171324_("cuerpo");
        this.cola    = root.m_171324_("gorrion").m_171324_("cuerpo").m_171324_("cola");
        this.cabeza  = root.m_171324_("gorrion").m_171324_("cabeza");
        this.ala_i   = root.m_171324_("gorrion").m_171324_("ala_i");
        this.ala_d   = root.m_171324_("gorrion").m_171324_("ala_d");
        this.pata_i  = root.m_171324_("gorrion").m_171324_("pata_i");
        this.pata_d  = root.m_171324_("gorrion").m_171324_("pata_d");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition gorrion = partdefinition.m_171599_("gorrion", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition cuerpo = gorrion.m_171599_("cuerpo",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-1.5F, -2.0F, -2.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -3.0F, 0.0F));

        // As a child of cuerpo, the tail keeps a default tilt of -0.2618 rad, which is the base
        // setupAnim adds its sway to.
        cuerpo.m_171599_("cola",
                CubeListBuilder.m_171558_()
                        .m_171514_(52, 0).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -1.0F, 3.0F, -0.2618F, 0.0F, 0.0F));

        gorrion.m_171599_("cabeza",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 0).m_171488_(-1.5F, -2.5F, -2.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 8).m_171488_(-0.5F, -3.5F, -1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(14, 8).m_171488_(-0.5F, -1.5F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -4.5F, -2.0F));

        // This wing's box runs from x 0 to 1 at a pivot of 1.5, while the other wing's box runs
        // from -1 to 0 at -1.5, so each wing sits just outside the body's three-unit width.
        gorrion.m_171599_("ala_i",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 0).m_171488_(0.0F, 0.0F, -0.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(1.5F, -5.0F, -1.0F));

        gorrion.m_171599_("ala_d",
                CubeListBuilder.m_171558_()
                        .m_171514_(28, 0).m_171488_(-1.0F, 0.0F, -0.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-1.5F, -5.0F, -1.0F));

        gorrion.m_171599_("pata_i",
                CubeListBuilder.m_171558_()
                        .m_171514_(6, 8).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(1.0F, -2.0F, 0.5F));

        gorrion.m_171599_("pata_d",
                CubeListBuilder.m_171558_()
                        .m_171514_(10, 8).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-1.0F, -2.0F, 0.5F));

        // The UV offsets above are laid out against a 64 by 64 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    // ─── Animación ───────────────────────────────────────────────────────────
    //
    // Marcha: patas alternas
    //
    // Alas: aleteo rápido al moverse, leve oscilación en reposo
    //
    // Cola: sutil balanceo independiente del ala

    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * Besides the legs and wings, the tail's sway of ±0.1 rad is added on top of its -0.2618
     * default, giving about -0.36 to -0.16 rad regardless of speed.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        // Restores each part to its layer-defined pose, so the tail's += starts from its default
        // every frame.
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        float pos = s.walkAnimationPos;
        // Caps speed at 1, so leg swing never exceeds 1.4 rad, and speed also decides which wing
        // branch runs.
        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        float t   = s.ageInTicks;

        // ── Cabeza sigue la mirada ────────────────────────────────────────────
        cabeza.f_104204_ = s.yRot * GRADO;
        // Look angles arrive in degrees and are converted with GRADO; a pitch of 30 becomes about
        // 0.524 rad.
        cabeza.f_104203_ = s.xRot * GRADO;

        // ── Marcha (patas alternas) ───────────────────────────────────────────
        float dwPata = pos * 1.2F;
        pata_i.f_104203_ = Mth.m_14089_(dwPata)         * 1.4F * vel;
        // Adding π to the phase of the same wave inverts it, so the right leg always sits opposite
        // the left.
        pata_d.f_104203_ = Mth.m_14089_(dwPata + (float) Math.PI) * 1.4F * vel;

        // ── Aleteo ────────────────────────────────────────────────────────────
        //
        // En reposo (vel <= 0.2): el ala cuelga con una leve oscilación
        // En movimiento (vel > 0.2): aleteo continuo

        float aleteoAngulo;
        // A speed of exactly 0.2 takes the resting branch. Moving flaps range from 0 to 0.9 rad;
        // the resting wobble ranges from 0 to 0.1 rad and never drops below zero.
        if (vel > 0.2F) {
            // Aleteo activo — valor siempre positivo
            aleteoAngulo = Math.abs(Mth.m_14031_(t * 1.3F)) * 0.9F;
        } else {
            // En reposo — leve oscilación del ala
            aleteoAngulo = 0.05F + Mth.m_14031_(t * 0.08F) * 0.05F;
        }

        // Opposite signs mirror the two wings, so the same angle spreads both of them outward
        // together.
        ala_i.f_104205_ = -aleteoAngulo;
        ala_d.f_104205_ =  aleteoAngulo;

        // ── Cola ─────────────────────────────────────────────────────────────
        cola.f_104203_ += Mth.m_14031_(t * 0.2f) * 0.1f;
    }
}
