package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Seven-part figure with every part hung directly off root, so each limb turns about its own pivot
 * and none inherits another's rotation.
 */
public class TrotumanModel extends ModelBase {

    public final ModelRenderer root;
    public final ModelRenderer Cuerpo;
    public final ModelRenderer head;
    public final ModelRenderer PiernaIzquierda;
    public final ModelRenderer PiernaDerecha;
    public final ModelRenderer BrazoDerecho;
    public final ModelRenderer BrazoIzquierdo;

    public TrotumanModel() {
        // The texture sheet is 64×64 pixels, and every texture offset below must keep its box's
        // unwrapped faces inside it.
        field_78090_t = 64;
        field_78089_u = 64;

        root = new ModelRenderer(this);

        Cuerpo = new ModelRenderer(this);
        // With the pivot at x -5, the 6-wide box starting at x 2 spans -3 to 3 and sits centred on
        // the figure.
        Cuerpo.func_78793_a(-5.0F, 15.0F, 0.0F);
        root.func_78792_a(Cuerpo);
        Cuerpo.func_78784_a(0, 28);
        Cuerpo.func_78790_a(2.0F, -8.0F, -1.0F, 6, 9, 3, 0.0F);
        Cuerpo.func_78784_a(28, 0);
        // The negative last argument shrinks the box by 0.25 on each face, so this 8×8×1 plate
        // ends up 7.5×7.5×0.5.
        Cuerpo.func_78790_a(1.0F, -7.5F, 1.75F, 8, 8, 1, -0.25F);
        Cuerpo.func_78784_a(0, 40);
        Cuerpo.func_78790_a(2.0F, -6.75F, 2.25F, 6, 6, 1, -0.25F);
        Cuerpo.func_78784_a(40, 9);
        Cuerpo.func_78790_a(5.25F, -3.5F, 2.75F, 2, 2, 1, -0.25F);
        Cuerpo.func_78784_a(14, 40);
        Cuerpo.func_78790_a(5.25F, -6.0F, 2.75F, 2, 2, 1, -0.25F);
        Cuerpo.func_78784_a(40, 15);
        Cuerpo.func_78790_a(2.75F, -6.0F, 2.75F, 2, 2, 1, -0.25F);
        Cuerpo.func_78784_a(40, 12);
        Cuerpo.func_78790_a(2.75F, -3.5F, 2.75F, 2, 2, 1, -0.25F);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 7.0F, 0.5F);
        root.func_78792_a(head);
        head.func_78784_a(0, 0);
        // The head is built twice at the same size, once shrunk by 0.25, so the inner copy sits
        // just inside the outer one and shares no faces with it.
        head.func_78790_a(-3.5F, -6.5F, -3.5F, 7, 7, 7, -0.25F);
        head.func_78784_a(0, 14);
        head.func_78790_a(-3.5F, -6.5F, -3.5F, 7, 7, 7, 0.0F);
        head.func_78784_a(40, 1);
        // Boxes with zero height are flat quads, and these four form a rim at y -5 around the
        // head.
        head.func_78790_a(-4.0F, -5.0F, -3.25F, 1, 0, 7, 0.0F);
        head.func_78784_a(46, 7);
        head.func_78790_a(-4.0F, -5.0F, -4.25F, 8, 0, 1, 0.0F);
        head.func_78784_a(46, 7);
        head.func_78790_a(-4.0F, -5.0F, 3.25F, 8, 0, 1, 0.0F);
        head.func_78784_a(40, 1);
        head.func_78790_a(3.0F, -5.0F, -3.25F, 1, 0, 7, 0.0F);

        PiernaIzquierda = new ModelRenderer(this);
        PiernaIzquierda.func_78793_a(1.5F, 17.0F, 0.5F);
        root.func_78792_a(PiernaIzquierda);
        PiernaIzquierda.func_78784_a(30, 21);
        PiernaIzquierda.func_78790_a(-1.5F, -1.0F, -1.5F, 3, 8, 3, 0.0F);

        PiernaDerecha = new ModelRenderer(this);
        PiernaDerecha.func_78793_a(-1.5F, 17.0F, 0.5F);
        root.func_78792_a(PiernaDerecha);
        PiernaDerecha.func_78784_a(30, 32);
        PiernaDerecha.func_78790_a(-1.5F, -1.0F, -1.5F, 3, 8, 3, 0.0F);

        BrazoDerecho = new ModelRenderer(this);
        BrazoDerecho.func_78793_a(-4.5F, 8.5F, 0.5F);
        root.func_78792_a(BrazoDerecho);
        BrazoDerecho.func_78784_a(28, 9);
        BrazoDerecho.func_78790_a(-1.5F, -1.5F, -1.5F, 3, 9, 3, 0.0F);

        BrazoIzquierdo = new ModelRenderer(this);
        BrazoIzquierdo.func_78793_a(4.5F, 8.5F, 0.5F);
        root.func_78792_a(BrazoIzquierdo);
        BrazoIzquierdo.func_78784_a(18, 28);
        BrazoIzquierdo.func_78790_a(-1.5F, -1.5F, -1.5F, 3, 9, 3, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        // This only draws, so the pose shown is whatever func_78087_a last set. No code here
        // rotates Cuerpo.
        root.func_78785_a(scale);
    }

    /**
     * The animation adds to these angles with += and -=, so they must be zeroed first or they
     * would grow every frame.
     */
    private void resetPose() {
        head.field_78795_f = 0F;
        head.field_78796_g = 0F;
        head.field_78808_h = 0F;

        PiernaIzquierda.field_78795_f = 0F;
        PiernaIzquierda.field_78796_g = 0F;
        PiernaIzquierda.field_78808_h = 0F;

        PiernaDerecha.field_78795_f = 0F;
        PiernaDerecha.field_78796_g = 0F;
        PiernaDerecha.field_78808_h = 0F;

        BrazoDerecho.field_78795_f = 0F;
        BrazoDerecho.field_78796_g = 0F;
        BrazoDerecho.field_78808_h = 0F;

        BrazoIzquierdo.field_78795_f = 0F;
        BrazoIzquierdo.field_78796_g = 0F;
        BrazoIzquierdo.field_78808_h = 0F;
    }

    @Override
    public void func_78087_a(
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scaleFactor,
            Entity entityIn
    ) {
        resetPose();

        // walk stays within ±limbSwingAmount and is 0 when that is 0. One full stride takes about
        // 9.43 of limbSwing (2π / 0.6662).
        float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

        // This converts degrees to radians, so 90 degrees of yaw becomes about 1.571.
        head.field_78796_g += netHeadYaw * 0.017453292F;
        head.field_78795_f += headPitch * 0.017453292F;

        // The legs take opposite signs so they alternate, and with walk 1 each swings 0.7 radians
        // (about 40 degrees).
        PiernaIzquierda.field_78795_f -= walk * 0.7F;
        PiernaDerecha.field_78795_f += walk * 0.7F;

        // Each arm takes the same sign as the opposite leg, so the right arm swings with the left
        // leg.
        BrazoDerecho.field_78795_f -= walk * 0.7F;
        // This sway runs even when standing still, at ±0.05 radians over about 63 ticks (2π /
        // 0.1), mirrored on the left arm.
        BrazoDerecho.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

        BrazoIzquierdo.field_78795_f += walk * 0.7F;
        BrazoIzquierdo.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
    }
}
