/*
 * Registers one simple particle type per magic school when the class loads, and maps each school
 * to its own type. The static fields register in declaration order before the static block fills
 * the map. So calling registrar() or touching any field is what triggers every registration, and
 * de can only be used after that.
 */
package com.JaldeTro.particle;

import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.platform.Platform;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Las partículas de cada escuela de magia y la tabla que asocia cada escuela con
 * la suya.
 */
public final class ModParticulas {
    private ModParticulas() {}

    public static final SimpleParticleType CHISPA_FUEGO = registrar("chispa_fuego");
    public static final SimpleParticleType ESCARCHA = registrar("escarcha");
    public static final SimpleParticleType CHISPA_TORMENTA = registrar("chispa_tormenta");
    public static final SimpleParticleType POLVO_TIERRA = registrar("polvo_tierra");
    public static final SimpleParticleType ALMA_INVOCACION = registrar("alma_invocacion");
    public static final SimpleParticleType RUNA_ARCANA = registrar("runa_arcana");
    public static final SimpleParticleType PETALO_FLOR = registrar("petalo_flor");

    /**
     * EnumMap keyed by school; its seven entries match the seven types above one to one.
     */
    private static final Map<Hechizo.Escuela, SimpleParticleType> POR_ESCUELA =
            new EnumMap<>(Hechizo.Escuela.class);
    static {
        POR_ESCUELA.put(Hechizo.Escuela.FUEGO, CHISPA_FUEGO);
        POR_ESCUELA.put(Hechizo.Escuela.HIELO, ESCARCHA);
        POR_ESCUELA.put(Hechizo.Escuela.TORMENTA, CHISPA_TORMENTA);
        POR_ESCUELA.put(Hechizo.Escuela.TIERRA, POLVO_TIERRA);
        POR_ESCUELA.put(Hechizo.Escuela.INVOCACION, ALMA_INVOCACION);
        POR_ESCUELA.put(Hechizo.Escuela.ARCANO, RUNA_ARCANA);
        POR_ESCUELA.put(Hechizo.Escuela.FLOR, PETALO_FLOR);
    }

    /**
     * A school with no entry in POR_ESCUELA makes this return null, so callers get no particle for
     * it.
     */
    public static SimpleParticleType de(Hechizo.Escuela escuela) {
        return POR_ESCUELA.get(escuela);
    }

    private static SimpleParticleType registrar(String nombre) {
        SimpleParticleType tipo = new SimpleParticleType(false) {};
        // Every type goes under the trotumanmod namespace with the given name, so each name must
        // be unique in the particle registry.
        return Platform.register(BuiltInRegistries.f_257034_,
                new ResourceLocation("trotumanmod", nombre), tipo);
    }

    public static void registrar() {} // llamarlo fuerza la carga de la clase y, con ella, los registros
}
