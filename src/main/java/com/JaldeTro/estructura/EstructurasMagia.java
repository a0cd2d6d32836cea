/*
 * Builds a fixed catalogue of named structure blueprints and turns a blueprint, a variant and a
 * seed into an Obra holding the planned blocks. The static initializer fills PLANOS with eleven
 * Plano records, each pairing a bounding size and a variant count with a private builder method.
 * planificar looks a name up and may first clear the volume above the base layer. It then hands
 * the Obra and the variant to that builder. Builders share the tables ESCUELAS and CARACOL and the
 * helpers v, cama, piedraVieja and piedraOscura, and take every random choice from o.rnd of the
 * Obra passed in.
 */
package com.JaldeTro.estructura;

import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.entity.ModEntidadesFlor;
import com.JaldeTro.entity.ModEntities;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.SlabType;

/** Catálogo de estructuras del mundo mágico. */
public final class EstructurasMagia {

    /**
     * The constructor is private and every member is static, so no instance can be created from
     * outside the class.
     */
    private EstructurasMagia() {}

    /** Plano: dimensiones, nº de variantes, si lleva entidades y qué dibuja. */
    public record Plano(int ancho, int alto, int fondo, int variantes, boolean conEntidades,
                        BiConsumer<Obra, Integer> construir) {}

    /** nombre → plano. */
    public static final Map<String, Plano> PLANOS = new LinkedHashMap<>();

    // Esencia por variante: 0 fuego · 1 hielo · 2 tormenta · 3 tierra · 4 invocación · 5 arcano · 6 floral.
    public static final String[] ESCUELAS = {"fuego", "hielo", "tormenta", "tierra", "invocacion", "arcano", "flor"};

    /** Peldaños de losa de la escalera de la atalaya de hielo: {x, y, z, 1 = losa superior}. */
    private static final int[][] CARACOL;

    static {
        // Static initializers run in textual order, so PLANOS and ESCUELAS already hold their
        // values when this block starts. That is why ESCUELAS.length is 7 for the obelisk entry.
        // Each builder is stored as a method reference taking (Obra, Integer). The Plano sizes set
        // the box that planificar clears: torre's 13 × 31 × 13 gives x and z 0..12 and y 1..30.
        PLANOS.put("torre_mago_oscuro", new Plano(13, 31, 13, 1, true, EstructurasMagia::torre));
        // Width 11 matches c = 5 and r = 4 in torreBlanca, whose radius-5 base disc reaches x and
        // z 0..10.
        PLANOS.put("torre_mago_blanco", new Plano(11, 26, 11, 1, true, EstructurasMagia::torreBlanca));
        // El obelisco tiene una variante por escuela.
        PLANOS.put("obelisco", new Plano(7, 14, 7, ESCUELAS.length, false, EstructurasMagia::obelisco));
        PLANOS.put("santuario_sellado", new Plano(13, 9, 13, 1, false, EstructurasMagia::santuario));
        PLANOS.put("ruinas_biblioteca", new Plano(15, 8, 15, 4, false, EstructurasMagia::ruinasBiblioteca));
        PLANOS.put("biblioteca_subterranea", new Plano(11, 7, 11, 4, false, EstructurasMagia::bibliotecaSubterranea));
        PLANOS.put("jardin_hombres_flor", new Plano(17, 7, 17, 1, true, EstructurasMagia::jardin));
        PLANOS.put("cripta_nigromante", new Plano(11, 7, 15, 1, false, EstructurasMagia::cripta));
        // Height 18 covers y 0..17, where the central spire of ciudadela ends at y 17.
        PLANOS.put("ciudadela_hielo", new Plano(19, 18, 19, 1, false, EstructurasMagia::ciudadela));
        // Height 23 covers y 0..22, and picoTormenta puts its top lightning rod at y 22.
        PLANOS.put("pico_tormenta", new Plano(11, 23, 11, 1, false, EstructurasMagia::picoTormenta));
        // The 17 × 11 × 17 box matches the shell radii (8, 5, 8) used in cuevaCristal.
        PLANOS.put("cueva_cristal", new Plano(17, 11, 17, 3, false, EstructurasMagia::cuevaCristal));
        // Each row is {x, y, z, half}, with two slabs per y level, one bottom and one top, so a
        // climber gains half a block per step. For example, {7,1,7,0} and {7,1,8,1} sit at y 1 and
        // {7,2,9,0} at y 2. The path runs along x = 7, across z = 11, back along x = 11 and over z
        // = 7, all inside the atalaya walls at 6 and 12. It makes two turns and ends with
        // {11,13,11,0} at roof level y 13.
        CARACOL = new int[][]{{7, 1, 7, 0}, {7, 1, 8, 1}, {7, 2, 9, 0}, {7, 2, 10, 1}, {7, 3, 11, 0}, {8, 3, 11, 1},
                {9, 4, 11, 0}, {10, 4, 11, 1}, {11, 5, 10, 1}, {11, 5, 11, 0}, {11, 6, 8, 1}, {11, 6, 9, 0},
                {10, 7, 7, 1}, {11, 7, 7, 0}, {8, 8, 7, 1}, {9, 8, 7, 0}, {7, 9, 7, 0}, {7, 9, 8, 1}, {7, 10, 9, 0},
                {7, 10, 10, 1}, {7, 11, 11, 0}, {8, 11, 11, 1}, {9, 12, 11, 0}, {10, 12, 11, 1}, {11, 13, 11, 0}};
    }

    /**
     * Planifica una estructura. Si {@code rellenarAire}, despeja el volumen entero antes de dibujar.
     */
    public static Obra planificar(String nombre, int variante, long semilla, boolean rellenarAire) {
        // nombre must be a key of PLANOS. For any other name get returns null, and the next access
        // to p throws NullPointerException.
        Plano p = PLANOS.get(nombre);
        Obra o = Obra.plano(semilla);
        // This clears from y = 1 up to alto − 1 and leaves the base layer y = 0 alone. For
        // obelisco (7 × 14 × 7) that is x and z 0..6, y 1..13. It runs before the builder, so the
        // builder's blocks are placed afterwards into the cleared volume.
        if (rellenarAire) o.aire(0, 1, 0, p.ancho() - 1, p.alto() - 1, p.fondo() - 1);
        // The variant is passed through unchanged. Only obelisco reads it, mapping it onto a
        // school.
        p.construir().accept(o, variante);
        return o;
    }

    // ================= Ayudantes de paleta =================

    private static Block v(String id) {
        // The id is given without a namespace, and a ResourceLocation built that way falls in the
        // minecraft namespace, which the error text below reflects.
        Block b = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(id));
        // A lookup result equal to Blocks.f_50016_ counts as an unknown id. A misspelled name such
        // as "purple_candel" therefore fails here with IllegalArgumentException when the structure
        // is built.
        if (b == Blocks.f_50016_) throw new IllegalArgumentException("No existe el bloque minecraft:" + id);
        return b;
    }

    private static Obra.Paleta piedraVieja() {
        // Chains con calls onto Obra.paleta(): five blocks with the integers 5, 3, 2, 2 and 2
        // beside them. It is used for the walls of both library structures.
        return Obra.paleta().con(Blocks.f_50222_, 5).con(Blocks.f_50223_, 3).con(Blocks.f_50224_, 2)
                .con(Blocks.f_50652_, 2).con(Blocks.f_50079_, 2);
    }

    private static Obra.Paleta piedraOscura() {
        // Four blocks with the integers 6, 2, 2 and 1. Only the dark tower uses it for its walls.
        return Obra.paleta().con(Blocks.f_152589_, 6).con(Blocks.f_152594_, 2).con(Blocks.f_50735_, 2)
                .con(Blocks.f_152559_, 1);
    }

    // =====================================================================
    // 1) TORRE DEL MAGO OSCURO
    // =====================================================================
    private static void torre(Obra o, int variante) {
        // c is the centre and r the wall radius. With c = 6 and r = 5 the ring spans 1..11 inside
        // the 0..12 footprint, and the radius-6 foundation disc fills it edge to edge.
        int c = 6, r = 5;
        Obra.Paleta muro = piedraOscura();
        Obra.Paleta suelo = Obra.solo(Blocks.f_50745_);

        // cimientos y fuste (24 alturas)
        o.disco(c, 0, c, 6.0, Obra.solo(Blocks.f_152559_));
        // One ring per layer y 1..24 makes the 24-block shaft. The floor discs at 7, 13 and 19 use
        // radius r − 0.6, which keeps them inside the ring.
        for (int y = 1; y <= 24; y++) o.anillo(c, y, c, (double) r, muro);
        // forjados interiores
        for (int y : new int[]{7, 13, 19}) o.disco(c, y, c, r - 0.6, suelo);
        // puerta baja
        o.aire(c, 1, c - r, c, 2, c - r);
        // This block sits right above the doorway cleared at x = c, z = c − r = 1, y 1..2.
        o.set(c, 3, c - r, Blocks.f_50735_);
        // ventanas moradas
        for (int y : new int[]{4, 10, 16, 22}) {
            o.set(c + r, y, c, v("purple_stained_glass_pane"));
            o.set(c - r, y, c, v("purple_stained_glass_pane"));
            o.set(c, y, c + r, v("purple_stained_glass_pane"));
            // On the door face (z = c − r) the pane at y = 4 is skipped, so that face's panes
            // start at y 10. The other three faces get all four.
            if (y > 4) o.set(c, y, c - r, v("purple_stained_glass_pane"));
        }
        // planta baja: estanterías junto al muro, con hueco frente a la puerta
        for (int y = 1; y <= 2; y++)
            for (int x = -r + 1; x <= r - 1; x++)
                for (int z = -r + 1; z <= r - 1; z++) {
                    // Cells at a distance in (r − 1.5, r − 0.5] = (3.5, 4.5] form a one-block band
                    // just inside the wall. For example, offset (4, 0) at distance 4 is kept, and
                    // (3, 0) at distance 3 is not.
                    double d = Math.sqrt(x * x + z * z);
                    // The exclusion x == 0 && |z| == r − 1 keeps (c, c − 4) free in front of the
                    // door. It also leaves the matching cell z = c + 4 on the far side free. A
                    // shelf block is chosen only when o.rnd.m_188503_(4) returns 0; otherwise
                    // f_50078_ is used.
                    if (d > r - 1.5 && d <= r - 0.5 && !(x == 0 && Math.abs(z) == r - 1))
                        o.set(c + x, y, c + z, o.rnd.m_188503_(4) == 0 ? Blocks.f_244299_ : Blocks.f_50078_);
                }
        o.set(c + 2, 1, c, Obra.mirando(Blocks.f_50624_, Direction.WEST));
        // This hangs at y 6, just under the first floor disc at y 7.
        o.set(c, 6, c, Obra.colgando(Blocks.f_50682_));
        // ===== primer piso =====
        o.set(c - 2, 8, c, Blocks.f_50255_);
        o.set(c + 2, 8, c, Blocks.f_50256_);
        o.set(c - 2, 8, c + 2, v("purple_candle"));
        // cofre del tesoro (loot "magia_torre")
        o.cofre(c - 3, 8, c - 1, Direction.EAST, "magia_torre");
        // ===== segundo piso =====
        o.set(c, 12, c, Obra.colgando(Blocks.f_50682_));
        // Placed on the second floor, one block above the floor disc at y 13.
        o.set(c, 14, c, ModBloquesMagia.FOCO_RITUAL);
        // ===== estudio =====
        o.set(c, 18, c, Obra.colgando(Blocks.f_50682_));
        o.disco(c, 20, c, 2.0, Obra.solo(v("purple_carpet")));
        // The centre of the radius-2 carpet disc at y 20, which rests on the floor disc at y 19.
        o.set(c, 20, c, Blocks.f_50201_);
        // segundo cofre del tesoro
        o.cofre(c + 3, 20, c - 1, Direction.WEST, "magia_torre");
        // Shelves at x = c − 3, across the room from the second chest at c + 3.
        o.set(c - 3, 20, c - 1, Blocks.f_50078_);
        o.set(c - 3, 21, c - 1, Blocks.f_50078_);
        o.set(c - 3, 20, c + 1, Blocks.f_50078_);
        // ===== azotea con almenas y aguja =====
        o.disco(c, 25, c, 5.0, Obra.solo(Blocks.f_50735_));
        // Scans the full square −r..r around the centre. It keeps cells at a distance in (4.5,
        // 5.5], the wall line itself, one layer above the roof disc at y 25.
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) {
            double d = Math.sqrt(x * x + z * z);
            // (x + z) % 2 == 0 alternates merlons and gaps. Java's remainder keeps the sign, but
            // even sums give 0 either way. So offset (−5, 1), sum −4, gets a merlon, and (5, 0),
            // sum 5, does not.
            if (d > r - 0.5 && d <= r + 0.5 && (x + z) % 2 == 0) o.set(c + x, 26, c + z, Blocks.f_50740_);
        }
        // A one-block column at the centre from y 26 to 28, capped by the block set at y 29.
        o.caja(c, 26, c, c, 28, c, Blocks.f_50723_);
        o.set(c, 29, c, Blocks.f_152492_);
        // ===== escalera de mano junto al muro, hasta la azotea =====
        for (int y = 2; y <= 24; y++) o.set(c + 1, y, c + r - 1, Obra.mirando(Blocks.f_50155_, Direction.NORTH));
        // This is set after the roof disc at y 25, so it replaces the roof cell above the ladder
        // column, which ends at y 24.
        o.set(c + 1, 25, c + r - 1, Blocks.f_50016_);               // salida a la azotea
        // ===== el mago oscuro =====
        o.criatura(ModEntidadesFlor.MAGO_OSCURO, c - 1, 20, c + 2);
    }

    // =====================================================================
    // 2) TORRE DEL MAGO BLANCO
    // =====================================================================
    private static void torreBlanca(Obra o, int variante) {
        // c = 5 and r = 4 centre a radius-4 tower in the 11-wide footprint.
        int c = 5, r = 4;
        // Wall palette with the integers 4, 3, 2 and 1 beside its blocks.
        Obra.Paleta muro = Obra.paleta().con(Blocks.f_50714_, 4).con(Blocks.f_152497_, 3).con(Blocks.f_50472_, 2)
                .con(Blocks.f_50281_, 1);
        Obra.Paleta suelo = Obra.solo(Blocks.f_50742_);
        o.disco(c, 0, c, 5.0, Obra.solo(Blocks.f_50281_));
        // Shaft layers y 1..18. The floors at 6 and 12 and the roof disc at 19 close them off.
        for (int y = 1; y <= 18; y++) o.anillo(c, y, c, (double) r, muro);
        o.disco(c, 6, c, r - 0.6, suelo);
        o.disco(c, 12, c, r - 0.6, suelo);
        o.disco(c, 19, c, r, Obra.solo(Blocks.f_50333_));               // tejado
        // Five discs at y 20..24 with radii 4.5, 3.5, 2.5, 1.5 and 0.5 form a stepped cone that
        // narrows by one each layer.
        for (int k = 0; k <= 4; k++) o.disco(c, 20 + k, c, r + 0.5 - k, Obra.solo(v("light_blue_terracotta")));
        // The top block at y 25, the last layer inside alto 26.
        o.set(c, 25, c, Blocks.f_50489_);
        // puerta y ventanales celestes
        o.aire(c, 1, c - r, c, 2, c - r);
        for (int y : new int[]{3, 9, 15}) {
            o.set(c + r, y, c, v("light_blue_stained_glass_pane"));
            o.set(c - r, y, c, v("light_blue_stained_glass_pane"));
            o.set(c, y, c + r, v("light_blue_stained_glass_pane"));
        }
        // The door face z = c − r gets panes at y 9 and 15, but not at y 3, the level right above
        // the doorway.
        o.set(c, 9, c - r, v("light_blue_stained_glass_pane"));
        o.set(c, 15, c - r, v("light_blue_stained_glass_pane"));
        // macetas
        o.set(c - r + 1, 1, c, Blocks.f_50618_);
        o.set(c - r + 1, 1, c + 1, Blocks.f_50618_);
        // Each potted plant stands on one of the two blocks placed at y 1 just before it.
        o.set(c - r + 1, 2, c, v("potted_blue_orchid"));
        o.set(c - r + 1, 2, c + 1, v("potted_allium"));
        // A facing-WEST block near the east side of the ground floor.
        o.set(c + 2, 1, c - 1, Obra.mirando(Blocks.f_50624_, Direction.WEST));   // atril
        // A 1 × 2 × 2 stack of f_50078_ at x = c + 3, z c..c+1, y 1..2.
        o.caja(c + 3, 1, c, c + 3, 2, c + 1, Blocks.f_50078_);
        o.set(c, 5, c, Obra.colgando(Blocks.f_50681_));
        // ===== primer piso: estanterías junto al muro, con hueco para la escalera =====
        for (int x = -r + 1; x <= r - 1; x++) for (int z = -r + 1; z <= r - 1; z++) {
            double d = Math.sqrt(x * x + z * z);
            // escalera marks offset (1, r − 1), which is exactly the ladder column c + r − 3, c +
            // r − 1 set further down. The shelf band on floor 7..8 therefore leaves the ladder
            // path open.
            boolean escalera = (x == 1 && z == r - 1);
            // The same (r − 1.5, r − 0.5] band test as the dark tower, here (2.5, 3.5].
            if (d > r - 1.5 && d <= r - 0.5 && !escalera) {
                o.set(c + x, 7, c + z, Blocks.f_50078_);
                // Only the upper row at y 8 can get the alternate block, when o.rnd.m_188503_(3)
                // returns 0. The lower row at y 7 is always f_50078_.
                o.set(c + x, 8, c + z, o.rnd.m_188503_(3) == 0 ? Blocks.f_244299_ : Blocks.f_50078_);
            }
        }
        o.set(c, 7, c, Blocks.f_50201_);
        o.set(c - r + 2, 7, c - 1, Blocks.f_50255_);
        // cofre del mago (loot "magia_biblioteca")
        o.cofre(c + r - 2, 7, c - 1, Direction.WEST, "magia_biblioteca");
        // Hangs at y 11, under the second floor disc at y 12.
        o.set(c, 11, c, Obra.colgando(Blocks.f_50681_));
        // ===== segundo piso =====
        o.set(c, 13, c, ModBloquesMagia.FOCO_RITUAL);
        // cama puts the head at (c − 2, 13, c − 2) with facing NORTH and places the foot one block
        // back from it.
        cama(o, c - 2, 13, c - 2, Direction.NORTH, "white_bed");
        o.set(c + 2, 13, c - 2, v("white_candle"));
        // ===== atalaya =====
        o.set(c, 18, c, Obra.colgando(Blocks.f_50681_));
        // escalera interior
        for (int y = 1; y <= 13; y++) o.set(c + r - 3, y, c + r - 1, Obra.mirando(Blocks.f_50155_, Direction.NORTH));
        // el mago
        o.criatura(ModEntities.MAGO, c - 1, 1, c + 1);
    }

    // =====================================================================
    // 3) OBELISCO ELEMENTAL (escuela = f(variante))
    // =====================================================================
    private static void obelisco(Obra o, int variante) {
        // floorMod keeps the index in 0..6 for any int. So variante −1 gives 6 ("flor") and
        // variante 9 gives 2 ("tormenta"), where −1 % 7 would give −1 and go out of bounds.
        String e = ESCUELAS[Math.floorMod(variante, ESCUELAS.length)];
        // The first switch picks the band and spire block, the second the cap. In both, default
        // serves "flor", the one entry of ESCUELAS without its own case.
        BlockState acento = switch (e) {
            case "fuego" -> Blocks.f_50452_.m_49966_();
            case "hielo" -> Blocks.f_50354_.m_49966_();
            case "tormenta" -> v("oxidized_cut_copper").m_49966_();
            case "tierra" -> Blocks.f_220844_.m_49966_();
            case "invocacion" -> Blocks.f_50453_.m_49966_();
            case "arcano" -> Blocks.f_50492_.m_49966_();
            default -> Blocks.f_152544_.m_49966_();
        };
        BlockState cima = switch (e) {
            case "fuego" -> Blocks.f_50701_.m_49966_();
            case "hielo" -> Blocks.f_50568_.m_49966_();
            case "tormenta" -> v("lightning_rod").m_49966_();
            case "tierra" -> Blocks.f_50079_.m_49966_();
            case "invocacion" -> Blocks.f_50682_.m_49966_();
            case "arcano" -> Blocks.f_152492_.m_49966_();
            default -> Blocks.f_152542_.m_49966_();
        };
        // base + peana + fuste de piedra + franja de acento + remate
        Obra.Paleta piedra = Obra.paleta().con(Blocks.f_50222_, 4).con(Blocks.f_50225_, 1).con(Blocks.f_50224_, 1);
        // The layers narrow upward: a 7 × 7 base at y 0, a 5 × 5 plinth at y 1, and a 3 × 3 shaft
        // over y 2..8.
        o.caja(0, 0, 0, 6, 0, 6, piedra);
        o.caja(1, 1, 1, 5, 1, 5, Obra.solo(Blocks.f_50387_));             // peana
        o.caja(2, 2, 2, 4, 8, 4, piedra);                                 // fuste
        // Drawn after the shaft, so the shaft's layer y = 5 takes the school's accent.
        o.caja(2, 5, 2, 4, 5, 4, Obra.solo(acento));                     // franja de la escuela
        o.caja(3, 9, 3, 3, 11, 3, Obra.solo(acento));                    // aguja
        // The cap at y 12 sits on the one-block spire over y 9..11.
        o.set(3, 12, 3, cima);                                            // remate
        // esquinas con acento y vela
        for (int[] esq : new int[][]{{0, 0}, {6, 0}, {0, 6}, {6, 6}}) {
            // The base corners lie outside the plinth, which spans 1..5, so these blocks stand
            // free on the base layer.
            o.set(esq[0], 1, esq[1], acento);
            o.set(esq[0], 2, esq[1], Blocks.f_152482_);
        }
        // The loot name ends with the school, for example variante 3 → "magia_obelisco_tierra".
        // The chest at z = 1 sits on the plinth against the shaft face at z = 2.
        o.cofre(3, 2, 1, Direction.NORTH, "magia_obelisco_" + e);
    }

    // =====================================================================
    // 4) SANTUARIO SELLADO
    // =====================================================================
    private static void santuario(Obra o, int variante) {
        // Wall palette with the integers 4, 3 and 1 beside its blocks.
        Obra.Paleta muro = Obra.paleta().con(Blocks.f_152559_, 4).con(Blocks.f_152589_, 3).con(Blocks.f_152595_, 1);
        o.caja(0, 0, 0, 12, 0, 12, Obra.solo(Blocks.f_152555_));
        // A radius-5 ring at y = 0, drawn over the floor box, inlays a circle in the floor.
        o.anillo(6, 0, 6, 5.0, Obra.solo(Blocks.f_152593_));
        // The walls over y 1..7 and the roof layer at y 8 close the 13 × 13 room; alto 9 covers y
        // 0..8.
        o.paredes(0, 1, 0, 12, 7, 12, muro);
        o.caja(0, 8, 0, 12, 8, 12, muro);
        // pilares de las esquinas con luz colgante
        for (int[] p : new int[][]{{2, 2}, {10, 2}, {2, 10}, {10, 10}}) {
            o.caja(p[0], 1, p[1], p[0], 7, p[1], Obra.paleta().con(Blocks.f_50734_, 3).con(Blocks.f_50723_, 1));
            // The light sits one block toward the centre along x: pillar x = 2 gives 3, and pillar
            // x = 10 gives 9. It goes at the pillar's top layer, y 7.
            o.set(p[0] + (p[0] < 6 ? 1 : -1), 7, p[1], Obra.colgando(Blocks.f_50682_));
        }
        // entrada sellada
        o.caja(5, 1, 0, 7, 3, 0, Blocks.f_50183_);
        // Placed above the sealed block, which is three wide and three high at x 5..7, y 1..3 of
        // the front wall z = 0.
        o.set(6, 4, 0, Blocks.f_152593_);
        // altar central + cofre del botín (loot "magia_santuario")
        o.caja(4, 1, 4, 8, 1, 8, Obra.solo(Blocks.f_50734_));
        // A 3 × 3 top tier at y 2 on the 5 × 5 altar base.
        o.caja(5, 2, 5, 7, 2, 7, Obra.solo(Blocks.f_50708_));
        // The chest and the blocks at (5, 2, 5) and (7, 2, 7) take cells of the top tier itself,
        // so they must come after it.
        o.cofre(6, 2, 6, Direction.NORTH, "magia_santuario");
        o.set(5, 2, 5, Blocks.f_50682_);
        o.set(7, 2, 7, Blocks.f_50682_);
    }

    // =====================================================================
    // 5) RUINAS DE LA BIBLIOTECA (superficie, derruidas)
    // =====================================================================
    private static void ruinasBiblioteca(Obra o, int variante) {
        // Floor palette with the integers 3, 2, 3 and 2 beside its blocks.
        Obra.Paleta suelo = Obra.paleta().con(Blocks.f_50652_, 3).con(Blocks.f_50079_, 2).con(Blocks.f_50705_, 3)
                .con(Blocks.f_50222_, 2);
        o.caja(0, 0, 0, 14, 0, 14, suelo);
        // Walls stand on the floor layer over y 1..6.
        o.paredes(0, 1, 0, 14, 6, 14, piedraVieja());
        // The ceiling at y 7 spans 1..13, resting on the walls at 0 and 14.
        o.caja(1, 7, 1, 13, 7, 13, Obra.solo(Blocks.f_50705_));
        // hileras de estanterías a ambos lados
        for (int x : new int[]{2, 12}) for (int z = 2; z <= 12; z++) {
            // Shelf rows along x = 2 and x = 12 for z 2..12, three high. A cell gets the alternate
            // block only when o.rnd.m_188503_(5) returns 0.
            for (int y = 1; y <= 3; y++) o.set(x, y, z, o.rnd.m_188503_(5) == 0 ? Blocks.f_244299_ : Blocks.f_50078_);
        }
        o.set(7, 1, 7, ModBloquesMagia.FOCO_RITUAL);
        o.set(7, 1, 12, Obra.mirando(Blocks.f_50624_, Direction.NORTH));
        // The chest is placed beside the east shelf row, just in front of the back wall z = 14.
        o.cofre(11, 1, 13, Direction.NORTH, "magia_biblioteca");
        // entrada
        o.aire(6, 1, 0, 8, 3, 0);
        // brechas en los laterales + colapso del techado
        for (int z : new int[]{4, 10}) {
            // Two-high breaches at y 3..4 in both side walls, at z 4 and z 10.
            o.aire(0, 3, z, 0, 4, z);
            o.aire(14, 3, z, 14, 4, z);
        }
        // This runs after everything else and only over y 3..7. The floor, the walls below y 3 and
        // the lower two shelf rows stay outside its box.
        o.desgastar(0, 3, 0, 14, 7, 14, 0.55f);
        // escombros
        for (int i = 0; i < 6; i++) {
            // Six rubble attempts at random columns.
            int x = 1 + o.rnd.m_188503_(13), z = 1 + o.rnd.m_188503_(13);
            // A column whose y = 1 cell is already taken, such as a shelf or the chest, is
            // skipped, so fewer than six pieces may appear. m_188499_ picks between the two
            // blocks.
            if (o.vacio(x, 1, z)) o.set(x, 1, z, o.rnd.m_188499_() ? Blocks.f_50033_ : Blocks.f_152543_);
        }
    }

    // =====================================================================
    // 6) BIBLIOTECA SUBTERRÁNEA
    // =====================================================================
    private static void bibliotecaSubterranea(Obra o, int variante) {
        // altura 6 is alto 7 minus one, so the ceiling lies at y 6.
        int altura = 6;
        o.caja(0, 0, 0, 10, altura, 10, piedraVieja());
        // Hollowing x and z 1..9, y 1..5 of the solid 11 × 7 × 11 block leaves a one-block shell.
        // The shelf loop that follows lines x = 1, x = 9, z = 1 and z = 9 for i 2..8, four high.
        // It skips (5, 1) in front of the door, and the corner cells are never reached.
        o.aire(1, 1, 1, 9, altura - 1, 9);
        // estanterías perimetrales (4 alturas, con hueco en la entrada)
        for (int y = 1; y <= 4; y++)
            for (int i = 2; i <= 8; i++)
                for (int[] p : new int[][]{{1, i}, {9, i}, {i, 1}, {i, 9}})
                    if (!(p[0] == 5 && p[1] == 1))
                        o.set(p[0], y, p[1], o.rnd.m_188503_(6) == 0 ? Blocks.f_244299_ : Blocks.f_50078_);
        // pilares
        for (int[] p : new int[][]{{3, 3}, {7, 3}, {3, 7}, {7, 7}}) o.caja(p[0], 1, p[1], p[0], altura - 1, p[1], Obra.solo(Blocks.f_49999_));
        // atril, cofre y velas
        o.set(5, 1, 7, Obra.mirando(Blocks.f_50624_, Direction.NORTH));
        // The chest faces SOUTH, across the room toward the lectern at (5, 1, 7).
        o.cofre(5, 1, 3, Direction.SOUTH, "magia_biblioteca_subterranea");
        o.set(4, 1, 5, Blocks.f_152482_);
        o.set(6, 1, 5, Blocks.f_152482_);
        // entrada
        o.aire(5, 1, 0, 5, 2, 1);
        // telarañas sueltas en lo alto
        for (int i = 0; i < 8; i++) {
            // Webs are placed from x, z = 2 and y = 4 upward, in the upper part of the room.
            int x = 2 + o.rnd.m_188503_(7), z = 2 + o.rnd.m_188503_(7), y = 4 + o.rnd.m_188503_(2);
            // vacio skips occupied cells such as the shelf tops at y 4 and the pillars, so at most
            // eight webs appear.
            if (o.vacio(x, y, z)) o.set(x, y, z, Blocks.f_50033_);
        }
    }

    // =====================================================================
    // 7) JARDÍN DE LOS HOMBRES-FLOR
    // =====================================================================
    private static void jardin(Obra o, int variante) {
        // c = 8 is the centre of the 17-wide plot.
        int c = 8;
        // Covers the whole 0..16 square at y 0; the fountain and the ground amethyst are drawn
        // over it.
        o.caja(0, 0, 0, 16, 0, 16, Blocks.f_50440_);
        // fuente central
        o.anillo(c, 0, c, 5.0, Obra.paleta().con(Blocks.f_152544_, 3).con(Blocks.f_152549_, 1));
        // A radius-2.5 water disc inside the radius-5 rim ring, both at y 0.
        o.disco(c, 0, c, 2.5, Obra.solo(Blocks.f_49990_));
        o.set(c - 1, 1, c + 1, Blocks.f_50196_);
        o.set(c + 1, 1, c - 1, Blocks.f_50196_);
        // parterres de flores silvestres
        Block[] flores = {Blocks.f_50112_, Blocks.f_50114_, Blocks.f_50115_, Blocks.f_50121_,
                Blocks.f_50071_, Blocks.f_50120_, Blocks.f_50119_, Blocks.f_50117_};
        for (int x = 0; x <= 16; x++) for (int z = 0; z <= 16; z++) {
            // Distance from the fountain centre in the horizontal plane.
            double d = Math.sqrt((x - c) * (x - c) + (z - c) * (z - c));
            // Flowers only grow in the band 5.6 < d < 8.2, outside the rim ring, and only when
            // m_188501_() < 0.55f. Corner (0, 0) at d ≈ 11.3 never gets one.
            if (d > 5.6 && d < 8.2 && o.rnd.m_188501_() < 0.55f)
                o.set(x, 1, z, flores[o.rnd.m_188503_(flores.length)]);
        }
        // cristales de amatista
        for (int[] p : new int[][]{{c + 3, c + 3}, {c - 3, c - 3}, {c + 3, c - 3}, {c - 3, c + 3}}) {
            // Four points at (c ± 3, c ± 3), each with a block set into the ground and a cluster
            // above it.
            o.set(p[0], 0, p[1], Blocks.f_152490_);
            o.set(p[0], 1, p[1], Blocks.f_152492_);
        }
        // esquinas arboladas
        for (int[] p : new int[][]{{2, 2}, {14, 2}, {2, 14}, {14, 14}}) {
            // A 3 × 3 × 2 leaf block around each corner point, for example x and z 1..3 for (2,
            // 2), plus one leaf on top at y 3.
            o.caja(p[0] - 1, 1, p[1] - 1, p[0] + 1, 2, p[1] + 1, Obra.paleta().con(Obra.hojas(Blocks.f_152471_), 2).con(Obra.hojas(Blocks.f_152470_), 1));
            o.set(p[0], 3, p[1], Obra.hojas(Blocks.f_152471_));
        }
        // caminos a los 4 puntos cardinales
        for (Direction d : Direction.Plane.HORIZONTAL) {
            // For each horizontal direction, the direction's two offset components times 8 move
            // the point from the centre to the plot border. Swapping them into px and pz gives the
            // crosswise axis.
            int ax = c + d.m_122429_() * 8, az = c + d.m_122431_() * 8;
            int px = d.m_122431_(), pz = d.m_122429_();              // perpendicular
            // Clears the three cells at ±1 along the crosswise axis at y 1, taking out any flowers
            // in the gateway.
            o.aire(ax - px, 1, az - pz, ax + px, 1, az + pz);
            // The posts stand at ±2 along the crosswise axis over y 1..3. The leaf lintel at y 4
            // spans both posts.
            o.caja(ax - 2 * px, 1, az - 2 * pz, ax - 2 * px, 3, az - 2 * pz, Blocks.f_50132_);
            o.caja(ax + 2 * px, 1, az + 2 * pz, ax + 2 * px, 3, az + 2 * pz, Blocks.f_50132_);
            o.caja(ax - 2 * px, 4, az - 2 * pz, ax + 2 * px, 4, az + 2 * pz, Obra.solo(Obra.hojas(Blocks.f_152471_)));
        }
        // un cofrecito entre las flores (loot "magia_jardin")
        o.cofre(c + 5, 1, c, Direction.WEST, "magia_jardin");
        // — vida: tres hombres-flor alrededor de la fuente —
        for (int i = 0; i < 3; i++) {
            // Angles 0, 2π/3 and 4π/3 at radius 4, rounded: i = 0 gives (12, 1, 8), i = 1 gives
            // cos·4 = −2 and sin·4 ≈ 3.46 → (6, 1, 11), and i = 2 gives (6, 1, 5).
            double ang = i * Math.PI * 2 / 3;
            o.criatura(ModEntidadesFlor.HOMBRE_FLOR, c + (int) Math.round(Math.cos(ang) * 4), 1,
                    c + (int) Math.round(Math.sin(ang) * 4));
        }
    }

    // =====================================================================
    // 8) CRIPTA DEL NIGROMANTE
    // =====================================================================
    private static void cripta(Obra o, int variante) {
        // Wall palette with the integers 3, 3, 1 and 2 beside its blocks.
        Obra.Paleta muro = Obra.paleta().con(Blocks.f_152559_, 3).con(Blocks.f_152589_, 3).con(Blocks.f_152594_, 1)
                .con(Blocks.f_152551_, 2);
        // A solid 11 × 7 × 15 block. The nave is hollowed over x 1..9 up to y 4, and a narrower
        // vault over x 2..8 at y 5. This leaves a stepped ceiling and the roof at y 6.
        o.caja(0, 0, 0, 10, 6, 14, muro);
        o.aire(1, 1, 1, 9, 4, 13);                       // nave
        o.aire(2, 5, 1, 8, 5, 13);                       // bóveda
        // A strip at x = 5, z 1..12 replaces the floor down the middle of the nave.
        o.caja(5, 0, 1, 5, 0, 12, Obra.solo(Blocks.f_50453_));  // pasillo central
        // túmulos
        for (int x : new int[]{2, 8}) for (int z : new int[]{2, 5, 8, 11}) {
            // Each tomb is two blocks long (z and z + 1) at y 1, with a facing-NORTH block at y 2
            // on its first cell only.
            o.caja(x, 1, z, x, 1, z + 1, Obra.solo(Blocks.f_152555_));
            o.set(x, 2, z, Obra.mirando(Blocks.f_50310_, Direction.NORTH));
        }
        // cofre al fondo
        o.cofre(5, 1, 13, Direction.NORTH, "magia_cripta");
        // Flanks the chest at x 3 and 7: one block in the floor at y 0 and one on top at y 1.
        for (int x : new int[]{3, 7}) { o.set(x, 0, 13, Blocks.f_50136_); o.set(x, 1, 13, Blocks.f_50084_); }
        // luces colgantes
        o.set(5, 5, 4, Obra.colgando(Blocks.f_50682_));
        // Both lights hang in the vault layer y 5, at z 4 and z 10.
        o.set(5, 5, 10, Obra.colgando(Blocks.f_50682_));
        // generador de cabezas de zombi
        o.generador(5, 1, 7, ModEntities.CABEZA_ZOMBIE);
        // entrada
        o.aire(5, 1, 0, 5, 2, 0);
        // telarañas
        for (int i = 0; i < 6; i++) {
            // x, z and y start at 1, 1 and 3, keeping webs in the upper nave. vacio keeps them out
            // of the tombs and the walls.
            int x = 1 + o.rnd.m_188503_(9), z = 1 + o.rnd.m_188503_(13), y = 3 + o.rnd.m_188503_(2);
            if (o.vacio(x, y, z)) o.set(x, y, z, Blocks.f_50033_);
        }
    }

    // =====================================================================
    // 9) CIUDADELA DE HIELO
    // =====================================================================
    private static void ciudadela(Obra o, int variante) {
        // Wall palette with the integers 5, 2 and 2 beside its blocks.
        Obra.Paleta muro = Obra.paleta().con(Blocks.f_50354_, 5).con(Blocks.f_50568_, 2).con(Blocks.f_50127_, 2);

        // ===== 1) PLAZA + 2) MURALLA con almenas =====
        o.caja(0, 0, 0, 18, 0, 18, Obra.paleta().con(Blocks.f_50127_, 3).con(Blocks.f_50354_, 1));
        // The wall ring spans 2..16, leaving a two-block apron of the 0..18 plaza outside it.
        o.paredes(2, 1, 2, 16, 7, 16, muro);
        // Stepping i by 2 from 2 to 16 gives eight merlons per edge. Corner cells such as (2, 8,
        // 2) are written by two of the four lines.
        for (int i = 2; i <= 16; i += 2) {
            o.set(i, 8, 2, Blocks.f_50354_);
            o.set(i, 8, 16, Blocks.f_50354_);
            o.set(2, 8, i, Blocks.f_50354_);
            o.set(16, 8, i, Blocks.f_50354_);
        }
        for (int[] t : new int[][]{{2, 2}, {16, 2}, {2, 16}, {16, 16}}) {   // 3) TORRES en las 4 esquinas
            // sx and sz point from each corner tower toward the courtyard. For example, the tower
            // at (16, 2) gets sx = −1 and sz = 1.
            int tx = t[0], tz = t[1], sx = tx < 9 ? 1 : -1, sz = tz < 9 ? 1 : -1;
            for (int y = 1; y <= 11; y++) o.anillo(tx, y, tz, 2.0, muro);
            // The ring of radius 2 is then emptied over x and z tx ± 1, y 1..11.
            o.aire(tx - 1, 1, tz - 1, tx + 1, 11, tz + 1);                  // hueco interior
            o.disco(tx, 12, tz, 2.0, Obra.solo(Blocks.f_50354_));   // techo
            o.caja(tx, 13, tz, tx, 15, tz, Blocks.f_50568_);        // aguja
            // The door lies one step along x and two along z toward the courtyard. For the tower
            // at (2, 2) that is (3, 1..2, 4).
            o.aire(tx + sx, 1, tz + 2 * sz, tx + sx, 2, tz + 2 * sz); // puerta hacia el patio
            for (int y = 1; y <= 11; y++)                            // escalera de mano por la pared interior
                o.set(tx - sx, y, tz, Obra.mirando(Blocks.f_50155_, sx > 0 ? Direction.EAST : Direction.WEST));
            // This must come after the roof disc at y 12: it replaces the disc cell above the
            // ladder so the tower opens onto its roof.
            o.set(tx - sx, 12, tz, Blocks.f_50016_);                // salida al techo
            // Two blocks inside the hollow on the outer z side, at (tx, tz − sz) and (tx + sx, tz
            // − sz).
            o.set(tx, 1, tz - sz, Blocks.f_50618_);
            o.set(tx + sx, 1, tz - sz, Blocks.f_50618_);
            o.set(tx, 11, tz, Obra.colgando(Blocks.f_50681_));
        }
        // 4) rincón noroeste
        o.set(6, 1, 4, Blocks.f_50684_);
        // Three blocks around (6, 1, 4): one on each side along x and one behind it at z 3.
        for (int[] b : new int[][]{{5, 4}, {7, 4}, {6, 3}}) o.set(b[0], 1, b[1], Blocks.f_50399_);
        // 5) taller (rincón noreste)
        o.set(11, 1, 3, Obra.mirando(Blocks.f_50623_, Direction.SOUTH));
        o.set(12, 1, 3, Blocks.f_50625_);
        o.set(13, 1, 3, Obra.mirando(Blocks.f_50322_, Direction.EAST));
        o.set(13, 1, 4, Blocks.f_50622_);
        // 6) DORMITORIOS (oeste): camas celestes
        for (int z = 6; z <= 12; z += 2) cama(o, 3, 1, z, Direction.WEST, "light_blue_bed");
        // Beds have their heads at z 6, 8, 10 and 12. The odd rows z 7 and 11 each get a block
        // with another on top.
        for (int z : new int[]{7, 11}) { o.set(3, 1, z, Blocks.f_50618_); o.set(3, 2, z, Blocks.f_50681_); }
        // 7) lado este
        for (int z = 6; z <= 12; z++) {
            // Every z from 6 to 12 gets a block at y 1, and the even ones also get a second at y
            // 2.
            o.set(15, 1, z, Blocks.f_50618_);
            if (z % 2 == 0) o.set(15, 2, z, Blocks.f_50618_);
        }
        o.set(14, 1, 9, v("powder_snow_cauldron"));
        o.set(14, 1, 7, Blocks.f_50091_);
        // 8) lado sur
        o.caja(8, 0, 13, 10, 0, 15, Obra.solo(Blocks.f_50568_));
        // Two columns at x 6 and 12, z 14, over y 1..3, each topped at y 4 by the block set next.
        for (int x : new int[]{6, 12}) {
            o.caja(x, 1, 14, x, 3, 14, Blocks.f_50568_);
            o.set(x, 4, 14, Blocks.f_50681_);
        }
        o.set(5, 1, 15, Blocks.f_50354_);
        o.set(13, 1, 15, Blocks.f_50354_);
        // 9) luces del patio
        for (int[] f : new int[][]{{5, 5}, {13, 5}, {5, 13}, {13, 13}}) {
            // Courtyard lights at the four points (5, 5), (13, 5), (5, 13) and (13, 13), each with
            // a second block on top.
            o.set(f[0], 1, f[1], Blocks.f_50479_);
            o.set(f[0], 2, f[1], Blocks.f_50681_);
        }
        // The carpet covers z 3..5, between the wall gate at z = 2 and the atalaya door at z = 6.
        o.caja(9, 1, 3, 9, 1, 5, Obra.solo(v("light_blue_carpet"))); // alfombra hasta la atalaya
        // 10) ATALAYA central hasta Y=13
        o.paredes(6, 1, 6, 12, 12, 12, muro);
        o.caja(6, 13, 6, 12, 13, 12, Obra.solo(Blocks.f_50354_));
        // A one-block spire over y 14..17, reaching the top layer of alto 18.
        o.caja(9, 14, 9, 9, 17, 9, Blocks.f_50568_);            // aguja
        for (int x = 6; x <= 12; x++) for (int z = 6; z <= 12; z++) {  // almenas
            boolean borde = x == 6 || x == 12 || z == 6 || z == 12;
            // The same parity merlon pattern as the corner towers, here only on the roof edge x or
            // z = 6 or 12.
            if (borde && (x + z) % 2 == 0) o.set(x, 14, z, Blocks.f_50354_);
        }
        for (int y : new int[]{4, 9}) {
            o.set(6, y, 9, v("light_blue_stained_glass_pane"));
            o.set(12, y, 9, v("light_blue_stained_glass_pane"));
            o.set(9, y, 12, v("light_blue_stained_glass_pane"));
        }
        // The north face z = 6 gets a pane only at y 9. Below it lies the doorway cleared at (9,
        // 1..2, 6).
        o.set(9, 9, 6, v("light_blue_stained_glass_pane"));
        // 11) escalera de losas de la atalaya
        for (int[] l : CARACOL)
            o.set(l[0], l[1], l[2], Blocks.f_50398_.m_49966_()
                    .m_61124_(SlabBlock.f_56353_, l[3] == 1 ? SlabType.TOP : SlabType.BOTTOM));
        // salida de la escalera al techo
        o.aire(7, 13, 10, 7, 13, 11);
        // The two cuts open (7, 13, 10..11) and (8..10, 13, 11), giving headroom above the
        // spiral's y 11 and y 12 steps. The last slab, at (11, 13, 11), lies outside both cuts.
        o.aire(8, 13, 11, 10, 13, 11);
        // 12) trono con alfombra, sillas y cofre
        o.caja(8, 1, 8, 10, 1, 8, Obra.solo(v("light_blue_carpet")));
        o.set(8, 1, 9, v("light_blue_carpet"));
        o.set(10, 1, 9, v("light_blue_carpet"));
        // The facing-NORTH block at (9, 1, 9) is ringed by carpet on three sides, with the chest
        // behind it at z 10.
        o.set(9, 1, 9, Obra.mirando(Blocks.f_50624_, Direction.NORTH));
        o.set(8, 1, 10, Blocks.f_50618_);
        o.set(10, 1, 10, Blocks.f_50618_);
        o.cofre(9, 1, 10, Direction.NORTH, "magia_hielo");
        // 13) farol colgado de una cadena
        o.caja(9, 10, 9, 9, 12, 9, Obra.solo(v("chain")));
        // Hangs at y 9 under the chain, which runs y 10..12 up to the roof at y 13.
        o.set(9, 9, 9, Obra.colgando(Blocks.f_50681_));
        // 14) puertas de la muralla y de la atalaya
        o.aire(8, 1, 2, 10, 4, 2);
        // A two-high door in the atalaya's north wall, right in front of the carpet.
        o.aire(9, 1, 6, 9, 2, 6);
    }

    /** Planta una cama de dos bloques con la cabecera hacia {@code cabecera}. */
    private static void cama(Obra o, int x, int y, int z, Direction cabecera, String id) {
        // Builds one state with the facing set to cabecera, then derives the HEAD and FOOT states
        // from it.
        BlockState s = v(id).m_49966_().m_61124_(BedBlock.f_54117_, cabecera);
        o.set(x, y, z, s.m_61124_(BedBlock.f_49440_, BedPart.HEAD));
        // The foot goes at the head position minus cabecera's two offset components, one block
        // away on the side opposite the facing.
        o.set(x - cabecera.m_122429_(), y, z - cabecera.m_122431_(), s.m_61124_(BedBlock.f_49440_, BedPart.FOOT));
    }

    // =====================================================================
    // 10) PICO DE LA TORMENTA
    // =====================================================================
    private static void picoTormenta(Obra o, int variante) {
        // c = 5 and r = 4. The cone loop narrows the rock disc by 0.25 per layer, from radius 5.0
        // at y 0 to 3.5 at y 6.
        int c = 5, r = 4;
        // Rock palette with the integers 4, 3, 2 and 1 beside its blocks.
        Obra.Paleta roca = Obra.paleta().con(Blocks.f_152496_, 4).con(Blocks.f_50069_, 3).con(Blocks.f_50334_, 2)
                .con(Blocks.f_152497_, 1);
        // montaña: cono de roca
        for (int y = 0; y <= 6; y++) o.disco(c, y, c, r + 1 - y * 0.25, roca);
        // Hollows a radius-3 chamber over y 1..3 inside the cone. The floor disc at y 0 is then
        // replaced with copper.
        for (int y = 1; y <= 3; y++) o.disco(c, y, c, 3.0, Obra.solo(Blocks.f_50016_));   // cámara hueca
        o.disco(c, 0, c, 3.0, Obra.solo(v("waxed_cut_copper")));          // suelo de cobre
        o.set(c, 0, c, v("waxed_cut_copper"));
        // mobiliario de la cámara
        o.caja(c, 1, c + 2, c, 3, c + 2, Obra.solo(Blocks.f_152589_));
        // Opposite corners of the chamber, (3, 3) and (7, 7), each with a base block and a rod on
        // top.
        for (int[] b : new int[][]{{c - 2, c - 2}, {c + 2, c + 2}}) {
            o.set(b[0], 1, b[1], v("waxed_exposed_copper"));
            o.set(b[0], 2, b[1], v("lightning_rod"));
        }
        o.set(c - 2, 1, c + 2, Obra.mirando(Blocks.f_50624_, Direction.EAST));
        o.caja(c - 3, 1, c, c - 3, 2, c, Blocks.f_50078_);
        o.set(c - 3, 1, c - 1, Blocks.f_244299_);
        o.set(c + 3, 1, c, Blocks.f_50618_);
        o.set(c + 2, 1, c - 2, Blocks.f_50618_);
        o.set(c + 2, 2, c - 2, Blocks.f_50255_);
        o.set(c + 3, 1, c + 1, v("waxed_cut_copper"));
        // cuatro bombillas encendidas hacia los cuatro puntos cardinales
        BlockState bombilla = v("redstone_lamp").m_49966_().m_61124_(BlockStateProperties.f_61443_, true);
        // The four lamps sit three blocks out along each axis at y 3, the chamber's top layer.
        o.set(c - 3, 3, c, bombilla);                   // W
        o.set(c + 3, 3, c, bombilla);                   // E
        o.set(c, 3, c + 3, bombilla);                   // S
        o.set(c, 3, c - 3, bombilla);                   // N
        // la torre sobre la montaña
        for (int y = 7; y <= 17; y++) o.anillo(c, y, c, 2.0, Obra.paleta().con(Blocks.f_152589_, 4).con(Blocks.f_152593_, 1));
        // These lamps replace ring cells of the tower at distance 2 along x, at y 10, 9 and 16.
        o.set(c - 2, 10, c, bombilla);
        o.set(c + 2, 9, c, bombilla);
        o.set(c - 2, 16, c, bombilla);
        // cúspide de cobre oxidado con pararrayos
        o.disco(c, 18, c, r - 1.0, Obra.solo(v("oxidized_cut_copper")));
        o.anillo(c, 19, c, 3.0, Obra.solo(v("oxidized_cut_copper")));
        // The four rods stand on that ring, three blocks out along each axis.
        for (int[] p : new int[][]{{c - 3, c}, {c + 3, c}, {c, c - 3}, {c, c + 3}}) o.set(p[0], 20, p[1], v("lightning_rod"));
        // The centre column covers y 19..21, with the rod at y 22 on top.
        o.caja(c, 19, c, c, 21, c, v("oxidized_copper"));
        o.set(c, 22, c, v("lightning_rod"));
        // cofre en la cúspide (loot "magia_tormenta")
        o.cofre(c + r - 2, 19, c, Direction.WEST, "magia_tormenta");
        // entrada, escalera de mano hasta la cúspide y vidrieras celestes
        o.aire(c, 1, 0, c, 2, c + 1);
        // The ladder at (c, y, c + 1) covers y 1..18. It comes after the summit disc, so its y 18
        // cell opens through the disc. It also comes after the tunnel air, which it overwrites in
        // that column at y 1..2.
        for (int y = 1; y <= 18; y++) o.set(c, y, c + 1, Obra.mirando(Blocks.f_50155_, Direction.NORTH));
        for (int y = 7; y <= 17; y++) {
            // Clears the centre and three neighbours inside the tower over y 7..17. (c, c + 1) is
            // left out because the ladder stands there.
            o.set(c, y, c, Blocks.f_50016_);
            o.set(c - 1, y, c, Blocks.f_50016_);
            o.set(c + 1, y, c, Blocks.f_50016_);
            o.set(c, y, c - 1, Blocks.f_50016_);
        }
        // The panes replace ring cells at y 12 on the north side and y 15 on the east side.
        o.set(c, 12, c - 2, v("light_blue_stained_glass_pane"));
        o.set(c + 2, 15, c, v("light_blue_stained_glass_pane"));
    }

    // =====================================================================
    // 11) CUEVA DE CRISTAL
    // =====================================================================
    private static void cuevaCristal(Obra o, int variante) {
        // Nine palette entries with the integers 30, 20, 12, 8, 6, 1, 2, 1 and 1 beside them, 81
        // in total. The three ModBloquesMagia ores have the smallest.
        Obra.Paleta roca = Obra.paleta()
                .con(Blocks.f_50069_, 30).con(Blocks.f_152550_, 20).con(Blocks.f_152497_, 12)
                .con(Blocks.f_152496_, 8).con(Blocks.f_152490_, 6).con(Blocks.f_152491_, 1)
                .con(ModBloquesMagia.MINERAL_DE_ASTRALITA, 2)
                .con(ModBloquesMagia.MINERAL_DE_ASTRALITA_DEEPSLATE, 1)
                .con(ModBloquesMagia.MINERAL_DE_ANIMA, 1);
        // Radii (8, 5, 8) around centre (8, 5, 8) fill the 17 × 11 × 17 box.
        int rx = 8, ry = 5, rz = 8;
        o.cascara(rx, ry, rz, rx, ry, rz, roca);
        // clusters de amatista en suelo y techo
        for (int x = 1; x <= 15; x++) for (int z = 1; z <= 15; z++) for (int y = 1; y <= 9; y++) {
            // Scans the interior x and z 1..15, y 1..9, and acts only on empty cells.
            if (!o.vacio(x, y, z)) continue;
            // A floor cluster needs a solid cell below and m_188501_() < 0.12f. Only if that fails
            // does the ceiling test run, needing a solid cell above and < 0.08f, so one cell gets
            // at most one cluster.
            if (!o.vacio(x, y - 1, z) && o.rnd.m_188501_() < 0.12f)
                o.set(x, y, z, Blocks.f_152492_.m_49966_().m_61124_(AmethystClusterBlock.f_152006_, Direction.UP));
            else if (!o.vacio(x, y + 1, z) && o.rnd.m_188501_() < 0.08f)
                o.set(x, y, z, Blocks.f_152492_.m_49966_().m_61124_(AmethystClusterBlock.f_152006_, Direction.DOWN));
        }
        // cofre sobre el primer hueco libre del centro
        int suelo = 1;
        while (suelo < 9 && !o.vacio(8, suelo, 8)) suelo++;
        // The scan above climbs column (8, 8) from y 1 to the first empty cell. If y 1..8 are all
        // taken it stops at 9, and the chest goes there anyway. The tunnel cut afterwards is (8,
        // 4..5, 0..3), running in from the north edge.
        o.cofre(8, suelo, 8, Direction.NORTH, "magia_cueva");
        // túnel de entrada por el lado norte
        o.aire(8, ry - 1, 0, 8, ry, rz - 5);
    }

}
