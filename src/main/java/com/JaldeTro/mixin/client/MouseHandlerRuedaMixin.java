package com.JaldeTro.mixin.client;

import com.JaldeTro.magic.client.ControlesMagia;

import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * La rueda del ratón para Fabric, que no tiene evento para ella: agachado y con varita,
 * cambia de hechizo y la casilla de la barra se queda donde estaba.
 */
@Mixin(MouseHandler.class)
public abstract class MouseHandlerRuedaMixin {
    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void trotuman$rodarHechizo(long ventana, double horizontal, double vertical, CallbackInfo ci) {
        if (ControlesMagia.alRodar(vertical)) ci.cancel();
    }
}
