package com.JaldeTro.entity.client.model;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.KeyframeAnimation;
import com.JaldeTro.entity.client.state.AnimationMobRenderState;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Modelo común de las arañas clásicas. Las dos capas comparten el mismo árbol de partes (arana,
 * cabeza, cuerpo y ocho patas pataN con su tramo largaN): LAYER_LOCATION usa la geometría de
 * AranaPequenaModel (64x64) y MADRE_LAYER_LOCATION la de AranaMadreModel (128x128), así que un
 * mismo modelo sirve a las pequeñas y a las madres.
 */
public class AranaClasicaModel extends EntityModel<AnimationMobRenderState> {

    /** Capa de las arañas pequeñas (y la enraizada). */
    public static final ModelLayerLocation LAYER_LOCATION = AranaPequenaModel.LAYER_LOCATION;
    /** Capa de las tres arañas madre. */
    public static final ModelLayerLocation MADRE_LAYER_LOCATION = AranaMadreModel.LAYER_LOCATION;

    private final ModelPart cabeza;

    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation walkAnimation;
    private final KeyframeAnimation attackAnimation;

    /**
     * Works with a root baked from either layer: both build the same part names under "arana".
     */
    public AranaClasicaModel(ModelPart root) {
        super(root);
        this.cabeza = root.m_171324_("arana").m_171324_("cabeza");

        // Both spider files animate with the AranaPequenaAnimations clips, against the whole root.
        this.idleAnimation = KeyframeAnimation.of(AranaPequenaAnimations.idle, root);
        this.walkAnimation = KeyframeAnimation.of(AranaPequenaAnimations.Caminar, root);
        this.attackAnimation = KeyframeAnimation.of(AranaPequenaAnimations.atacar, root);
    }

    public static LayerDefinition createBodyLayer() {
        return AranaPequenaModel.createBodyLayer();
    }

    public static LayerDefinition createMadreLayer() {
        return AranaMadreModel.createBodyLayer();
    }

    /**
     * Same pose as the two spider files: the head follows the look (degrees to radians), the walk
     * runs every frame, then either the attack or the idle clip on top, never both.
     */
    @Override
    public void setupAnim(AnimationMobRenderState state) {
        super.setupAnim(state);
        this.cabeza.f_104204_ = state.yRot * ((float) Math.PI / 180F);
        this.cabeza.f_104203_ = state.xRot * ((float) Math.PI / 180F);

        this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2F, 2.5F);
        if (state.isAttacking) {
            this.attackAnimation.apply(state.attackAnimationState, state.ageInTicks, 1.0F);
        } else {
            this.idleAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0F);
        }
    }
}
