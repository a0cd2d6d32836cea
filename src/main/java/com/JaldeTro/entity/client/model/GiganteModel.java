package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;


/**
 * Giant model on a 128x128 sheet; parts hang straight off root, and postRenderArm places held
 * items at either arm.
 */
public class GiganteModel extends ModelBase implements IArmedModel {

	public final net.minecraft.client.model.ModelRenderer root;
	public final net.minecraft.client.model.ModelRenderer body;
	public final net.minecraft.client.model.ModelRenderer head;
	public final net.minecraft.client.model.ModelRenderer hat;
	public final net.minecraft.client.model.ModelRenderer left_leg;
	public final net.minecraft.client.model.ModelRenderer right_leg;
	public final net.minecraft.client.model.ModelRenderer left_arm;
	public final net.minecraft.client.model.ModelRenderer right_arm;
	public final net.minecraft.client.model.ModelRenderer right_item;
	public final net.minecraft.client.model.ModelRenderer left_item;

	public GiganteModel() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		root = new net.minecraft.client.model.ModelRenderer(this);
		body = new net.minecraft.client.model.ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		root.func_78792_a(body);
		// A 16x24x8 box takes 2*(8+16)=48 by 8+24=32 pixels, so the body spans (32,32) to (80,64)
		// and its overlay (32,64) to (80,96).
		body.func_78784_a(32, 32).func_78790_a(-8.0F, -24.0F, -2.0F, 16, 24, 8, 0.0F);
		body.func_78784_a(32, 64).func_78790_a(-8.0F, -24.0F, -2.0F, 16, 24, 8, 0.25F);

		head = new net.minecraft.client.model.ModelRenderer(this);
		head.func_78793_a(0.0F, -24.0F, 2.0F);
		root.func_78792_a(head);
		// Negative inflation shrinks the 16-unit cube: -2 leaves 12 units a side and -1.5 leaves
		// 13, so the overlay still sits outside the inner head.
		head.func_78784_a(0, 0).func_78790_a(-8.0F, -14.0F, -8.0F, 16, 16, 16, -2.0F);
		head.func_78784_a(64, 0).func_78790_a(-8.0F, -14.0F, -8.0F, 16, 16, 16, -1.5F);

		// Has no boxes and draws nothing; as a head child it follows head rotation.
		hat = new net.minecraft.client.model.ModelRenderer(this);
		hat.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(hat);

		left_leg = new net.minecraft.client.model.ModelRenderer(this);
		// 3.9-3.9=0, so this leg spans x 0..8 and y 0..24; its pivot sits one unit lower than the
		// right leg's.
		left_leg.func_78793_a(3.9F, 1.0F, 0.0F);
		root.func_78792_a(left_leg);
		left_leg.func_78784_a(32, 96).func_78790_a(-3.9F, -1.0F, -2.0F, 8, 24, 8, 0.0F);
		left_leg.func_78784_a(0, 96).func_78790_a(-3.9F, -1.0F, -2.0F, 8, 24, 8, 0.25F);

		right_leg = new net.minecraft.client.model.ModelRenderer(this);
		// -2.9-5.1=-8, so this leg spans x -8..0 and meets the left leg at x=0.
		right_leg.func_78793_a(-2.9F, 0.0F, 0.0F);
		root.func_78792_a(right_leg);
		right_leg.func_78784_a(0, 32).func_78790_a(-5.1F, 0.0F, -2.0F, 8, 24, 8, 0.0F);
		right_leg.func_78784_a(0, 64).func_78790_a(-5.1F, 0.0F, -2.0F, 8, 24, 8, 0.25F);

		left_arm = new net.minecraft.client.model.ModelRenderer(this);
		// 11-3=8, so this arm spans x 8..16, just outside the body's -8..8.
		left_arm.func_78793_a(11.0F, -24.0F, 0.0F);
		root.func_78792_a(left_arm);


		left_arm.func_78784_a(64, 96).func_78790_a(-3.0F, 0.0F, -2.0F, 8, 24, 8, 0.0F);
		left_arm.func_78784_a(96, 96).func_78790_a(-3.0F, 0.0F, -2.0F, 8, 24, 8, 0.25F);

		right_arm = new net.minecraft.client.model.ModelRenderer(this);
		// -10-6=-16, mirroring the left arm at x -16..-8.
		right_arm.func_78793_a(-10.0F, -24.0F, 0.0F);
		root.func_78792_a(right_arm);


		right_arm.func_78784_a(80, 32).func_78790_a(-6.0F, 0.0F, -2.0F, 8, 24, 8, 0.0F);
		right_arm.func_78784_a(80, 64).func_78790_a(-6.0F, 0.0F, -2.0F, 8, 24, 8, 0.25F);

		right_item = new net.minecraft.client.model.ModelRenderer(this);
		right_item.func_78793_a(0.0F, 1.0F, 0.0F);
		right_arm.func_78792_a(right_item);

		left_item = new net.minecraft.client.model.ModelRenderer(this);
		left_item.func_78793_a(0.0F, 1.0F, 0.0F);
		left_arm.func_78792_a(left_item);
	}

	/**
	 * body is never rotated, so only the parts posed in func_78087_a are reset here.
	 */
	private void   resetPose() {
		head.field_78795_f = 0.0f;
		head.field_78796_g = 0.0f;
		head.field_78808_h = 0.0f;

		left_leg.field_78795_f = 0.0f;
		left_leg.field_78796_g = 0.0f;
		left_leg.field_78808_h = 0.0f;

		right_leg.field_78795_f = 0.0f;
		right_leg.field_78796_g = 0.0f;
		right_leg.field_78808_h = 0.0f;

		left_arm.field_78795_f = 0.0f;
		left_arm.field_78796_g = 0.0f;
		left_arm.field_78808_h = 0.0f;

		right_arm.field_78795_f = 0.0f;
		right_arm.field_78796_g = 0.0f;
		right_arm.field_78808_h = 0.0f;

	}

	/**
	 * Each arm swings opposite its same-side leg, and the sway term is mirrored between the arms.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		resetPose();

		float walk = net.minecraft.util.math.MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		this.head.field_78796_g += netHeadYaw * ((float)Math.PI / 180F);
		this.head.field_78795_f += headPitch * ((float)Math.PI / 180F);

		this.left_leg.field_78795_f -= walk * 0.7f;
		this.right_leg.field_78795_f += walk * 0.7f;

		this.left_arm.field_78795_f += walk * 0.7f;
		this.left_arm.field_78808_h += net.minecraft.util.math.MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

		this.right_arm.field_78795_f -= walk * 0.7f;
		this.right_arm.field_78808_h -= net.minecraft.util.math.MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		root.func_78785_a(scale);
	}

	/**
	 * Changes the current GL matrix without saving it; the caller must push and pop around this
	 * call.
	 */
	@Override
	public void postRenderArm(float scale, EnumHandSide side) {

		// Root first, then the arm: the arm's pivot is relative to root, so this order reproduces
		// where the arm is drawn.
		this.root.func_78794_c(scale);

		(side == EnumHandSide.RIGHT ? this.right_arm : this.left_arm).func_78794_c(scale);


		// Applied after the arm's rotation, so the item follows the arm swing. At a scale of
		// 0.0625, 0.8 is 12.8 model units along the 24-unit arm.
		GlStateManager.func_179109_b(0.0F, 0.8F, -0.2F);

	}
}
