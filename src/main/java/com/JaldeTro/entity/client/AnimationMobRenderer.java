/*
 * Each frame, this renderer fills a render state from any animated mob and then picks the texture
 * from that state alone. extractRenderState first lets the parent fill the common fields. It then
 * copies the angles, the attack flag, a fractional age, the four shared animation states and the
 * walk position and speed. Last, it adds boss animations or a variant texture, depending on the
 * entity's runtime type. getTextureLocation never looks at the entity, so the texture it returns
 * is whatever the last extraction stored in the state.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.state.AnimationMobRenderState;
import com.JaldeTro.entity.custom.AnimatedMob;
import com.JaldeTro.entity.custom.AranaGiganteEntity;
import com.JaldeTro.entity.custom.CiclopeEntity;
import com.JaldeTro.entity.custom.InvocadorVoladorBase;
import com.JaldeTro.entity.custom.MomiaJefeEntity;
import com.JaldeTro.entity.custom.VariantAnimationAnimalEntity;
import com.JaldeTro.entity.custom.VariantAnimationMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Renderer para mobs con animaciones.
 *  - "texture": variante visual tomada de VariantAnimationMobEntity/Animal.
 *  - Golpe fuerte e invocación: estados de animación propios de cada jefe.
 */
public class AnimationMobRenderer<T extends Mob & AnimatedMob, M extends EntityModel<AnimationMobRenderState>>
        extends MobRenderer<T, AnimationMobRenderState, M> {

    /**
     * Used whenever the state carries no variant texture; the registration code supplies one per
     * entity type.
     */
    private final ResourceLocation defaultTexture;

    public AnimationMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius,
                                ResourceLocation defaultTexture) {
        super(context, model, shadowRadius);
        this.defaultTexture = defaultTexture;
    }

    @Override
    public ResourceLocation getTextureLocation(AnimationMobRenderState state) {
        // A variant value is taken as a path under textures/entity/, and no extension is appended,
        // so it has to carry its own; a value of "corteza/x.png" resolves to
        // trotumanmod:textures/entity/corteza/x.png.
        if (state.texture != null) {
            return new ResourceLocation("trotumanmod", "textures/entity/" + state.texture);
        }
        return defaultTexture;
    }

    @Override
    public AnimationMobRenderState createRenderState() {
        return new AnimationMobRenderState();
    }

    @Override
    public void extractRenderState(T entity, AnimationMobRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);

        // Stored as the difference of the two entity values, not as either one alone.
        state.yRot = entity.m_6080_() - entity.f_20883_;
        state.xRot = entity.m_146909_();
        state.isAttacking = entity.f_20911_;
        // Adding partialTick gives a fractional age for smooth animation between ticks: tick 40 at
        // partialTick 0.5 gives 40.5.
        state.ageInTicks = entity.f_19797_ + partialTick;

        AnimStates.copy(state.idleAnimationState, entity.idleAnimationState());
        AnimStates.copy(state.walkAnimationState, entity.walkAnimationState());
        AnimStates.copy(state.attackAnimationState, entity.attackAnimationState());
        AnimStates.copy(state.alertaAnimationState, entity.alertaAnimationState());

        state.walkAnimationPos = entity.f_267362_.m_267756_();
        state.walkAnimationSpeed = entity.f_267362_.m_267731_();

        // These checks are independent ifs, not else-if, so an entity matching several summoner
        // types keeps the isSummoning and invocation animation of the last matching block.
        if (entity instanceof CiclopeEntity ciclope) {
            AnimStates.copy(state.golpeFuerteAnimationState, ciclope.golpeFuerteAnimationState);
        }

        if (entity instanceof AranaGiganteEntity aranaGigante) {
            state.isSummoning = aranaGigante.isCasting();
            AnimStates.copy(state.invocacionAnimationState, aranaGigante.invocacionAnimationState);
        }

        if (entity instanceof InvocadorVoladorBase jefeVolador) {
            state.isSummoning = jefeVolador.isCasting();
            AnimStates.copy(state.invocacionAnimationState, jefeVolador.invocacionAnimationState);
        }

        if (entity instanceof MomiaJefeEntity momiaJefe) {
            state.isSummoning = momiaJefe.isCasting();
            AnimStates.copy(state.invocacionAnimationState, momiaJefe.invocacionAnimationState);
        }

        // Only these two types write texture here; when both match, the mob variant, checked
        // second, wins.
        if (entity instanceof VariantAnimationAnimalEntity variantAnimal) {
            state.texture = variantAnimal.getTexture();
        }

        if (entity instanceof VariantAnimationMobEntity variantMob) {
            state.texture = variantMob.getTexture();
        }
    }
}
