package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

/**
 * Head, body, arms and legs all hang directly under root. IArmedModel lets held items be placed at
 * an arm through postRenderArm.
 */
public class OrcoNormalModel extends ModelBase implements IArmedModel {
	public final ModelRenderer root;
	public final ModelRenderer head;
	public final ModelRenderer hat;
	public final ModelRenderer oreja_izquierda_r1;
	public final ModelRenderer oreja_izquierda_r2;
	public final ModelRenderer body;
	public final ModelRenderer right_arm;
	public final ModelRenderer left_arm;
	public final ModelRenderer pincho_r1;
	public final ModelRenderer pincho_r2;
	public final ModelRenderer pincho_r3;
	public final ModelRenderer pincho_r4;
	public final ModelRenderer right_leg;
	public final ModelRenderer left_leg;

	public OrcoNormalModel() {
		// The texture sheet is 128 by 128, and all UV offsets below assume that size.
		field_78090_t = 128;
		field_78089_u = 128;

		root = new ModelRenderer(this);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -2.0F, -0.75F);
		root.func_78792_a(head);
		head.func_78784_a(0, 14).func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		head.func_78784_a(50, 44).func_78790_a(-4.0F, -2.0F, -5.0F, 8, 2, 1, 0.0F);
		// A depth of 0 makes this box a flat plane. The ear boxes below are flat the same way.
		head.func_78784_a(32, 28).func_78790_a(-4.0F, -4.0F, -5.0F, 8, 2, 0, 0.0F);

		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, 0.0F, 0.0F);
		// hat has no boxes of its own, so it adds nothing to draw.
		head.func_78792_a(hat);


		oreja_izquierda_r1 = new ModelRenderer(this);
		oreja_izquierda_r1.func_78793_a(-5.0F, -6.0F, 0.0F);
		head.func_78792_a(oreja_izquierda_r1);
		oreja_izquierda_r1.field_78795_f = 0.0F;
		oreja_izquierda_r1.field_78796_g = 0.0F;
		// The ears are tilted ±0.5236 rad (30°) on z as mirror images. resetPose restores these
		// values, so change both places together.
		oreja_izquierda_r1.field_78808_h = 0.5236F;
		oreja_izquierda_r1.func_78784_a(16, 46).func_78790_a(-4.0F, -1.5F, 0.0F, 6, 3, 0, 0.0F);

		oreja_izquierda_r2 = new ModelRenderer(this);
		oreja_izquierda_r2.func_78793_a(6.75F, -7.0F, 0.0F);
		head.func_78792_a(oreja_izquierda_r2);
		oreja_izquierda_r2.field_78795_f = 0.0F;
		oreja_izquierda_r2.field_78796_g = 0.0F;
		oreja_izquierda_r2.field_78808_h = -0.5236F;
		oreja_izquierda_r2.func_78784_a(16, 43).func_78790_a(-4.0F, -1.5F, 0.0F, 6, 3, 0, 0.0F);

		body = new ModelRenderer(this);
		body.func_78793_a(3.0F, 14.0F, -2.0F);
		root.func_78792_a(body);
		body.func_78784_a(0, 30).func_78790_a(-7.5F, -9.0F, -1.0F, 9, 7, 6, 0.0F);
		body.func_78784_a(0, 0).func_78790_a(-9.0F, -16.0F, -1.5F, 12, 7, 7, 0.0F);

		right_arm = new ModelRenderer(this);
		right_arm.func_78793_a(-8.0F, 0.0F, 0.0F);
		root.func_78792_a(right_arm);
		right_arm.func_78784_a(30, 30).func_78790_a(-2.0F, -2.0F, -3.0F, 4, 13, 6, 0.0F);
		right_arm.func_78784_a(32, 49).func_78790_a(-2.5F, -2.0F, -3.0F, 4, 3, 6, 0.5F);

		left_arm = new ModelRenderer(this);
		left_arm.func_78793_a(8.0F, 0.0F, 0.0F);
		root.func_78792_a(left_arm);
		left_arm.func_78784_a(32, 19).func_78790_a(-1.5F, -2.0F, -3.0F, 4, 3, 6, 0.5F);
		left_arm.func_78784_a(38, 0).func_78790_a(-2.0F, -2.0F, -3.0F, 4, 13, 6, 0.0F);

		pincho_r1 = new ModelRenderer(this);
		pincho_r1.func_78793_a(-0.25F, 0.0F, -3.25F);
		// The four pincho parts hang only on left_arm, so they follow its swing and sway. Each is
		// angled at ±0.7854 rad (45°).
		left_arm.func_78792_a(pincho_r1);
		pincho_r1.field_78795_f = -0.7854F;
		pincho_r1.field_78796_g = 0.7854F;
		pincho_r1.field_78808_h = 0.0F;
		pincho_r1.func_78784_a(52, 47).func_78790_a(-1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F);

		pincho_r2 = new ModelRenderer(this);
		pincho_r2.func_78793_a(1.0F, -1.25F, -1.0F);
		left_arm.func_78792_a(pincho_r2);
		pincho_r2.field_78795_f = -0.7854F;
		pincho_r2.field_78796_g = 0.0F;
		pincho_r2.field_78808_h = -0.7854F;
		pincho_r2.func_78784_a(52, 23).func_78790_a(-1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F);

		pincho_r3 = new ModelRenderer(this);
		pincho_r3.func_78793_a(2.5F, -0.25F, -1.0F);
		left_arm.func_78792_a(pincho_r3);
		pincho_r3.field_78795_f = -0.7854F;
		pincho_r3.field_78796_g = 0.0F;
		pincho_r3.field_78808_h = -0.7854F;
		pincho_r3.func_78784_a(52, 19).func_78790_a(-1.25F, -2.0F, -1.0F, 2, 2, 2, 0.0F);

		pincho_r4 = new ModelRenderer(this);
		pincho_r4.func_78793_a(-0.25F, 0.0F, 2.25F);
		left_arm.func_78792_a(pincho_r4);
		pincho_r4.field_78795_f = -0.7854F;
		pincho_r4.field_78796_g = 0.7854F;
		pincho_r4.field_78808_h = 0.0F;
		pincho_r4.func_78784_a(52, 51).func_78790_a(-1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F);

		right_leg = new ModelRenderer(this);
		right_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
		root.func_78792_a(right_leg);
		right_leg.func_78784_a(0, 43).func_78790_a(-2.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F);
		right_leg.func_78784_a(50, 28).func_78790_a(-2.5F, 9.0F, -2.5F, 5, 3, 5, 0.0F);

		left_leg = new ModelRenderer(this);
		left_leg.func_78793_a(2.0F, 12.0F, 0.0F);
		root.func_78792_a(left_leg);
		left_leg.func_78784_a(16, 49).func_78790_a(-2.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F);
		left_leg.func_78784_a(50, 36).func_78790_a(-2.5F, 9.0F, -2.5F, 5, 3, 5, 0.0F);
	}

	/**
	 * Restores constructor angles before each frame. The += and -= below would otherwise
	 * accumulate rotation over frames.
	 */
	private void resetPose() {
		head.field_78795_f = 0.0F;
		head.field_78796_g = 0.0F;
		head.field_78808_h = 0.0F;
		oreja_izquierda_r1.field_78795_f = 0.0F;
		oreja_izquierda_r1.field_78796_g = 0.0F;
		oreja_izquierda_r1.field_78808_h = 0.5236F;
		oreja_izquierda_r2.field_78795_f = 0.0F;
		oreja_izquierda_r2.field_78796_g = 0.0F;
		oreja_izquierda_r2.field_78808_h = -0.5236F;
		right_arm.field_78795_f = 0.0F;
		right_arm.field_78796_g = 0.0F;
		right_arm.field_78808_h = 0.0F;
		left_arm.field_78795_f = 0.0F;
		left_arm.field_78796_g = 0.0F;
		left_arm.field_78808_h = 0.0F;
		pincho_r1.field_78795_f = -0.7854F;
		pincho_r1.field_78796_g = 0.7854F;
		pincho_r1.field_78808_h = 0.0F;
		pincho_r2.field_78795_f = -0.7854F;
		pincho_r2.field_78796_g = 0.0F;
		pincho_r2.field_78808_h = -0.7854F;
		pincho_r3.field_78795_f = -0.7854F;
		pincho_r3.field_78796_g = 0.0F;
		pincho_r3.field_78808_h = -0.7854F;
		pincho_r4.field_78795_f = -0.7854F;
		pincho_r4.field_78796_g = 0.7854F;
		pincho_r4.field_78808_h = 0.0F;
		right_leg.field_78795_f = 0.0F;
		right_leg.field_78796_g = 0.0F;
		right_leg.field_78808_h = 0.0F;
		left_leg.field_78795_f = 0.0F;
		left_leg.field_78796_g = 0.0F;
		left_leg.field_78808_h = 0.0F;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		resetPose();
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		// 0.017453292 is π/180, turning degrees into radians.
		head.field_78796_g += netHeadYaw * 0.017453292F;
		head.field_78795_f += headPitch * 0.017453292F;
		// The right arm moves with the left leg, and the left arm with the right leg. At walk 0.5
		// the right arm gets -0.35 rad and the right leg +0.35 rad.
		right_arm.field_78795_f -= walk * 0.7F;
		// Idle arm sway of ±0.05 rad, running even while standing.
		right_arm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
		left_arm.field_78795_f += walk * 0.7F;
		left_arm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
		right_leg.field_78795_f += walk * 0.7F;
		left_leg.field_78795_f -= walk * 0.7F;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		root.func_78785_a(scale);
	}
	@Override
	public void postRenderArm(float scale, EnumHandSide side) {
		// Root goes first because the arms are its children. Any side other than RIGHT uses
		// left_arm.
		root.func_78794_c(scale);
		(side == EnumHandSide.RIGHT ? right_arm : left_arm).func_78794_c(scale);
		// This runs after the arm transform, so the offset is in the arm's own space and moves
		// with it.
		GlStateManager.func_179109_b(0.05F, 0.10F, 0.00F);
	}
}
