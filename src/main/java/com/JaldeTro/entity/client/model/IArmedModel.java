/*
 * Declares one abstract method, postRenderArm, which takes a float scale and an arm side.
 */
package com.JaldeTro.entity.client.model;

import net.minecraft.world.entity.HumanoidArm;

public interface IArmedModel {
    void postRenderArm(float scale, HumanoidArm side);
}
