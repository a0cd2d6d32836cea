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
 * Deer model: body, neck with head and antlers, four legs and a tail, all under "ciervo". The
 * geometry is a plain placeholder (no model art is in the tree); the names looked up in the
 * constructor are the literals of createBodyLayer.
 */
public class CiervoCortezaModel extends EntityModel<AnimationMobRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "ciervo_corteza"), "main");

    private final ModelPart cuello;
    private final ModelPart cabeza;
    private final ModelPart pata_di;
    private final ModelPart pata_dd;
    private final ModelPart pata_ti;
    private final ModelPart pata_td;
    private final ModelPart cola;

    public CiervoCortezaModel(ModelPart root) {
        super(root);
        ModelPart ciervo = root.m_171324_("ciervo");
        this.cuello  = ciervo.m_171324_("cuello");
        this.cabeza  = this.cuello.m_171324_("cabeza");
        this.pata_di = ciervo.m_171324_("pata_di");
        this.pata_dd = ciervo.m_171324_("pata_dd");
        this.pata_ti = ciervo.m_171324_("pata_ti");
        this.pata_td = ciervo.m_171324_("pata_td");
        this.cola    = ciervo.m_171324_("cola");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition ciervo = partdefinition.m_171599_("ciervo", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        ciervo.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -5.0F, -8.0F, 8.0F, 8.0F, 16.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -13.0F, 0.0F));

        // El cuello sale del pecho inclinado hacia delante; la cabeza cuelga de su extremo.
        PartDefinition cuello = ciervo.m_171599_("cuello", CubeListBuilder.m_171558_()
                .m_171514_(0, 24).m_171488_(-2.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -16.0F, -7.0F, 0.3927F, 0.0F, 0.0F));
        PartDefinition cabeza = cuello.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(16, 24).m_171488_(-2.5F, -4.0F, -6.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -8.0F, 0.0F, -0.3927F, 0.0F, 0.0F));
        // Cuernos: dos varas finas, abiertas 30 grados hacia cada lado.
        cabeza.m_171599_("cuerno_i", CubeListBuilder.m_171558_()
                .m_171514_(40, 24).m_171488_(-0.5F, -7.0F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.5F, -4.0F, -1.0F, 0.0F, 0.0F, 0.5236F));
        cabeza.m_171599_("cuerno_d", CubeListBuilder.m_171558_()
                .m_171514_(44, 24).m_171488_(-0.5F, -7.0F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.5F, -4.0F, -1.0F, 0.0F, 0.0F, -0.5236F));

        CubeListBuilder pata = CubeListBuilder.m_171558_()
                .m_171514_(0, 40).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F));
        ciervo.m_171599_("pata_di", pata, PartPose.m_171419_(2.5F, -10.0F, -6.0F));
        ciervo.m_171599_("pata_dd", pata, PartPose.m_171419_(-2.5F, -10.0F, -6.0F));
        ciervo.m_171599_("pata_ti", pata, PartPose.m_171419_(2.5F, -10.0F, 6.0F));
        ciervo.m_171599_("pata_td", pata, PartPose.m_171419_(-2.5F, -10.0F, 6.0F));

        ciervo.m_171599_("cola", CubeListBuilder.m_171558_()
                .m_171514_(8, 40).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -17.0F, 8.0F, 0.5236F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * La cabeza sigue la mirada; las patas van en diagonal (delantera izquierda con trasera
     * derecha). Al atacar baja el cuello para embestir con los cuernos. La cola se mueve sola.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        super.setupAnim(s);

        cabeza.f_104204_ = s.yRot * GRADO;
        cabeza.f_104203_ += s.xRot * GRADO;

        float paso = s.walkAnimationPos * 0.6662F;
        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        float giro = Mth.m_14089_(paso) * 1.2F * vel;
        pata_di.f_104203_ = giro;
        pata_td.f_104203_ = giro;
        pata_dd.f_104203_ = -giro;
        pata_ti.f_104203_ = -giro;

        if (s.isAttacking) {
            // Embestida: el cuello baja unos 50 grados sobre su inclinación de reposo.
            cuello.f_104203_ += 0.8727F;
        }

        cola.f_104204_ = Mth.m_14031_(s.ageInTicks * 0.15F) * 0.2F;
    }
}
