package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Dwarf model on a 64x64 texture sheet. Everything hangs from enano, which sits 14 units down from
 * root, so parts move with their parents.
 */
public class Enano extends ModelBase{
	public final ModelRenderer root;
	public final ModelRenderer enano;
	public final ModelRenderer cabeza;
	public final ModelRenderer casco;
	public final ModelRenderer Barba;
	public final ModelRenderer cuerpo;
	public final ModelRenderer piernas;
	public final ModelRenderer Pizquierda;
	public final ModelRenderer Pderecha;
	public final ModelRenderer brazos;
	public final ModelRenderer Bderecho;
	public final ModelRenderer Bizquierdo;

	public Enano() {
		field_78090_t = 64;
		field_78089_u = 64;

		root = new ModelRenderer(this);

		enano = new ModelRenderer(this);
		enano.func_78793_a(0.0F, 14.0F, 0.0F);
		root.func_78792_a(enano);

		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(1.2F, -3.9F, 0.2F);
		enano.func_78792_a(cabeza);
		cabeza.func_78784_a(0, 11).func_78790_a(-5.2F, -8.1F, -4.2F, 8, 8, 8, 0.0F);
		cabeza.func_78784_a(40, 26).func_78790_a(-2.2F, -4.1F, -5.2F, 2, 3, 1, 0.0F);
		cabeza.func_78784_a(32, 44).func_78790_a(-2.2F, -3.1F, -6.2F, 2, 2, 1, 0.0F);

		casco = new ModelRenderer(this);
		casco.func_78793_a(3.8F, -0.1F, -3.2F);
		cabeza.func_78792_a(casco);
		// Helmet brim: a 10x1x10 slab grown by 0.05 on each face. The small boxes that follow
		// stand at its two outer edges.
		casco.func_78784_a(0, 0).func_78790_a(-10.0F, -7.0F, -2.0F, 10, 1, 10, 0.05F);
		casco.func_78784_a(40, 38).func_78790_a(-1.0F, -8.0F, 2.5F, 1, 1, 1, 0.0F);
		casco.func_78784_a(42, 24).func_78790_a(-10.0F, -8.0F, 2.5F, 1, 1, 1, 0.0F);
		casco.func_78784_a(38, 44).func_78790_a(0.0F, -9.0F, 2.5F, 1, 2, 1, 0.0F);
		casco.func_78784_a(44, 38).func_78790_a(-11.0F, -9.0F, 2.5F, 1, 2, 1, 0.0F);

		Barba = new ModelRenderer(this);
		Barba.func_78793_a(-0.2F, -1.1F, -6.2F);
		cabeza.func_78792_a(Barba);
		Barba.func_78784_a(16, 40).func_78790_a(-4.0F, 0.0F, 1.0F, 6, 4, 2, 0.0F);
		Barba.func_78784_a(40, 30).func_78790_a(2.0F, 1.0F, 1.0F, 1, 2, 2, 0.0F);
		Barba.func_78784_a(32, 40).func_78790_a(-5.0F, 1.0F, 1.0F, 1, 2, 2, 0.0F);
		Barba.func_78784_a(32, 24).func_78790_a(-3.0F, 4.0F, 1.0F, 4, 1, 1, 0.0F);
		Barba.func_78784_a(16, 38).func_78790_a(-2.0F, 5.0F, 1.0F, 2, 1, 1, 0.0F);
		Barba.func_78784_a(16, 46).func_78790_a(-1.5F, 6.0F, 1.0F, 1, 1, 1, 0.0F);
		Barba.func_78784_a(44, 41).func_78790_a(3.0F, 0.0F, 2.0F, 1, 2, 1, 0.0F);
		Barba.func_78784_a(42, 44).func_78790_a(-6.0F, 0.0F, 2.0F, 1, 2, 1, 0.0F);
		Barba.func_78784_a(40, 34).func_78790_a(-6.0F, -1.0F, 3.0F, 1, 2, 2, 0.0F);
		Barba.func_78784_a(38, 40).func_78790_a(3.0F, -1.0F, 3.0F, 1, 2, 2, 0.0F);

		cuerpo = new ModelRenderer(this);
		cuerpo.func_78793_a(0.0F, 0.0F, 0.0F);
		enano.func_78792_a(cuerpo);
		cuerpo.func_78784_a(0, 27).func_78790_a(-4.0F, -4.0F, -2.0F, 8, 7, 4, 0.0F);

		piernas = new ModelRenderer(this);
		piernas.func_78793_a(0.0F, 0.0F, 0.0F);
		enano.func_78792_a(piernas);

		Pizquierda = new ModelRenderer(this);
		Pizquierda.func_78793_a(2.0F, 3.5F, 0.0F);
		piernas.func_78792_a(Pizquierda);
		Pizquierda.func_78784_a(0, 38).func_78790_a(-2.0F, -0.5F, -2.0F, 4, 7, 4, 0.0F);

		Pderecha = new ModelRenderer(this);
		Pderecha.func_78793_a(-2.0F, 3.5F, 0.0F);
		piernas.func_78792_a(Pderecha);
		Pderecha.func_78784_a(40, 0).func_78790_a(-2.0F, -0.5F, -2.0F, 4, 7, 4, 0.0F);

		brazos = new ModelRenderer(this);
		brazos.func_78793_a(0.0F, 0.0F, 0.0F);
		enano.func_78792_a(brazos);
		// A zero-width box draws as a flat 5x7 plane rather than a solid.
		brazos.func_78784_a(21, 49).func_78790_a(-6.0F, 1.0F, -8.75F, 0, 5, 7, 0.0F);

		Bderecho = new ModelRenderer(this);
		Bderecho.func_78793_a(-6.0F, -2.5F, 0.0F);
		brazos.func_78792_a(Bderecho);
		Bderecho.func_78784_a(32, 11).func_78790_a(-2.0F, -1.5F, -2.0F, 4, 9, 4, 0.0F);

		Bizquierdo = new ModelRenderer(this);
		Bizquierdo.func_78793_a(6.0F, -2.5F, 0.0F);
		brazos.func_78792_a(Bizquierdo);
		Bizquierdo.func_78784_a(24, 27).func_78790_a(-2.0F, -1.5F, -2.0F, 4, 9, 4, 0.0F);
	}

	/**
	 * Clears the pose before each animation pass. The angles below are added to, so without this
	 * they would grow every frame. Every part of this model rests at zero.
	 */
	private void resetPose() {
		this.cabeza.field_78795_f = 0.0F;
		this.cabeza.field_78796_g = 0.0F;
		this.cabeza.field_78808_h = 0.0F;
		this.Pizquierda.field_78795_f = 0.0F;
		this.Pizquierda.field_78796_g = 0.0F;
		this.Pizquierda.field_78808_h = 0.0F;
		this.Pderecha.field_78795_f = 0.0F;
		this.Pderecha.field_78796_g = 0.0F;
		this.Pderecha.field_78808_h = 0.0F;
		this.Bderecho.field_78795_f = 0.0F;
		this.Bderecho.field_78796_g = 0.0F;
		this.Bderecho.field_78808_h = 0.0F;
		this.Bizquierdo.field_78795_f = 0.0F;
		this.Bizquierdo.field_78796_g = 0.0F;
		this.Bizquierdo.field_78808_h = 0.0F;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		this.resetPose();
		// Same walk cycle as the cyclops. It is 0 when limbSwingAmount is 0 and peaks at 0.7 rad
		// per limb at amount 1.
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		this.cabeza.field_78796_g += netHeadYaw * 0.017453292F;
		this.cabeza.field_78795_f += headPitch * 0.017453292F;

		// The legs swing opposite each other. Each arm takes the sign of the leg on the other
		// side.
		this.Pizquierda.field_78795_f -= walk * 0.7F;
		this.Pderecha.field_78795_f += walk * 0.7F;

		this.Bderecho.field_78795_f -= walk * 0.7F;
		// Idle sway of 0.05 rad amplitude, about 63 ticks per cycle, mirrored between the two
		// arms.
		this.Bderecho.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

		this.Bizquierdo.field_78795_f += walk * 0.7F;
		this.Bizquierdo.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {root.func_78785_a(scale);}
}
