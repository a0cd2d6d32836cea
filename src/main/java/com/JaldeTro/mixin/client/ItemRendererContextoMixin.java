package com.JaldeTro.mixin.client;

import com.JaldeTro.item.client.ModelosSegunContexto;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Punto único de la variante por contexto: antes de pintar un objeto, sustituye
 * el modelo por el que corresponda al contexto de visualización.
 */
@Mixin(ItemRenderer.class)
public abstract class ItemRendererContextoMixin {
    /**
     * At HEAD the returned value replaces the model argument for the whole of render. So every
     * display context passes through elegir, and whatever it returns is what gets drawn; handing
     * back model leaves the render unchanged.
     */
    @ModifyVariable(method = "render", at = @At("HEAD"), argsOnly = true)
    private BakedModel trotuman$modeloSegunContexto(BakedModel model, ItemStack stack,
            ItemDisplayContext contexto, boolean izquierda, PoseStack pose,
            MultiBufferSource buffers, int luz, int overlay, BakedModel original) {
        return ModelosSegunContexto.elegir(stack, contexto, model);
    }
}
