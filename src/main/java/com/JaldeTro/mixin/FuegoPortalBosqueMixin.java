package com.JaldeTro.mixin;

import com.JaldeTro.world.dimension.BosqueMagicoDim;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Portal del bosque mágico: el fuego encendido dentro de un marco de madera de árbol mágico lo
 * enciende, como el fuego enciende un marco de obsidiana.
 */
@Mixin(BaseFireBlock.class)
public abstract class FuegoPortalBosqueMixin {
    @Inject(method = "onPlace", at = @At("HEAD"), cancellable = true)
    private void trotuman$encenderPortalBosque(BlockState state, Level level, BlockPos pos, BlockState oldState,
            boolean movedByPiston, CallbackInfo ci) {
        // El portal ocupa también la celda del fuego.
        if (!oldState.m_60713_(state.m_60734_()) && BosqueMagicoDim.encender(level, pos)) {
            ci.cancel();
        }
    }
}
