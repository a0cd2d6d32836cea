/*
 * Makes the wolf-man flee while it is not in wolf form. The start check stores a threat in
 * amenaza: the entity from m_21188_ if it is a living player, otherwise the living player m_45930_
 * finds within distanciaAmenaza. Each tick then steers it DISTANCIA_HUIDA blocks straight away
 * from that threat, reissuing the path every INTERVALO_RECALCULO_TICKS ticks, until it turns wolf,
 * the threat dies or the gap reaches twice distanciaAmenaza.
 */
package com.JaldeTro.entity.ia;

import com.JaldeTro.entity.custom.HombreLoboEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/**
 * Goal de huida para el Hombre Lobo en forma humana.
 *
 *   - Huye del jugador que le ha atacado o del jugador más cercano
 *   - El destino de huida se recalcula cada INTERVALO_RECALCULO_TICKS ticks
 */
public class EscaparGoal extends Goal {

    private static final int    INTERVALO_RECALCULO_TICKS = 5;
    private static final double DISTANCIA_HUIDA       = 8.0;

    private final HombreLoboEntity lobo;
    private final double distanciaAmenaza;
    private final double velocidad;

    private LivingEntity amenaza;
    private int tickRecalculo;

    public EscaparGoal(HombreLoboEntity lobo, double distanciaAmenaza, double velocidad) {
        this.lobo              = lobo;
        this.distanciaAmenaza  = distanciaAmenaza;
        this.velocidad         = velocidad;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (lobo.esLobo()) return false;
        amenaza = buscarAmenaza();
        return amenaza != null;
    }

    @Override
    public boolean m_8045_() {
        if (lobo.esLobo() || amenaza == null || !amenaza.m_6084_()) return false;
        // The limit is squared to match the squared distance from m_20280_: with distanciaAmenaza
        // 6 flight ends once the squared gap reaches 144, i.e. 12 blocks.
        double limite = distanciaAmenaza * 2.0;
        return lobo.m_20280_(amenaza) < limite * limite;
    }

    @Override
    public void m_8056_() {
        // Zero makes the first tick's pre-decrement reach -1, so a flight path is issued on the
        // very first tick.
        tickRecalculo = 0;
    }

    @Override
    public void m_8041_() {
        amenaza = null;
        // Stopping navigation keeps the entity from running on to the last flight point after the
        // goal ends.
        lobo.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (amenaza == null || !amenaza.m_6084_()) return;

        // Actualiza referencia si el jugador le ha atacado (instancia distinta)
        if (lobo.m_21188_() instanceof Player inamenaza
                && inamenaza.m_6084_()) {
            amenaza = inamenaza;
        }

        // Recalcula destino solo periódicamente
        if (--tickRecalculo <= 0) {
            tickRecalculo = INTERVALO_RECALCULO_TICKS;
            huir();
        }
    }

    private LivingEntity buscarAmenaza() {
        if (lobo.m_21188_() instanceof Player p
                && p.m_6084_()) return p;

        Player cercano =
                lobo.m_9236_().m_45930_(lobo, distanciaAmenaza);
        return (cercano != null && cercano.m_6084_()) ? cercano : null;
    }

    private void huir() {
        double dx = lobo.m_20185_() - amenaza.m_20185_();
        double dz = lobo.m_20189_() - amenaza.m_20189_();
        double largo = Math.sqrt(dx * dx + dz * dz);
        // Coincident positions give no direction and would divide by zero, so flight falls back to
        // the +X axis.
        if (largo < 1e-3) { dx = 1; dz = 0; largo = 1; }

        // Example: entity at (0, 0) and threat at (3, 4) give dx -3, dz -4 and length 5, so the
        // destination is (-4.8, -6.4).
        double destinoX = lobo.m_20185_() + (dx / largo) * DISTANCIA_HUIDA;
        double destinoZ = lobo.m_20189_() + (dz / largo) * DISTANCIA_HUIDA;

        lobo.m_21573_().m_26519_(destinoX, lobo.m_20186_(), destinoZ, velocidad);
    }
}
