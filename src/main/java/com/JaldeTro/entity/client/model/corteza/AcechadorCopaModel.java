/*
 * Builds the canopy stalker's part tree and poses it each frame from an AnimationMobRenderState.
 * The constructor fetches the five moving parts by the names that createBodyLayer gives them under
 * "acechador", so the two must stay in step. The body part "cuerpo" is never fetched and keeps its
 * baked tilt. setupAnim resets the pose through super, then sets the head look, the leg swing, and
 * either the raised attack arms or the swinging arms.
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
 * Canopy stalker: a hunched body with a head, two long clawed arms and two short legs, all under
 * "acechador". Plain placeholder geometry (no model art is in the tree).
 */
public class AcechadorCopaModel extends EntityModel<AnimationMobRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "acechador_copa"), "main");

    private final ModelPart cabeza;
    private final ModelPart brazo_i;
    private final ModelPart brazo_d;
    private final ModelPart pata_i;
    private final ModelPart pata_d;

    public AcechadorCopaModel(ModelPart root) {
        super(root);
        // The root must come from createBodyLayer's definition: each lookup below uses a child
        // name created there.
        ModelPart acechador = root.m_171324_("acechador");
        this.cabeza  = acechador.m_171324_("cabeza");
        this.brazo_i = acechador.m_171324_("brazo_i");
        this.brazo_d = acechador.m_171324_("brazo_d");
        this.pata_i  = acechador.m_171324_("pata_i");
        this.pata_d  = acechador.m_171324_("pata_d");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Child offsets are measured from this pivot at y 24, so negative y lifts them. The legs
        // pivot at -8 with 8-long cubes, reaching back down to it.
        PartDefinition acechador = partdefinition.m_171599_("acechador", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Cuerpo encorvado: inclinado 30 grados hacia delante.
        acechador.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -12.0F, -2.5F, 8.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.5236F, 0.0F, 0.0F));
        acechador.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(0, 17).m_171488_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -18.0F, -6.0F));

        // Both arms share this one builder, so they get the same cube and texture area and differ
        // only in their mirrored pivot x of plus or minus 5.
        CubeListBuilder brazo = CubeListBuilder.m_171558_()
                .m_171514_(26, 0).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 16.0F, 2.0F, new CubeDeformation(0.0F));
        acechador.m_171599_("brazo_i", brazo, PartPose.m_171419_(5.0F, -17.0F, -4.0F));
        acechador.m_171599_("brazo_d", brazo, PartPose.m_171419_(-5.0F, -17.0F, -4.0F));

        CubeListBuilder pata = CubeListBuilder.m_171558_()
                .m_171514_(34, 0).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.0F));
        acechador.m_171599_("pata_i", pata, PartPose.m_171419_(2.0F, -8.0F, 0.0F));
        acechador.m_171599_("pata_d", pata, PartPose.m_171419_(-2.0F, -8.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * La cabeza sigue la mirada y las patas alternan al andar. Al atacar los dos brazos se alzan
     * hacia delante para el zarpazo; si no, cuelgan y se balancean con la marcha.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        // Resetting first matters: without it the raised attack arms would stay after isAttacking
        // turns false.
        super.setupAnim(s);

        cabeza.f_104204_ = s.yRot * GRADO;
        cabeza.f_104203_ = s.xRot * GRADO;

        float paso = s.walkAnimationPos * 0.6662F;
        // Capping the speed bounds the swing. For example, a speed of 1.5 becomes 1, so the legs
        // reach at most 1.4 rad and the arms 0.8.
        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        pata_i.f_104203_ = Mth.m_14089_(paso) * 1.4F * vel;
        // Adding π flips the cosine, so the legs move in opposition. At paso 0 with vel 1, the
        // left leg gets 1.4 and the right gets -1.4.
        pata_d.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * 1.4F * vel;

        if (s.isAttacking) {
            // A fixed pitch of -1.9 rad swings the arms forward past horizontal. It is held
            // unchanged for as long as isAttacking is set, with no timing.
            brazo_i.f_104203_ = -1.9F;
            brazo_d.f_104203_ = -1.9F;
        } else {
            // Each arm takes the phase opposite to the leg on its own side: brazo_i uses paso + π,
            // while pata_i uses paso.
            brazo_i.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * 0.8F * vel;
            brazo_d.f_104203_ = Mth.m_14089_(paso) * 0.8F * vel;
        }
    }
}
