/*
 * Defines the mod's jigsaw structures: fifteen keys in the structure registry and the generation
 * settings registered for each. bootstrap takes the template-pool and biome lookups from the
 * context. It then registers each structure with a biome tag, one shared generation step, a
 * terrain adaptation, a start pool from ModTemplatePools, a jigsaw depth, a start height and,
 * where one is given, a heightmap to project the start onto. The magia helper builds the two
 * structures whose settings differ only in tag, pool and terrain adaptation. ModStructureSets
 * refers to these keys when it places each structure.
 */
package com.JaldeTro.world.gen;

import com.JaldeTro.util.ModTags;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3785;
import net.minecraft.class_5321;
import net.minecraft.class_5434;
import net.minecraft.class_5843;
import net.minecraft.class_5847;
import net.minecraft.class_6121;
import net.minecraft.class_6862;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9778;
import net.minecraft.class_9822;

public class ModStructures {
    public static final class_5321<class_3195> CASTILLOS = registerKey("castillos");
    public static final class_5321<class_3195> CASA = registerKey("casa");
    public static final class_5321<class_3195> CASASBRUJAS = registerKey("casasbrujas");
    public static final class_5321<class_3195> TEMPLARIOS = registerKey("templarios");
    public static final class_5321<class_3195> LABERINTO = registerKey("laberinto");
    public static final class_5321<class_3195> TROTUVILLAS = registerKey("trotuvillas");
    public static final class_5321<class_3195> TORRES = registerKey("torres");
    public static final class_5321<class_3195> ALCANTARILLAS = registerKey("alcantarillas");
    public static final class_5321<class_3195> ENANOS = registerKey("enanos");
    public static final class_5321<class_3195> ORCOS = registerKey("orcos");
    public static final class_5321<class_3195> CEMENTERIO = registerKey("cementerio");
    public static final class_5321<class_3195> ISLA_BRUIJAS = registerKey("isla_brujas");
    public static final class_5321<class_3195> GIGANTE = registerKey("gigante");
    public static final class_5321<class_3195> MAGIA_CIUDADELA_HIELO = registerKey("magia_ciudadela_hielo");
    public static final class_5321<class_3195> MAGIA_PICO_TORMENTA = registerKey("magia_pico_tormenta");

    /**
     * Pools are fetched by key, so every ModTemplatePools start pool named below must exist in the
     * template-pool registry.
     */
    public static void bootstrap(class_7891<class_3195> context) {
        class_7871<class_3785> pools = context.method_46799(class_7924.field_41249);
        class_7871<class_1959> biomeRegistryEntryLookup = context.method_46799(class_7924.field_41236);

        // Short jigsaw form: config, start pool, depth (4 here), start height, expansion-hack flag
        // and the heightmap the start is projected onto. Because a heightmap is given, the fixed y
        // of 0 is added to the height that heightmap reports, so the start sits on the ground
        // rather than at absolute y 0. The empty map leaves mob spawn overrides untouched.
        context.method_46838(TROTUVILLAS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_TROTUVILLAS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38432),
                pools.method_46747(ModTemplatePools.TROTUVILLAS_START), 4, class_6121.method_35383(class_5843.method_33841(0)), false,
                class_2902.class_2903.field_13203));
        // CASTILLOS differs from TROTUVILLAS in its terrain adaptation, its depth of 5 and its
        // expansion flag set to true.
        context.method_46838(CASTILLOS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38431),
                pools.method_46747(ModTemplatePools.CASTILLOS_START), 5, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13203));
        // CASA shares the HAS_CASTILLOS tag with seven other structures, so biome alone does not
        // tell them apart; their structure sets' grids and salts do. The pool lookup is fetched
        // again here from the same template-pool registry that pools reads. CASA also projects
        // onto the other heightmap type used in this file.
        context.method_46838(CASA, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38432),
                context.method_46799(class_7924.field_41249).method_46747(ModTemplatePools.CASA_START), 3, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13194));
        context.method_46838(CASASBRUJAS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_BRUJA),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38432),
                context.method_46799(class_7924.field_41249).method_46747(ModTemplatePools.BRUJAS_START), 3, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13203));
        context.method_46838(TEMPLARIOS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38432),
                context.method_46799(class_7924.field_41249).method_46747(ModTemplatePools.TEMPLARIOS_START), 2, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13203));
        context.method_46838(LABERINTO, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38431),
                context.method_46799(class_7924.field_41249).method_46747(ModTemplatePools.LABERINTO_START), 3, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13203));
        // TORRES has depth 1, the smallest depth among the explicit entries, which keeps its
        // layout close to the start piece.
        context.method_46838(TORRES, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38431),
                context.method_46799(class_7924.field_41249).method_46747(ModTemplatePools.TORRES_START), 1, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13203));

        // Long jigsaw form: after the start pool come an empty start-jigsaw name, depth 20, the
        // start height, the expansion flag and an optional heightmap. Then come a maximum reach of
        // 127 blocks from the start (the codec accepts at most 128), no pool alias bindings, and
        // the padding and liquid settings. The large depth and reach let this layout spread far
        // beyond the short-form entries.
        context.method_46838(ALCANTARILLAS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_ALCANTARILLAS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38431),
                context.method_46799(class_7924.field_41249).method_46747(ModTemplatePools.ALCANTARILLAS_START), Optional.empty(), 20, class_6121.method_35383(class_5843.method_33841(0)), false,
                Optional.of(class_2902.class_2903.field_13203), 127, List.of(), class_9778.field_51953, class_9822.field_52237));
        // ENANOS projects onto the same heightmap type as CASA, CEMENTERIO and the magia entries.
        context.method_46838(ENANOS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_ENANOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38432),
                pools.method_46747(ModTemplatePools.ENANOS_START), 4, class_6121.method_35383(class_5843.method_33841(0)), false,
                class_2902.class_2903.field_13194));
        context.method_46838(ORCOS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38432),
                pools.method_46747(ModTemplatePools.ORCOS_START), 2, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13203));
        context.method_46838(CEMENTERIO, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38431),
                pools.method_46747(ModTemplatePools.CEMENTERIO_START), 3, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13194));
        // The heightmap optional is empty here, so the fixed y of 210 is an absolute height and
        // not an offset above the ground. The island start therefore sits at y 210 whatever the
        // terrain below, with depth 5 and a reach of 80 blocks bounding the layout.
        context.method_46838(ISLA_BRUIJAS, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_BRUJA),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_28922),
                pools.method_46747(ModTemplatePools.ISLA_BRUIJAS_START), Optional.empty(), 5, class_6121.method_35383(class_5843.method_33841(210)), false, Optional.empty(), 80, List.of(), class_9778.field_51953, class_9822.field_52237));
        // GIGANTE has depth 7, the deepest of the short-form entries.
        context.method_46838(GIGANTE, new class_5434(new class_3195.class_7302(biomeRegistryEntryLookup.method_46735(ModTags.Biomes.HAS_CASTILLOS),
                Map.of(),
                class_2893.class_2895.field_13173,
                class_5847.field_38432),
                pools.method_46747(ModTemplatePools.GIGANTE_START), 7, class_6121.method_35383(class_5843.method_33841(0)), true,
                class_2902.class_2903.field_13203));
        // The two magia structures differ only in biome tag, start pool and terrain adaptation, so
        // both go through the shared helper.
        context.method_46838(MAGIA_CIUDADELA_HIELO, magia(biomeRegistryEntryLookup, pools, ModTags.Biomes.HAS_MAGIA_CIUDADELA_HIELO,
                ModTemplatePools.MAGIA_CIUDADELA_HIELO, class_5847.field_38432));
        context.method_46838(MAGIA_PICO_TORMENTA, magia(biomeRegistryEntryLookup, pools, ModTags.Biomes.HAS_MAGIA_PICO_TORMENTA,
                ModTemplatePools.MAGIA_PICO_TORMENTA, class_5847.field_38431));
    }

    /**
     * Builds a short-form jigsaw structure with depth 1, the expansion flag off and the start on
     * the ground (fixed offset 0 plus the heightmap that CASA also uses). Callers choose the biome
     * tag, the pool key and the terrain adaptation, and the pool key must be registered in the
     * given lookup.
     */
    private static class_3195 magia(class_7871<class_1959> biomes, class_7871<class_3785> pools,
                                    class_6862<class_1959> tag, class_5321<class_3785> pool, class_5847 terrain) {
        return new class_5434(new class_3195.class_7302(biomes.method_46735(tag),
                Map.of(),
                class_2893.class_2895.field_13173,
                terrain),
                pools.method_46747(pool), 1, class_6121.method_35383(class_5843.method_33841(0)), false,
                class_2902.class_2903.field_13194);
    }

    /**
     * Builds a key in the structure registry under "trotumanmod", the namespace that
     * ModStructureSets also uses for its sets.
     */
    private static class_5321<class_3195> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41246, class_2960.method_60655("trotumanmod", name));
    }
}
