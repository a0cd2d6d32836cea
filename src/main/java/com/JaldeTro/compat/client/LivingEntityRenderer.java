/*
 * Turns a living entity into a posed, layered model draw in two phases. extractRenderState copies
 * per-frame values from the entity into a reusable state object, and submit later reads only that
 * state. submit builds the transform stack from a scale, the rotations from setupRotations, a
 * flip, the subclass scale hook and a fixed drop. It then animates the model, draws the body with
 * the render type that getRenderType picks, and runs each registered layer in insertion order.
 * Layers reach the model through getModel, so a subclass that replaces the model changes what
 * every layer gets.
 */
package com.JaldeTro.compat.client;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

/**
 * Lógica compartida de cuerpos renderizables (mobs/jugador): prepara el
 * estado en {@link #extractRenderState} y canaliza la parte de modelo +
 * capas a través de {@link #submit}.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
    /**
     * Protected and non-final, so subclasses may replace it; layers read it through getModel on
     * each call rather than keeping their own reference.
     */
    protected M model;
    /**
     * Drawn in list order by submit, after the body.
     */
    protected final List<RenderLayer<S, M>> layers = Lists.newArrayList();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M entityModel, float shadowRadius) {
        super(context);
        this.model = entityModel;
        this.f_114477_ = shadowRadius;
    }

    /**
     * Through this method there is at most one ItemInHandLayer: a second one is rejected with
     * false and not added. Any other layer, even one already present, is appended, and the result
     * of List.add is returned.
     */
    protected final boolean addLayer(RenderLayer<S, M> layer) {
        if (layer instanceof ItemInHandLayer) {
            for (RenderLayer<S, M> src : this.layers) {
                if (src instanceof ItemInHandLayer) {
                    return false;
                }
            }
        }
        return this.layers.add(layer);
    }

    @Override
    public M getModel() {
        return this.model;
    }

    @Override
    public abstract ResourceLocation getTextureLocation(S renderState);

    @Override
    public void extractRenderState(T entity, S reusedState, float partialTick) {
        // The base state is filled first; the fields below only add to it.
        super.extractRenderState(entity, reusedState, partialTick);
        // Head and body yaw go through the same m_14189_ call with partialTick. yRot is stored as
        // head minus body after m_14177_, so it is relative to the body rather than absolute.
        float yBodyRot = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        float yHeadRot = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_);
        reusedState.bodyRot = yBodyRot;
        reusedState.yRot = Mth.m_14177_(yHeadRot - yBodyRot);
        reusedState.xRot = entity.m_5686_(partialTick);
        // When the entity fails either check, both walk values are forced to 0, so the model gets
        // no walk input.
        boolean moving = entity.m_6084_() && !entity.m_20159_();
        reusedState.walkAnimationPos = moving ? entity.f_267362_.m_267590_(partialTick) : 0.0f;
        // Speed is capped at 1, e.g. a raw 1.4 becomes 1.0.
        reusedState.walkAnimationSpeed = moving ? Math.min(entity.f_267362_.m_267711_(partialTick), 1.0f) : 0.0f;
        reusedState.scale = entity.m_6134_();
        // Babies get ageScale 0.5 and others 1.0; isBaby repeats the same m_6162_ check.
        reusedState.ageScale = entity.m_6162_() ? 0.5f : 1.0f;
        reusedState.isBaby = entity.m_6162_();
        // deathTime stays 0 until the counter starts, then carries the tick fraction: a counter of
        // 3 at partialTick 0.25 gives 3.25. setupRotations tests deathTime > 0 to choose the death
        // tilt.
        reusedState.deathTime = entity.f_20919_ > 0 ? (float) entity.f_20919_ + partialTick : 0.0f;
        // Either a positive f_20916_ or a running death counter turns this flag on.
        reusedState.hasRedOverlay = entity.f_20916_ > 0 || entity.f_20919_ > 0;
        // Overlay and upside-down flags come from the platform's own LivingEntityRenderer statics,
        // and the overlay call passes 0.0f rather than partialTick.
        reusedState.overlay = net.minecraft.client.renderer.entity.LivingEntityRenderer.m_115338_(entity, 0.0f);
        reusedState.isUpsideDown = net.minecraft.client.renderer.entity.LivingEntityRenderer.m_194453_(entity);
        reusedState.isSpectator = entity.m_5833_();
        reusedState.attackTime = entity.m_21324_(partialTick);
        reusedState.mainArm = entity.m_5737_();
    }

    /**
     * Runs after submit has already scaled the stack. The body yaw turn always comes first,
     * followed by either the death tilt or the upside-down flip, never both; death takes priority.
     */
    protected void setupRotations(S state, PoseStack poseStack, float bodyRot, float entityScale) {
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f - bodyRot));
        if (state.deathTime > 0.0f) {
            // The tilt grows with deathTime: at 11 the input is 10 / 20 * 1.6 = 0.8 before
            // m_14116_. Whatever m_14116_ returns is capped at 1, so the tilt never passes 90
            // degrees.
            float deathRotation = (state.deathTime - 1.0f) / 20.0f * 1.6f;
            if ((deathRotation = Mth.m_14116_(deathRotation)) > 1.0f) {
                deathRotation = 1.0f;
            }
            poseStack.m_252781_(Axis.f_252403_.m_252977_(deathRotation * 90.0f));
        } else if (state.isUpsideDown) {
            // The lift is divided by entityScale because the stack is already scaled. A box 2 high
            // at scale 2 moves (2 + 0.1) / 2 = 1.05 scaled units, which is 2.1 blocks.
            poseStack.m_252880_(0.0f, (state.boundingBoxHeight + 0.1f) / entityScale, 0.0f);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0f));
        }
    }

    /**
     * Empty hook that submit runs after the flip and before the fixed drop; override it to add
     * per-entity scaling.
     */
    protected void scale(S state, PoseStack poseStack) {
    }

    /**
     * Translucent wins over visible. A hidden body that is not translucent gets a render type only
     * when glowing; otherwise null is returned, and submit then skips the body draw but still runs
     * the layers.
     */
    protected RenderType getRenderType(S state, boolean bodyVisible, boolean translucent, boolean glowing) {
        ResourceLocation texture = this.getTextureLocation(state);
        if (translucent) {
            return RenderType.m_110467_(texture);
        }
        if (bodyVisible) {
            return this.model.m_103119_(texture);
        }
        return glowing ? RenderType.m_110491_(texture) : null;
    }

    @Override
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        // Every transform below falls between this call and m_85849_ at the end, so the two must
        // stay paired.
        poseStack.m_85836_();
        // At scale 1 this transform is skipped.
        if (state.scale != 1.0f) {
            poseStack.m_85841_(state.scale, state.scale, state.scale);
        }
        this.setupRotations(state, poseStack, state.bodyRot, state.scale);
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        this.scale(state, poseStack);
        poseStack.m_252880_(0.0f, -1.501f, 0.0f);
        // The model is posed from state alone, before the body draw and before the layers.
        this.model.setupAnim(state);
        boolean bodyVisible = !state.isInvisible;
        // translucent is true only for a body that is invisible but not invisible to the player; a
        // visible body is never translucent.
        boolean translucent = !bodyVisible && !state.isInvisibleToPlayer;

        RenderType layer = this.getRenderType(state, bodyVisible, translucent, state.appearsGlowing);
        if (layer != null) {
            this.model.renderToBuffer(poseStack, submitNodeCollector.getBuffer(layer), state.lightCoords, state.overlay, translucent ? 654311423 : -1);
        }
        // Spectators get only the body; no layer runs for them.
        if (!state.isSpectator) {
            for (RenderLayer<S, M> renderLayer : this.layers) {
                renderLayer.submit(poseStack, submitNodeCollector, state.lightCoords, state, state.yRot, state.xRot);
            }
        }
        poseStack.m_85849_();
    }
}
