/*
 * Defines a block model for an entity and animates it every frame. createBodyLayer builds a part
 * tree rooted at fantasma, holding a head, a body, a legs group with two legs and their feet, and
 * an arms group with two arms. The constructor reads the same parts back by name and binds two
 * keyframe animations to the root. setupAnim resets the parts, aims the head from the render
 * state's angles, then applies the idle and alerta animations, and the render override draws the
 * fantasma subtree.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.KeyframeAnimation;
import com.JaldeTro.entity.client.state.FantasmaRenderState;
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

public class FantasmaModel extends EntityModel<FantasmaRenderState> {

    /**
     * A constant key that pairs the location trotumanmod:fantasma with the layer name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "fantasma"), "main");

    private final ModelPart fantasma;
    private final ModelPart cabeza;
    private final ModelPart cuerpo;
    private final ModelPart piernas;
    private final ModelPart pierna_izquierda;
    private final ModelPart pierna_derecha;
    private final ModelPart brazos;
    private final ModelPart brazo_izquierdo;
    private final ModelPart brazo_derecho;

    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation alertaAnimation;

    public FantasmaModel(ModelPart root) {
        super(root);
        // Each lookup uses the same name and parent that createBodyLayer gives the part, so
        // renaming a part means changing both methods together.
        this.fantasma         = root.m_171324_("fantasma");
        this.cabeza           = fantasma.m_171324_("cabeza");
        this.cuerpo           = fantasma.m_171324_("cuerpo");
        this.piernas          = fantasma.m_171324_("piernas");
        // Legs and arms are read from their group parts rather than from fantasma, which matches
        // the nesting built in createBodyLayer.
        this.pierna_izquierda = piernas.m_171324_("pierna_izquierda");
        this.pierna_derecha   = piernas.m_171324_("pierna_derecha");
        this.brazos           = fantasma.m_171324_("brazos");
        this.brazo_izquierdo  = brazos.m_171324_("brazo_izquierdo");
        this.brazo_derecho    = brazos.m_171324_("brazo_derecho");

        // Both animations are built once here against the whole root, then reused on every frame
        // by setupAnim.
        this.idleAnimation   = KeyframeAnimation.of(FantasmaAnimation.idle,   root);
        this.alertaAnimation = KeyframeAnimation.of(FantasmaAnimation.alerta, root);
    }

    /**
     * Builds a new mesh on each call and returns it with a 64 by 64 texture size, which the UV
     * offsets below are laid out for; fantasma and the two group parts have no cubes and only
     * position their children.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition p    = mesh.m_171576_();

        // The pivot (-1, 24, -1) shifts the whole tree, and the child offsets below compensate for
        // it: for example, cabeza at (1, -23, 1) puts the head pivot at (0, 1, 0).
        PartDefinition fantasma = p.m_171599_("fantasma", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-1.0F, 24.0F, -1.0F));

        // Each visible part is two cubes of the same size and position, with the second inflated
        // more (0.25 against 0.01 here) and mapped to a lower UV row, so it forms a shell around
        // the first.
        fantasma.m_171599_("cabeza",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-4F, -8F, -4F, 8, 8, 8, new CubeDeformation(0.01F))
                        .m_171514_(0, 16).m_171488_(-4F, -8F, -4F, 8, 8, 8, new CubeDeformation(0.25F)),
                PartPose.m_171419_(1.0F, -23.0F, 1.0F));

        // The inner body cube is shrunk by 0.01 while its shell grows by 0.201, which keeps the
        // two surfaces apart.
        fantasma.m_171599_("cuerpo",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 32).m_171488_(-3F, -23F, -1F, 8, 12, 4, new CubeDeformation(-0.01F))
                        .m_171514_(0, 48).m_171488_(-3F, -23F, -1F, 8, 12, 4, new CubeDeformation(0.201F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition piernas = fantasma.m_171599_("piernas",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition pierna_izquierda = piernas.m_171599_("pierna_izquierda",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 44).m_171488_(1F, -10F, -1F, 4, 8, 4, new CubeDeformation(0F))
                        .m_171514_(40, 44).m_171488_(1F, -10F, -1F, 4, 8, 4, new CubeDeformation(0.2F)),
                PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        // The foot cube is turned by a pitch of -1.5708 and a yaw of 3.1416, about -π/2 and π
        // radians, around its pivot at (3, -4, 3) in leg space.
        pierna_izquierda.m_171599_("final_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 56).m_171488_(-2F, 0F, -2F, 4, 4, 4, new CubeDeformation(0.01F)),
                PartPose.m_171423_(3.0F, -4.0F, 3.0F, -1.5708F, 3.1416F, 0.0F));

        PartDefinition pierna_derecha = piernas.m_171599_("pierna_derecha",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 32).m_171488_(-3F, -10F, -1F, 4, 8, 4, new CubeDeformation(0F))
                        .m_171514_(40, 32).m_171488_(-3F, -10F, -1F, 4, 8, 4, new CubeDeformation(0.2005F)),
                PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        pierna_derecha.m_171599_("final_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 56).m_171488_(-2F, 0F, -2F, 4, 4, 4, new CubeDeformation(0.01F)),
                PartPose.m_171423_(-1.0F, -4.0F, 3.0F, -1.5708F, 3.1416F, 0.0F));

        // The group pivot (-4, -12, 0) plus each arm offset gives mirrored shoulders: the left arm
        // sits at x = -1 - 4 + 11 = 6 and the right at x = -1 - 4 - 1 = -6, both at y = 24 - 12 -
        // 9.5 = 2.5.
        PartDefinition brazos = fantasma.m_171599_("brazos",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, -12.0F, 0.0F));

        brazos.m_171599_("brazo_izquierdo",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 16).m_171488_(-2F, -1.5F, -2F, 4, 12, 4, new CubeDeformation(0F))
                        .m_171514_(48, 16).m_171488_(-2F, -1.5F, -2F, 4, 12, 4, new CubeDeformation(0.2F)),
                PartPose.m_171419_(11.0F, -9.5F, 1.0F));

        brazos.m_171599_("brazo_derecho",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 0).m_171488_(-2F, -1.5F, -2F, 4, 12, 4, new CubeDeformation(0F))
                        .m_171514_(48, 0).m_171488_(-2F, -1.5F, -2F, 4, 12, 4, new CubeDeformation(0.2F)),
                PartPose.m_171419_(-1.0F, -9.5F, 1.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Runs on every frame, so the reset has to come first; without it, values written in an
     * earlier frame would stay on any part the current frame does not set.
     */
    @Override
    public void setupAnim(FantasmaRenderState state) {
        // reset a pose por defecto antes de aplicar keyframes
        root().m_171331_().forEach(ModelPart::m_233569_);

        // la cabeza mira donde la entidad mira
        cabeza.f_104204_ = state.yRot * ((float) Math.PI / 180F);
        // The angles arrive in degrees and are converted to radians: a yRot of 90 gives 90 × π/180
        // ≈ 1.5708.
        cabeza.f_104203_ = state.xRot * ((float) Math.PI / 180F);

        // The head angles are written before either animation runs, and idle runs before alerta;
        // both are timed by the same ageInTicks.
        idleAnimation.apply(state.idleAnimationState, state.ageInTicks);
        alertaAnimation.apply(state.alertaAnimationState, state.ageInTicks);
    }

    /**
     * Only the fantasma tree is drawn.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
                               int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        // Every part that createBodyLayer builds sits under fantasma, so this single call draws
        // all of them and passes light, overlay and colour through as received.
        fantasma.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
