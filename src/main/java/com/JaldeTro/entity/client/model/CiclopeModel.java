/*
 * Builds the geometry of the ciclope entity model as a tree of named parts, binds four keyframe
 * clips to that tree, and poses it each frame from an AnimationMobRenderState. createBodyLayer
 * describes the mesh statically. The constructor receives the resulting root and fetches the
 * ciclope, cabeza and ojo parts by the same names used there. Each setupAnim call resets every
 * part, turns the head and eye by scaled look angles, applies the walk cycle, and then applies
 * either one attack clip or the idle clip. Rendering draws the ciclope subtree, which holds every
 * box the layer defines.
 */
package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.KeyframeAnimation;
import com.JaldeTro.entity.client.state.AnimationMobRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class CiclopeModel extends EntityModel<AnimationMobRenderState> {
    /**
     * Combines the namespace "trotumanmod", the path "ciclope" and the layer name "main" into the
     * single identifier for this model's layer.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("trotumanmod", "ciclope"), "main");

    /**
     * ciclope is the only child createBodyLayer adds to the mesh root, so every other part hangs
     * below it.
     */
    private final ModelPart ciclope;
    private final ModelPart cabeza;
    /**
     * ojo is created under cabeza, so it is posed inside the head's frame and its look rotation
     * adds to the head's.
     */
    private final ModelPart ojo;

    /**
     * The four clips are built once per model instance and reused on every frame.
     */
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;
    private final KeyframeAnimation attackFuerteAnimation;

    /**
     * Share of the look angle given to the head. At 0.35 the head follows only about a third of
     * where the entity looks.
     */
    private static final float HEAD_LOOK_FACTOR = 0.35F;
    /**
     * The eye takes a larger share than the head. Because ojo sits inside cabeza, the two shares
     * add to 1.0 of the look angle.
     */
    private static final float EYE_LOOK_FACTOR = 0.65F;

    public CiclopeModel(final ModelPart root) {
        super(root);
        // These strings must match the part names in createBodyLayer exactly. Renaming a part
        // there without changing it here breaks the lookup chain ciclope, then cabeza, then ojo.
        this.ciclope = root.m_171324_("ciclope");
        this.cabeza = this.ciclope.m_171324_("cabeza");
        this.ojo = this.cabeza.m_171324_("ojo");

        // Each clip is bound to the full root rather than to a subpart, so its keyframes can reach
        // any part of the tree.
        this.idleAnimation = KeyframeAnimation.of(CiclopeAnimations.idle, root);
        // Caminar is used only as the walk cycle and is driven by applyWalk in setupAnim, not by
        // an animation state.
        this.walkAnimation = KeyframeAnimation.of(CiclopeAnimations.Caminar, root);
        this.attackAnimation = KeyframeAnimation.of(CiclopeAnimations.Golpe1, root);
        // Golpe2 is the alternate attack clip, chosen only while golpeFuerteAnimationState reports
        // true.
        this.attackFuerteAnimation = KeyframeAnimation.of(CiclopeAnimations.Golpe2, root);
    }

    /**
     * Define la estructura base del modelo.
     */
    public static LayerDefinition createBodyLayer() {
        final MeshDefinition mesh = new MeshDefinition();
        // Only ciclope is added to this root. Everything else is attached to ciclope or to its
        // descendants.
        final PartDefinition root = mesh.m_171576_();

        // Shifts the whole figure 16 units along z. Every pivot below is measured from this point.
        final PartDefinition ciclope = root.m_171599_("ciclope", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 16.0F));

        // The main torso box is 11 by 6 by 9 and uses the pivot at ciclope's origin. The three
        // shapes that follow tilt around that same origin.
        final PartDefinition cuerpo = ciclope.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 56).m_171555_(true).m_171488_(-5.5F, -3.0F, -6.5F, 11.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);

        // A pitch of 0.6109 rad is about 35 degrees. It leans this 12 by 8 by 10 upper box forward
        // relative to the torso.
        cuerpo.m_171599_("c_shape41",
                CubeListBuilder.m_171558_().m_171514_(0, 104).m_171555_(true)
                        .m_171488_(-6.0F, -18.0F, -4.0F, 12.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6109F, 0.0F, 0.0F));

        // A pitch of 0.2793 rad is about 16 degrees, a milder tilt for the 8 by 12 by 8 midsection
        // box.
        cuerpo.m_171599_("c_shape42",
                CubeListBuilder.m_171558_().m_171514_(0, 77).m_171555_(true)
                        .m_171488_(-4.0F, -11.0F, -6.0F, 8.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2793F, 0.0F, 0.0F));

        // A pitch of 0.7854 rad is 45 degrees. It applies to the small 4 by 5 by 4 box placed
        // highest on the torso.
        cuerpo.m_171599_("c_shape47",
                CubeListBuilder.m_171558_().m_171514_(103, 35).m_171555_(true)
                        .m_171488_(-2.0F, -21.0F, 3.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // The head pivot sits at y -16 and z -10, in front of and above the torso. Look rotation
        // from setupAnim turns the head about this point.
        final PartDefinition cabeza = ciclope.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(62, 33).m_171555_(true).m_171488_(-4.0F, -8.0F, -5.0F, 8.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 0).m_171555_(true).m_171488_(1.0F, -8.0F, -7.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-0.01F))
                .m_171514_(58, 0).m_171555_(true).m_171488_(-4.0F, -8.0F, -7.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-0.01F))
                .m_171514_(51, 18).m_171555_(true).m_171488_(-3.0F, -3.0F, -7.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 18).m_171555_(true).m_171488_(-2.0F, -8.0F, -7.0F, 4.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(103, 6).m_171555_(true).m_171488_(-1.5F, -1.0F, -8.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(105, 12).m_171555_(true).m_171488_(-1.0F, -1.5F, -7.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 0).m_171555_(true).m_171488_(0.0F, 1.0F, -6.8F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 8).m_171555_(true).m_171488_(-2.0F, 1.0F, -6.8F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -16.0F, -10.0F));

        // These three head shapes share a pitch of 0.5585 rad, about 32 degrees, and differ only
        // in texture offset and placement.
        cabeza.m_171599_("c_shape34",
                CubeListBuilder.m_171558_().m_171514_(102, 19).m_171555_(true)
                        .m_171488_(-2.5F, -1.0F, -7.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5585F, 0.0F, 0.0F));

        cabeza.m_171599_("c_shape39",
                CubeListBuilder.m_171558_().m_171514_(120, 4).m_171555_(true)
                        .m_171488_(-1.0F, -1.5F, -6.8F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5585F, 0.0F, 0.0F));

        cabeza.m_171599_("c_shape40",
                CubeListBuilder.m_171558_().m_171514_(120, 12).m_171555_(true)
                        .m_171488_(1.0F, -1.5F, -6.8F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5585F, 0.0F, 0.0F));

        // The eye pivot sits at y -4 and z -6 inside the head. The boxes below cluster within
        // about 2.5 units of that pivot, so turning ojo spins the whole cluster in place.
        cabeza.m_171599_("ojo", CubeListBuilder.m_171558_().m_171514_(20, 7).m_171555_(true).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 15).m_171555_(true).m_171488_(-1.5F, -1.5F, -2.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(1.2F, -1.5F, -1.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-2.2F, -1.5F, -1.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 25).m_171555_(true).m_171488_(-0.5F, -0.5F, -2.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 31).m_171555_(true).m_171488_(-0.5F, -1.5F, -2.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 20).m_171555_(true).m_171488_(-1.5F, -0.5F, -2.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 0).m_171555_(true).m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(1.2F, -0.5F, -1.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(1.2F, -0.5F, -0.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(1.2F, -1.5F, -0.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-2.2F, -1.5F, -0.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-2.2F, -0.5F, -1.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-2.2F, -0.5F, -0.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 25).m_171555_(true).m_171488_(-0.5F, -0.5F, 1.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 20).m_171555_(true).m_171488_(-0.5F, -1.5F, 1.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 15).m_171555_(true).m_171488_(-1.5F, -1.5F, 1.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 31).m_171555_(true).m_171488_(-1.5F, -0.5F, 1.2F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-1.5F, -2.2F, -1.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-1.5F, -2.2F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-0.5F, -2.2F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-0.5F, -2.2F, -1.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-1.5F, 1.2F, -1.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-0.5F, 1.2F, -1.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-0.5F, 1.2F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171555_(true).m_171488_(-1.5F, 1.2F, -0.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 10).m_171555_(true).m_171488_(-1.0F, -1.0F, 1.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 11).m_171555_(true).m_171488_(-0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
PartPose.m_171419_(0.0F, -4.0F, -6.0F));

        // piernas and both legs carry no boxes of their own. They are empty pivots that animations
        // can rotate.
        final PartDefinition piernas = ciclope.m_171599_("piernas", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The right leg pivots at x -3 and the left leg at x +3, which places the hips
        // symmetrically about the body's centre line.
        final PartDefinition pierna_derecha = piernas.m_171599_("pierna_derecha", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 0.0F, 0.0F));
        // A pitch of -0.2793 rad, about -16 degrees, tilts the thigh box back by the same angle
        // that c_shape42 tilts the midsection forward.
        pierna_derecha.m_171599_("c_shape45",
                CubeListBuilder.m_171558_().m_171514_(75, 105).m_171555_(true)
                        .m_171488_(-2.5F, -1.0F, -5.0F, 5.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2793F, 0.0F, 0.0F));

        // The base pivot sits at (0, 10.1515, -5.0445) inside the leg. Its child shapes are offset
        // by the exact negation, so their boxes keep leg coordinates while still turning about
        // this point.
        final PartDefinition base = pierna_derecha.m_171599_("base", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 10.1515F, -5.0445F));
        // A pitch of 0.2618 rad is 15 degrees, applied to the 5 by 13 by 7 lower leg box.
        base.m_171599_("c_shape48",
                CubeListBuilder.m_171558_().m_171514_(97, 80).m_171555_(true)
                        .m_171488_(-2.5F, 8.5F, -11.0F, 5.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -10.1515F, 5.0445F, 0.2618F, 0.0F, 0.0F));
        // The foot box starts at y 21 and carries no rotation, so it stays level when the base
        // part itself is not rotated.
        base.m_171599_("c_shape50",
                CubeListBuilder.m_171558_().m_171514_(0, 38).m_171555_(true)
                        .m_171488_(-2.5F, 21.0F, -9.0F, 5.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -10.1515F, 5.0445F));

        // The left leg copies the right leg's numbers apart from its pivot x, its part names and
        // the texture offsets of its thigh and lower leg.
        final PartDefinition pierna_izquierda = piernas.m_171599_("pierna_izquierda", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 0.0F, 0.0F));
        pierna_izquierda.m_171599_("c_shape43",
                CubeListBuilder.m_171558_().m_171514_(48, 105).m_171555_(true)
                        .m_171488_(-2.5F, -1.0F, -5.0F, 5.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2793F, 0.0F, 0.0F));

        // Uses the same cancelling offset pattern as base. If either number changes, the matching
        // negated offsets below must change with it.
        final PartDefinition base2 = pierna_izquierda.m_171599_("base2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 10.1515F, -5.0445F));
        base2.m_171599_("c_shape44",
                CubeListBuilder.m_171558_().m_171514_(97, 50).m_171555_(true)
                        .m_171488_(-2.5F, 8.5F, -11.0F, 5.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -10.1515F, 5.0445F, 0.2618F, 0.0F, 0.0F));
        // Reuses texture offset (0, 38), the same offset as c_shape50, so both feet sample the
        // same region of the texture.
        base2.m_171599_("c_shape49",
                CubeListBuilder.m_171558_().m_171514_(0, 38).m_171555_(true)
                        .m_171488_(-2.5F, 21.0F, -9.0F, 5.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -10.1515F, 5.0445F));

        // brasos is an empty grouping pivot at ciclope's origin, just like piernas.
        final PartDefinition brasos = ciclope.m_171599_("brasos", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The right arm pivots at (-7, -13, -7), which puts the shoulder high and forward of the
        // torso. The left arm mirrors it at x +7.
        final PartDefinition braso_derecho = brasos.m_171599_("braso_derecho", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0F, -13.0F, -7.0F));
        // The upper arm box spans x -3 to 1 around the pivot. The left arm's box spans -1 to 3,
        // which mirrors it across the pivot.
        braso_derecho.m_171599_("c_shape52",
                CubeListBuilder.m_171558_().m_171514_(48, 78).m_171555_(true)
                        .m_171488_(-3.0F, -2.0F, -4.0F, 4.0F, 18.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

        // Forearm pivot at (0, 15.1172, 0.6851) acts as the elbow. The child shape below subtracts
        // the same offset so its box stays in arm coordinates.
        final PartDefinition antebraso2 = braso_derecho.m_171599_("antebraso2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 15.1172F, 0.6851F));
        // The forearm box pitches -0.0873 rad, about -5 degrees. This is the opposite sign of the
        // upper arm's 0.0873 tilt.
        antebraso2.m_171599_("c_shape54",
                CubeListBuilder.m_171558_().m_171514_(73, 51).m_171555_(true)
                        .m_171488_(-3.0F, 15.0F, -1.5F, 4.0F, 15.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -15.1172F, -0.6851F, -0.0873F, 0.0F, 0.0F));

        // Uses the same numbers as the right arm except for the mirrored x of the pivot and the
        // box, and different texture offsets.
        final PartDefinition braso_izquierdo = brasos.m_171599_("braso_izquierdo", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, -13.0F, -7.0F));
        braso_izquierdo.m_171599_("c_shape51",
                CubeListBuilder.m_171558_().m_171514_(48, 50).m_171555_(true)
                        .m_171488_(-1.0F, -2.0F, -4.0F, 4.0F, 18.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

        // Uses the same elbow pivot as antebraso2. Keep the two in step with each other so both
        // arms bend alike.
        final PartDefinition antebraso = braso_izquierdo.m_171599_("antebraso", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 15.1172F, 0.6851F));
        antebraso.m_171599_("c_shape53",
                CubeListBuilder.m_171558_().m_171514_(73, 80).m_171555_(true)
                        .m_171488_(-1.0F, 15.0F, -1.5F, 4.0F, 15.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -15.1172F, -0.6851F, -0.0873F, 0.0F, 0.0F));

        // Texture offsets used above reach 120, for example (120, 12), so both 128 values must
        // stay at least that large plus the box's texture width.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    /**
     * Método sobrescrito de setupAnim.
     */
    @Override
    public void setupAnim(final AnimationMobRenderState state) {
        // Resetear todas las partes del modelo primero
        this.root().m_171331_().forEach(ModelPart::m_233569_);

        // Aplicar rotación de cabeza y ojo independientemente
        this.cabeza.f_104204_ = state.yRot * (float) (Math.PI / 180f) * HEAD_LOOK_FACTOR;
        // Degrees are converted to radians and then scaled. For example, xRot 40 gives 40 ×
        // 0.01745 × 0.35 ≈ 0.244 rad on the head.
        this.cabeza.f_104203_ = state.xRot * (float) (Math.PI / 180f) * HEAD_LOOK_FACTOR;

        // With yRot 90, the head gets about 0.550 rad and the eye about 1.021 rad. Since the eye
        // turns inside the head, the eye ends up pointing the full 1.571 rad.
        this.ojo.f_104204_ = state.yRot * (float) (Math.PI / 180f) * EYE_LOOK_FACTOR;
        this.ojo.f_104203_ = state.xRot * (float) (Math.PI / 180f) * EYE_LOOK_FACTOR;

        // The walk cycle runs on every call, whether or not the entity is attacking. The attack or
        // idle clip applied afterwards is layered after it.
        this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2.f, 2.5f);

        // Exactly one of the three remaining clips is applied per call. Idle runs only when
        // isAttacking is false.
        if (state.isAttacking) {
            // The strong attack takes priority whenever its own animation state reports true from
            // m_216984_. Otherwise the regular Golpe1 clip is used.
            if (state.golpeFuerteAnimationState.m_216984_()) {
                // Both attack clips use ageInTicks as their clock and a last argument of 1f, the
                // same as the idle clip.
                this.attackFuerteAnimation.apply(state.golpeFuerteAnimationState, state.ageInTicks, 1f);
            } else {
                // This branch is reached while attacking even if attackAnimationState itself is
                // idle. In that case, what it contributes depends on that state.
                this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1f);
            }
        } else {
            // The idle clip is driven by its own animation state, so it can be started and stopped
            // independently of the walk cycle.
            this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1f);
        }
    }

    /**
     * Método sobrescrito de renderToBuffer.
     */
    @Override
    public void m_7695_(final PoseStack poseStack, final VertexConsumer vertexConsumer,
                        final int packedLight, final int packedOverlay,
                        final float red, final float green, final float blue, final float alpha) {
        // Drawing ciclope covers the whole mesh, because createBodyLayer puts every part under it.
        // A part added directly to the mesh root would never be drawn.
        this.ciclope.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
