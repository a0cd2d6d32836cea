/*
 * A hostile skinned mob with seven texture variants and its own removal rule in m_6043_. On
 * Peaceful difficulty it calls m_146870_ unless m_21609_ holds for its type. Otherwise it compares
 * the squared distance to the nearest player against two distances read from its type. If that is
 * beyond the second distance, a 1-in-800 roll can also remove it once f_20891_ passes 600.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LadronEntity extends HostileSkinMobEntity {

    public LadronEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public List<String> getTextures() {
        // The seven paths here and the 7 returned by getVariantCount are separate literals, so
        // adding a skin means changing both.
        return List.of(
                "skins/ladrones/ladron_1.png",
                "skins/ladrones/renegado.png",
                "skins/ladrones/fes.png",
                "skins/ladrones/elfo.png",
                "skins/ladrones/espectro.png",
                "skins/ladrones/luchador.png",
                "skins/ladrones/medieval.png"
        );
    }

    @Override
    public int getVariantCount() {
        return 7;
    }

    /** Despawn permitido. */
    @Override
    public boolean m_6785_(double distanceSquared) {
        // Returning true means the `&& m_6785_(...)` part of both distance checks in m_6043_ never
        // blocks removal.
        return true;
    }

    /** Despawn en dificultad Pacífico o cuando el jugador está lejos. */
    @Override
    public void m_6043_() {
        Level level = m_9236_();
        if (level.m_46791_() == Difficulty.PEACEFUL
                && !this.m_6095_().m_20674_().m_21609_()) {
            m_146870_();
            return;
        }

        // A persistent thief (name tag, m_21530_) or one riding something stays, as in Mob.
        if (m_21532_() || m_8023_()) return;

        // A null result ends the check early, so with no player found the mob is kept and f_20891_
        // is not reset.
        Player player = level.m_45930_(this, -1.0);
        if (player == null) return;

        double playerDistSq = player.m_20280_(this);
        // Squaring lets the limit be compared with playerDistSq without a square root, e.g. a
        // distance of 128 becomes 16384.
        int despawnDist = this.m_6095_().m_20674_().m_21611_();
        int despawnDistSq = despawnDist * despawnDist;

        // Despawn si el jugador se aleja
        if (playerDistSq > despawnDistSq && m_6785_(playerDistSq)) {
            m_146870_();
        }

        int forceDespawnDist = this.m_6095_().m_20674_().m_21612_();
        int forceDespawnDistSq = forceDespawnDist * forceDespawnDist;

        // All four conditions must hold: f_20891_ above 600, m_188503_(800) returning 0 (one
        // chance in 800), the player beyond the second distance, and m_6785_ true. Otherwise, with
        // the player inside that distance, the counter goes back to 0 and the 600 threshold starts
        // over.
        if (f_20891_ > 600 && f_19796_.m_188503_(800) == 0
                && playerDistSq > forceDespawnDistSq && m_6785_(playerDistSq)) {
            m_146870_();
        } else if (playerDistSq < forceDespawnDistSq) {
            f_20891_ = 0;
        }
    }

    /**
     * Layers four values (20.0, 3.0, 0.25, 16.0) over the Monster defaults from m_21552_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 16.0);
    }
}
