package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * ficha is the base, and cabeza hangs from it. cabeza is the only part that gets posed.
 */
public class PiezaModel extends ModelBase {
	public final ModelRenderer root;
	public final ModelRenderer ficha;
	public final ModelRenderer cabeza;

	public PiezaModel() {
		field_78090_t = 32;
		field_78089_u = 32;

		root = new ModelRenderer(this);

		ficha = new ModelRenderer(this);
		ficha.func_78793_a(1.0F, 13.0F, -1.0F);
		root.func_78792_a(ficha);
		ficha.func_78784_a(0, 16);
		ficha.func_78790_a(-2.0F, 4.0F, 0.0F, 2, 5, 2, 0.0F);
		ficha.func_78784_a(0, 0);
		ficha.func_78790_a(-3.5F, 9.0F, -1.5F, 5, 2, 5, 0.0F);

		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(-1.0F, 11.0F, 1.0F);
		// Attached to ficha rather than root, so it moves with ficha and is still drawn through
		// root.
		ficha.func_78792_a(cabeza);

		cabeza.func_78784_a(0, 12);
		cabeza.func_78790_a(-1.5F, -8.0F, -1.5F, 3, 1, 3, 0.0F);
		cabeza.func_78784_a(12, 12);
		cabeza.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 1, 3, 0.0F);
		cabeza.func_78784_a(16, 7);
		cabeza.func_78790_a(-1.0F, -11.0F, -1.0F, 2, 1, 2, 0.0F);
		cabeza.func_78784_a(0, 7);
		cabeza.func_78790_a(-2.0F, -9.0F, -2.0F, 4, 1, 4, 0.0F);
	}

	/**
	 * Only cabeza is reset because func_78087_a changes no other angles.
	 */
	private void resetPose() {
		cabeza.field_78795_f = 0.0F;
		cabeza.field_78796_g = 0.0F;
		cabeza.field_78808_h = 0.0F;
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		resetPose();

		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		// Converts degrees to radians for cabeza, so 45 gives about 0.785.
		cabeza.field_78796_g += netHeadYaw * ((float) Math.PI / 180F);
		cabeza.field_78795_f += headPitch * ((float) Math.PI / 180F);
	}

	@Override

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor) {
		root.func_78785_a(scaleFactor);
	}
}
