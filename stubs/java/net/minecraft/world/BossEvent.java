// Stand-in for Minecraft's BossEvent: a boss bar's id, name, progress, colour and overlay.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/**
 * Keeps a boss bar's state with setters only: unlike Minecraft's BossEvent, it has no getters and
 * no darken-screen, boss-music or fog flags.
 */
public abstract class BossEvent {
    private final UUID id;
    /** name */
    protected Component f_18840_;
    /** progress */
    protected float f_146638_;
    /** color */
    protected BossBarColor f_18842_;
    /** overlay */
    protected BossBarOverlay f_18843_;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id;
        this.f_18840_ = name;
        this.f_18842_ = color;
        this.f_18843_ = overlay;
        this.f_146638_ = 1.0F;
    }

    /** setName */
    public void m_6456_(Component name) { this.f_18840_ = name; }

    /** setProgress */
    public void m_142711_(float progress) { this.f_146638_ = progress; }

    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
