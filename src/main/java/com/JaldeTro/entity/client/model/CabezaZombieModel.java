package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class CabezaZombieModel extends ModelBase {
	public final ModelRenderer root;
	public final ModelRenderer cabeza_zombie;

	public CabezaZombieModel() {
		// A 32 by 32 texture fits exactly two 8 by 8 by 8 boxes. Each needs 32 by 16 of UV, placed
		// at rows 0 and 16.
		field_78090_t = 32;
		field_78089_u = 32;

		root = new ModelRenderer(this);
		cabeza_zombie = new ModelRenderer(this);
		cabeza_zombie.func_78793_a(0.0F, 20F, 0.0F);
		root.func_78792_a(cabeza_zombie);
		cabeza_zombie.func_78784_a(0, 0).func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F);
		// The same box inflated by 0.25, so this overlay layer sits just outside the base head
		// instead of overlapping its faces.
		cabeza_zombie.func_78784_a(0, 16).func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, 0.25F);
	}

	// Resetea todas las rotaciones base del modelo
	private void resetPose() {
		cabeza_zombie.field_78795_f = 0.0F;
		cabeza_zombie.field_78796_g = 0.0F;
		cabeza_zombie.field_78808_h = 0.0F;
	}

	// Establece todas las animaciones de la cabezaZombie
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, 
			float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		resetPose();
		
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		
		// --- CABEZA ---
		cabeza_zombie.field_78796_g += netHeadYaw * 0.017453292f;
		cabeza_zombie.field_78795_f += headPitch * 0.017453292f;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, 
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		root.func_78785_a(scale);
	}
}
