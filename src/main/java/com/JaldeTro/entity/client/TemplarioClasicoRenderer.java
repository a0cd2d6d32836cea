package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.CameraRenderState;
import com.JaldeTro.compat.client.HumanoidMobRenderer;
import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.SubmitNodeCollector;
import com.JaldeTro.entity.client.model.TemplarioClasicoModel;
import com.JaldeTro.entity.client.state.TexturedRenderState;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianTypes;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;

/** Renderer compartido de la familia de templarios clasicos. El Rey (si la familia
 * lo tiene) usa su propio modelo y textura; los demas eligen textura segun la cara. */
public class TemplarioClasicoRenderer<T extends GuardianEntity>
        extends HumanoidMobRenderer<T, TexturedRenderState, TemplarioClasicoModel> {

    /** Valor de variante que marca al Rey (jefe). */
    private static final int VARIANTE_REY = 2;

    /** Escala del Rey, aplicada al poseStack y a la sombra. */
    private static final float ESCALA_REY = 1.25F;

    /**
     * Holds the base model so submit can switch back after drawing the Rey.
     */
    private final TemplarioClasicoModel normalModel;
    /** null = la familia no tiene Rey. */
    private final TemplarioClasicoModel reyModel;
    private final ResourceLocation texture;
    private final ResourceLocation reyTexture;

    // Texturas por cara (0-11) para los clasicos no-Rey.
    private final ResourceLocation[] texturasCara;

    public TemplarioClasicoRenderer(EntityRendererProvider.Context context, String name) {
        this(context, name, null);
    }

    /**
     * Passing a null reyName means no Rey model or texture is built, so no entity of this family
     * is ever treated as jefe.
     */
    public TemplarioClasicoRenderer(EntityRendererProvider.Context context, String name, String reyName) {
        super(context, new TemplarioClasicoModel(context.m_174023_(TemplarioClasicoModel.layer(name))), 0.5F);
        // Se guarda el modelo base para volver a el tras dibujar al Rey.
        this.normalModel = (TemplarioClasicoModel) this.model;
        this.reyModel = reyName == null ? null
                : new TemplarioClasicoModel(context.m_174023_(TemplarioClasicoModel.layer(reyName)));
        this.texture = tex(name);
        this.reyTexture = reyName == null ? null : tex(reyName);
        this.texturasCara = caras(name);
    }

    // Pasa el nombre camelCase a snake_case y genera una textura por cara
    // en templarios/clasicos/caras/.
    private static ResourceLocation[] caras(String name) {
        // Puts an underscore before every capital letter and then lowercases. For example,
        // "templarioArquero" becomes "templario_arquero", and index 3 gives
        // templario_arquero_3.png. A name starting with a capital gets a leading underscore.
        String file = name.replaceAll("([A-Z])", "_$1").toLowerCase();
        // Twelve entries, matching the 0-11 range checked in extractRenderState. Change both
        // together.
        ResourceLocation[] out = new ResourceLocation[12];
        for (int i = 0; i < out.length; i++) {
            out[i] = new ResourceLocation("trotumanmod", "textures/entity/templarios/clasicos/caras/" + file + "_" + i + ".png");
        }
        return out;
    }

    private static ResourceLocation tex(String name) {
        String file = name.replaceAll("([A-Z])", "_$1").toLowerCase();
        return new ResourceLocation("trotumanmod", "textures/entity/templarios/clasicos/" + file + ".png");
    }

    @Override
    public ResourceLocation getTextureLocation(TexturedRenderState state) {
        return state.texture;
    }

    @Override
    public TexturedRenderState createRenderState() {
        return new TexturedRenderState();
    }

    @Override
    public void extractRenderState(T entity, TexturedRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // The jefe flag needs both a Rey model and variant 2. In a family without a Rey, variant 2
        // is drawn as an ordinary member.
        renderState.jefe = reyModel != null && entity.getVariant() == VARIANTE_REY;
        // El Rey usa su textura; con una cara valida (0-11) se usa la de esa cara,
        // si no la textura por defecto.
        int cara = entity.getCara();
        // The Rey ignores cara. A cara outside 0-11, including negative values, uses the default
        // texture.
        if (renderState.jefe) {
            renderState.texture = reyTexture;
        } else if (cara >= 0 && cara < 12) {
            renderState.texture = texturasCara[cara];
        } else {
            renderState.texture = texture;
        }
        // Sin casco: se propaga al modelo.
        renderState.sinCasco = entity.isSinCasco();
        // Pose del arco: solo cuando el clasico es de rango. m_6117_() = usando item,
        // m_7655_() = mano en uso.
        if (entity.getGuardianType() == GuardianTypes.RANGED) {
            boolean tensando = entity.m_6117_() && entity.m_7655_() == InteractionHand.MAIN_HAND;
            renderState.rightArmPose = tensando ? HumanoidModel.ArmPose.BOW_AND_ARROW : HumanoidModel.ArmPose.EMPTY;
            renderState.leftArmPose = renderState.rightArmPose;
        }
    }

    // El Rey se dibuja con su propio modelo; el resto con el modelo base.
    @Override
    public void submit(TexturedRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        // One renderer instance serves both kinds, so the model is chosen again on every submit,
        // before super draws. Without resetting it, ordinary members drawn after a Rey would use
        // the Rey model.
        this.model = state.jefe ? reyModel : normalModel;
        super.submit(state, poseStack, collector, camera);
    }

    @Override
    protected void scale(TexturedRenderState state, PoseStack poseStack) {
        super.scale(state, poseStack);
        if (state.jefe) {
            // Applied after super's scale, so the Rey ends up 1.25 times that size.
            poseStack.m_85841_(ESCALA_REY, ESCALA_REY, ESCALA_REY);
        }
    }

    // Sombra agrandada para el Rey.
    @Override
    protected float getShadowRadius(TexturedRenderState state) {
        float radius = super.getShadowRadius(state);
        // For example, the 0.5 base radius becomes 0.625 for the Rey.
        return state.jefe ? radius * ESCALA_REY : radius;
    }
}
