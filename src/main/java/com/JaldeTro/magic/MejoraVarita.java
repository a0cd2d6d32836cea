package com.JaldeTro.magic;

import java.util.EnumSet;
import java.util.Set;

/** Las mejoras de la varita: cada una escala un multiplicador con su nivel (tope {@link #MAXIMO} cada
 *  una; el tope TOTAL depende del rango de la varita: 3 + 2×rango). */
public enum MejoraVarita {
    RESERVA, ALCANCE(Hechizo.Tipo.PROYECTIL, Hechizo.Tipo.UTILIDAD, Hechizo.Tipo.ALTERACION),
    DURACION(Hechizo.Tipo.MEJORA, Hechizo.Tipo.DEFENSA, Hechizo.Tipo.CONSTRUCCION, Hechizo.Tipo.ESBIRRO),
    ENFRIAMIENTO, EXPLOSION(Hechizo.Tipo.ATAQUE, Hechizo.Tipo.CONSTRUCCION),
    SINTONIA, SIFON, CONDENSADOR,
    FILO();

    /** Nivel máximo por mejora. */
    public static final int MAXIMO = 3;

    /** A qué tipos de hechizo afecta la mejora (sin tipos indicados = todos). */
    private final Set<Hechizo.Tipo> tipos;

    MejoraVarita(Hechizo.Tipo... tipos) {
        // EnumSet.of needs at least one element, hence the empty check. Repeating tipos[0] in the
        // varargs is harmless in a set.
        this.tipos = tipos.length == 0 ? EnumSet.allOf(Hechizo.Tipo.class) : EnumSet.of(tipos[0], tipos);
    }

    /** Nivel que da el rango {@code r} a esta mejora: SINTONÍA nunca; SIFÓN y FILO un rango por
     *  detrás; el resto, el ordinal del rango. */
    public int nivel(Hechizo.Rango r) {
        // For example, rank ordinal 2 gives SIFON and FILO level 1, SINTONIA 0 and the rest 2.
        int n = r.ordinal();
        return switch (this) {
            case SINTONIA -> 0;
            case SIFON, FILO -> Math.max(0, n - 1);
            default -> n;
        };
    }

    /** Identificador en minúsculas a partir de {@code name()}. */
    public String id() { return name().toLowerCase(); }

    public boolean afecta(Hechizo.Tipo t) { return tipos.contains(t); }

    /** Tope del NIVEL TOTAL con la varita de rango {@code r}: 3 + 2×rango. */
    public static int totalPorRango(Hechizo.Rango r) { return 3 + 2 * r.ordinal(); }
}
