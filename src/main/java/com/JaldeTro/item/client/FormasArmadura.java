package com.JaldeTro.item.client;

import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.HumanoidRenderState;
import com.JaldeTro.item.custom.ArmaduraMagicaItem;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Un modelo por casco o peto de conjunto. Cada uno es un modelo humanoide con
 * <u>solo las piezas de esa armadura</u>, con su propia textura:
 *
 * <pre>textures/entity/equipment/formas/&lt;id&gt;.png</pre>
 */
public final class FormasArmadura {

    private FormasArmadura() {}

    /**
     * @param modelo  geometria con solo esas piezas
     * @param textura textura propia de esa armadura
     */
    public record Forma(HumanoidModel<HumanoidRenderState> modelo, ResourceLocation textura) {}

    /**
     * Keyed by the set name from getConjunto(). A set with no entry draws no helmet or chestplate
     * shape.
     */
    private static final Map<String, Forma> CASCO = new HashMap<>();
    private static final Map<String, Forma> PETO = new HashMap<>();

    private static boolean hecho;
    /**
     * Used only to name pieces. It is never reset, so names stay distinct across every model
     * built.
     */
    private static int n;

    public static Forma de(ItemStack pieza, EquipmentSlot hueco) {
        // Non-magic pieces return here, so the models are only built once a magic armour piece is
        // first looked up.
        if (!(pieza.m_41720_() instanceof ArmaduraMagicaItem armadura)) return null;

        if (!hecho) crear();

        // Only head and chest have shapes. Any other slot gives null.
        return switch (hueco) {
            case HEAD -> CASCO.get(armadura.getConjunto());
            case CHEST -> PETO.get(armadura.getConjunto());
            default -> null;
        };
    }

    // =================================================================
    //  Composicion de cada pieza
    // =================================================================

    private static void crear() {
        // Set before building, so the build runs at most once.
        hecho = true;

        // Cascos: un modelo por cada sombrero/casco.
        casco("mago", FormasArmadura::sombreroMago);
        casco("brujo", FormasArmadura::sombreroBrujo);
        casco("jardinero", FormasArmadura::sombreroJardinero);
        casco("senor_de_las_almas", FormasArmadura::corona);
        casco("sepulturero", FormasArmadura::pico);

        // Petos: un modelo por cada uno.
        peto("mago_de_batalla", p -> hombreras(p, 0, 1));
        peto("anima", FormasArmadura::hombrerasAnima);
        peto("senor_de_las_almas", FormasArmadura::manto);
        peto("jardinero", FormasArmadura::hojas);
    }

    /** Las piezas con nombre de las que cuelgan los cubos. */
    private record Partes(PartDefinition cabeza, PartDefinition cuerpo,
                          PartDefinition brazoD, PartDefinition brazoI) {}

    /**
     * Reusing a key replaces the earlier shape.
     */
    private static void casco(String clave, Consumer<Partes> forma) {
        CASCO.put(clave, crear(clave, forma));
    }

    private static void peto(String clave, Consumer<Partes> forma) {
        PETO.put(clave, crear(clave, forma));
    }

    private static Forma crear(String clave, Consumer<Partes> forma) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // Partes vacias con los nombres del modelo humanoide; las piezas se les anaden despues.
        PartDefinition cabeza = root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        cabeza.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        PartDefinition cuerpo = root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // Pieces on the arms are placed relative to these pivots. For example, a right-arm cube at
        // x -4.5 sits at -9.5 from the model origin.
        PartDefinition brazoD = root.m_171599_("right_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        PartDefinition brazoI = root.m_171599_("left_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // Piernas vacias.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        // The legs get no pieces but must still exist, because the layer copies the player's leg
        // poses onto rightLeg and leftLeg.
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // The shape adds its cubes here, before the mesh is baked into the model below.
        forma.accept(new Partes(cabeza, cuerpo, brazoD, brazoI));

        // 256x128 is the size that cubo's zone layout assumes. Changing it means moving every
        // zone.
        HumanoidModel<HumanoidRenderState> modelo =
                new HumanoidModel<>(LayerDefinition.m_171565_(mesh, 256, 128).m_171564_());

        // The key is also the texture file name, so each key needs a matching png.
        return new Forma(modelo,
                new ResourceLocation("trotumanmod", "textures/entity/equipment/formas/" + clave + ".png"));
    }

    // =================================================================
    //  Cubos
    // =================================================================

    /**
     * Un cubo cuya textura empieza en la zona {@code b} de la textura de 256x128: dos
     * columnas de 128 de ancho y filas de 32 de alto.
     */
    private static CubeListBuilder cubo(int b, float x, float y, float z, float w, float h, float d) {
        // For example, b = 3 gives offset (128, 32) and b = 2 gives (0, 32). Four rows fit in 128,
        // so zones 0 to 7 exist.
        return CubeListBuilder.m_171558_().m_171514_(b % 2 * 128, b / 2 * 32).m_171481_(x, y, z, w, h, d);
    }

    private static PartDefinition pon(PartDefinition padre, CubeListBuilder cubo, PartPose pose) {
        // Names run f0, f1 and so on from the shared counter, so no two pieces share a name.
        return padre.m_171599_("f" + n++, cubo, pose);
    }

    private static PartDefinition pon(PartDefinition padre, CubeListBuilder cubo) {
        return pon(padre, cubo, PartPose.f_171404_);
    }

    // =================================================================
    //  Cascos  (cuelgan de la cabeza)
    // =================================================================

    /** El sombrero de ala con copa, cono y borla; base comun de varios. @param l mitad del ala */
    private static void sombrero(PartDefinition h, float l, float copa, float tono) {
        // With l = 6.5 the brim is 13 wide, from -6.5 to 6.5, centred on the head.
        pon(h, cubo(0, -l, -8.5F, -l, l * 2, 1.0F, l * 2)); // ala, envolviendo la cabeza
        pon(h, cubo(1, -4.5F, -10.5F, -4.5F, 9, 2, 9));    // zona de la banda
        pon(h, cubo(0, -3.5F, -12.5F, -3.5F, 7, 2, 7));    // base de la copa

        // Cono torcido en tres tramos; cada tramo se pivota sobre el borde del anterior.
        PartDefinition t1 = pon(h, cubo(0, -2.5F, -2, -2.5F, 5, 2, 5),
                PartPose.m_171423_(0, -12.5F, 0, copa, 0, tono));
        // t1 pivots at y -12.5, the top of the copa base, and each later section pivots at y -2,
        // the top of the one before. Rotations compound down the chain, so copa -0.25 tilts the
        // tip by -0.75 in total.
        PartDefinition t2 = pon(t1, cubo(0, -1.5F, -2, -1.5F, 3, 2, 3),
                PartPose.m_171423_(0, -2, 0, copa, 0, tono));
        pon(t2, cubo(2, -0.5F, -1.5F, -0.5F, 1, 1.5F, 1), PartPose.m_171423_(0, -2, 0, copa, 0, tono));
    }

    private static void sombreroMago(Partes p) {
        // tono 0 keeps the cone from leaning sideways; only copa bends it.
        sombrero(p.cabeza(), 6.5F, -0.25F, 0);
        pon(p.cabeza(), cubo(2, -0.5F, -10, -4.75F, 1, 1, 0.5F)); // adorno en la banda
    }

    private static void sombreroBrujo(Partes p) {
        // Same hat with a gentler tilt plus a sideways lean of 0.4 per section.
        sombrero(p.cabeza(), 6.5F, -0.1F, 0.4F);
    }

    private static void sombreroJardinero(Partes p) {
        pon(p.cabeza(), cubo(0, -7.5F, -8.5F, -7.5F, 15, 1, 15));    // ala ancha
        pon(p.cabeza(), cubo(0, -4.5F, -11, -4.5F, 9, 2.5F, 9));     // copa
        pon(p.cabeza(), cubo(1, -4.75F, -9.75F, -4.75F, 9.5F, 1, 9.5F)); // cinta
        pon(p.cabeza(), cubo(2, 1.5F, -10.5F, -5.25F, 1.5F, 1.5F, 0.5F)); // broche
    }

    /** Aro de cuatro listones con puntas delante, detras y a los lados. */
    private static void corona(Partes p) {
        PartDefinition h = p.cabeza();
        pon(h, cubo(0, -5.25F, -9.75F, -5.25F, 10.5F, 1, 0.75F)); // delantera
        pon(h, cubo(0, -5.25F, -9.75F, 4.5F, 10.5F, 1, 0.75F));   // trasera
        pon(h, cubo(0, -5.25F, -9.75F, -4.5F, 0.75F, 1, 9));      // lado izquierdo
        pon(h, cubo(0, 4.5F, -9.75F, -4.5F, 0.75F, 1, 9));        // lado derecho

        // Each pair is {x, height} for a spike on the front band. Its top is at -9.75 minus
        // height, so its base rests on the band top. For example, {0, 3.5} spans y -13.25 to
        // -9.75.
        float[][] pinos = {{-5, 1.5F}, {-3, 2.5F}, {-1, 3.5F}, {0, 3.5F}, {2, 2.5F}, {4, 1.5F}};
        for (float[] pino : pinos) {
            pon(h, cubo(0, pino[0], -9.75F - pino[1], -5.25F, 1, pino[1], 0.75F));
        }

        // Back and side spikes are all 2 tall, from y -11.75 to -9.75, resting on their bands.
        for (float x : new float[]{-4, -1, 2}) pon(h, cubo(0, x, -11.75F, 4.5F, 1, 2, 0.75F));
        for (float z : new float[]{-2, 1}) {
            pon(h, cubo(0, -5.25F, -11.75F, z, 0.75F, 2, 1));
            pon(h, cubo(0, 4.5F, -11.75F, z, 0.75F, 2, 1));
        }

        pon(h, cubo(1, -1, -11, -5.75F, 2, 1.5F, 0.5F)); // joya
    }

    /** Pico inclinado hacia abajo delante de la cara, con una punta mas estrecha. */
    private static void pico(Partes p) {
        // The peak pivots in front of the face, tilted 0.45 about x. The narrower tip is its
        // child, so it keeps the same tilt.
        PartDefinition visera = pon(p.cabeza(),
                cubo(0, -1, -0.75F, -3, 2, 1.5F, 3),
                PartPose.m_171423_(0, -3.5F, -5, 0.45F, 0, 0));
        pon(visera, cubo(0, -0.5F, -0.25F, -4.5F, 1, 1, 1.5F));
    }

    // =================================================================
    //  Petos  (cuelgan del cuerpo y de los brazos)
    // =================================================================

    /**
     * Hombreras: una caja sobre cada hombro y un borde por fuera.
     * {@code mesa} y {@code cara} son las zonas de textura de la caja y del borde.
     */
    private static void hombreras(Partes p, int mesa, int cara) {
        // Right-arm boxes run from x -4.5 to 0.5, with the edge just outside at -4.75. On the left
        // arm the box runs -0.5 to 4.5 and the edge 4 to 4.75.
        pon(p.brazoD(), cubo(mesa, -4.5F, -3.5F, -3.25F, 5, 2, 6.5F));
        pon(p.brazoD(), cubo(cara, -4.75F, -1.75F, -3.25F, 0.75F, 1.25F, 6.5F));
        pon(p.brazoI(), cubo(mesa, -0.5F, -3.5F, -3.25F, 5, 2, 6.5F));
        pon(p.brazoI(), cubo(cara, 4, -1.75F, -3.25F, 0.75F, 1.25F, 6.5F));
    }

    /** Las de anima: las hombreras con dos picos encima de cada una. */
    private static void hombrerasAnima(Partes p) {
        // Zone 2 for the edges, where mago_de_batalla uses zone 1.
        hombreras(p, 0, 2);
        for (PartDefinition brazo : new PartDefinition[]{p.brazoD(), p.brazoI()}) {
            // The arm is told apart by identity. The second spike steps +1 in x and +2 in z from
            // the first.
            float xpico = brazo == p.brazoD() ? -2.5F : 0.5F;
            pon(brazo, cubo(1, xpico, -5, -1.5F, 1, 1.5F, 1));
            pon(brazo, cubo(1, xpico + 1, -5.5F, 0.5F, 1, 2, 1));
        }
    }

    /** Manto a la espalda con su borde, y una hombrera con pluma en cada brazo. */
    private static void manto(Partes p) {
        // 20 tall from the top of the body, behind it at z 2.25.
        pon(p.cuerpo(), cubo(2, -4.5F, 0, 2.25F, 9, 20, 0.75F)); // manto
        pon(p.cuerpo(), cubo(3, -4.75F, -1.25F, 1.75F, 9.5F, 1.5F, 1.25F)); // borde

        pon(p.brazoD(), cubo(3, -4.5F, -3.5F, -3.25F, 5, 2, 6.5F)); // hombrera
        pon(p.brazoD(), cubo(0, -2.5F, -5.5F, -0.5F, 1, 2, 1));     // pluma
        pon(p.brazoI(), cubo(3, -0.5F, -3.5F, -3.25F, 5, 2, 6.5F)); // hombrera
        pon(p.brazoI(), cubo(0, 1.5F, -5.5F, -0.5F, 1, 2, 1));      // pluma
    }

    /** Una hoja plana e inclinada sobre cada hombro y un capullo en el derecho. */
    private static void hojas(Partes p) {
        // The third value has opposite signs on each arm, so the two leaves lean opposite ways.
        pon(p.brazoD(), cubo(1, -4.75F, -3.25F, -3, 5, 0.5F, 6), PartPose.m_171430_(0, 0, 0.2F));
        pon(p.brazoI(), cubo(1, -0.25F, -3.25F, -3, 5, 0.5F, 6), PartPose.m_171430_(0, 0, -0.2F));

        // Only the right arm gets the bud.
        pon(p.brazoD(), cubo(2, -3.5F, -4, 0, 1, 1, 1), PartPose.f_171404_);
    }
}
