/*
 * Builds and animates the pine-cone thrower's mesh. createBodyLayer defines a root part
 * "lanzapinas" with trunk, crown, two arms and two legs on a 64×64 texture, and the constructor
 * looks up five of those children by the same literal names, so a rename must be made in both
 * places. Each frame setupAnim lets the base pass run, then sets rotations on the stored parts
 * from the look angles, walk position and speed, age and the attack flag. The trunk is never
 * looked up, so it keeps its built pose.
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
 * Pine-cone thrower: a small trunk with a crown for a head, two branch arms and two root legs,
 * all under "lanzapinas". Plain placeholder geometry (no model art is in the tree).
 */
public class LanzapinasModel extends EntityModel<AnimationMobRenderState> {

    /**
     * Key that pairs this model with the definition from createBodyLayer: namespace trotumanmod,
     * path lanzapinas, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "lanzapinas"), "main");

    private final ModelPart copa;
    private final ModelPart brazo_i;
    private final ModelPart brazo_d;
    private final ModelPart pata_i;
    private final ModelPart pata_d;

    /**
     * Each lookup resolves a child by its literal name; a name createBodyLayer does not define
     * makes the lookup fail when the model is built.
     */
    public LanzapinasModel(ModelPart root) {
        super(root);
        ModelPart lanzapinas = root.m_171324_("lanzapinas");
        this.copa    = lanzapinas.m_171324_("copa");
        this.brazo_i = lanzapinas.m_171324_("brazo_i");
        this.brazo_d = lanzapinas.m_171324_("brazo_d");
        this.pata_i  = lanzapinas.m_171324_("pata_i");
        this.pata_d  = lanzapinas.m_171324_("pata_d");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Child offsets are relative to this root at y 24: legs span -5..0, trunk -15..-5 and
        // crown -23..-15, stacked with no gaps.
        PartDefinition lanzapinas = partdefinition.m_171599_("lanzapinas", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        lanzapinas.m_171599_("tronco", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-3.0F, -10.0F, -3.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -5.0F, 0.0F));
        lanzapinas.m_171599_("copa", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-5.0F, -8.0F, -5.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -15.0F, 0.0F));

        // One builder, one texture region (24,0) for both arms; only their pivots differ.
        CubeListBuilder brazo = CubeListBuilder.m_171558_()
                .m_171514_(24, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F));
        lanzapinas.m_171599_("brazo_i", brazo, PartPose.m_171419_(4.0F, -14.0F, 0.0F));
        lanzapinas.m_171599_("brazo_d", brazo, PartPose.m_171419_(-4.0F, -14.0F, 0.0F));

        CubeListBuilder pata = CubeListBuilder.m_171558_()
                .m_171514_(32, 0).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F));
        // Legs pivot at x ±1.5 with 3-wide cubes, so the left spans 0..3 and the right -3..0 and
        // they meet at the centre.
        lanzapinas.m_171599_("pata_i", pata, PartPose.m_171419_(1.5F, -5.0F, 0.0F));
        lanzapinas.m_171599_("pata_d", pata, PartPose.m_171419_(-1.5F, -5.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Degrees-to-radians factor: 90 * GRADO ≈ 1.5708.
     */
    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * La copa sigue la mirada; las patas alternan al andar. Al atacar el brazo derecho se alza
     * por detrás para lanzar la piña; si no, los brazos se mecen con la marcha.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        // Runs first; everything below overwrites what it leaves on these parts.
        super.setupAnim(s);

        copa.f_104204_ = s.yRot * GRADO;
        // Pitch is halved, so looking 40° down tilts the crown 20°, about 0.349 rad.
        copa.f_104203_ = s.xRot * GRADO * 0.5F;

        // vel is capped at 1, so leg swing never exceeds 1.4 rad and arm swing 1 rad; standing
        // still (speed 0) zeroes both.
        float paso = s.walkAnimationPos * 0.6662F;
        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        pata_i.f_104203_ = Mth.m_14089_(paso) * 1.4F * vel;
        // Adding π flips the sign of the wave, so the two legs always swing opposite.
        pata_d.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * 1.4F * vel;

        // The left arm shares the right leg's phase, and the right arm the left leg's.
        brazo_i.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * vel;
        // While attacking, the right arm ignores the walk and holds a fixed -2.6 rad, about 149°.
        brazo_d.f_104203_ = s.isAttacking ? -2.6F : Mth.m_14089_(paso) * vel;
        // Vaivén de las ramas en reposo.
        brazo_i.f_104205_ = -0.1F - Mth.m_14031_(s.ageInTicks * 0.09F) * 0.05F;
        // Both arms roll outward with mirrored signs, magnitude 0.05..0.15 rad; at 0.09 per tick
        // one cycle takes about 70 ticks.
        brazo_d.f_104205_ = 0.1F + Mth.m_14031_(s.ageInTicks * 0.09F) * 0.05F;
    }
}
