/*
 * Builds and animates a pumpkin-headed creature. createBodyLayer lays out a head with carved face
 * boxes and a stem, a torso, two arms with three fingers each and two legs with three toe boxes
 * each. The constructor looks up the head, arm and leg parts from the baked root by the same keys.
 * Each frame, setupAnim writes their rotations from the render state: the head follows yaw and
 * pitch given in degrees, and the legs and arms swing on a triangle wave of the walk position. A
 * positive golpe value replaces the arm swing with a strike pose.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.CalabazaGiganteRenderState;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class CalabazaGiganteModel extends EntityModel<CalabazaGiganteRenderState> {
    // Localización de la capa del modelo.
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "calabaza_gigante"), "main");

    // Partes articuladas principales.
    private final ModelPart cabeza;
    private final ModelPart brazoDerecho;
    private final ModelPart brazoIzquierdo;
    private final ModelPart piernaDerecha;
    private final ModelPart piernaIzquierda;

    /**
     * Each key must equal a name given to the root in createBodyLayer. The torso, stem and toes
     * get no field, so they are never rotated here: the stem only moves with the head, and each
     * toe only with its leg.
     */
    public CalabazaGiganteModel(ModelPart root) {
        super(root);
        // Se resuelve cada parte por su key para usarla en setupAnim.
        this.cabeza = root.m_171324_("cabeza");
        this.brazoDerecho = root.m_171324_("brazo_derecho");
        this.brazoIzquierdo = root.m_171324_("brazo_izquierdo");
        this.piernaDerecha = root.m_171324_("pierna_derecha");
        this.piernaIzquierda = root.m_171324_("pierna_izquierda");
    }

    // Define geometría de calabaza (cabeza, tallo, cuerpo y extremidades).
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The head pivot is at y -31 and its main 13 by 13 by 12 box spans z -5 to 7. Every later
        // box in this list is one unit deep at z -6, so the eye, mouth and rim pieces form a layer
        // on the front face, each with its own texture offset.
        PartDefinition cabeza = partdefinition.m_171599_(
                "cabeza",
                CubeListBuilder.m_171558_()
                        .m_171514_(1, 30)
                        .m_171481_(-6.0F, -13.0F, -5.0F, 13.0F, 13.0F, 12.0F)
                        .m_171514_(0, 122)
                        .m_171481_(-6.0F, -13.0F, -6.0F, 13.0F, 2.0F, 1.0F)
                        .m_171514_(0, 118)
                        .m_171481_(-6.0F, -2.0F, -6.0F, 13.0F, 2.0F, 1.0F)
                        .m_171514_(0, 114)
                        .m_171481_(-5.0F, -8.0F, -6.0F, 11.0F, 1.0F, 1.0F)
                        .m_171514_(0, 110)
                        .m_171481_(-5.0F, -7.0F, -6.0F, 11.0F, 2.0F, 1.0F)
                        .m_171514_(30, 110)
                        .m_171481_(-5.0F, -4.0F, -6.0F, 1.0F, 2.0F, 1.0F)
                        .m_171514_(36, 110)
                        .m_171481_(5.0F, -4.0F, -6.0F, 1.0F, 2.0F, 1.0F)
                        .m_171514_(24, 98)
                        .m_171481_(-4.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F)
                        .m_171514_(42, 98)
                        .m_171481_(4.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F)
                        .m_171514_(0, 94)
                        .m_171481_(-3.0F, -5.0F, -6.0F, 7.0F, 1.0F, 1.0F)
                        .m_171514_(0, 106)
                        .m_171481_(-4.0F, -11.0F, -6.0F, 9.0F, 1.0F, 1.0F)
                        .m_171514_(0, 102)
                        .m_171481_(-2.0F, -10.0F, -6.0F, 5.0F, 1.0F, 1.0F)
                        .m_171514_(0, 98)
                        .m_171481_(-1.0F, -9.0F, -6.0F, 3.0F, 1.0F, 1.0F)
                        .m_171514_(42, 122)
                        .m_171481_(-5.0F, -10.0F, -6.0F, 1.0F, 2.0F, 1.0F)
                        .m_171514_(42, 117)
                        .m_171481_(5.0F, -10.0F, -6.0F, 1.0F, 2.0F, 1.0F)
                        .m_171514_(30, 116)
                        .m_171481_(-6.0F, -11.0F, -6.0F, 1.0F, 9.0F, 1.0F)
                        .m_171514_(36, 116)
                        .m_171481_(6.0F, -11.0F, -6.0F, 1.0F, 9.0F, 1.0F)
                        .m_171514_(30, 104)
                        .m_171481_(-3.0F, -4.0F, -6.0F, 1.0F, 1.0F, 1.0F)
                        .m_171514_(36, 104)
                        .m_171481_(0.0F, -4.0F, -6.0F, 1.0F, 1.0F, 1.0F)
                        .m_171514_(42, 104)
                        .m_171481_(2.0F, -4.0F, -6.0F, 1.0F, 1.0F, 1.0F)
                        .m_171514_(30, 98)
                        .m_171481_(-1.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F)
                        .m_171514_(36, 98)
                        .m_171481_(1.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F),
                PartPose.m_171419_(0.0F, -31.0F, 0.0F)
        );

        // The stem is a child of the head, so it turns with it. It sits 15 units above the head
        // pivot and is tilted 0.1745 radians, about 10 degrees.
        cabeza.m_171599_(
                "tallo",
                CubeListBuilder.m_171558_()
                        .m_171514_(22, 16)
                        .m_171481_(-0.5F, -0.5F, -0.5F, 2.0F, 4.0F, 2.0F),
                PartPose.m_171423_(0.0F, -15.0F, 0.0F, 0.1745F, 0.0F, 0.0F)
        );

        // The torso pivot at y -29 plus its 25-unit box ends at -4, which is exactly where both
        // leg pivots sit. The smaller 3 by 4 by 3 box rises from -32 to -28 in absolute terms,
        // into the underside of the head.
        partdefinition.m_171599_(
                "cuerpo",
                CubeListBuilder.m_171558_()
                        .m_171514_(5, 61)
                        .m_171481_(-4.0F, 0.0F, -3.0F, 8.0F, 25.0F, 6.0F)
                        .m_171514_(34, 15)
                        .m_171481_(-1.5F, -3.0F, -1.5F, 3.0F, 4.0F, 3.0F),
                PartPose.m_171419_(0.0F, -29.0F, 0.0F)
        );

        // The arm hangs from (-3, -24). Its 28-unit box runs from y -3 to 25, and three 1 by 9
        // finger boxes continue from 25 to 34, all sharing texture offset (44, 61). The left arm
        // below mirrors these x values.
        partdefinition.m_171599_(
                "brazo_derecho",
                CubeListBuilder.m_171558_()
                        .m_171514_(56, 40)
                        .m_171481_(-8.0F, -3.0F, -2.0F, 4.0F, 28.0F, 4.0F)
                        .m_171514_(36, 0)
                        .m_171481_(-4.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F)
                        .m_171514_(44, 61)
                        .m_171481_(-8.0F, 25.0F, 0.0F, 1.0F, 9.0F, 1.0F)
                        .m_171514_(44, 61)
                        .m_171481_(-5.0F, 25.0F, 1.0F, 1.0F, 9.0F, 1.0F)
                        .m_171514_(44, 61)
                        .m_171481_(-6.0F, 25.0F, -2.0F, 1.0F, 9.0F, 1.0F),
                PartPose.m_171419_(-3.0F, -24.0F, 0.0F)
        );

        partdefinition.m_171599_(
                "brazo_izquierdo",
                CubeListBuilder.m_171558_()
                        .m_171514_(56, 40)
                        .m_171481_(4.0F, -3.0F, -2.0F, 4.0F, 28.0F, 4.0F)
                        .m_171514_(14, 0)
                        .m_171481_(0.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F)
                        .m_171514_(44, 61)
                        .m_171481_(7.0F, 25.0F, 0.0F, 1.0F, 9.0F, 1.0F)
                        .m_171514_(44, 61)
                        .m_171481_(4.0F, 25.0F, 1.0F, 1.0F, 9.0F, 1.0F)
                        .m_171514_(44, 61)
                        .m_171481_(5.0F, 25.0F, -2.0F, 1.0F, 9.0F, 1.0F),
                PartPose.m_171419_(3.0F, -24.0F, 0.0F)
        );

        // The leg is a 14-unit box below its pivot. Its three toes are children whose boxes start
        // 9 units down and run 19, so they reach from 9 to 28 below the leg pivot.
        PartDefinition pierna_derecha = partdefinition.m_171599_(
                "pierna_derecha",
                CubeListBuilder.m_171558_()
                        .m_171514_(56, 0)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F),
                PartPose.m_171419_(-2.5F, -4.0F, 0.0F)
        );

        pierna_derecha.m_171599_(
                "dedo1",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-0.5F, 9.0F, 0.0F, 2.0F, 19.0F, 2.0F),
                PartPose.m_171430_(-0.1222F, 0.0F, 0.0F)
        );

        pierna_derecha.m_171599_(
                "dedo2",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-0.5F, 9.0F, -1.0F, 2.0F, 19.0F, 2.0F),
                PartPose.m_171430_(0.0F, 0.0F, 0.1047F)
        );

        pierna_derecha.m_171599_(
                "dedo3",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-0.5F, 9.0F, -1.5F, 2.0F, 19.0F, 2.0F),
                PartPose.m_171430_(0.1047F, 0.0F, 0.0F)
        );

        PartDefinition pierna_izquierda = partdefinition.m_171599_(
                "pierna_izquierda",
                CubeListBuilder.m_171558_()
                        .m_171514_(56, 0)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F),
                PartPose.m_171419_(2.5F, -4.0F, 0.0F)
        );

        // The left toes shift their boxes by -0.5 to -1 on x, and dedo2 flips the sign of its last
        // pose value to -0.1047.
        pierna_izquierda.m_171599_(
                "dedo1",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-1.0F, 9.0F, 0.0F, 2.0F, 19.0F, 2.0F),
                PartPose.m_171430_(-0.1222F, 0.0F, 0.0F)
        );

        pierna_izquierda.m_171599_(
                "dedo2",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-1.5F, 9.0F, -1.0F, 2.0F, 19.0F, 2.0F),
                PartPose.m_171430_(0.0F, 0.0F, -0.1047F)
        );

        pierna_izquierda.m_171599_(
                "dedo3",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-1.5F, 9.0F, -1.5F, 2.0F, 19.0F, 2.0F),
                PartPose.m_171430_(0.1047F, 0.0F, 0.0F)
        );

        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void setupAnim(CalabazaGiganteRenderState s) {
        // The parent's setup runs before any angle below is written, so the values set here are
        // the final ones for these five parts.
        super.setupAnim(s);

        // Rotación de la cabeza según el estado de render.
        this.cabeza.f_104204_ = s.yRot * ((float) Math.PI / 180F);
        // Both angles are turned from degrees to radians; for example, a yRot of 90 gives about
        // 1.571.
        this.cabeza.f_104203_ = s.xRot * ((float) Math.PI / 180F);

        // Oscilación de marcha, multiplicada por la rapidez de andar.
        float paso = s.walkAnimationPos;
        float fuerza = s.walkAnimationSpeed;
        // The legs swing in opposite directions. With fuerza 1 and paso 0, triangulo returns 1, so
        // the right leg gets -1.5 and the left gets 1.5. At paso 3.25 both are 0, and a fuerza of
        // 0 keeps both legs still whatever paso is.
        this.piernaDerecha.f_104203_ = -1.5F * triangulo(paso, 13.0F) * fuerza;
        this.piernaIzquierda.f_104203_ = 1.5F * triangulo(paso, 13.0F) * fuerza;

        // Golpe: brazos hacia adelante; si no, oscilación de caminar.
        if (s.golpe > 0.0F) {
            // Both arms get the same angle, and fuerza does not scale it. A golpe just above 0
            // gives about -0.5, 2.5 gives -2 and 5 gives -3.5, repeating every 10 units of golpe.
            float brazos = -2.0F + 1.5F * triangulo(s.golpe, 10.0F);
            this.brazoDerecho.f_104203_ = brazos;
            this.brazoIzquierdo.f_104203_ = brazos;
        } else {
            // Each arm takes the sign of the opposite leg, scaled by fuerza. At fuerza 1 and paso
            // 0 the right arm gets 1.3 and the left -1.7, while a fuerza of 0 leaves both at 0
            // despite the -0.2 bias.
            this.brazoDerecho.f_104203_ = (-0.2F + 1.5F * triangulo(paso, 13.0F)) * fuerza;
            this.brazoIzquierdo.f_104203_ = (-0.2F - 1.5F * triangulo(paso, 13.0F)) * fuerza;
        }
    }

    // Onda triangular periódica (valores en -1..1) usada para oscilaciones de marcha/golpe.
    private static float triangulo(float x, float periodo) {
        // The remainder is shifted by half a period, folded with abs, centred by a quarter period
        // and divided by that quarter. With periodo 13: x 0 gives (6.5 - 3.25) / 3.25 = 1, x 3.25
        // gives 0, x 6.5 gives -1 and x 13 wraps back to 1. Java's % keeps the sign of x, so the
        // -1..1 range holds only for non-negative x; x -6.5 gives 3.
        return (Math.abs((x % periodo) - periodo * 0.5F) - periodo * 0.25F) / (periodo * 0.25F);
    }
}
