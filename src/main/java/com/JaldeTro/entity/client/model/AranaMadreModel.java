package com.JaldeTro.entity.client.model;

import com.JaldeTro.entity.client.state.AnimationMobRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

/**
 * Spider model with eight legs, four per side; each leg is an upper segment (pata) holding a lower
 * segment (larga) at the same pivot.
 */
public class AranaMadreModel extends EntityModel<AnimationMobRenderState> {
    // This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("trotumanmod","arana_madre"), "main");
    private final ModelPart arana;
    private final ModelPart cabeza;
    private final ModelPart cuerpo;
    private final ModelPart pata1;
    private final ModelPart larga;
    private final ModelPart pata2;
    private final ModelPart larga2;
    private final ModelPart pata3;
    private final ModelPart larga3;
    private final ModelPart pata4;
    private final ModelPart larga4;
    private final ModelPart pata5;
    private final ModelPart larga5;
    private final ModelPart pata6;
    private final ModelPart larga6;
    private final ModelPart pata7;
    private final ModelPart larga7;
    private final ModelPart pata8;
    private final ModelPart larga8;
    /**
     * Baked once per model instance against this root, then reused every frame.
     */
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;
    /**
     * Every name looked up here must match a name built in createBodyLayer, including the parent
     * it hangs from, or the lookup fails.
     */
    public AranaMadreModel(ModelPart root) {
        super(root);
        this.arana = root.getChild("arana");
        this.cabeza = arana.getChild("cabeza");
        this.cuerpo = arana.getChild("cuerpo");
        this.pata1 = arana.getChild("pata1");
        this.larga = pata1.getChild("larga");
        this.pata2 = arana.getChild("pata2");
        this.larga2 = pata2.getChild("larga2");
        this.pata3 = arana.getChild("pata3");
        this.larga3 = pata3.getChild("larga3");
        this.pata4 = arana.getChild("pata4");
        this.larga4 = pata4.getChild("larga4");
        this.pata5 = arana.getChild("pata5");
        this.larga5 = pata5.getChild("larga5");
        this.pata6 = arana.getChild("pata6");
        this.larga6 = pata6.getChild("larga6");
        this.pata7 = arana.getChild("pata7");
        this.larga7 = pata7.getChild("larga7");
        this.pata8 = arana.getChild("pata8");
        this.larga8 = pata8.getChild("larga8");

        // The part names used by these animation definitions must exist in this model's tree,
        // since baking binds them to these parts.
        this.idleAnimation = AranaPequenaAnimations.idle.bake(root);
        this.walkAnimation = AranaPequenaAnimations.Caminar.bake(root);
        this.attackAnimation = AranaPequenaAnimations.atacar.bake(root);
    }

    /**
     * All texOffs values must fit inside the 128x128 texture declared at the end.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        PartDefinition arana = partdefinition.addOrReplaceChild("arana", CubeListBuilder.create(), PartPose.offset(3.0F, 21.0F, -12.0F));
        // The -0.05F deformation shrinks the head slightly, so its faces do not coincide with the
        // inflated body boxes it touches.
        arana.addOrReplaceChild("cabeza", CubeListBuilder.create().texOffs(0, 33).addBox(-4.0F, -4.1667F, -7.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(-0.05F))
                .texOffs(26, 49).addBox(-4.0F, 0.8333F, -8.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(26, 53).addBox(2.0F, 0.8333F, -8.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, -3.8333F, 6.0F));
        // Body boxes are inflated by 0.15F; the two side plates use 0.151F, so their faces stay
        // just outside the adjacent body faces instead of sharing a plane.
        arana.addOrReplaceChild("cuerpo", CubeListBuilder.create().texOffs(32, 33).addBox(-3.0F, -2.5833F, -11.6667F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.15F))
                .texOffs(0, 17).addBox(-5.0F, -4.5833F, -5.6667F, 10.0F, 9.0F, 7.0F, new CubeDeformation(0.15F))
                .texOffs(34, 17).addBox(-4.0F, -4.0833F, 7.3333F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.15F))
                .texOffs(0, 0).addBox(-6.0F, -5.5833F, 1.3333F, 12.0F, 11.0F, 6.0F, new CubeDeformation(0.15F))
                .texOffs(8, 57).addBox(5.0F, -2.5833F, -2.6667F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.151F))
                .texOffs(18, 57).addBox(-6.0F, -2.5833F, -2.6667F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.151F)), PartPose.offset(-3.0F, -4.4167F, 18.6667F));
        // Leg yaw in radians: 0.5236 is 30 degrees and 0.1309 is 7.5 degrees. Legs 1 to 4 fan from
        // 30 to -30 degrees; legs 5 to 8 mirror them at 180 minus those angles (2.618 = 150
        // degrees, 3.0107 is about 172.5 degrees).
        PartDefinition pata1 = arana.addOrReplaceChild("pata1", CubeListBuilder.create(), PartPose.offsetAndRotation(0.5114F, -4.7825F, 8.0F, 0.0F, 0.5236F, 0.0F));
        // The -0.5236 roll tilts the upper segment 30 degrees. The 0.5F start offsets the box from
        // the pivot, so it extends away from the body.
        pata1.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(34, 26).addBox(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        // Zero offset puts the lower segment's pivot on the leg's pivot, so animating pata moves
        // larga with it.
        PartDefinition larga = pata1.addOrReplaceChild("larga", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The -0.48 roll, about 27.5 degrees, angles the 12-unit lower segment down from the end
        // of the upper one.
        larga.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(36, 0).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata2 = arana.addOrReplaceChild("pata2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.5114F, -4.7825F, 10.0F, 0.0F, 0.1309F, 0.0F));
        pata2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(44, 0).addBox(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga2 = pata2.addOrReplaceChild("larga2", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        larga2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(32, 45).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata3 = arana.addOrReplaceChild("pata3", CubeListBuilder.create(), PartPose.offsetAndRotation(0.5114F, -4.7825F, 12.0F, 0.0F, -0.1309F, 0.0F));
        pata3.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(44, 8).addBox(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga3 = pata3.addOrReplaceChild("larga3", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        larga3.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(48, 45).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata4 = arana.addOrReplaceChild("pata4", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0114F, -4.7825F, 14.0F, 0.0F, -0.5236F, 0.0F));
        pata4.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(44, 4).addBox(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(-0.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga4 = pata4.addOrReplaceChild("larga4", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        larga4.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(40, 45).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata5 = arana.addOrReplaceChild("pata5", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.5114F, -4.7825F, 8.0F, 0.0F, 2.618F, 0.0F));
        pata5.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(44, 12).addBox(0.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(-1.0114F, -0.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga5 = pata5.addOrReplaceChild("larga5", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        // This lower segment's box starts at -6.0F, centring the 12-unit box on its pivot, with an
        // offset of 7.5473F to match.
        larga5.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 49).addBox(-1.0F, -6.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.5473F, 2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata6 = arana.addOrReplaceChild("pata6", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.5114F, -4.7825F, 10.0F, 0.0F, 3.0107F, 0.0F));
        // On the mirrored side the 7-unit box spans -3.5F to 3.5F around a shifted pivot.
        pata6.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(8, 49).addBox(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(2.4527F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga6 = pata6.addOrReplaceChild("larga6", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        larga6.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(52, 16).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata7 = arana.addOrReplaceChild("pata7", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.5114F, -4.7825F, 12.0F, 0.0F, -3.0107F, 0.0F));
        pata7.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(8, 53).addBox(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(2.4527F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga7 = pata7.addOrReplaceChild("larga7", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        larga7.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(56, 30).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        PartDefinition pata8 = arana.addOrReplaceChild("pata8", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.0114F, -4.7825F, 14.0F, 0.0F, -2.618F, 0.0F));
        pata8.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(56, 44).addBox(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.01F)), PartPose.offsetAndRotation(3.4527F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.5236F));
        PartDefinition larga8 = pata8.addOrReplaceChild("larga8", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        larga8.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(56, 48).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.2386F, -2.2175F, 0.0F, 0.0F, 0.0F, -0.48F));
        return LayerDefinition.create(meshdefinition, 128, 128);
    }
    @Override
    public void setupAnim(AnimationMobRenderState state) {
        // Keyframe animations are added to the current pose, so every part is reset first; without
        // it, rotations would pile up from frame to frame.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // State rotations are in degrees and parts use radians; for example, 90 * (PI / 180) =
        // 1.5708.
        cabeza.yRot = state.yRot * ((float)Math.PI / 180F);
        cabeza.xRot = state.xRot * ((float)Math.PI / 180F);

        // Walk is applied every frame, with its strength following walkAnimationSpeed, and is
        // combined with the attack or idle pose below.
        walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2F, 2.5F);

        // Only one of attack or idle is applied per frame, so the attack pose fully replaces the
        // idle one while isAttacking holds.
        if (state.isAttacking) {
            this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0F);
        } else {
            this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0F);
        }
    }


    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        arana.render(poseStack, vertexConsumer, packedLight, packedOverlay);
    }
}
