package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.TortugaGuardiaRenderState;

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
 * Tortuga guardiana erguida: caparazón, cabeza, dos aletas como brazos y dos patas, todo bajo
 * "tortuga". Geometría provisional y sencilla (no hay modelo en el árbol).
 */
public class TortugaGuardiaModel extends EntityModel<TortugaGuardiaRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "tortuga_guardia"), "main");

    /** Ticks que dura el golpe; igual que DURACION_GOLPE de la entidad. */
    private static final float DURACION_GOLPE = 10.0F;

    private final ModelPart cabeza;
    private final ModelPart aleta_i;
    private final ModelPart aleta_d;
    private final ModelPart pata_i;
    private final ModelPart pata_d;

    public TortugaGuardiaModel(ModelPart root) {
        super(root);
        ModelPart tortuga = root.m_171324_("tortuga");
        this.cabeza  = tortuga.m_171324_("cabeza");
        this.aleta_i = tortuga.m_171324_("aleta_i");
        this.aleta_d = tortuga.m_171324_("aleta_d");
        this.pata_i  = tortuga.m_171324_("pata_i");
        this.pata_d  = tortuga.m_171324_("pata_d");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition tortuga = partdefinition.m_171599_("tortuga", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Caparazón: el peto delante y la concha, más ancha y abombada, detrás.
        tortuga.m_171599_("caparazon", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-6.0F, -14.0F, -3.0F, 12.0F, 14.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 20).m_171488_(-7.0F, -15.0F, 3.0F, 14.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -8.0F, 0.0F));
        tortuga.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(36, 0).m_171488_(-3.0F, -6.0F, -4.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -22.0F, -1.0F));

        CubeListBuilder aleta = CubeListBuilder.m_171558_()
                .m_171514_(40, 20).m_171488_(-1.5F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F));
        tortuga.m_171599_("aleta_i", aleta, PartPose.m_171419_(7.5F, -20.0F, 0.0F));
        tortuga.m_171599_("aleta_d", aleta, PartPose.m_171419_(-7.5F, -20.0F, 0.0F));

        CubeListBuilder pata = CubeListBuilder.m_171558_()
                .m_171514_(0, 40).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F));
        tortuga.m_171599_("pata_i", pata, PartPose.m_171419_(3.0F, -8.0F, 0.0F));
        tortuga.m_171599_("pata_d", pata, PartPose.m_171419_(-3.0F, -8.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * La cabeza sigue la mirada y las patas alternan al andar. Mientras quedan ticks de golpe las
     * dos aletas suben juntas y bajan de golpe (levantan al blanco); si no, se mecen con la marcha.
     * El balanceo lateral del cuerpo lo pone el renderer.
     */
    @Override
    public void setupAnim(TortugaGuardiaRenderState s) {
        super.setupAnim(s);

        cabeza.f_104204_ = s.yRot * GRADO;
        cabeza.f_104203_ = s.xRot * GRADO;

        float paso = s.walkAnimationPos * 0.6662F;
        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        pata_i.f_104203_ = Mth.m_14089_(paso) * 1.2F * vel;
        pata_d.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * 1.2F * vel;

        if (s.attackTicksRemaining > 0.0F) {
            // Onda triangular de periodo DURACION_GOLPE: de -0.5 al empezar a -3.5 a mitad del golpe.
            float golpe = -2.0F + 1.5F * triangulo(s.attackTicksRemaining, DURACION_GOLPE);
            aleta_i.f_104203_ = golpe;
            aleta_d.f_104203_ = golpe;
        } else {
            aleta_i.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * 0.8F * vel;
            aleta_d.f_104203_ = Mth.m_14089_(paso) * 0.8F * vel;
        }
    }

    // Onda triangular periódica (valores en -1..1).
    private static float triangulo(float x, float periodo) {
        return (Math.abs((x % periodo) - periodo * 0.5F) - periodo * 0.25F) / (periodo * 0.25F);
    }
}
