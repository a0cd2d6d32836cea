/*
 * Builds and animates the frost moth's mesh: a root part "polilla" carrying body, head and two
 * zero-thickness wings on a 64×64 texture. The constructor keeps the root and both wings, and
 * setupAnim drives them from ageInTicks alone, so the flapping does not change with movement or
 * attacks.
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

/**
 * Frost moth: a thin body with a head and two flat wings, all under "polilla". Plain placeholder
 * geometry (no model art is in the tree).
 */
public class PolillaEscarchaModel extends EntityModel<AnimationMobRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "polilla_escarcha"), "main");

    /**
     * Kept so setupAnim can raise and lower the whole moth at once.
     */
    private final ModelPart polilla;
    private final ModelPart ala_i;
    private final ModelPart ala_d;

    public PolillaEscarchaModel(ModelPart root) {
        super(root);
        this.polilla = root.m_171324_("polilla");
        this.ala_i   = this.polilla.m_171324_("ala_i");
        this.ala_d   = this.polilla.m_171324_("ala_d");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Root at y 20 instead of the 24 the other models use, so the moth sits 4 units higher.
        PartDefinition polilla = partdefinition.m_171599_("polilla", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 20.0F, 0.0F));

        polilla.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        polilla.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(0, 8).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, -3.0F));
        // Alas planas (grosor 0) que nacen del lomo.
        polilla.m_171599_("ala_i", CubeListBuilder.m_171558_()
                .m_171514_(16, 0).m_171488_(0.0F, 0.0F, -3.0F, 7.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(1.0F, -1.0F, 0.0F));
        // The right wing runs x -7..0 from pivot -1, mirroring the left's 0..7 from +1; both hinge
        // on the body's edges at ±1.
        polilla.m_171599_("ala_d", CubeListBuilder.m_171558_()
                .m_171514_(16, 8).m_171488_(-7.0F, 0.0F, -3.0F, 7.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-1.0F, -1.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Siempre en vuelo: las alas baten en espejo y el cuerpo sube y baja un poco con el aleteo.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        super.setupAnim(s);

        // Flap and bob share the rate 1.2 per tick, one cycle in about 5.2 ticks; wings reach ±0.9
        // rad.
        float aleteo = Mth.m_14031_(s.ageInTicks * 1.2F) * 0.9F;
        // Opposite signs make the wings fold up and down together as a mirror pair.
        ala_i.f_104205_ = -aleteo;
        ala_d.f_104205_ = aleteo;
        // Adds to the height left by the base pass, ±0.5 units, using the cosine of the same
        // argument so the bob runs a quarter cycle apart from the sine flap.
        polilla.f_104201_ += Mth.m_14089_(s.ageInTicks * 1.2F) * 0.5F;
    }
}
