/*
 * Builds and animates a tall humanoid guard carrying a mace on its right arm and a shield on its
 * left, on a 64 by 128 texture. createBodyLayer places the legs, body, head and arms as direct
 * children of a root part named guardian, with the mace and shield as children of their arms. The
 * constructor looks up the parts by those names. Each frame, setupAnim restores every pose, then
 * sets the head, a slow leg and arm swing and a breathing bob. If the state reports an attack, it
 * replaces the arm angles with fixed values.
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

public class GuardianRaizModel extends EntityModel<AnimationMobRenderState> {

    /**
     * Names this model's layer by the namespace trotumanmod, the path guardian_raiz and the layer
     * name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "guardian_raiz"), "main");

    private final ModelPart guardian;
    private final ModelPart pierna_d;
    private final ModelPart pierna_i;
    private final ModelPart cuerpo;
    private final ModelPart cabeza;
    private final ModelPart brazo_d;
    private final ModelPart maza;
    private final ModelPart brazo_i;
    private final ModelPart escudo;

    /**
     * The mace and shield are looked up through their arms because createBodyLayer makes them the
     * arms' children.
     */
    public GuardianRaizModel(ModelPart root) {
        super(root);
        this.guardian = root.m_171324_("guardian");
        this.pierna_d = root.m_171324_("guardian").m_171324_("pierna_d");
        this.pierna_i = root.m_171324_("guardian").m_171324_("pierna_i");
        this.cuerpo   = root.m_171324_("guardian").m_171324_("cuerpo");
        this.cabeza   = root.m_171324_("guardian").m_171324_("cabeza");
        this.brazo_d  = root.m_171324_("guardian").m_171324_("brazo_d");
        this.maza     = root.m_171324_("guardian").m_171324_("brazo_d").m_171324_("maza");
        this.brazo_i  = root.m_171324_("guardian").m_171324_("brazo_i");
        this.escudo   = root.m_171324_("guardian").m_171324_("brazo_i").m_171324_("escudo");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition guardian = partdefinition.m_171599_("guardian", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Each leg pivots at its top, 14 units above the root, and extends 14 units down, so a
        // rotation swings it from the hip.
        guardian.m_171599_("pierna_d",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 49).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 14.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(3.0F, -14.0F, 0.0F));

        guardian.m_171599_("pierna_i",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 49).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 14.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-3.0F, -14.0F, 0.0F));

        guardian.m_171599_("cuerpo",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-7.0F, -16.0F, -4.5F, 14.0F, 16.0F, 9.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 87).m_171488_(-8.0F, -17.0F, -5.5F, 16.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -14.0F, 0.0F));

        // The head is a sibling of cuerpo rather than its child, so it does not follow the body's
        // offset unless it is moved separately.
        guardian.m_171599_("cabeza",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 69).m_171488_(-4.5F, -9.0F, -4.5F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 102).m_171488_(-5.0F, -10.0F, -5.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -31.0F, 0.0F));

        PartDefinition brazo_d = guardian.m_171599_("brazo_d",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 25).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(9.0F, -29.0F, 0.0F));

        // As a child of brazo_d, placed 13 units down near the arm's end, the mace turns with the
        // arm; its cubes extend forward along negative z.
        brazo_d.m_171599_("maza",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 102).m_171488_(-1.0F, -1.0F, -11.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 114).m_171488_(-2.5F, -2.5F, -16.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.25F))
                        .m_171514_(34, 114).m_171488_(-0.5F, -4.5F, -14.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(38, 114).m_171488_(2.5F, -0.5F, -14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(42, 114).m_171488_(-3.5F, -0.5F, -14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 13.0F, 0.0F));

        PartDefinition brazo_i = guardian.m_171599_("brazo_i",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 49).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-9.0F, -29.0F, 0.0F));

        // The shield is a child of brazo_i, so it follows that arm's rotation.
        brazo_i.m_171599_("escudo",
                CubeListBuilder.m_171558_()
                        .m_171514_(20, 114).m_171488_(-1.0F, -2.0F, -4.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 25).m_171488_(-2.0F, -11.0F, -6.0F, 16.0F, 22.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 9.0F, -3.0F));

        // The texture is 64 wide and 128 tall, matching UV rows that go past 64, such as 114.
        return LayerDefinition.m_171565_(meshdefinition, 64, 128);
    }

    // ─── Animación ────────────────────────────────────────────────────────────
    //
    // Guardián tanque con maza y escudo
    //
    // WALK:  piernas pesadas (amplitud baja); los brazos acompañan el paso;
    //        cuerpo y cabeza suben y bajan lentamente
    //
    // ATTACK: el brazo de la maza se levanta y el del escudo se adelanta

    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * When isAttacking is set, the arm angles are reassigned after the walk values, so -2.3 and
     * -0.35 replace rather than add to the swing. The legs, head and breathing keep animating
     * during an attack.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        // Restores each part to its layer-defined pose, so the breathing -= offsets below start
        // from the defaults every frame.
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        float pos = s.walkAnimationPos;
        // Caps speed at 1, so the leg swing stays within ±0.8 rad.
        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        float t   = s.ageInTicks;

        // ── Cabeza sigue la mirada (inclinación vertical a la mitad) ──────────
        cabeza.f_104204_ =  s.yRot * GRADO;
        // Pitch is halved after conversion: a look angle of 40 degrees tilts the head by 20
        // degrees, about 0.349 rad.
        cabeza.f_104203_ =  s.xRot * GRADO * 0.5F;

        // ── Marcha lenta y pesada ─────────────────────────────────────────────
        float paso = Mth.m_14089_(pos * 0.5F) * 0.8F * vel;
        // The slow 0.5 factor gives one stride every 4π, about 12.6 units of walk position. The
        // legs take opposite signs of the same value.
        pierna_d.f_104203_ =  paso;
        pierna_i.f_104203_ = -paso;

        // Los brazos acompañan el paso
        brazo_d.f_104203_ = -paso * 0.5F;
        // At full speed the left arm stays slightly forward, between about -0.22 and -0.02 rad,
        // while the right arm swings by half the leg angle.
        brazo_i.f_104203_ = -0.12F + paso * 0.1F;

        // ── Respiración: cuerpo y cabeza suben y bajan ────────────────────────
        cuerpo.f_104201_ -= Mth.m_14031_(t * 0.08F) * 0.3F;
        // The head receives the same offset as cuerpo because, as a sibling, it would not rise
        // with the body otherwise. Both bob by at most 0.3 units.
        cabeza.f_104201_ -= Mth.m_14031_(t * 0.08F) * 0.3F;

        // ── Ataque: golpe con la maza ─────────────────────────────────────────
        if (s.isAttacking) {
            // brazo de la maza levantado
            brazo_d.f_104203_ = -2.3F;
        
            // brazo del escudo se adelanta levemente
            brazo_i.f_104203_ = -0.35F;
        }
    }
}
