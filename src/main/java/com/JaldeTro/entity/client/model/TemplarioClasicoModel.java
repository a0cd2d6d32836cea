package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.entity.client.state.TexturedRenderState;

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
 * Modelo de los templarios clásicos: un humanoide con casco (hijo de la cabeza), y el Rey además
 * con corona. Cada familia (color y arma) tiene su propia capa, registrada con el nombre que
 * recibe TemplarioClasicoRenderer; la geometría es provisional y la misma para todas (no hay
 * modelo en el árbol), solo la textura las distingue.
 */
public class TemplarioClasicoModel extends HumanoidModel<TexturedRenderState> {

    private final ModelPart casco;

    public TemplarioClasicoModel(ModelPart root) {
        super(root);
        this.casco = root.m_171324_("head").m_171324_("casco");
    }

    /**
     * Capa de una familia: el nombre camelCase que usa el renderer, por ejemplo "azulEspada" o
     * "verdeRey", es el nombre de la capa.
     */
    public static ModelLayerLocation layer(String nombre) {
        return new ModelLayerLocation(new ResourceLocation("trotumanmod", "templario_clasico"), nombre);
    }

    public static LayerDefinition azulEspada() { return templario(false); }
    public static LayerDefinition azulHacha() { return templario(false); }
    public static LayerDefinition azulArquero() { return templario(false); }
    public static LayerDefinition moradoEspada() { return templario(false); }
    public static LayerDefinition moradoHacha() { return templario(false); }
    public static LayerDefinition moradoArquero() { return templario(false); }
    public static LayerDefinition naranjaEspada() { return templario(false); }
    public static LayerDefinition naranjaHacha() { return templario(false); }
    public static LayerDefinition naranjaArquero() { return templario(false); }
    public static LayerDefinition verdeEspada() { return templario(false); }
    public static LayerDefinition verdeHacha() { return templario(false); }
    public static LayerDefinition verdeArquero() { return templario(false); }
    public static LayerDefinition rojoEspada() { return templario(false); }
    public static LayerDefinition azulRey() { return templario(true); }
    public static LayerDefinition moradoRey() { return templario(true); }
    public static LayerDefinition naranjaRey() { return templario(true); }
    public static LayerDefinition verdeRey() { return templario(true); }

    /**
     * Humanoide de 64x64 con las partes que lee HumanoidModel. El casco envuelve la cabeza, algo
     * inflado; la corona del Rey se apoya encima del casco.
     */
    private static LayerDefinition templario(boolean rey) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        PartDefinition casco = head.m_171599_("casco", CubeListBuilder.m_171558_()
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
                PartPose.f_171404_);
        if (rey) {
            casco.m_171599_("corona", CubeListBuilder.m_171558_()
                    .m_171514_(0, 48).m_171488_(-4.0F, -11.0F, -4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
                    PartPose.f_171404_);
        }
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
                .m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Pose humanoide (mirada, marcha y brazos según el arma); el casco, y con él la corona, no se
     * dibuja cuando el templario va sin casco.
     */
    @Override
    public void setupAnim(TexturedRenderState state) {
        super.setupAnim(state);
        this.casco.f_104207_ = !state.sinCasco;
    }
}
