package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;


/**
 * Small golem on a 64x64 sheet; both arms hang from the single braso group, so they always swing
 * together.
 */
public class MiniGolemModel extends ModelBase {
	public final net.minecraft.client.model.ModelRenderer root;
	public final net.minecraft.client.model.ModelRenderer golem;
	public final net.minecraft.client.model.ModelRenderer braso;
	public final net.minecraft.client.model.ModelRenderer braso_derecho;
	public final net.minecraft.client.model.ModelRenderer braso_izquierdo;
	public final net.minecraft.client.model.ModelRenderer cabeza;
	public final net.minecraft.client.model.ModelRenderer cuerpo;
	public final net.minecraft.client.model.ModelRenderer patas;
	public final net.minecraft.client.model.ModelRenderer izquierda;
	public final net.minecraft.client.model.ModelRenderer derecha;

	public MiniGolemModel() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		root = new net.minecraft.client.model.ModelRenderer(this);
		golem = new net.minecraft.client.model.ModelRenderer(this);
		// Parts stack down to this pivot: head at y 3..8, body 8..14, lower box 14..18 and legs
		// 18..24.
		golem.func_78793_a(0.0F, 24.0F, 0.0F);
		root.func_78792_a(golem);
		braso = new net.minecraft.client.model.ModelRenderer(this);
		// Arm pivots add this -2: 8.5-2=6.5 and -4.5-2=-6.5, symmetric about x=0.
		braso.func_78793_a(-2.0F, 0.0F, 0.0F);
		golem.func_78792_a(braso);

		braso_derecho = new net.minecraft.client.model.ModelRenderer(this);
		braso_derecho.func_78793_a(-4.5F, -14.5F, 0.5F);
		braso.func_78792_a(braso_derecho);
		braso_derecho.func_78784_a(20, 18).func_78790_a(-1.5F, -1.5F, -1.5F, 3, 9, 3, 0.0F);

		braso_izquierdo = new net.minecraft.client.model.ModelRenderer(this);
		braso_izquierdo.func_78793_a(8.5F, -14.5F, 0.5F);
		braso.func_78792_a(braso_izquierdo);
		braso_izquierdo.func_78784_a(0, 21).func_78790_a(-1.5F, -1.5F, -1.5F, 3, 9, 3, 0.0F);

		cabeza = new net.minecraft.client.model.ModelRenderer(this);
		cabeza.func_78793_a(0.0F, -16.0F, 0.5F);
		golem.func_78792_a(cabeza);
		cabeza.func_78784_a(0, 11).func_78790_a(-2.5F, -5.0F, -2.5F, 5, 5, 5, 0.0F);

		cuerpo = new net.minecraft.client.model.ModelRenderer(this);
		cuerpo.func_78793_a(0.0F, -11.5F, 0.5F);
		golem.func_78792_a(cuerpo);
		// The 10x6x5 box takes 2*(5+10)=30 by 5+6=11 pixels, so the head's region starts at v=11;
		// regions on the sheet must not overlap.
		cuerpo.func_78784_a(0, 0).func_78790_a(-5.0F, -4.5F, -2.5F, 10, 6, 5, 0.0F);
		cuerpo.func_78784_a(20, 11).func_78790_a(-4.0F, 1.5F, -1.5F, 8, 4, 3, 0.25F);

		patas = new net.minecraft.client.model.ModelRenderer(this);
		patas.func_78793_a(0.0F, 0.0F, 0.0F);
		golem.func_78792_a(patas);
		

		izquierda = new net.minecraft.client.model.ModelRenderer(this);
		izquierda.func_78793_a(2.5F, -6.0F, 0.5F);
		patas.func_78792_a(izquierda);
		izquierda.func_78784_a(12, 30).func_78790_a(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F);

		derecha = new net.minecraft.client.model.ModelRenderer(this);
		derecha.func_78793_a(-2.5F, -6.0F, 0.5F);
		patas.func_78792_a(derecha);
		derecha.func_78784_a(30, 0).func_78790_a(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F);
	}

	/**
	 * Only braso is rotated, never its two arms, so the arms need no reset of their own.
	 */
	private void   resetPose() {
		braso.field_78795_f = 0.0f;
		braso.field_78796_g = 0.0f;
		braso.field_78808_h = 0.0f;
		cabeza.field_78795_f = 0.0f;
		cabeza.field_78796_g = 0.0f;
		cabeza.field_78808_h = 0.0f;
		izquierda.field_78795_f = 0.0f;
		izquierda.field_78796_g = 0.0f;
		izquierda.field_78808_h = 0.0f;
		derecha.field_78795_f = 0.0f;
		derecha.field_78796_g = 0.0f;
		derecha.field_78808_h = 0.0f;

	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

		resetPose();
		float walk = net.minecraft.util.math.MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		// Rotating braso moves both arms the same way, in step with the left leg rather than
		// against it.
		this.braso.field_78795_f -= walk * 0.7f;
		this.braso.field_78808_h -= net.minecraft.util.math.MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
		this.cabeza.field_78796_g += netHeadYaw * ((float)Math.PI / 180F);
		this.cabeza.field_78795_f += headPitch * ((float)Math.PI / 180F);

		this.izquierda.field_78795_f -= walk * 0.7f;
		this.derecha.field_78795_f += walk * 0.7f;


	}

	/**
	 * Draws the last pose; func_78087_a must run first.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		root.func_78785_a(scale);

	}
}
