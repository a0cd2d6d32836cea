package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Four-legged model where child renderers hold the 45-degree Y twist, which leaves the parent leg
 * pivots free to swing on X.
 */
public class ZapalloAsessinoModel extends ModelBase {

    public final ModelRenderer root;
    public final ModelRenderer head;
    public final ModelRenderer cuerpo;
    public final ModelRenderer cube_r1;
    public final ModelRenderer Delantera_derecha;
    public final ModelRenderer cube_r2;
    public final ModelRenderer Trasera_derecha;
    public final ModelRenderer cube_r3;
    public final ModelRenderer Delantera_izquierda;
    public final ModelRenderer cube_r4;
    public final ModelRenderer Trasera_izquierda;
    public final ModelRenderer cube_r5;

    public ZapalloAsessinoModel() {
        // The sheet is 128×128, and the 2×2×16 bar at offset (0,0) alone unwraps to 36×18 pixels
        // of it.
        field_78090_t = 128;
        field_78089_u = 128;

        root = new ModelRenderer(this);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 7.0F, 0.0F);
        root.func_78792_a(head);
        head.func_78784_a(0, 18);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        cuerpo = new ModelRenderer(this);
        cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
        root.func_78792_a(cuerpo);
        cuerpo.func_78784_a(32, 22);
        cuerpo.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 10, 2, 0.0F);

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, -6.0F, 0.0F);
        cube_r1.field_78795_f = 0.0F;
        // -0.7854 radians is 45 degrees, which turns the two crossed bars below into an X when
        // seen from above.
        cube_r1.field_78796_g = -0.7854F;
        cube_r1.field_78808_h = 0.0F;
        cuerpo.func_78792_a(cube_r1);
        cube_r1.func_78784_a(0, 0);
        // One 16-long bar runs along Z and the other along X, and both are centred on this pivot.
        cube_r1.func_78790_a(-1.0F, -1.0F, -8.0F, 2, 2, 16, 0.0F);
        cube_r1.func_78784_a(32, 18);
        cube_r1.func_78790_a(-8.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);

        Delantera_derecha = new ModelRenderer(this);
        // Each leg pivot sits 5 units out on both X and Z at y 19, one per corner.
        Delantera_derecha.func_78793_a(-5.0F, 19.0F, -5.0F);
        root.func_78792_a(Delantera_derecha);

        cube_r2 = new ModelRenderer(this);
        // A pivot at 1.5 with the box starting at -1.5 puts this 5-tall piece from 0 to 5 below
        // the leg pivot, reaching y 24 like cuerpo's pivot.
        cube_r2.func_78793_a(0.0F, 1.5F, 0.0F);
        cube_r2.field_78795_f = 0.0F;
        cube_r2.field_78796_g = -0.7854F;
        cube_r2.field_78808_h = 0.0F;
        Delantera_derecha.func_78792_a(cube_r2);
        cube_r2.func_78784_a(0, 34);
        cube_r2.func_78790_a(-1.0F, -1.5F, -1.0F, 2, 5, 2, 0.0F);

        Trasera_derecha = new ModelRenderer(this);
        Trasera_derecha.func_78793_a(-5.0F, 19.0F, 5.0F);
        root.func_78792_a(Trasera_derecha);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 1.5F, 0.0F);
        cube_r3.field_78795_f = 0.0F;
        cube_r3.field_78796_g = -0.7854F;
        cube_r3.field_78808_h = 0.0F;
        Trasera_derecha.func_78792_a(cube_r3);
        cube_r3.func_78784_a(16, 34);
        cube_r3.func_78790_a(-1.0F, -1.5F, -1.0F, 2, 5, 2, 0.0F);

        Delantera_izquierda = new ModelRenderer(this);
        Delantera_izquierda.func_78793_a(5.0F, 19.0F, -5.0F);
        root.func_78792_a(Delantera_izquierda);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 1.5F, 0.0F);
        cube_r4.field_78795_f = 0.0F;
        cube_r4.field_78796_g = -0.7854F;
        cube_r4.field_78808_h = 0.0F;
        Delantera_izquierda.func_78792_a(cube_r4);
        cube_r4.func_78784_a(8, 34);
        cube_r4.func_78790_a(-1.0F, -1.5F, -1.0F, 2, 5, 2, 0.0F);

        Trasera_izquierda = new ModelRenderer(this);
        Trasera_izquierda.func_78793_a(5.0F, 19.0F, 5.0F);
        root.func_78792_a(Trasera_izquierda);

        cube_r5 = new ModelRenderer(this);
        // This piece uses a different pivot and box origin from the other three legs, yet it also
        // spans 0 to 5 below its leg pivot.
        cube_r5.func_78793_a(0.0F, 5.0F, 0.0F);
        cube_r5.field_78795_f = 0.0F;
        cube_r5.field_78796_g = -0.7854F;
        cube_r5.field_78808_h = 0.0F;
        Trasera_izquierda.func_78792_a(cube_r5);
        cube_r5.func_78784_a(24, 34);
        cube_r5.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        // This only draws, so the pose comes from whatever func_78087_a last set.
        root.func_78785_a(scale);
    }

    /**
     * Angles are added to later, so everything is restored first. The cube_r pieces go back to
     * their built -0.7854 Y twist, not 0, or they would lose it.
     */
    private void resetPose() {
        head.field_78795_f = 0F;
        head.field_78796_g = 0F;
        head.field_78808_h = 0F;

        cube_r1.field_78795_f = 0F;
        cube_r1.field_78796_g = -0.7854F;
        cube_r1.field_78808_h = 0F;

        Delantera_derecha.field_78795_f = 0F;
        Delantera_derecha.field_78796_g = 0F;
        Delantera_derecha.field_78808_h = 0F;

        cube_r2.field_78795_f = 0F;
        cube_r2.field_78796_g = -0.7854F;
        cube_r2.field_78808_h = 0F;

        Trasera_derecha.field_78795_f = 0F;
        Trasera_derecha.field_78796_g = 0F;
        Trasera_derecha.field_78808_h = 0F;

        cube_r3.field_78795_f = 0F;
        cube_r3.field_78796_g = -0.7854F;
        cube_r3.field_78808_h = 0F;

        Delantera_izquierda.field_78795_f = 0F;
        Delantera_izquierda.field_78796_g = 0F;
        Delantera_izquierda.field_78808_h = 0F;

        cube_r4.field_78795_f = 0F;
        cube_r4.field_78796_g = -0.7854F;
        cube_r4.field_78808_h = 0F;

        Trasera_izquierda.field_78795_f = 0F;
        Trasera_izquierda.field_78796_g = 0F;
        Trasera_izquierda.field_78808_h = 0F;

        cube_r5.field_78795_f = 0F;
        cube_r5.field_78796_g = -0.7854F;
        cube_r5.field_78808_h = 0F;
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

        // walk stays within ±limbSwingAmount and is 0 whenever limbSwingAmount is 0. One stride
        // takes about 9.43 of limbSwing.
        float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

        // La cabeza sigue la dirección de la mirada
        head.field_78796_g += netHeadYaw * 0.017453292F;
        // 0.017453292 turns degrees into radians, so 45 degrees of pitch gives about 0.785.
        head.field_78795_f += headPitch * 0.017453292F;

        // Movimiento de patas al caminar
        Delantera_derecha.field_78795_f += walk * 0.7F;
        // Both legs on one side take the same sign, so front and back on a side swing together
        // while the other side swings opposite.
        Trasera_derecha.field_78795_f += walk * 0.7F;
        Delantera_izquierda.field_78795_f -= walk * 0.7F;
        Trasera_izquierda.field_78795_f -= walk * 0.7F;
    }
}
