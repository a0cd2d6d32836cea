package com.JaldeTro.entity.custom;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;

/**
 * Barra de vida de los jefes, del lado del servidor. Visible solo mientras el jefe
 * tiene objetivo.
 */
public class ModBossBar {

    private final BossInfoServer info;

    public ModBossBar(EntityLiving boss, BossInfo.Color color) {
        // The title is captured here and only changes through setName(), so renames must call it.
        this.info = new BossInfoServer(boss.func_145748_c_(), color, BossInfo.Overlay.NOTCHED_10);
        // Oculta hasta que el jefe tenga objetivo.
        this.info.func_186758_d(false);
    }

    public void update(EntityLiving boss) {
        // Progress is current over maximum health, from 0 to 1. Example: 150 of 300 gives 0.5.
        this.info.func_186735_a(boss.func_110143_aJ() / boss.func_110138_aP());
        // Recomputed on every update, so losing the target hides the bar again.
        this.info.func_186758_d(boss.func_70638_az() != null);
    }

    /** Actualiza el nombre tras renombrar al mob. */
    public void setName(EntityLiving boss) {
        this.info.func_186739_a(boss.func_145748_c_());
    }

    public void add(EntityPlayerMP player) { this.info.func_186760_a(player); }

    public void remove(EntityPlayerMP player) { this.info.func_186761_b(player); }
}
