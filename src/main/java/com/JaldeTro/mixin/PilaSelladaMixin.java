package com.JaldeTro.mixin;

import com.JaldeTro.alquimia.Alquimia;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Pila sellada: las pilas que la alquimia marca como selladas se apilan hasta
 * dieciséis.
 */
@Mixin(ItemStack.class)
public abstract class PilaSelladaMixin {
    /**
     * Runs first and returns 16 only for sealed stacks. That replaces the usual maximum whether it
     * is larger or smaller, and other stacks fall through unchanged.
     */
    @Inject(method = "getMaxStackSize", at = @At("HEAD"), cancellable = true)
    private void trotuman$pilaSellada(CallbackInfoReturnable<Integer> cir) {
        if (Alquimia.esSellada((ItemStack) (Object) this)) {
            cir.setReturnValue(16);
        }
    }
}
