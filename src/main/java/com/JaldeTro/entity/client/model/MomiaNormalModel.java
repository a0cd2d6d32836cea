package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Standard-size mummy. It follows the same rule as the boss model: every part must sit under root
 * to be drawn.
 */
public class MomiaNormalModel extends ModelBase {
    public final ModelRenderer root;
    public final ModelRenderer momia;
    public final ModelRenderer cuerpo;
    public final ModelRenderer piernas;
    public final ModelRenderer izquierda;
    public final ModelRenderer derecha;
    public final ModelRenderer cabeza;
    public final ModelRenderer brasos;
    public final ModelRenderer derecho;
    public final ModelRenderer izquierdo;

    public MomiaNormalModel() {
        // The texture is 64x64. The 4x2x4 bands at u=48 span 2*(4+4)=16 pixels and end exactly at
        // 64. They stack at v 0, 6 and 12, each 4+2=6 tall.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.root = new ModelRenderer(this);

        this.momia = new ModelRenderer(this);
        this.momia.func_78793_a(3.0F, 0.0F, -4.0F);
        this.root.func_78792_a(this.momia);

        this.cuerpo = new ModelRenderer(this);
        this.cuerpo.func_78793_a(4.0F, 12.0F, 2.0F);
        this.momia.func_78792_a(this.cuerpo);
        // The point is 3+4 = 7 in root space, so x from -11 to -3 maps to -4 to 4, centred.
        this.cuerpo.func_78784_a(0, 24).func_78790_a(-11.0F, -12.0F, -1.0F, 8, 12, 4, 0.0F);

        this.piernas = new ModelRenderer(this);
        // Puts the leg group at root-space x 3-3 = 0 and y 24. The legs' y of -11 then places the
        // hips at 13.
        this.piernas.func_78793_a(-3.0F, 24.0F, 4.0F);
        this.momia.func_78792_a(this.piernas);

        this.izquierda = new ModelRenderer(this);
        this.izquierda.func_78793_a(-2.0F, -11.0F, -1.0F);
        this.piernas.func_78792_a(this.izquierda);
        this.izquierda.func_78784_a(48, 6).func_78790_a(-2.0F, 4.0F, -2.0F, 4, 2, 4, 0.25F);
        this.izquierda.func_78784_a(32, 0).func_78790_a(-2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F);

        this.derecha = new ModelRenderer(this);
        this.derecha.func_78793_a(2.0F, -11.0F, -1.0F);
        this.piernas.func_78792_a(this.derecha);
        this.derecha.func_78784_a(48, 12).func_78790_a(-2.0F, 8.0F, -2.0F, 4, 2, 4, 0.25F);
        this.derecha.func_78784_a(24, 34).func_78790_a(-2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F);

        this.cabeza = new ModelRenderer(this);
        this.cabeza.func_78793_a(-3.0F, 0.0F, 3.0F);
        this.momia.func_78792_a(this.cabeza);
        this.cabeza.func_78784_a(0, 0).func_78790_a(-4.0F, -6.0F, -4.0F, 8, 6, 8, 0.01F);
        this.cabeza.func_78784_a(0, 14).func_78790_a(-4.0F, -8.0F, -4.0F, 8, 2, 8, 0.1F);
        this.cabeza.func_78784_a(24, 24).func_78790_a(-3.5F, -6.5F, -3.5F, 7, 3, 7, 0.0F);

        this.brasos = new ModelRenderer(this);
        this.brasos.func_78793_a(-3.0F, 1.0F, 3.0F);
        this.momia.func_78792_a(this.brasos);

        this.derecho = new ModelRenderer(this);
        this.derecho.func_78793_a(6.0F, 0.0F, 0.0F);
        this.brasos.func_78792_a(this.derecho);
        this.derecho.func_78784_a(48, 0).func_78790_a(-2.0F, 6.0F, -2.0F, 4, 2, 4, 0.25F);
        this.derecho.func_78784_a(0, 40).func_78790_a(-2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F);

        this.izquierdo = new ModelRenderer(this);
        this.izquierdo.func_78793_a(-6.0F, 0.0F, 0.0F);
        this.brasos.func_78792_a(this.izquierdo);
        this.izquierdo.func_78784_a(40, 34).func_78790_a(-2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F);
        this.izquierdo.func_78784_a(32, 16).func_78790_a(-2.0F, 2.0F, -2.0F, 4, 2, 4, 0.25F);
    }

    /**
     * Must run before the += and -= steps, or the angles grow every frame. Keep it in step with
     * every part animated there.
     */
    private void resetPose() {
        this.izquierda.field_78795_f = 0.0F;
        this.izquierda.field_78796_g = 0.0F;
        this.izquierda.field_78808_h = 0.0F;

        this.derecha.field_78795_f = 0.0F;
        this.derecha.field_78796_g = 0.0F;
        this.derecha.field_78808_h = 0.0F;

        this.cabeza.field_78795_f = 0.0F;
        this.cabeza.field_78796_g = 0.0F;
        this.cabeza.field_78808_h = 0.0F;

        this.derecho.field_78795_f = 0.0F;
        this.derecho.field_78796_g = 0.0F;
        this.derecho.field_78808_h = 0.0F;

        this.izquierdo.field_78795_f = 0.0F;
        this.izquierdo.field_78796_g = 0.0F;
        this.izquierdo.field_78808_h = 0.0F;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scaleFactor, Entity entityIn) {
        this.resetPose();

        float walkCycle = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        // The legs swing in opposite directions, each reaching 0.7 rad when limbSwingAmount is 1.
        this.izquierda.field_78795_f -= walkCycle * 0.7F;
        this.derecha.field_78795_f += walkCycle * 0.7F;

        this.cabeza.field_78796_g += netHeadYaw * 0.017453292F;
        this.cabeza.field_78795_f += headPitch * 0.017453292F;

        // Each arm swings with the opposite leg and sways 0.05 rad over about 63 ticks.
        this.derecho.field_78795_f -= walkCycle * 0.7F;
        this.derecho.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

        this.izquierdo.field_78795_f += walkCycle * 0.7F;
        this.izquierdo.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        // Only root is drawn, and its children render with it.
        this.root.func_78785_a(scale);
    }
}
