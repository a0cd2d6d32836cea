/*
 * Adds living-entity fields to the base render state: body and head rotations, walk animation
 * values, scale, baby and death data, overlay flags, attack time and main arm. scale and ageScale
 * start at 1, and mainArm starts at RIGHT.
 */
package com.JaldeTro.compat.client;

import net.minecraft.world.entity.HumanoidArm;

public class LivingEntityRenderState extends EntityRenderState {

    public float bodyRot;
    public float yRot;
    public float xRot;
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    public float scale = 1.0F;
    public float ageScale = 1.0F;
    public boolean isBaby;
    public float deathTime;
    public boolean hasRedOverlay;
    public int overlay;
    public boolean isUpsideDown;
    public boolean isSpectator;
    public float attackTime;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;
}
