/*
 * Registers the structure sets that decide where each of the mod's structures may start in the
 * world. Fifteen keys are built by registerKey, and bootstrap registers one set per key, each
 * tying a single structure from ModStructures to a random-spread placement with its own spacing,
 * separation and salt. Four sets (TORRES, CASASBRUJAS, TEMPLARIOS and CASTILLOS) also carry an
 * exclusion zone around the TROTUVILLAS set, which keeps those structures away from it.
 */
package com.JaldeTro.world.gen;

import java.util.Optional;

import net.minecraft.class_2382;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6872;
import net.minecraft.class_6873;
import net.minecraft.class_6874;
import net.minecraft.class_7059;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModStructureSets {

    /**
     * These keys live in the structure-set registry, so a path such as "castillos" here does not
     * clash with the structure of the same path that ModStructures registers.
     */
    public static final class_5321<class_7059> TROTUVILLAS_SET = registerKey("trotuvillas_set");
    public static final class_5321<class_7059> CASTILLOS_SET = registerKey("castillos");
    public static final class_5321<class_7059> CASA_SET = registerKey("casa_set");
    public static final class_5321<class_7059> CASASBRUJAS_SET = registerKey("casasbrujas_set");
    public static final class_5321<class_7059> TEMPLARIOS_SET = registerKey("templarios_set");
    public static final class_5321<class_7059> LABERINTO_SET = registerKey("laberinto_set");
    public static final class_5321<class_7059> TORRES_SET = registerKey("torres_set");
    public static final class_5321<class_7059> ALCANTARILLAS_SET = registerKey("alcantarillas_set");
    public static final class_5321<class_7059> ENANOS_SET = registerKey("enanos_set");
    public static final class_5321<class_7059> ORCOS_SET = registerKey("orcos_set");
    public static final class_5321<class_7059> CEMENTERIO_SET = registerKey("cementerio_set");
    public static final class_5321<class_7059> ISLA_BRUIJAS_SET = registerKey("isla_brujas_set");
    public static final class_5321<class_7059> GIGANTE_SET = registerKey("gigante_set");
    public static final class_5321<class_7059> MAGIA_CIUDADELA_HIELO_SET = registerKey("magia_ciudadela_hielo");
    public static final class_5321<class_7059> MAGIA_PICO_TORMENTA_SET = registerKey("magia_pico_tormenta");

    /**
     * In the short placement form the two leading ints are spacing and separation in chunks, and
     * the last int is a salt; separation must stay below spacing. With linear spread,
     * ALCANTARILLAS (50, 20) gets one attempt per 50x50-chunk cell, offset by 0 to 29 chunks
     * inside that cell, so two sewers end up at least 20 chunks apart.
     */
    public static void bootstrap(class_7891<class_7059> context) {
        var structures = context.method_46799(class_7924.field_41246);
        var structureSets = context.method_46799(class_7924.field_41248);
        // The holder is looked up by key, so it can be taken before TROTUVILLAS_SET itself is
        // registered further down. It feeds the exclusion zones of four sets.
        var trotuvillasHolder = structureSets.method_46747(TROTUVILLAS_SET);
        context.method_46838(ALCANTARILLAS_SET, new class_7059(structures.method_46747(ModStructures.ALCANTARILLAS),
                new class_6872(50, 20, class_6873.field_36421, 87311927)));
        // Long placement form: a zero locate offset, then the default frequency reduction with
        // frequency 1.0, so every grid attempt is kept. After the salt comes an exclusion zone
        // that drops a tower start when a TROTUVILLAS placement lies within 10 chunks, then
        // spacing 35, separation 15 and linear spread.
        context.method_46838(TORRES_SET, new class_7059(structures.method_46747(ModStructures.TORRES),
                new class_6872(class_2382.field_11176, class_6874.class_7154.field_37782, 1.0f, 92861561, Optional.of(new class_6874.class_7152(trotuvillasHolder, 10)), 35, 15, class_6873.field_36421)));
        // ENANOS and GIGANTE share spacing 55 and separation 20. Their distinct salts keep the two
        // grids from picking the same offset in every cell.
        context.method_46838(ENANOS_SET, new class_7059(structures.method_46747(ModStructures.ENANOS),
                new class_6872(55, 22, class_6873.field_36421, 29067821)));
        context.method_46838(TROTUVILLAS_SET, new class_7059(structures.method_46747(ModStructures.TROTUVILLAS),
                new class_6872(60, 25, class_6873.field_36421, 63965977)));
        context.method_46838(ORCOS_SET, new class_7059(structures.method_46747(ModStructures.ORCOS),
                new class_6872(45, 20, class_6873.field_36421, 89626927)));
        context.method_46838(CASASBRUJAS_SET, new class_7059(structures.method_46747(ModStructures.CASASBRUJAS),
                new class_6872(class_2382.field_11176, class_6874.class_7154.field_37782, 1.0f, 37657552, Optional.of(new class_6874.class_7152(trotuvillasHolder, 10)), 60, 25, class_6873.field_36421)));
        context.method_46838(TEMPLARIOS_SET, new class_7059(structures.method_46747(ModStructures.TEMPLARIOS),
                new class_6872(class_2382.field_11176, class_6874.class_7154.field_37782, 1.0f, 51809921, Optional.of(new class_6874.class_7152(trotuvillasHolder, 10)), 70, 28, class_6873.field_36421)));
        context.method_46838(CASTILLOS_SET, new class_7059(structures.method_46747(ModStructures.CASTILLOS),
                new class_6872(class_2382.field_11176, class_6874.class_7154.field_37782, 1.0f, 38109419, Optional.of(new class_6874.class_7152(trotuvillasHolder, 10)), 80, 32, class_6873.field_36421)));
        context.method_46838(CASA_SET, new class_7059(structures.method_46747(ModStructures.CASA),
                new class_6872(90, 35, class_6873.field_36421, 20722627)));
        // LABERINTO has the widest grid here, with spacing 140 and separation 40, so its offsets
        // inside a cell range over 0 to 99 chunks.
        context.method_46838(LABERINTO_SET, new class_7059(structures.method_46747(ModStructures.LABERINTO),
                new class_6872(140, 40, class_6873.field_36421, 58560631)));
        context.method_46838(CEMENTERIO_SET, new class_7059(structures.method_46747(ModStructures.CEMENTERIO),
                new class_6872(45, 18, class_6873.field_36421, 37124581)));
        context.method_46838(ISLA_BRUIJAS_SET, new class_7059(structures.method_46747(ModStructures.ISLA_BRUIJAS),
                new class_6872(110, 30, class_6873.field_36421, 45219876)));
        context.method_46838(GIGANTE_SET, new class_7059(structures.method_46747(ModStructures.GIGANTE),
                new class_6872(55, 20, class_6873.field_36421, 69314725)));
        context.method_46838(MAGIA_CIUDADELA_HIELO_SET, new class_7059(structures.method_46747(ModStructures.MAGIA_CIUDADELA_HIELO),
                new class_6872(56, 20, class_6873.field_36421, 61834217)));
        context.method_46838(MAGIA_PICO_TORMENTA_SET, new class_7059(structures.method_46747(ModStructures.MAGIA_PICO_TORMENTA),
                new class_6872(44, 16, class_6873.field_36421, 90471263)));
    }

    /**
     * Builds a key in the structure-set registry under the "trotumanmod" namespace. Two constants
     * given the same name would share one key.
     */
    private static class_5321<class_7059> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("trotumanmod", name));
    }
}
