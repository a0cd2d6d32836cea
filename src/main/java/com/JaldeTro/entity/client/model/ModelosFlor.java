/*
 * Builds the client models for four plant creatures and gives each one a model layer location.
 * HombreFlor supplies its own part tree through crear, and every model class fetches named parts
 * from the root it is given, so each looked-up name must exist in the layer's tree. Each setupAnim
 * calls resetPose first and then sets or adds angles and offsets from a FlorRenderState. Vaina and
 * Bellota share saltito to lift several parts together while walking.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.entity.client.state.FlorRenderState;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Modelos de las flores y derivados, con sus capas en el namespace del mod.
 */
public final class ModelosFlor {
    /**
     * Multiplier that turns the state's degree angles into radians (pi/180), so a yRot of 90
     * becomes about 1.5708.
     */
    private static final float GRADOS = 0.017453292F;

    private ModelosFlor() {}

    /**
     * Every layer uses the trotumanmod namespace and the layer name "main"; only the path passed
     * in changes.
     */
    public static ModelLayerLocation capa(String nombre) {
        return new ModelLayerLocation(new ResourceLocation("trotumanmod", nombre), "main");
    }

    public static final ModelLayerLocation HOMBRE_FLOR = capa("hombre_flor");
    public static final ModelLayerLocation PLANTA_CARNIVORA = capa("planta_carnivora");
    public static final ModelLayerLocation VAINA_TIRADORA = capa("vaina_tiradora");
    public static final ModelLayerLocation BELLOTA_GUARDIANA = capa("bellota_guardiana");

    // ---------------------------------------------------------------- Hombre Flor

    public static class HombreFlor extends EntityModel<FlorRenderState> {
        /**
         * These names must match the parts built in crear. "cuerpo" is built but not kept, so it
         * stays at its layer pose.
         */
        private final ModelPart cabeza, brazoIzq, brazoDer, piernaIzq, piernaDer;

        public HombreFlor(ModelPart root) {
            super(root);
            this.cabeza = root.m_171324_("cabeza");
            this.brazoIzq = root.m_171324_("brazo_izq");
            this.brazoDer = root.m_171324_("brazo_der");
            this.piernaIzq = root.m_171324_("pierna_izq");
            this.piernaDer = root.m_171324_("pierna_der");
        }

        public static LayerDefinition crear() {
            MeshDefinition malla = new MeshDefinition();
            PartDefinition root = malla.m_171576_();

            // The body pivots at y 12 and is 5 high, so it ends at y 17, which is where both legs'
            // poses begin.
            root.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                            .m_171514_(0, 18).m_171481_(-1f, 0f, -1f, 2f, 5f, 2f),
                    PartPose.m_171419_(0f, 12f, 0f));
            // Both legs share the pivot (0, 17, -1). The right box spans x -1..0 and the left
            // spans 0..1, so they sit side by side and swing around one point.
            root.m_171599_("pierna_der", CubeListBuilder.m_171558_()
                            .m_171514_(12, 18).m_171481_(-1f, 0f, 0f, 1f, 7f, 2f),
                    PartPose.m_171419_(0f, 17f, -1f));
            root.m_171599_("pierna_izq", CubeListBuilder.m_171558_()
                            .m_171514_(12, 18).m_171481_(0f, 0f, 0f, 1f, 7f, 2f),
                    PartPose.m_171419_(0f, 17f, -1f));
            root.m_171599_("brazo_izq", CubeListBuilder.m_171558_()
                            .m_171514_(22, 18).m_171481_(0f, -1f, -1f, 1f, 6f, 2f),
                    PartPose.m_171419_(1f, 13f, 0f));
            root.m_171599_("brazo_der", CubeListBuilder.m_171558_()
                            .m_171514_(22, 18).m_171481_(-1f, -1f, -1f, 1f, 6f, 2f),
                    PartPose.m_171419_(-1f, 13f, 0f));
            // The stem, face, petal plane and front plate are all boxes of the head part, so they
            // turn together when setupAnim sets the head's angles.
            root.m_171599_("cabeza", CubeListBuilder.m_171558_()
                            .m_171514_(0, 8).m_171481_(-0.5f, -4f, -0.5f, 1f, 5f, 1f)
                            .m_171514_(15, 8).m_171481_(-2f, -6f, -2f, 4f, 4f, 3f)
                            // Pétalos: plano de 12x12 sin grosor detrás de la cara.
                            .m_171514_(0, 29).m_171481_(-6f, -10f, -2f, 12f, 12f, 0f)
                            .m_171514_(19, 0).m_171481_(-2f, -6f, -2.5f, 4f, 4f, 1f),
                    PartPose.m_171419_(0f, 12f, 0f));
            return LayerDefinition.m_171565_(malla, 128, 128);
        }

        @Override
        public void setupAnim(FlorRenderState s) {
            // Runs first so that each value set or added below starts from the layer pose on every
            // frame.
            resetPose();
            cabeza.f_104204_ = s.yRot * GRADOS;
            cabeza.f_104203_ = s.xRot * GRADOS;
            float paso = s.walkAnimationPos * 0.6662f;
            float fuerza = s.walkAnimationSpeed;
            // The right arm and left leg add 3.1415927 to the phase, so each arm pairs with the
            // opposite leg. The factor 2f * 0.5f reduces to fuerza, so a speed of 0.5 gives the
            // arms 0.5 and the legs 1.4 * 0.5 = 0.7.
            brazoDer.f_104203_ = Mth.m_14089_(paso + 3.1415927F) * 2f * fuerza * 0.5f;
            brazoIzq.f_104203_ = Mth.m_14089_(paso) * 2f * fuerza * 0.5f;
            piernaDer.f_104203_ = Mth.m_14089_(paso) * 1.4f * fuerza;
            piernaIzq.f_104203_ = Mth.m_14089_(paso + 3.1415927F) * 1.4f * fuerza;
        }
    }

    // ------------------------------------------------------------ Planta Carnivora

    public static class Carnivora extends EntityModel<FlorRenderState> {
        /**
         * labio is a child of cabeza, so it follows the head's turns and only its own angle opens
         * the mouth.
         */
        private final ModelPart cabeza, labio;
        private final ModelPart[] raices = new ModelPart[4];
        private final ModelPart hojaIzq, hojaDer;

        public Carnivora(ModelPart root) {
            super(root);
            this.cabeza = root.m_171324_("cabeza");
            this.labio = cabeza.m_171324_("labio");
            for (int i = 0; i < 4; i++) this.raices[i] = root.m_171324_("raiz" + i);
            this.hojaIzq = root.m_171324_("hoja_izq");
            this.hojaDer = root.m_171324_("hoja_der");
        }

        @Override
        public void setupAnim(FlorRenderState s) {
            resetPose();
            // The head follows the look angles only partly, with 60% of yaw and 40% of pitch, so a
            // yRot of 90 gives about 0.94.
            cabeza.f_104204_ = s.yRot * GRADOS * 0.6f;
            cabeza.f_104203_ = s.xRot * GRADOS * 0.4f;
            // Boca: respira en reposo y se abre con el ataque.
            float abre = 0.08f + Mth.m_14031_(s.ageInTicks * 0.15f) * 0.08f
                    + Mth.m_14031_(s.ataque * 3.1415927F) * 1.0f;
            labio.f_104203_ = -abre;
            float paso = s.walkAnimationPos * 0.6662f;
            // Even indices use the plain phase and odd ones add 3.1415927, so raiz0 and raiz2 move
            // together against raiz1 and raiz3. The += keeps each root's layer angle as the base.
            for (int i = 0; i < 4; i++) {
                raices[i].f_104203_ += Mth.m_14089_(paso + (i % 2 == 0 ? 0f : 3.1415927F))
                        * 0.5f * s.walkAnimationSpeed;
            }
            hojaIzq.f_104205_ += Mth.m_14031_(s.ageInTicks * 0.1f) * 0.08f;
            hojaDer.f_104205_ -= Mth.m_14031_(s.ageInTicks * 0.1f) * 0.08f;
        }
    }

    // ---------------------------------------------------------------- Vaina Tiradora

    /** Vaina con sus dos mitades articuladas. */
    public static class Vaina extends EntityModel<FlorRenderState> {
        private final ModelPart vaina, izq, der, hojaIzq, hojaDer;

        public Vaina(ModelPart root) {
            super(root);
            this.vaina = root.m_171324_("vaina");
            this.izq = vaina.m_171324_("mitad_izq");
            this.der = vaina.m_171324_("mitad_der");
            this.hojaIzq = root.m_171324_("hoja_izq");
            this.hojaDer = root.m_171324_("hoja_der");
        }

        @Override
        public void setupAnim(FlorRenderState s) {
            resetPose();
            vaina.f_104204_ = s.yRot * GRADOS;
            vaina.f_104203_ = Mth.m_14036_(s.xRot * GRADOS, -0.4f, 0.4f)
                    + Mth.m_14031_(s.ageInTicks * 0.08f) * 0.04f;
            // The two halves get abre with opposite signs, so they spread from the middle. The
            // attack term is scaled by 0.45 on top of a 0.03 base.
            float abre = 0.03f + Mth.m_14031_(s.ataque * 3.1415927F) * 0.45f;
            izq.f_104205_ = -abre;
            der.f_104205_ = abre;
            // tallo and base are looked up on every call and lifted with the pod and both leaves,
            // so the whole plant hops as one.
            saltito(s, vaina, root().m_171324_("tallo"), root().m_171324_("base"),
                    hojaIzq, hojaDer);
            // saltito only changes f_104201_, so this leaf sway stacks with the hop. The right
            // leaf's phase adds 1, so the two leaves do not mirror exactly.
            hojaIzq.f_104205_ += Mth.m_14031_(s.ageInTicks * 0.09f) * 0.1f;
            hojaDer.f_104205_ -= Mth.m_14031_(s.ageInTicks * 0.09f + 1f) * 0.1f;
        }
    }

    // ---------------------------------------------------------------- Bellota Guardiana

    public static class Bellota extends EntityModel<FlorRenderState> {
        private final ModelPart capuchon;

        public Bellota(ModelPart root) {
            super(root);
            this.capuchon = root.m_171324_("capuchon");
        }

        @Override
        public void setupAnim(FlorRenderState s) {
            resetPose();
            // La tapa flota y se balancea suavemente.
            capuchon.f_104201_ += Mth.m_14031_(s.ageInTicks * 0.1f) * 0.3f;
            capuchon.f_104204_ = Mth.m_14031_(s.ageInTicks * 0.05f) * 0.05f;
            // Runs after the float offset has been added to the cap, so while walking the two
            // offsets combine.
            saltito(s, capuchon, root().m_171324_("cuerpo"), root().m_171324_("punta"));
        }
    }

    /**
     * Al caminar, las piezas dadas suben en pequeños saltos en vez de deslizarse por el suelo.
     */
    static void saltito(FlorRenderState s, ModelPart... partes) {
        // The factor is the walk speed capped at 1, times 2.5. A speed of 0.4 gives 1.0, and any
        // speed above 1 gives 2.5. Math.abs keeps salto from going negative.
        float salto = Math.abs(Mth.m_14031_(s.walkAnimationPos * 0.6662f))
                * Math.min(1f, s.walkAnimationSpeed) * 2.5f;
        // Subtracts rather than sets, so earlier offsets such as Bellota's float are kept, and
        // every listed part moves by the same amount.
        for (ModelPart p : partes) p.f_104201_ -= salto;
    }
}
