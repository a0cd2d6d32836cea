/*
 * Draws guardian mobs of any GuardianEntity subtype on the humanoid model from
 * ModelLayers.f_171162_, with an ItemInHandLayer added at construction. Extraction copies the
 * texture location the entity gives. For the RANGED type it also sets both arm poses from whether
 * the entity is using an item with its main hand.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.HumanoidMobRenderer;
import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.ItemInHandLayer;
import com.JaldeTro.entity.client.state.TexturedRenderState;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianTypes;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;

/**
 * Renderer de los guardianes con el modelo humanoide. La textura la elige la entidad y, para el ranged,
 * la pose del arco se decide acá.
 */
public class GuardianRenderer<T extends GuardianEntity>
        extends HumanoidMobRenderer<T, TexturedRenderState, HumanoidModel<TexturedRenderState>> {

    public GuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        this.addLayer(new ItemInHandLayer<>(this));
    }

    @Override
    public ResourceLocation getTextureLocation(TexturedRenderState state) {
        // The location is returned exactly as extracted from the entity; no path is built here.
        return state.texture;
    }

    @Override
    public TexturedRenderState createRenderState() {
        return new TexturedRenderState();
    }

    @Override
    public void extractRenderState(T entity, TexturedRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        renderState.texture = entity.getTexture();

        // El ranged apunta con el arco mientras lo usa con la mano principal.
        GuardianTypes type = entity.getGuardianType();
        // Only RANGED overrides the arm poses; other types keep whatever super set.
        if (type == GuardianTypes.RANGED) {
            // BOW_AND_ARROW needs both m_6117_() to be true and m_7655_() to equal MAIN_HAND. When
            // the off hand is used, or nothing is being used, the pose is EMPTY.
            renderState.rightArmPose = entity.m_6117_()
                    && entity.m_7655_() == InteractionHand.MAIN_HAND
                    ? HumanoidModel.ArmPose.BOW_AND_ARROW
                    : HumanoidModel.ArmPose.EMPTY;
            // The left arm copies the right, so for this type both arms share one pose.
            renderState.leftArmPose = renderState.rightArmPose;
        }
    }
}
