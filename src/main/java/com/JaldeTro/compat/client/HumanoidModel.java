package com.JaldeTro.compat.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

/**
 * Humanoid model posed from a render state: head, body, two arms and two legs, looked up by their
 * vanilla part names under the root. Works on any living state; the arm poses are read only when
 * the state is a HumanoidRenderState.
 */
public class HumanoidModel<S extends LivingEntityRenderState> extends EntityModel<S> implements ArmedModel<S> {

    /**
     * How an arm is held: hanging (EMPTY), holding an item (ITEM) or drawing a bow (BOW_AND_ARROW).
     */
    public enum ArmPose {
        EMPTY,
        ITEM,
        BOW_AND_ARROW
    }

    private static final float GRADO = (float) Math.PI / 180F;

    public final ModelPart head;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    /**
     * The root must hold the parts head, body, right_arm, left_arm, right_leg and left_leg. A hat,
     * when there is one, is not read here.
     */
    public HumanoidModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    /**
     * The head follows yRot and xRot (degrees). Arms and legs swing in opposite pairs with the walk:
     * legs by 1.4 times the walk speed, arms by 1. Then the arm poses of a HumanoidRenderState bend
     * the arms: ITEM halves the swing and raises the arm by π/10, BOW_AND_ARROW lifts both arms to
     * aim along the head.
     */
    @Override
    public void setupAnim(S state) {
        super.setupAnim(state);
        this.head.f_104204_ = state.yRot * GRADO;
        this.head.f_104203_ = state.xRot * GRADO;

        float paso = state.walkAnimationPos * 0.6662F;
        float fuerza = state.walkAnimationSpeed;
        this.rightArm.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * fuerza;
        this.leftArm.f_104203_ = Mth.m_14089_(paso) * fuerza;
        this.rightLeg.f_104203_ = Mth.m_14089_(paso) * 1.4F * fuerza;
        this.leftLeg.f_104203_ = Mth.m_14089_(paso + (float) Math.PI) * 1.4F * fuerza;

        if (state instanceof HumanoidRenderState humano) {
            if (humano.rightArmPose == ArmPose.BOW_AND_ARROW || humano.leftArmPose == ArmPose.BOW_AND_ARROW) {
                this.rightArm.f_104204_ = -0.1F + this.head.f_104204_;
                this.leftArm.f_104204_ = 0.1F + this.head.f_104204_ + 0.4F;
                this.rightArm.f_104203_ = -((float) Math.PI / 2F) + this.head.f_104203_;
                this.leftArm.f_104203_ = -((float) Math.PI / 2F) + this.head.f_104203_;
                return;
            }
            if (humano.rightArmPose == ArmPose.ITEM) {
                this.rightArm.f_104203_ = this.rightArm.f_104203_ * 0.5F - (float) Math.PI / 10F;
            }
            if (humano.leftArmPose == ArmPose.ITEM) {
                this.leftArm.f_104203_ = this.leftArm.f_104203_ * 0.5F - (float) Math.PI / 10F;
            }
        }
    }

    /**
     * Moves the pose to the pivot of the given arm, turned as that arm is.
     */
    @Override
    public void translateToHand(S state, HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.RIGHT ? this.rightArm : this.leftArm).m_104299_(poseStack);
    }
}
