/*
 * Draws the werewolf in one of two forms. Extraction asks the entity esLobo(), swaps the
 * renderer's model between a HombreLoboModel and a humanoid model, and stores the matching texture
 * name, which getTextureLocation prefixes with textures/entity/. It also copies head angles, age,
 * the attacking flag, four animation states and the walk position and speed.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.HombreLoboModel;
import com.JaldeTro.entity.client.state.AnimationMobRenderState;
import com.JaldeTro.entity.custom.HombreLoboEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HombreLoboRenderer extends MobRenderer<HombreLoboEntity, AnimationMobRenderState, EntityModel<AnimationMobRenderState>> {

    private static final String TEXTURA_LOBO = "hombre_lobo.png";
    /**
     * The human-form texture sits under skins/hombre_lobo/. Both names carry .png because
     * getTextureLocation adds no extension.
     */
    private static final String TEXTURA_HUMANO = "skins/hombre_lobo/steve.png";

    /**
     * Field initializers run after super(), so this.model still holds the HombreLoboModel passed
     * in. The cast keeps that model here before any extraction replaces this.model.
     */
    private final HombreLoboModel modeloLobo = (HombreLoboModel) this.model;
    private final HumanoidModel<AnimationMobRenderState> modeloHumano;

    public HombreLoboRenderer(EntityRendererProvider.Context context) {
        super(context, new HombreLoboModel(context.m_174023_(HombreLoboModel.LAYER_LOCATION)), 0.5f);
        this.modeloHumano = new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_));
    }

    @Override
    public ResourceLocation getTextureLocation(AnimationMobRenderState state) {
        return new ResourceLocation("trotumanmod",
                "textures/entity/" + state.texture);
    }

    @Override
    public AnimationMobRenderState createRenderState() {
        return new AnimationMobRenderState();
    }

    @Override
    public void extractRenderState(HombreLoboEntity entity, AnimationMobRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        boolean lobo = entity.esLobo();
        // Cambia de modelo y textura según la forma actual.
        this.model = lobo ? modeloLobo : modeloHumano;
        state.texture = lobo ? TEXTURA_LOBO : TEXTURA_HUMANO;
        state.yRot = entity.m_6080_() - entity.f_20883_;
        state.xRot = entity.m_146909_();
        state.isAttacking = entity.f_20911_;
        state.ageInTicks = entity.f_19797_ + partialTick;
        AnimStates.copy(state.idleAnimationState, entity.idleAnimationState());
        AnimStates.copy(state.walkAnimationState, entity.walkAnimationState());
        AnimStates.copy(state.attackAnimationState, entity.attackAnimationState());
        AnimStates.copy(state.alertaAnimationState, entity.alertaAnimationState());
        // Unlike the dwarf renderer, walk position and speed here are read without partialTick.
        state.walkAnimationPos = entity.f_267362_.m_267756_();
        state.walkAnimationSpeed = entity.f_267362_.m_267731_();
    }
}
