package com.JaldeTro.fabric;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.class_811;

// Modelos alternativos de items según el contexto de render.
//
//  · Los modelos extra se registran con
//    ModelLoadingPlugin.register(ctx -> ctx.addModels(...)) para que se
//    horneen junto a los demás (ver modelos()).
//  · En el render se usa FabricBakedModelManager.getModel(id) para obtener
//    ya el baked del modelo en mano y elegir cuál se devuelve.
//
// Sólo sustituye el modelo fuera del inventario (GUI) y del suelo (GROUND);
// en el marco (FIXED) tampoco lo hace para los items de PLANO_EN_MARCO.
// En esos casos devuelve el modelo "original".
public final class ModelosSegunContexto {
    // item id -> id del modelo baked alternativo (en mano)
    private static final Map<class_2960, class_2960> EN_MANO = Map.ofEntries(
            Map.entry(id("baculo_de_ectoplasma"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_neutra")),
            Map.entry(id("baculo_de_la_tempestad"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_tormenta")),
            Map.entry(id("baculo_de_las_almas"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_invocacion")),
            Map.entry(id("baculo_de_raiz_viva"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_flor")),
            Map.entry(id("baculo_del_fuego_fatuo"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_fuego")),
            Map.entry(id("baculo_del_glaciar"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_hielo")),
            Map.entry(id("baculo_del_golem"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_tierra")),
            Map.entry(id("baculo_del_ojo_de_ciclope"), class_2960.method_60655("trotumanmod", "item/3d/varita_avanzado_arcano")),
            Map.entry(id("brote"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_flor")),
            Map.entry(id("carambano"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_hielo")),
            Map.entry(id("cetro_de_la_montana"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_tierra")),
            Map.entry(id("cetro_de_la_primavera"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_flor")),
            Map.entry(id("cetro_del_archidemonio"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_fuego")),
            Map.entry(id("cetro_del_archimago"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_arcano")),
            Map.entry(id("cetro_del_invierno_eterno"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_hielo")),
            Map.entry(id("cetro_del_ojo_de_la_tormenta"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_tormenta")),
            Map.entry(id("cetro_templario"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_neutra")),
            Map.entry(id("chispa_atada"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_tormenta")),
            Map.entry(id("guadana_de_la_muerte"), class_2960.method_60655("trotumanmod", "item/3d/varita_maestro_invocacion")),
            Map.entry(id("hueso_tallado"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_invocacion")),
            Map.entry(id("lanza_orco"), class_2960.method_60655("trotumanmod", "item/lanza_orco")),
            Map.entry(id("rama_de_roble_viejo"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_tierra")),
            Map.entry(id("ramita_del_aprendiz"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_neutra")),
            Map.entry(id("tizon"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_fuego")),
            Map.entry(id("vara_de_brasa"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_fuego")),
            Map.entry(id("vara_de_escarcha"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_hielo")),
            Map.entry(id("vara_de_flor_eter"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_flor")),
            Map.entry(id("vara_de_granito"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_tierra")),
            Map.entry(id("vara_de_sauce_brujo"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_neutra")),
            Map.entry(id("vara_del_ilusionista"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_arcano")),
            Map.entry(id("vara_del_sepulturero"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_invocacion")),
            Map.entry(id("vara_del_trueno"), class_2960.method_60655("trotumanmod", "item/3d/varita_aprendiz_tormenta")),
            Map.entry(id("varilla_de_cristal"), class_2960.method_60655("trotumanmod", "item/3d/varita_novato_arcano")),
            Map.entry(id("varita_basica_tier1"), class_2960.method_60655("trotumanmod", "item/3d/varita_basica_tier1")),
            Map.entry(id("varita_basica_tier2"), class_2960.method_60655("trotumanmod", "item/3d/varita_basica_tier2")),
            Map.entry(id("varita_basica_tier3"), class_2960.method_60655("trotumanmod", "item/3d/varita_basica_tier3")),
            Map.entry(id("varita_congelacion"), class_2960.method_60655("trotumanmod", "item/3d/varita_congelacion")),
            Map.entry(id("varita_curacion"), class_2960.method_60655("trotumanmod", "item/3d/varita_curacion")),
            Map.entry(id("varita_explosiva"), class_2960.method_60655("trotumanmod", "item/3d/varita_explosiva")),
            Map.entry(id("varita_fuego"), class_2960.method_60655("trotumanmod", "item/3d/varita_fuego")),
            Map.entry(id("varita_invocacion_creeper"), class_2960.method_60655("trotumanmod", "item/3d/varita_invocacion")),
            Map.entry(id("varita_invocacion_zombie"), class_2960.method_60655("trotumanmod", "item/3d/varita_invocacion")),
            Map.entry(id("varita_levitar"), class_2960.method_60655("trotumanmod", "item/3d/varita_levitar")),
            Map.entry(id("varita_luz"), class_2960.method_60655("trotumanmod", "item/3d/varita_luz")),
            Map.entry(id("varita_muerte"), class_2960.method_60655("trotumanmod", "item/3d/varita_muerte")),
            Map.entry(id("varita_rayos"), class_2960.method_60655("trotumanmod", "item/3d/varita_rayos")),
            Map.entry(id("varita_sombras"), class_2960.method_60655("trotumanmod", "item/3d/varita_sombras")),
            Map.entry(id("varita_telarana"), class_2960.method_60655("trotumanmod", "item/3d/varita_telarana")),
            Map.entry(id("varita_tormenta_arena"), class_2960.method_60655("trotumanmod", "item/3d/varita_tormenta_arena")),
            Map.entry(id("varita_veneno"), class_2960.method_60655("trotumanmod", "item/3d/varita_veneno")),
            Map.entry(id("varita_vision"), class_2960.method_60655("trotumanmod", "item/3d/varita_vision"))
    );

    // Items cuyo modelo "en mano" no se aplica en ITEM_FRAME: en ese contexto
    // se deja que se muestre el modelo normal.
    private static final Set<class_2960> PLANO_EN_MARCO = Set.of(
            id("lanza_orco")
    );

    /**
     * Static holder only: the map, the set and the methods are all static, so no instances are
     * needed.
     */
    private ModelosSegunContexto() {}

    /**
     * Every item and model id in this class is built in the "trotumanmod" namespace.
     */
    private static class_2960 id(String nombre) {
        return class_2960.method_60655("trotumanmod", nombre);
    }

    // TODOS los modelos de mano a hornear (para registrarlos con ModelLoadingPlugin).
    public static Collection<class_2960> modelos() {
        // This is a view of the immutable map's values, in unspecified order. Values can repeat:
        // both invocation wands map to item/3d/varita_invocacion, so that id appears twice.
        return EN_MANO.values();
    }

    /**
     * Elige el baked model a usar: el alternativo si el item tiene uno habilitado
     * para el contexto de render actual, o el original sin tocar en otro caso.
     */
    public static class_1087 elegir(class_1799 stack, class_811 contexto, class_1087 actual) {
        // An empty stack keeps its model without a registry lookup.
        if (stack.method_7960()) return actual; // aire u objeto vacío: no tocar

        // The key is the full registry id, so only items in the "trotumanmod" namespace can match
        // an EN_MANO entry.
        class_2960 item = class_7923.field_41178.method_10221(stack.method_7909());
        class_2960 modelo = EN_MANO.get(item);
        // Map.ofEntries throws at class load on a repeated item id, so each item appears at most
        // once in EN_MANO.
        if (modelo == null) return actual; // no es un item de la lista de modelos

        // ITEM_FRAME: los items de PLANO_EN_MARCO conservan el modelo normal en el marco.
        boolean esMarco = contexto == class_811.field_4319;
        // This runs only after a match in EN_MANO, so an id in PLANO_EN_MARCO with no EN_MANO
        // entry has no effect.
        if (esMarco && PLANO_EN_MARCO.contains(item)) return actual;

        // Sustituir en todos los contextos salvo inventario (GUI) y suelo (GROUND),
        // que usan el modelo normal.
        if (contexto != class_811.field_4317
                && contexto != class_811.field_4318) {
            // Only ids returned by modelos() were added for baking, so a model id has to be an
            // EN_MANO value to resolve here. The cast relies on the model manager implementing
            // Fabric's FabricBakedModelManager.
            class_1087 enMano = ((FabricBakedModelManager) class_310.method_1551().method_1554()).getModel(modelo);
            return enMano != null ? enMano : actual; // si falta el baked, conservar el normal
        }
        // GUI and GROUND reach this point and keep the model passed in.
        return actual;
    }
}
