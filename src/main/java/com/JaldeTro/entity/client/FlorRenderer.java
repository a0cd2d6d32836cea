package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.EntityModel;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.state.FlorRenderState;
import com.JaldeTro.entity.custom.flor.HombreFlorEntity;

import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Renderer común de las flores. La decisión de la textura se pasa desde afuera; acá queda solo la parte
 * común y la que le pertenece al hombre_flor.
 */
public class FlorRenderer<E extends Mob> extends MobRenderer<E, FlorRenderState, EntityModel<FlorRenderState>> {

    /** Una textura por cada color del hombre_flor. */
    private static final ResourceLocation[] HOMBRE_FLOR = new ResourceLocation[10];
    static {
        // Builds hombre_flor_0 through hombre_flor_9. Each becomes
        // textures/entity/hombre_flor_N.png.
        for (int index = 0; index < HOMBRE_FLOR.length; index++) {
            HOMBRE_FLOR[index] = textura("hombre_flor_" + index);
        }
    }

    /**
     * Supplied per flower type by whoever registers this renderer. It is called on every
     * getTextureLocation.
     */
    private final Function<FlorRenderState, ResourceLocation> textura;

    public FlorRenderer(EntityRendererProvider.Context ctx, EntityModel<FlorRenderState> modelo, float sombra,
                        Function<FlorRenderState, ResourceLocation> textura) {
        super(ctx, modelo, sombra);
        this.textura = textura;
    }

    /**
     * Appends .png itself, so callers pass only the bare file name.
     */
    public static ResourceLocation textura(String nombre) {
        return new ResourceLocation("trotumanmod", "textures/entity/" + nombre + ".png");
    }

    /**
     * La textura del hombre_flor según su color. El {@code floorMod} mantiene el índice dentro del arreglo
     * aunque el color esté fuera de rango o sea negativo.
     */
    public static ResourceLocation hombreFlor(FlorRenderState s) {
        // For example, color 12 gives index 2, and color -1 gives index 9.
        return HOMBRE_FLOR[Math.floorMod(s.color, HOMBRE_FLOR.length)];
    }

    @Override
    public FlorRenderState createRenderState() {
        return new FlorRenderState();
    }

    @Override
    public void extractRenderState(E entity, FlorRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        state.ataque = entity.m_21324_(partialTicks);
        // Solo el hombre_flor tiene color; los demás usan 0.
        state.color = entity instanceof HombreFlorEntity h ? h.getColor() : 0;
    }

    @Override
    public ResourceLocation getTextureLocation(FlorRenderState state) {
        return textura.apply(state);
    }
}
