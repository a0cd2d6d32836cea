/*
 * Builds and poses a four-legged mesh: a head cube resting on a thin upright post, two crossed
 * bars below the post, and four corner legs whose visible cubes hang from bare pivot parts.
 * createBodyLayer describes the parts against a 128×128 texture sheet. The constructor fetches the
 * built parts by the same names and nesting, and the draw method renders the root tree as it
 * stands. setupAnim runs before drawing to reset the pose, turn the head by the view yaw and
 * pitch, and swing the two right legs together against the two left ones.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.ZapalloAsesinoRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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

public class ZapalloAsessinoModel<T> extends EntityModel<ZapalloAsesinoRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trotumanmod", "zapallo_asessino"), "main");

    public final ModelPart root;
    public final ModelPart head;
    public final ModelPart cuerpo;
    /**
     * Each cube_rN field is a child of the part declared just above it, so it moves with that
     * part's rotation rather than independently.
     */
    public final ModelPart cube_r1;
    public final ModelPart Delantera_derecha;
    public final ModelPart cube_r2;
    public final ModelPart Trasera_derecha;
    public final ModelPart cube_r3;
    public final ModelPart Delantera_izquierda;
    public final ModelPart cube_r4;
    public final ModelPart Trasera_izquierda;
    public final ModelPart cube_r5;

    /**
     * Each lookup name must match one created in createBodyLayer and follow the same nesting:
     * cube_r1 is found under cuerpo and cube_r2 to cube_r5 under their legs, not under root.
     */
    public ZapalloAsessinoModel(ModelPart root) {
        super(root);
        this.root = root;
        this.head = root.m_171324_("head");
        this.cuerpo = root.m_171324_("cuerpo");
        this.cube_r1 = this.cuerpo.m_171324_("cube_r1");
        this.Delantera_derecha = root.m_171324_("Delantera_derecha");
        this.cube_r2 = this.Delantera_derecha.m_171324_("cube_r2");
        this.Trasera_derecha = root.m_171324_("Trasera_derecha");
        this.cube_r3 = this.Trasera_derecha.m_171324_("cube_r3");
        this.Delantera_izquierda = root.m_171324_("Delantera_izquierda");
        this.cube_r4 = this.Delantera_izquierda.m_171324_("cube_r4");
        this.Trasera_izquierda = root.m_171324_("Trasera_izquierda");
        this.cube_r5 = this.Trasera_izquierda.m_171324_("cube_r5");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // With the pivot at y 7 and the box running from -8 to 0, the 8-wide cube spans y -1 to 7,
        // so head yaw and pitch turn it about its bottom centre.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 18).m_171488_(-4.0F, -8.0F, -4.0F, 8, 8, 8, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 7.0F, 0.0F));
        // The pivot at y 24 and the box from -17 to -7 put the post at y 7 to 17, so its top meets
        // the head's base at y 7.
        PartDefinition cuerpo = partdefinition.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(32, 22).m_171488_(-1.0F, -17.0F, -1.0F, 2, 10, 2, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // -0.7854 radians is 45 degrees, which turns the two crossed bars below into an X when
        // seen from above.
        // One 16-long bar runs along Z and the other along X, and both are centred on this pivot.
        cuerpo.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-1.0F, -1.0F, -8.0F, 2, 2, 16, new CubeDeformation(0.0F))
                .m_171514_(32, 18).m_171488_(-8.0F, -1.0F, -1.0F, 16, 2, 2, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -6.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
        // The leg parts carry no boxes, only a pivot at a corner (x ±5, z ±5, y 19); setupAnim
        // rotates these, and the child cube swings with them about the top of the leg.
        PartDefinition Delantera_derecha = partdefinition.m_171599_("Delantera_derecha", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 19.0F, -5.0F));
        // Offset 1.5 down and spanning -1.5 to 3.5, the box covers y 19 to 24; the 45° turn about
        // Y rotates its square section into a diamond.
        Delantera_derecha.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171488_(-1.0F, -1.5F, -1.0F, 2, 5, 2, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 1.5F, 0.0F, 0.0F, -0.7854F, 0.0F));
        PartDefinition Trasera_derecha = partdefinition.m_171599_("Trasera_derecha", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 19.0F, 5.0F));
        Trasera_derecha.m_171599_("cube_r3", CubeListBuilder.m_171558_()
                .m_171514_(16, 34).m_171488_(-1.0F, -1.5F, -1.0F, 2, 5, 2, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 1.5F, 0.0F, 0.0F, -0.7854F, 0.0F));
        PartDefinition Delantera_izquierda = partdefinition.m_171599_("Delantera_izquierda", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 19.0F, -5.0F));
        Delantera_izquierda.m_171599_("cube_r4", CubeListBuilder.m_171558_()
                .m_171514_(8, 34).m_171488_(-1.0F, -1.5F, -1.0F, 2, 5, 2, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 1.5F, 0.0F, 0.0F, -0.7854F, 0.0F));
        PartDefinition Trasera_izquierda = partdefinition.m_171599_("Trasera_izquierda", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 19.0F, 5.0F));
        // This leg uses a pivot 5 down and a box from -5 to 0, which still gives y 19 to 24 like
        // the other three legs.
        Trasera_izquierda.m_171599_("cube_r5", CubeListBuilder.m_171558_()
                .m_171514_(24, 34).m_171488_(-1.0F, -5.0F, -1.0F, 2, 5, 2, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 5.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
        // Texture offsets are measured against the declared 128×128 size, so the texture image is
        // sampled at that scale.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // This only draws, so the pose comes from whatever setupAnim last set.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void setupAnim(ZapalloAsesinoRenderState state) {
        float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, netHeadYaw = state.yRot, headPitch = state.xRot;
        // The angles below are added with += and -=, so they depend on resetPose first restoring
        // the rest angles; otherwise each frame would add on top of the last.
        resetPose();

        // walk is scaled by limbSwingAmount, so with a speed of 0 it is 0 and every leg stays at
        // its rest angle whatever the swing position.
        float walk = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

        // La cabeza sigue la dirección de la mirada
        head.f_104204_ += netHeadYaw * 0.017453292F;
        // Both view angles arrive in degrees and 0.017453292 is π/180, so a yRot of 90 adds about
        // 1.571 radians of yaw.
        head.f_104203_ += headPitch * 0.017453292F;

        // Movimiento de patas al caminar
        Delantera_derecha.f_104203_ += walk * 0.7F;
        // Both right legs take +walk and both left legs -walk, so each side moves as one; with
        // walk 0.5 the right legs tilt +0.35 radians and the left legs -0.35.
        Trasera_derecha.f_104203_ += walk * 0.7F;
        Delantera_izquierda.f_104203_ -= walk * 0.7F;
        Trasera_izquierda.f_104203_ -= walk * 0.7F;
    }
}
