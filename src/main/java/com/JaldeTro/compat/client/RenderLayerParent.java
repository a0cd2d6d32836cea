package com.JaldeTro.compat.client;

/** Cualquier capa necesita acceso al modelo padre. */
public interface RenderLayerParent<S extends EntityRenderState, M extends EntityModel<? super S>> {
    /**
     * Layers fetch the parent's model through this each time they need it.
     */
    M getModel();
}
