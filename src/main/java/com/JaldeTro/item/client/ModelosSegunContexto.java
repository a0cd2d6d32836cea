/*
 * Chooses which baked model to draw for an item stack from how it is being displayed. EN_MANO maps
 * item registry ids to in-hand model ids, and modelos() hands those model ids out so they can be
 * included in model baking. elegir looks up the stack's item, keeps the incoming model for
 * interface, ground and, for the items in PLANO_EN_MARCO, frame display, and otherwise resolves
 * the mapped model through the buscar function. buscar is a public mutable hook whose default
 * returns null, so until it is replaced elegir always falls back to the model it was given.
 */
package com.JaldeTro.item.client;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Qué modelo 3D usa cada varita o báculo según cómo se está dibujando.
 *
 * <p>En la interfaz, en el suelo y, para los objetos de {@link #PLANO_EN_MARCO}, en el marco se
 * queda el modelo que había; en el resto de contextos se usa el de {@link #EN_MANO}.
 */
public final class ModelosSegunContexto {

    /** Modelo en mano de cada objeto. */
    private static final Map<ResourceLocation, ResourceLocation> EN_MANO = Map.ofEntries(
            // --- Novato ---
            Map.entry(id("tizon"),            id("item/3d/varita_novato_fuego")),
            Map.entry(id("carambano"),        id("item/3d/varita_novato_hielo")),
            Map.entry(id("chispa_atada"),     id("item/3d/varita_novato_tormenta")),
            Map.entry(id("rama_de_roble_viejo"), id("item/3d/varita_novato_tierra")),
            Map.entry(id("brote"),            id("item/3d/varita_novato_flor")),
            Map.entry(id("varilla_de_cristal"), id("item/3d/varita_novato_arcano")),
            Map.entry(id("ramita_del_aprendiz"), id("item/3d/varita_novato_neutra")),
            Map.entry(id("hueso_tallado"),    id("item/3d/varita_novato_invocacion")),
            // --- Aprendiz ---
            Map.entry(id("vara_de_brasa"),     id("item/3d/varita_aprendiz_fuego")),
            Map.entry(id("vara_de_escarcha"),  id("item/3d/varita_aprendiz_hielo")),
            Map.entry(id("vara_del_trueno"),   id("item/3d/varita_aprendiz_tormenta")),
            Map.entry(id("vara_de_granito"),   id("item/3d/varita_aprendiz_tierra")),
            Map.entry(id("vara_de_flor_eter"), id("item/3d/varita_aprendiz_flor")),
            Map.entry(id("vara_del_ilusionista"), id("item/3d/varita_aprendiz_arcano")),
            Map.entry(id("vara_de_sauce_brujo"),  id("item/3d/varita_aprendiz_neutra")),
            Map.entry(id("vara_del_sepulturero"), id("item/3d/varita_aprendiz_invocacion")),
            // --- Varitas ---
            Map.entry(id("varita_fuego"),      id("item/3d/varita_fuego")),
            Map.entry(id("varita_congelacion"), id("item/3d/varita_congelacion")),
            Map.entry(id("varita_tormenta_arena"), id("item/3d/varita_tormenta_arena")),
            Map.entry(id("varita_rayos"),      id("item/3d/varita_rayos")),
            Map.entry(id("varita_veneno"),     id("item/3d/varita_veneno")),
            Map.entry(id("varita_luz"),        id("item/3d/varita_luz")),
            Map.entry(id("varita_sombras"),    id("item/3d/varita_sombras")),
            Map.entry(id("varita_levitar"),    id("item/3d/varita_levitar")),
            Map.entry(id("varita_explosiva"),  id("item/3d/varita_explosiva")),
            Map.entry(id("varita_curacion"),   id("item/3d/varita_curacion")),
            Map.entry(id("varita_vision"),     id("item/3d/varita_vision")),
            Map.entry(id("varita_muerte"),     id("item/3d/varita_muerte")),
            Map.entry(id("varita_invocacion_creeper"), id("item/3d/varita_invocacion")),
            Map.entry(id("varita_invocacion_zombie"),  id("item/3d/varita_invocacion")),
            Map.entry(id("varita_telarana"),   id("item/3d/varita_telarana")),
            Map.entry(id("varita_basica_tier1"), id("item/3d/varita_basica_tier1")),
            Map.entry(id("varita_basica_tier2"), id("item/3d/varita_basica_tier2")),
            Map.entry(id("varita_basica_tier3"), id("item/3d/varita_basica_tier3")),
            // --- Avanzado ---
            Map.entry(id("baculo_del_fuego_fatuo"),     id("item/3d/varita_avanzado_fuego")),
            Map.entry(id("baculo_del_glaciar"),         id("item/3d/varita_avanzado_hielo")),
            Map.entry(id("baculo_del_golem"),           id("item/3d/varita_avanzado_tierra")),
            Map.entry(id("baculo_de_raiz_viva"),        id("item/3d/varita_avanzado_flor")),
            Map.entry(id("baculo_del_ojo_de_ciclope"),  id("item/3d/varita_avanzado_arcano")),
            Map.entry(id("baculo_de_las_almas"),        id("item/3d/varita_avanzado_invocacion")),
            Map.entry(id("baculo_de_ectoplasma"),       id("item/3d/varita_avanzado_neutra")),
            Map.entry(id("baculo_de_la_tempestad"),     id("item/3d/varita_avanzado_tormenta")),
            // --- Maestro ---
            Map.entry(id("cetro_del_archidemonio"),        id("item/3d/varita_maestro_fuego")),
            Map.entry(id("cetro_del_invierno_eterno"),     id("item/3d/varita_maestro_hielo")),
            Map.entry(id("cetro_del_ojo_de_la_tormenta"),  id("item/3d/varita_maestro_tormenta")),
            Map.entry(id("cetro_de_la_montana"),           id("item/3d/varita_maestro_tierra")),
            Map.entry(id("cetro_de_la_primavera"),         id("item/3d/varita_maestro_flor")),
            Map.entry(id("cetro_del_archimago"),           id("item/3d/varita_maestro_arcano")),
            Map.entry(id("guadana_de_la_muerte"),          id("item/3d/varita_maestro_invocacion")),
            Map.entry(id("cetro_templario"),               id("item/3d/varita_maestro_neutra")),
            // --- Otras armas ---
            Map.entry(id("lanza_orco"), id("item/lanza_orco")));

    /** Objetos que en el marco conservan el modelo que había. */
    private static final Set<ResourceLocation> PLANO_EN_MARCO = Set.of(
            id("lanza_orco"));

    // ---------------------------------------------------------------------------------------

    /** Busca un modelo ya horneado por su id. */
    public static Function<ResourceLocation, BakedModel> buscar = r -> null;

    /**
     * Every item key and model key in both tables goes through here, so all of them live in the
     * "trotumanmod" namespace; an entry for a vanilla item or model would need a different
     * constructor.
     */
    private static ResourceLocation id(String nombre) {
        return new ResourceLocation("trotumanmod", nombre);
    }

    /** Para incluirlos entre los modelos que se hornean. */
    public static Collection<ResourceLocation> modelos() {
        // Returns the values view of an immutable map, so callers cannot change it. It may hold
        // repeats: both summoning wands map to item/3d/varita_invocacion. Not every value sits
        // under item/3d, since the orc spear uses item/lanza_orco.
        return EN_MANO.values();
    }

    /**
     * El modelo a dibujar.
     * @param actual el modelo que habia, que se devuelve cuando no hay que cambiarlo.
     */
    public static BakedModel elegir(ItemStack stack, ItemDisplayContext contexto, BakedModel actual) {
        // An empty stack has nothing to swap, so the incoming model is returned untouched.
        if (stack.m_41619_()) return actual;

        // The lookup key is the item's registry id, not anything stored on the stack, so every
        // stack of a given item gets the same model whatever its data.
        ResourceLocation item = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        ResourceLocation modelo = EN_MANO.get(item);
        // Items missing from EN_MANO, including every non-mod item, keep their normal model.
        if (modelo == null) return actual;

        // Picks the contexts that keep the flat model. For example, varita_fuego in FIXED is not
        // in PLANO_EN_MARCO, so it gets item/3d/varita_fuego, while lanza_orco in FIXED keeps the
        // model it had. Both keep their model in GUI and GROUND, and any other context, such as
        // first or third person hands, switches to the mapped model.
        boolean enEntorno = contexto == ItemDisplayContext.GUI
                || contexto == ItemDisplayContext.GROUND
                || (contexto == ItemDisplayContext.FIXED && PLANO_EN_MARCO.contains(item));

        // Returning early here also skips the buscar call for these contexts.
        if (enEntorno) return actual;

        // buscar can return null, either through its default or when the mapped model was not
        // found, and the incoming model is then used so something is always drawn.
        BakedModel enMano = buscar.apply(modelo);
        return enMano != null ? enMano : actual;
    }

    /**
     * The private constructor keeps the class from being instantiated, since all of its state and
     * methods are static.
     */
    private ModelosSegunContexto() {}
}
