package com.JaldeTro.magic;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/**
 * Un hechizo es un DATO: de qué escuela es, su rango, su tipo y sus costes.
 * Su efecto es una función que recibe un Contexto con la potencia, el alcance,
 * la duración y el radio con que se lanza.
 */
public record Hechizo(String id,
                      Escuela escuela,
                      Rango rango,
                      Tipo tipo,
                      int coste,       // maná base
                      int espera,      // enfriamiento base
                      boolean apoyo,   // permitido aunque el jugador tenga invocaciones vivas
                      Efecto efecto) {

    /** Siete escuelas, cada una con su color. */
    public enum Escuela {
        /**
         * Colors are written as 0xRRGGBB with no alpha byte.
         */
        FUEGO(0xFF7A2E), HIELO(0x8FE3FF), TORMENTA(0xC9B8FF), TIERRA(0xA8823F),
        INVOCACION(0x5FB86A),
        ARCANO(0xD46BFF), FLOR(0xFF9CC8);

        public final int color;
        Escuela(int color) { this.color = color; }
        /**
         * Translation keys come from the lowercased constant name, so renaming a constant changes
         * its key.
         */
        public String clave() { return "escuela.trotumanmod." + name().toLowerCase(); }
    }

    /** Rango de estudio. */
    public enum Rango {
        /**
         * Incienso.rango steps down by ordinal, so these must stay ordered from lowest to highest.
         */
        NOVATO, APRENDIZ, AVANZADO, MAESTRO;
        public String clave() { return "rango.trotumanmod." + name().toLowerCase(); }
    }

    /** Qué pide el hechizo. */
    public enum Tipo {
        ATAQUE,
        PROYECTIL,
        DEFENSA,
        UTILIDAD,
        ESBIRRO,
        ALTERACION,
        MEJORA,
        CONSTRUCCION
    }

    /** Categoría del hechizo, con su color. */
    public enum Categoria {
        OFENSIVO(0xE0483C), DEFENSIVO(0x4C86E8), UTILIDAD(0x4CC456), INVOCACION(0xB070F0);
        public final int color;
        Categoria(int color) { this.color = color; }
        public String clave() { return "categoria.trotumanmod." + name().toLowerCase(); }
    }

    /** Hechizos que cuentan como defensivos, sea cual sea su tipo. */
    private static final Set<String> PROTECCION = Set.of(
            "piel_de_brasa", "curar", "renacer", "aura_de_vida");

    public Categoria categoria() {
        // Ids in PROTECCION count as DEFENSIVO before tipo is looked at, whatever their type.
        if (PROTECCION.contains(id)) return Categoria.DEFENSIVO;
        // No default branch, so a new Tipo constant will not compile until it is mapped here.
        return switch (tipo) {
            case ATAQUE, PROYECTIL, CONSTRUCCION -> Categoria.OFENSIVO;
            case DEFENSA -> Categoria.DEFENSIVO;
            case ESBIRRO -> Categoria.INVOCACION;
            case UTILIDAD, ALTERACION, MEJORA -> Categoria.UTILIDAD;
        };
    }

    /** Si el hechizo convoca un esbirro. */
    public boolean esEsbirro() {
        return tipo == Tipo.ESBIRRO;
    }

    /** Si puede lanzarse con invocaciones vivas. */
    public boolean permitidoConInvocaciones() {
        // A spell from the INVOCACION school or of type ESBIRRO is allowed even when apoyo is
        // false.
        return apoyo || escuela == Escuela.INVOCACION || tipo == Tipo.ESBIRRO;
    }

    /** Todo lo que un hechizo necesita saber para darse. */
    public record Contexto(ServerLevel level, Player player, Hechizo hechizo, float potencia,
                           float alcance, float duracion, float radio) {
        public Contexto(ServerLevel level, Player player, Hechizo hechizo, float potencia) {
            // Multipliers of 1 leave every base value unchanged.
            this(level, player, hechizo, potencia, 1F, 1F, 1F);
        }

        /** Daño/curación base escalado por la potencia. */
        public float danio(float base) { return base * potencia; }

        /** Alcance base estirado. */
        public double lejos(double base) { return base * alcance; }

        /** Duración base en ticks estirada. */
        public int ticks(int base) { return Math.round(base * duracion); }

        /** Radio del área base ensanchado. */
        public double area(double base) { return base * radio; }
    }

    /** Efecto del hechizo. Devuelve true si se lanzó. */
    @FunctionalInterface
    public interface Efecto {
        /**
         * Returning false means the spell did not go off.
         */
        boolean lanzar(Contexto ctx);
    }

    /** Clave de traducción del nombre. */
    public String claveNombre() { return "hechizo.trotumanmod." + id; }
    /** Clave de traducción de la descripción. */
    public String claveDescripcion() { return "hechizo.trotumanmod." + id + ".desc"; }
}
