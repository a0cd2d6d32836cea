package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

/**
 * Biped-shaped model. Every part hangs from root, except the ears and hat, which hang from head.
 */
public class OrcoPequenoModel extends ModelBase implements IArmedModel {
	public final ModelRenderer root;
	public final ModelRenderer head;
	public final ModelRenderer hat;
	public final ModelRenderer oreja_izquierda_r1;
	public final ModelRenderer oreja_izquierda_r2;
	public final ModelRenderer body;
	public final ModelRenderer right_arm;
	public final ModelRenderer left_arm;
	public final ModelRenderer right_leg;
	public final ModelRenderer left_leg;

	public OrcoPequenoModel() {
		// The texture offsets given below are laid out for these 64 by 64 values.
		field_78090_t = 64;
		field_78089_u = 64;

		root = new ModelRenderer(this);

		head = new ModelRenderer(this);
		// The 0.0036 pivot cancels the -4.0036 box origins: 0.0036 + -4.0036 = -4.0, so the head
		// spans x from -4 to 4.
		head.func_78793_a(0.0036F, 0.8F, -2.05F);
		root.func_78792_a(head);
		head.func_78784_a(0, 0);
		head.func_78790_a(-4.0036F, -3.8F, -1.7F, 8, 8, 8, 0.0F);
		head.func_78784_a(32, 12);
		head.func_78790_a(-4.0036F, 2.2F, -2.7F, 8, 2, 1, 0.0F);
		head.func_78784_a(0, 43);
		head.func_78790_a(-4.0036F, 0.2F, -2.7F, 8, 2, 0, 0.0F);

		// Has no boxes and a zero pivot under head, so it follows the head.
		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(hat);

		oreja_izquierda_r1 = new ModelRenderer(this);
		oreja_izquierda_r1.func_78793_a(-5.0036F, -1.8F, 1.3F);
		head.func_78792_a(oreja_izquierda_r1);
		oreja_izquierda_r1.field_78795_f = 0.0F;
		oreja_izquierda_r1.field_78796_g = 0.0F;
		// Mirrored by oreja_izquierda_r2 at -0.5236. resetPose restores both values, so change
		// them there as well.
		oreja_izquierda_r1.field_78808_h = 0.5236F;
		oreja_izquierda_r1.func_78784_a(16, 34);
		oreja_izquierda_r1.func_78790_a(-4.0F, -1.5F, 0.0F, 6, 3, 0, 0.0F);

		oreja_izquierda_r2 = new ModelRenderer(this);
		oreja_izquierda_r2.func_78793_a(6.7464F, -2.8F, 1.3F);
		head.func_78792_a(oreja_izquierda_r2);
		oreja_izquierda_r2.field_78795_f = 0.0F;
		oreja_izquierda_r2.field_78796_g = 0.0F;
		oreja_izquierda_r2.field_78808_h = -0.5236F;
		oreja_izquierda_r2.func_78784_a(16, 31);
		oreja_izquierda_r2.func_78790_a(-4.0F, -1.5F, 0.0F, 6, 3, 0, 0.0F);

		body = new ModelRenderer(this);
		body.func_78793_a(3.0F, 14.0F, -2.0F);
		root.func_78792_a(body);
		body.func_78784_a(0, 16);
		body.func_78790_a(-7.5F, -9.0F, -1.0F, 9, 9, 6, 0.0F);

		right_arm = new ModelRenderer(this);
		right_arm.func_78793_a(-7.0F, 7.0F, -1.0F);
		root.func_78792_a(right_arm);
		right_arm.func_78784_a(30, 16);
		right_arm.func_78790_a(-1.5F, -2.0F, -1.25F, 4, 9, 4, 0.0F);

		left_arm = new ModelRenderer(this);
		left_arm.func_78793_a(6.0F, 6.0F, -1.0F);
		root.func_78792_a(left_arm);
		left_arm.func_78784_a(30, 29);
		left_arm.func_78790_a(-1.5F, -1.0F, -1.0F, 4, 9, 4, 0.0F);

		right_leg = new ModelRenderer(this);
		right_leg.func_78793_a(-2.0F, 14.0F, -1.0F);
		root.func_78792_a(right_leg);
		right_leg.func_78784_a(0, 31);
		right_leg.func_78790_a(-2.0F, 0.0F, -1.0F, 4, 8, 4, 0.0F);
		right_leg.func_78784_a(16, 42);
		right_leg.func_78790_a(-2.5F, 8.0F, -1.5F, 5, 2, 5, 0.0F);

		left_leg = new ModelRenderer(this);
		left_leg.func_78793_a(2.0F, 14.0F, -1.0F);
		root.func_78792_a(left_leg);
		left_leg.func_78784_a(32, 0);
		left_leg.func_78790_a(-2.0F, 0.0F, -1.0F, 4, 8, 4, 0.0F);
		left_leg.func_78784_a(36, 42);
		left_leg.func_78790_a(-2.5F, 8.0F, -1.5F, 5, 2, 5, 0.0F);
	}

	/**
	 * Runs before every pose update because func_78087_a adds to these angles with +=. Without it
	 * they would keep growing.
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

		right_leg.field_78795_f = 0.0F;
		right_leg.field_78796_g = 0.0F;
		right_leg.field_78808_h = 0.0F;

		left_leg.field_78795_f = 0.0F;
		left_leg.field_78796_g = 0.0F;
		left_leg.field_78808_h = 0.0F;
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		resetPose();

		// walk is scaled by limbSwingAmount, so an amount of 0 gives no arm or leg swing.
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		// Converts degrees to radians, so a yaw of 90 gives about 1.5708.
		head.field_78796_g += netHeadYaw * ((float) Math.PI / 180F);
		head.field_78795_f += headPitch * ((float) Math.PI / 180F);

		// Signs differ by side: walk 0.5 gives right arm -0.35, left arm +0.35, right leg +0.35,
		// left leg -0.35.
		right_arm.field_78795_f -= walk * 0.7F;
		// Sway driven only by ageInTicks, mirrored between the arms and applied even when not
		// walking.
		right_arm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

		left_arm.field_78795_f += walk * 0.7F;
		left_arm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

		right_leg.field_78795_f += walk * 0.7F;
		left_leg.field_78795_f -= walk * 0.7F;
	}

	@Override

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor) {
		// Only root is passed, and the other parts are reached through it.
		root.func_78785_a(scaleFactor);
	}

	@Override

	public void postRenderArm(float scale, EnumHandSide side) {
		// root goes first, then the arm. Any side other than RIGHT, including null, picks
		// left_arm.
		root.func_78794_c(scale);
		(side == EnumHandSide.RIGHT ? right_arm : left_arm).func_78794_c(scale);
		GlStateManager.func_179109_b(0.1F, -0.15F, 0.2F);
	}
}
