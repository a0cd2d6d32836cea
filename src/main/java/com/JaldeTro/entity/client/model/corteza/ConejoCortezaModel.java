/*
 * Builds and animates a blocky rabbit model from a render state. createBodyLayer defines a part
 * tree under one root part named conejo: a body, a head with two ears as its children, and four
 * legs, all on a 64 by 64 texture. The constructor looks up those same parts by name in the baked
 * root. Each frame, setupAnim first restores every part's pose. It then writes the head angles, a
 * hopping lift, leg swings and ear offsets from the state's walk position, walk speed, age and
 * look angles.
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

public class ConejoCortezaModel extends EntityModel<AnimationMobRenderState> {

    /**
     * Names this model's layer by the namespace trotumanmod, the path conejo_corteza and the layer
     * name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "conejo_corteza"), "main");

    private final ModelPart conejo;
    private final ModelPart cuerpo;
    private final ModelPart cabeza;
    private final ModelPart oreja_i;
    private final ModelPart oreja_d;
    private final ModelPart pata_di;
    private final ModelPart pata_dd;
    private final ModelPart pata_ti;
    private final ModelPart pata_td;

    /**
     * Each lookup walks down from root using the names given in createBodyLayer, so a part renamed
     * there must be renamed in these paths too. The ears are reached through cabeza because they
     * are its children.
     */
    public ConejoCortezaModel(ModelPart root) {
        super(root);
        this.conejo = root.m_171324_("conejo");
        this.cuerpo = root.m_171324_("conejo").m_171324_("cuerpo");
        this.cabeza = root.m_171324_("conejo").m_171324_("cabeza");
        this.oreja_i = root.m_171324_("conejo").m_171324_("cabeza").m_171324_("oreja_i");
        this.oreja_d = root.m_171324_("conejo").m_171324_("cabeza").m_171324_("oreja_d");
        this.pata_di = root.m_171324_("conejo").m_171324_("pata_di");
        this.pata_dd = root.m_171324_("conejo").m_171324_("pata_dd");
        this.pata_ti = root.m_171324_("conejo").m_171324_("pata_ti");
        this.pata_td = root.m_171324_("conejo").m_171324_("pata_td");
    }

    /**
     * Offsets are in model units relative to the parent part. The root part sits at y 24 and every
     * other part hangs off it, so moving conejo moves the whole rabbit.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition conejo = partdefinition.m_171599_("conejo", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The second cube shares the first one's x and z footprint and is inflated by 0.5, so it
        // wraps slightly outside the base cube along its top.
        conejo.m_171599_("cuerpo",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
                        .m_171514_(26, 0).m_171488_(-3.0F, -4.0F, -3.0F, 6.0F, 2.0F, 7.0F, new CubeDeformation(0.5F))
                        .m_171514_(28, 12).m_171488_(-1.0F, -2.0F, 4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -4.0F, 1.0F));

        PartDefinition cabeza = conejo.m_171599_("cabeza",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 12).m_171488_(-2.0F, -3.0F, -4.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -6.0F, -2.0F));

        // The ears are children of cabeza, so they turn with the head. Their default tilt of
        // 0.1745 rad is the base that setupAnim adds the ear offset to.
        cabeza.m_171599_("oreja_i",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 12).m_171488_(-1.0F, -6.0F, -0.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.5F, -3.0F, -2.5F, 0.1745F, 0.0F, 0.0F));

        cabeza.m_171599_("oreja_d",
                CubeListBuilder.m_171558_()
                        .m_171514_(22, 12).m_171488_(-1.0F, -6.0F, -0.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.5F, -3.0F, -2.5F, 0.1745F, 0.0F, 0.0F));

        conejo.m_171599_("pata_di",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 12).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(2.0F, -2.0F, 0.0F));

        conejo.m_171599_("pata_dd",
                CubeListBuilder.m_171558_()
                        .m_171514_(44, 12).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, -2.0F, 0.0F));

        conejo.m_171599_("pata_ti",
                CubeListBuilder.m_171558_()
                        .m_171514_(52, 12).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(2.0F, -2.0F, 4.0F));

        conejo.m_171599_("pata_td",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 20).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, -2.0F, 4.0F));

        // The UV offsets above are laid out against a 64 by 64 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    // ─── Animación ────────────────────────────────────────────────────────────
    //
    // El conejo avanza a saltos: las patas delanteras se mueven juntas y las
    // traseras en sentido contrario, con amplitud de 1.2 rad.
    //
    // El cuerpo sube con cada salto y las orejas oscilan levemente,
    // inclinándose más cuanto más rápido se mueve.

    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * Every value is recomputed from the state on each call, so no motion carries over from one
     * frame to the next except through the parts themselves.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        // Restores each part to its layer-defined pose. The += and -= lines below rely on this,
        // because they start from the defaults instead of piling up on top of the previous frame.
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        float pos = s.walkAnimationPos;
        // Caps speed at 1 so each amplitude below never exceeds its listed factor. For example, a
        // speed of 1.5 acts as 1, and a speed of 0 stops the hop and the leg swing.
        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        float t   = s.ageInTicks;

        // ── Cabeza sigue la mirada ────────────────────────────────────────────
        cabeza.f_104204_ = s.yRot * GRADO;
        // Look angles arrive in degrees and GRADO converts them to radians; a yaw of 90 becomes
        // about 1.571.
        cabeza.f_104203_ = s.xRot * GRADO;

        // ── Salto: el cuerpo sube con cada zancada ────────────────────────────
        float dwSalto = pos * 0.6662F;
        // The absolute value keeps the lift at zero or above, giving one bump every π/0.6662,
        // about 4.72 units of walk position. At full speed the lift peaks at 2 units.
        float salto = Math.abs(Mth.m_14031_(dwSalto)) * 2 * vel;
        // Subtracting from the root part's offset lifts the whole rabbit, legs included, not just
        // the body.
        conejo.f_104201_ -= salto;

        // Delanteras en fase, traseras en oposición
        pata_di.f_104203_ =  Mth.m_14089_(dwSalto) * 1.2F * vel;
        pata_dd.f_104203_ =  Mth.m_14089_(dwSalto) * 1.2F * vel; 
        // The rear pair uses the same wave as the front pair with its sign flipped, so it is
        // exactly opposite. At full speed each leg swings between -1.2 and 1.2 rad.
        pata_ti.f_104203_ = -Mth.m_14089_(dwSalto) * 1.2F * vel;
        pata_td.f_104203_ = -Mth.m_14089_(dwSalto) * 1.2F * vel;

        // ── Vibración de orejas ───────────────────────────────────────────────
        // Las orejas ya están rotadas por defecto (offsetAndRotation X=+0.1745);
        // la vibración se suma a esa rotación.
        float vibO = Mth.m_14031_(t * 0.12F) * 0.08F - vel * 0.5F;
        // vibO is a slow wobble of ±0.08 plus a speed term of up to -0.5. Added to the 0.1745
        // default, this gives about 0.09 to 0.25 rad at rest and about -0.41 to -0.25 at full
        // speed.
        oreja_i.f_104203_ += vibO;
        oreja_d.f_104203_ += vibO;
    }
}
