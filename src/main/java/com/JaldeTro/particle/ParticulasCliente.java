/*
 * Builds, on every call, a new map from each mod particle type to a function that takes the sprite
 * set and yields the provider that draws it. All entries but the last reuse the game's own
 * provider constructors by reference. The LinkedHashMap keeps the entries in the order they are
 * put.
 */
package com.JaldeTro.particle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.particle.CherryParticle;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.particle.GlowParticle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.PortalParticle;
import net.minecraft.client.particle.SnowflakeParticle;
import net.minecraft.client.particle.SoulParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.SuspendedTownParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Los proveedores que pintan cada partícula del mod en el cliente; casi todos
 * reutilizan los de las partículas del juego.
 */
public final class ParticulasCliente {
    private ParticulasCliente() {}

    public static Map<SimpleParticleType, Function<SpriteSet, ParticleProvider<SimpleParticleType>>>
            proveedores() {
        Map<SimpleParticleType, Function<SpriteSet, ParticleProvider<SimpleParticleType>>> m =
                new LinkedHashMap<>();
        // Each constructor reference takes a SpriteSet, which is exactly the Function shape the
        // map's values need.
        m.put(ModParticulas.CHISPA_FUEGO, FlameParticle.Provider::new);
        m.put(ModParticulas.ESCARCHA, SnowflakeParticle.Provider::new);
        m.put(ModParticulas.CHISPA_TORMENTA, GlowParticle.ElectricSparkProvider::new);
        m.put(ModParticulas.POLVO_TIERRA, SuspendedTownParticle.HappyVillagerProvider::new);
        m.put(ModParticulas.ALMA_INVOCACION, SoulParticle.EmissiveProvider::new);
        m.put(ModParticulas.RUNA_ARCANA, PortalParticle.Provider::new);
        // El pétalo se pinta como una hoja de cerezo.
        m.put(ModParticulas.PETALO_FLOR, sprites -> (type, level, x, y, z, dx, dy, dz) ->
                new CherryParticle(level, x, y, z, sprites) {});
        return m;
    }
}
