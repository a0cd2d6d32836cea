package com.JaldeTro.world.estructura;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

/**
 * La forma del árbol gigante del bosque mágico.
 *
 * <p>Decide qué tipo de vóxel va en cada sitio y lo entrega a un
 * {@link Colocar}; no sabe qué bloque es cada tipo. Tronco, raíces, ramas
 * con sus copas, una copa en la cima y decoración pegada al tronco.</p>
 */
public final class ArbolGiganteForma {

    /**
     * Tipos de vóxel. La {@code mira} solo la usan las decoraciones pegadas
     * al tronco.
     */
    public enum Tipo {
        TRONCO, MADERA, HOJA, LUCIERNAGA, HONGO
    }

    @FunctionalInterface
    public interface Colocar {
        void en(int x, int y, int z, Tipo tipo, Direction mira);

        default void en(int x, int y, int z, Tipo tipo) {
            en(x, y, z, tipo, null);
        }
    }

    private ArbolGiganteForma() {}

    /** Variantes del árbol: multiplicadores y ajustes sobre la forma de serie. */
    public enum Variante {
        NORMAL(1.0F, 1.00F, 1.30F, 1.30F, 0, 0.0F, 0.00F, 0.35F),
        NORMAL_B(1.25F, 0.9F, 1.05F, 1.10F, 3, 0.0F, 0.20F, 0.30F),
        ANCHO(0.95F, 1.80F, 2.30F, 1.90F, 4, 1.5F, -0.10F, 0.35F),
        ANCHO_B(0.8F, 1.65F, 2.60F, 1.80F, 5, 1.4F, -0.30F, 0.18F),
        COLOSAL(2.00f, 2.00f, 2.40f, 2.20f, 5, 2.2f, 0.00f, 0.35f),
        COLOSAL_B(2.3F, 1.8F, 2.1F, 2.4F, 4, 2.0F, 0.15F, 0.20F),
        MINI(0.50f, 0.80f, 1.25f, 1.60f, 0, 0.0f, -0.10f, 0.30f),
        MINI_B(0.6F, 0.85F, 1.35F, 1.45F, 1, 0.0F, 0.10F, 0.25F);

        /** Multiplicadores sobre el alto, el largo de ramas y raíces, y la copa de serie. */
        final float alto, largo, copa;
        /** Multiplicador sobre el radio del tronco. */
        public final float radio;
        final int ramasExtra;
        /** Grosor de ramas y raíces. */
        final float grosor;
        /** Inclinación que se suma a las ramas y curva que toman hacia la punta. */
        final float inclinacion, curva;

        /**
         * Argument order is alto, radio, largo, copa, ramasExtra, grosor, inclinacion, curva. The
         * fields are declared in a different order.
         */
        Variante(float alto, float radio, float largo, float copa, int ramasExtra,
                 float grosor, float inclinacion, float curva) {
            this.alto = alto;
            this.radio = radio;
            this.largo = largo;
            this.copa = copa;
            this.ramasExtra = ramasExtra;
            this.grosor = grosor;
            this.inclinacion = inclinacion;
            this.curva = curva;
        }

        /** Alcance horizontal estimado de la forma alrededor del centro. */
        public int alcance() {
            // For NORMAL: 27 × 1.30 + 2 = 37.1, rounded up to 38.
            return Mth.m_14167_(27 * Math.max(largo, copa) + 2);
        }

        /** Altura máxima estimada sobre la base. */
        public int altoMax() {
            // For NORMAL: 64 + 12 = 76. The trunk itself reaches at most 48.
            return Mth.m_14167_(64 * alto) + 12;
        }

        /** Cuánto baja el tronco bajo la base. */
        public int hondo() {
            // NORMAL gives 8 blocks and COLOSAL gives 16.
            return Mth.m_14167_(8 * radio);
        }

        /** Por nombre, sin distinguir mayúsculas; lo desconocido es NORMAL. */
        public static Variante de(String nombre) {
            for (Variante v : values()) {
                if (v.name().equalsIgnoreCase(nombre)) return v;
            }
            // Null also gives NORMAL, because equalsIgnoreCase(null) is false.
            return NORMAL;
        }
    }

    public static void generar(long semilla, BlockPos base, Variante v, Colocar c) {
        // Every random value comes from this one sequence in a fixed order. Adding or moving a
        // draw changes every tree made from a given seed.
        RandomSource r = RandomSource.m_216335_(semilla);
        int bx = base.m_123341_(), by = base.m_123342_(), bz = base.m_123343_();

        // NORMAL gives 34 to 48 and MINI gives 17 to 24. alto divides in radioTronco, so it must
        // stay above 0.
        int alto = Mth.m_14143_((34 + r.m_188503_(15)) * v.alto);
        float radio = (2.6f + r.m_188501_() * 1.0f) * v.radio;

        // Tronco, desde hondo() bajo la base hasta lo alto.
        for (int y = -v.hondo(); y <= alto; y++) {
            float rr = radioTronco(y, alto, radio, v);
            int ri = Mth.m_14167_(rr);
            for (int dx = -ri; dx <= ri; dx++) {
                for (int dz = -ri; dz <= ri; dz++) {
                    if (dx * dx + dz * dz <= rr * rr) {
                        c.en(bx + dx, by + y, bz + dz, Tipo.TRONCO);
                    }
                }
            }
        }

        // Raíces: arrancan en el borde del tronco y bajan mientras se alejan.
        int raices = 5 + r.m_188503_(3) + v.ramasExtra / 2;
        for (int i = 0; i < raices; i++) {
            float ang = (float) (i * Math.PI * 2.0 / raices + r.m_188501_() * 0.6f);
            int largo = Mth.m_14143_((5 + r.m_188503_(5)) * v.largo);
            float x = bx + Mth.m_14089_(ang) * radio, y = by + 1 + r.m_188503_(2), z = bz + Mth.m_14031_(ang) * radio;
            // Las raíces adelgazan hacia la punta.
            float grosorRaiz = v.grosor * 0.6f;
            for (int p = 0; p < largo * 2; p++) {
                x += Mth.m_14089_(ang) * 0.5f;
                z += Mth.m_14031_(ang) * 0.5f;
                y -= (0.25f + r.m_188501_() * 0.15f) / v.radio; // radios menores bajan más empinadas
                // With grosor 0, as in NORMAL, g is 0 and each step places a single block.
                float g = grosorRaiz * (1.0f - p / (largo * 2.0f));
                bola(c, x, y, z, g, Tipo.MADERA);
                if (p < largo) {
                    c.en(Mth.m_14143_(x), Mth.m_14143_(y) - 1, Mth.m_14143_(z), Tipo.MADERA);
                }
            }
        }

        // Ramas alrededor del tronco, a alturas de 0,45 a 0,90 del alto, cada una con su copa.
        int ramas = 6 + r.m_188503_(4) + v.ramasExtra;
        float giro = r.m_188501_() * 6.2831855F;
        List<float[]> copas = new ArrayList<>();
        for (int i = 0; i < ramas; i++) {
            float yaw = giro + i * 6.2831855F / ramas + (r.m_188501_() - 0.5f) * 0.5f;
            // i stays below ramas, so heights run from 0.45 to just under 0.90 of alto, plus 0 to
            // 2.
            float altura = alto * (0.45f + 0.45f * i / ramas) + r.m_188503_(3);
            // Length goes from 15 for the lowest branch toward 9 for the highest, plus 0 to 2.
            float largo = (Mth.m_14179_(i / (float) ramas, 15f, 9f) + r.m_188503_(3)) * v.largo;
            float pitch = 0.30f + r.m_188501_() * 0.35f + v.inclinacion;
            // altura grows with i, so the thicker half is the lower one.
            boolean gruesa = i < ramas / 2; // la primera mitad son más gruesas

            float[] fin = rama(c, bx, by + altura, bz, yaw, pitch, largo, gruesa, gruesa ? v.grosor : v.grosor * 0.7f, v.curva);
            copas.add(new float[]{fin[0], fin[1] + 1.5f * v.copa, fin[2], (5.0f + r.m_188501_() * 1.5f) * v.copa, (3.2f + r.m_188501_()) * v.copa});

            // A veces, una rama secundaria que sale de la mitad de la principal, con su propia copa.
            if (r.m_188503_(3) > 0) {
                float m = 0.50f + r.m_188501_() * 0.20f;
                float sx = bx + (fin[0] - bx) * m;
                float sy = by + altura + (fin[1] - by - altura) * m;
                float sz = bz + (fin[2] - bz) * m;
                float lado = r.m_188499_() ? 0.9f : -0.9f;
                float[] fin2 = rama(c, sx, sy, sz, yaw + lado, pitch + 0.20f, (4 + r.m_188503_(3)) * v.largo, false, v.grosor * 0.4f, v.curva);
                copas.add(new float[]{fin2[0], fin2[1] + 1.0f, fin2[2], 3.2f * v.copa, 2.4f * v.copa});
            }
        }
        copas.add(new float[]{bx, by + alto + 1.5f * v.copa, bz, (6.0f + r.m_188501_()) * v.copa, 4.5f * v.copa}); // copa de la cima

        // Crowns are drawn only after all wood, so no leaves are in place when a branch is placed.
        for (float[] cp : copas) {
            copa(c, cp[0], cp[1], cp[2], cp[3], cp[4], semilla);
        }
        decorar(c, bx, by, bz, alto, radio, v, semilla);
    }

    /// Radio del tronco a la altura y: se estrecha hacia arriba y se ensancha en la base.
    private static float radioTronco(int y, int alto, float radio, Variante v) {
        // Below the base t stays 0, so the buried trunk keeps full width and gets no flare.
        // Example with radio 3: 3.6 at t = 0, and 3 × 0.15^0.8 + 0.6 ≈ 1.26 at the top.
        float t = Math.max(0, y) / (float) alto;
        float rr = radio * (float) Math.pow(1.0f - t * 0.85f, 0.80f) + 0.6f;
        int cuello = Mth.m_14143_(5 * v.radio);
        if (y >= 0 && y < cuello) {
            // With a radius multiplier of 1, cuello is 5, so y = 0 gains 2.25 and y = 4 gains
            // 0.45.
            rr += (cuello - y) * 0.45f;
        }
        return rr;
    }

    /**
     * Setas y luciérnagas pegadas a la superficie del tronco: por debajo de
     * y=7 solo setas; más arriba, sobre todo luciérnagas y alguna seta.
     */
    private static void decorar(Colocar c, int bx, int by, int bz, int alto, float radio, Variante v, long semilla) {
        // A seed distinct from the crowns' seed keeps decoration from following the same noise as
        // the crown edges.
        long s2 = semilla ^ 0x5DEECE66DL;
        int tope = Mth.m_14143_(alto * 0.8f);
        for (int y = 1; y <= tope; y++) {
            float rr = radioTronco(y, alto, radio, v);
            int ri = Mth.m_14167_(rr);
            for (int dx = -ri; dx <= ri; dx++) {
                for (int dz = -ri; dz <= ri; dz++) {
                    if (dx * dx + dz * dz > rr * rr) continue;
                    // Solo las caras exteriores del tronco.
                    for (Direction d : Direction.Plane.HORIZONTAL) {
                        int nx = dx + d.m_122429_(), nz = dz + d.m_122431_();
                        // The same outside cell can come up once per neighbouring trunk cell, each
                        // time facing away from that cell.
                        if (nx * nx + nz * nz <= rr * rr) continue; // vecino dentro del tronco
                        int x = bx + nx, z = bz + nz, yy = by + y;
                        float n = ruido(x, yy, z, s2);
                        if (y < 7) {
                            if (n < 0.06f) c.en(x, yy, z, Tipo.HONGO, d);
                        } else {
                            // Above y = 7 about 2.5% of outer faces get something: a mushroom
                            // below 0.006, a firefly from there up to 0.025.
                            if (n < 0.025f) c.en(x, yy, z, n < 0.006f ? Tipo.HONGO : Tipo.LUCIERNAGA, d);
                        }
                    }
                }
            }
        }
    }

    /// Una rama: avanza en pasos de medio bloque, curvando el ángulo según la curva.
    /// Devuelve la punta.
    private static float[] rama(Colocar c, float x, float y, float z, float yaw, float pitch, float largo,
                                boolean gruesa, float grosor, float curva) {
        // A largo of 0 or less draws nothing and returns the start point.
        for (float s = 0; s < largo; s += 0.5f) {
            float p = pitch + (s / largo) * curva; // va arqueándose hacia la punta
            x += Mth.m_14089_(yaw) * Mth.m_14089_(p) * 0.5f;
            y += Mth.m_14031_(p) * 0.5f;
            z += Mth.m_14031_(yaw) * Mth.m_14089_(p) * 0.5f;
            int ix = Mth.m_14143_(x), iy = Mth.m_14143_(y), iz = Mth.m_14143_(z);
            // El grosor adelgaza hacia la punta (hasta un 80%).
            float g = grosor * (1.0f - (s / largo) * 0.8f);
            // Example with grosor 1.5: g stays at 1 or more until s reaches about 42% of largo.
            // After that the branch is drawn as single blocks.
            if (g >= 1.0f) {
                bola(c, x, y, z, g, Tipo.MADERA);
            } else {
                c.en(ix, iy, iz, Tipo.MADERA);
                if (gruesa && s < largo * 0.45f) {
                    c.en(ix, iy - 1, iz, Tipo.MADERA); // engrosa el arranque de las ramas gruesas
                    c.en(ix + (Mth.m_14089_(yaw) > 0 ? 0 : 1), iy, iz + (Mth.m_14031_(yaw) > 0 ? 1 : 0), Tipo.MADERA);
                }
            }
        }
        return new float[]{x, y, z};
    }

    /// Esfera maciza de radio g; con radio menor que 1, un solo bloque.
    private static void bola(Colocar c, float x, float y, float z, float g, Tipo tipo) {
        if (g < 1.0f) {
            c.en(Mth.m_14143_(x), Mth.m_14143_(y), Mth.m_14143_(z), tipo);
            return;
        }
        // Example with g = 1.5: offsets with squared length up to 2.25 give the centre, 6 faces
        // and 12 edges, 19 cells.
        int gi = Mth.m_14167_(g);
        for (int dx = -gi; dx <= gi; dx++) {
            for (int dy = -gi; dy <= gi; dy++) {
                for (int dz = -gi; dz <= gi; dz++) {
                    if (dx * dx + dy * dy + dz * dz <= g * g) {
                        c.en(Mth.m_14143_(x) + dx, Mth.m_14143_(y) + dy, Mth.m_14143_(z) + dz, tipo);
                    }
                }
            }
        }
    }

    /// Copa orgánica: elipsoide con borde dentado y algún trozo que cuelga.
    private static void copa(Colocar c, float cx, float cy, float cz, float rx, float ry, long semilla) {
        int ix = Mth.m_14167_(rx), iy = Mth.m_14167_(ry);
        for (int dy = -iy; dy <= iy; dy++) {
            for (int dx = -ix; dx <= ix; dx++) {
                for (int dz = -ix; dz <= ix; dz++) {
                    int x = Mth.m_14143_(cx) + dx, y = Mth.m_14143_(cy) + dy, z = Mth.m_14143_(cz) + dz;
                    // Distances are taken from cell centres, with rx across both x and z and ry
                    // upward.
                    float fx = (x + 0.5f - cx) / rx, fy = (y + 0.5f - cy) / ry, fz = (z + 0.5f - cz) / rx;
                    float d = fx * fx + fy * fy + fz * fz;
                    if (d > 1.0f) continue;                // fuera de la copa
                    float n = ruido(x, y, z, semilla);      // dientes de sierra en el borde
                    // About 35% of the cells in the outer shell are dropped.
                    if (d > 0.72f && n < 0.35f) continue;
                    c.en(x, y, z, Tipo.HOJA);
                    if (fy < -0.55f && n > 0.94f) {         // pocas hojas colgantes, cortas
                        // n − 0.94 is under 0.06, so lengths run 1 to 3 while ry is at most 4, and
                        // 1 to 6 when ry is 8.
                        int largo = 1 + (int) ((n - 0.94f) * 50 * Math.max(1f, ry / 4f));
                        for (int k = 1; k <= largo; k++) c.en(x, y - k, z, Tipo.HOJA);
                    }
                }
            }
        }
    }

    /** Ruido determinista por celda, en [0, 1). */
    private static float ruido(int x, int y, int z, long semilla) {
        long h = Mth.m_14130_(x, y, z) ^ (semilla * 0x9E3779B97F4A7C15L);
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        // The top 24 bits divided by 2^24, so the result stays below 1.
        return (float) (h >>> 40) / 16777216f;
    }
}
