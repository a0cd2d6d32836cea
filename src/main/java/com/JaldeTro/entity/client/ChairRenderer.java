package com.JaldeTro.entity.client;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only; calling register() has no effect, so its call order doesn't matter.
 */
@SideOnly(Side.CLIENT)
public class ChairRenderer {
    public static void register() {
        // Nada que registrar.
    }
}
