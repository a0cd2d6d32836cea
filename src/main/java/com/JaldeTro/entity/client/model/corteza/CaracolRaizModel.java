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
 * Root snail: a low foot with a head and two feelers, and a root shell on its back, all under
 * "caracol". Plain placeholder geometry (no model art is in the tree).
 */
public class CaracolRaizModel extends EntityModel<AnimationMobRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "caracol_raiz"), "main");

    private final ModelPart cuerpo;
    private final ModelPart cabeza;
    private final ModelPart antena_i;
    private final ModelPart antena_d;

    public CaracolRaizModel(ModelPart root) {
        super(root);
        ModelPart caracol = root.m_171324_("caracol");
        this.cuerpo   = caracol.m_171324_("cuerpo");
        this.cabeza   = this.cuerpo.m_171324_("cabeza");
        this.antena_i = this.cabeza.m_171324_("antena_i");
        this.antena_d = this.cabeza.m_171324_("antena_d");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition caracol = partdefinition.m_171599_("caracol", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        caracol.m_171599_("concha", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -2.0F, 1.0F));

        // El pie y la cabeza forman una sola rama, para esconderlos juntos dentro de la concha.
        PartDefinition cuerpo = caracol.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.5F, -2.0F, -7.0F, 5.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        PartDefinition cabeza = cuerpo.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(32, 0).m_171488_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -1.0F, -7.0F));
        cabeza.m_171599_("antena_i", CubeListBuilder.m_171558_()
                .m_171514_(32, 8).m_171488_(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, -4.0F, -1.0F, -0.2618F, 0.0F, 0.2618F));
        cabeza.m_171599_("antena_d", CubeListBuilder.m_171558_()
                .m_171514_(36, 8).m_171488_(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, -4.0F, -1.0F, -0.2618F, 0.0F, -0.2618F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    private static final float GRADO = (float) Math.PI / 180F;

    /**
     * Escondido (la alerta en marcha): pie y cabeza no se dibujan, solo queda la concha. Si no, la
     * cabeza sigue la mirada y las antenas se mecen, más deprisa cuanto más rápido avanza.
     */
    @Override
    public void setupAnim(AnimationMobRenderState s) {
        super.setupAnim(s);

        // The base reset puts the poses back but not visibility, so it is set on every frame.
        cuerpo.f_104207_ = !s.alertaAnimationState.m_216984_();
        if (!cuerpo.f_104207_) {
            return;
        }

        cabeza.f_104204_ = s.yRot * GRADO;
        cabeza.f_104203_ = s.xRot * GRADO;

        float vel = Math.min(s.walkAnimationSpeed, 1.0F);
        float vaiven = Mth.m_14031_(s.ageInTicks * (0.1F + vel * 0.2F)) * 0.15F;
        antena_i.f_104203_ += vaiven;
        antena_d.f_104203_ -= vaiven;
    }
}
