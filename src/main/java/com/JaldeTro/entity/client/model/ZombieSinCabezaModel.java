package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Headless humanoid whose parts all hang off zombie_sin_cabeza. That part's pivot at y 24 is the
 * base every negative child offset counts up from.
 */
public class ZombieSinCabezaModel extends ModelBase {

    public final ModelRenderer root;
    public final ModelRenderer zombie_sin_cabeza;
    public final ModelRenderer piernas;
    public final ModelRenderer pierna_derecha;
    public final ModelRenderer pierna_izquierda;
    public final ModelRenderer cuerpo;
    public final ModelRenderer brazos;
    public final ModelRenderer brazo_derecho;
    public final ModelRenderer brazo_izquierdo;

    public ZombieSinCabezaModel() {
        // The 64×64 sheet supplies two 4×12×4 boxes for each limb, a base box and an outer layer.
        field_78090_t = 64;
        field_78089_u = 64;

        root = new ModelRenderer(this);

        zombie_sin_cabeza = new ModelRenderer(this);
        zombie_sin_cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
        root.func_78792_a(zombie_sin_cabeza);

        // PIERNAS
        piernas = new ModelRenderer(this);
        // piernas and brazos add no offset and are never rotated, so they only group the limbs,
        // and each limb swings about its own pivot.
        piernas.func_78793_a(0.0F, 0.0F, 0.0F);
        zombie_sin_cabeza.func_78792_a(piernas);

        pierna_derecha = new ModelRenderer(this);
        // The pivot lands at 24 - 10 = 14, so the box from -2 to 10 spans y 12 to 24.
        pierna_derecha.func_78793_a(-2.0F, -10.0F, 0.0F);
        piernas.func_78792_a(pierna_derecha);
        pierna_derecha.func_78784_a(16, 16);
        pierna_derecha.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        pierna_derecha.func_78784_a(0, 48);
        // This is the same box inflated by 0.25 on each face, so the outer layer sits just outside
        // the base without sharing its faces.
        pierna_derecha.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F);

        pierna_izquierda = new ModelRenderer(this);
        pierna_izquierda.func_78793_a(2.0F, -10.0F, 0.0F);
        piernas.func_78792_a(pierna_izquierda);
        pierna_izquierda.func_78784_a(24, 0);
        pierna_izquierda.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        pierna_izquierda.func_78784_a(32, 32);
        pierna_izquierda.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F);

        // CUERPO (sin cabeza)
        cuerpo = new ModelRenderer(this);
        // The pivot lands at 24 - 18 = 6, so the 12-tall box spans y 0 to 12 and meets the legs at
        // y 12.
        cuerpo.func_78793_a(0.0F, -18.0F, 0.0F);
        zombie_sin_cabeza.func_78792_a(cuerpo);
        cuerpo.func_78784_a(0, 0);
        cuerpo.func_78790_a(-4.0F, -6.0F, -2.0F, 8, 12, 4, 0.0F);
        cuerpo.func_78784_a(16, 32);
        cuerpo.func_78790_a(-4.0F, -6.0F, -2.0F, 8, 12, 4, 0.25F);

        // BRAZOS
        brazos = new ModelRenderer(this);
        brazos.func_78793_a(0.0F, 0.0F, 0.0F);
        zombie_sin_cabeza.func_78792_a(brazos);

        brazo_derecho = new ModelRenderer(this);
        // The shoulder pivot sits at y 2 and x -6, just outside the 8-wide body that spans x -4 to
        // 4.
        brazo_derecho.func_78793_a(-6.0F, -22.0F, 0.0F);
        brazos.func_78792_a(brazo_derecho);
        brazo_derecho.func_78784_a(0, 32);
        brazo_derecho.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        brazo_derecho.func_78784_a(16, 32);
        brazo_derecho.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F);

        brazo_izquierdo = new ModelRenderer(this);
        brazo_izquierdo.func_78793_a(6.0F, -22.0F, 0.0F);
        brazos.func_78792_a(brazo_izquierdo);
        brazo_izquierdo.func_78784_a(0, 16);
        brazo_izquierdo.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        brazo_izquierdo.func_78784_a(32, 16);
        brazo_izquierdo.func_78790_a(-2.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        root.func_78785_a(scale);
    }

    /**
     * The animation adds to these angles later, so they must be zeroed first or they would build
     * up frame after frame.
     */
    private void resetPose() {
        pierna_derecha.field_78795_f = 0F;
        pierna_derecha.field_78796_g = 0F;
        pierna_derecha.field_78808_h = 0F;

        pierna_izquierda.field_78795_f = 0F;
        pierna_izquierda.field_78796_g = 0F;
        pierna_izquierda.field_78808_h = 0F;

        brazo_derecho.field_78795_f = 0F;
        brazo_derecho.field_78796_g = 0F;
        brazo_derecho.field_78808_h = 0F;

        brazo_izquierdo.field_78795_f = 0F;
        brazo_izquierdo.field_78796_g = 0F;
        brazo_izquierdo.field_78808_h = 0F;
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

        // walk ranges over ±limbSwingAmount and is 0 whenever limbSwingAmount is 0.
        float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

        // The legs alternate, and each arm takes the sign of the opposite leg. With walk 1 each
        // limb swings 0.7 radians.
        pierna_derecha.field_78795_f += walk * 0.7F;
        pierna_izquierda.field_78795_f -= walk * 0.7F;

        brazo_derecho.field_78795_f -= walk * 0.7F;
        // This idle sway is ±0.05 radians on a cycle of about 63 ticks, mirrored between the two
        // arms.
        brazo_derecho.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;

        brazo_izquierdo.field_78795_f += walk * 0.7F;
        brazo_izquierdo.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
    }
}
