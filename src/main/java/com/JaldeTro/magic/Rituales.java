package com.JaldeTro.magic;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.ArmaduraMagicaItem;
import com.JaldeTro.item.custom.PergaminoHechizoItem;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.recipe.RitualRecipe;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Las TRANSFORMACIONES rituales: qué salida da un centro según el tipo de ritual de la receta. */
public final class Rituales {
    private Rituales() {}

    /** Resultado de evaluar un ritual: o la SALIDA, o por qué NO sale (una clave de traducción). */
    public record Resultado(ItemStack objeto, Component error) {
        /**
         * A null error marks success, and valido depends on that.
         */
        static Resultado ok(ItemStack s) { return new Resultado(s, null); }
        static Resultado no(String clave, Object... args) {
            // Failures always carry the empty stack and a key under the "ritual.trotumanmod."
            // prefix.
            return new Resultado(ItemStack.f_41583_, Component.m_237110_("ritual.trotumanmod." + clave, args));
        }
        public boolean valido() { return error == null; }
    }

    /** Qué sale del ritual, con su motivo si no procede. Sin ritual conocido, el objeto de la receta. */
    public static Resultado resultado(RitualRecipe r, ItemStack centro, List<ItemStack> puntas, Player player) {
        // Unknown ritual names fall back to the recipe output. An empty output counts as
        // "desconocido".
        return switch (r.ritual()) {
            case "ascension" -> ascension(r, centro);
            case "afinidad" -> afinidad(r, centro);
            case "sello" -> sello(centro);
            case "nivel_magia" -> nivelMagia(r, centro, player);
            case "incienso_bobalicon" -> incienso(centro, 1);
            case "incienso_celeridad" -> incienso(centro, 2);
            default -> r.objeto().m_41619_() ? Resultado.no("desconocido") : Resultado.ok(r.objeto());
        };
    }

    /** Al terminar: el ritual de nivel de magia sube al jugador ({@link Grimorio#subirNivel}) y
     *  anuncia el nivel nuevo; el resto devuelve el nombre de la salida. */
    public static Component alTerminar(RitualRecipe r, ItemStack resultado, Player player) {
        // The level is raised only here, after the ritual ends, so nivelMagia can validate without
        // changing the player. A null player just gets the output's name.
        if ("nivel_magia".equals(r.ritual()) && player != null) {
            Grimorio.subirNivel(player);
            return Component.m_237110_("ritual.trotumanmod.nivel_subido",
                    Grimorio.datos(player).nivel());
        }
        return resultado.m_41786_();
    }

    /** Subida de nivel: el siguiente nivel del jugador tiene que caer en el tramo de la receta. Aquí
     *  solo se valida; la subida la hace {@link #alTerminar}. */
    private static Resultado nivelMagia(RitualRecipe r, ItemStack centro, Player player) {
        // The level cannot be checked without a player.
        if (player == null) return Resultado.no("desconocido");
        int nivel = Grimorio.datos(player).nivel();
        // 10 is the highest level this ritual leads to.
        if (nivel >= 10) return Resultado.no("nivel_al_tope");
        // The next level's tier must match the recipe rank. At level 4 this checks tramo(5).
        int tramo = GrimorioData.tramo(nivel + 1);
        if (tramo != r.rango()) return Resultado.no("nivel_otro_tramo", nivel + 1);
        // The output is a one-item copy of the centre, which is otherwise unchanged.
        return Resultado.ok(centro.m_255036_(1));
    }

    /** Añade un bit de incienso al pergamino, si aún no lo tiene. */
    private static Resultado incienso(ItemStack centro, int incienso) {
        if (centro.m_41720_() instanceof PergaminoHechizoItem p) {
            int antes = Incienso.de(centro);
            // Each incense is its own bit and they combine with OR. A scroll holding 1 that gets 2
            // ends up with 3.
            if (Incienso.tiene(antes, incienso)) return Resultado.no("ya_incienso");
            if (incienso == 1 && p.getHechizo().rango() == Hechizo.Rango.NOVATO)
                return Resultado.no("bobalicon_novato"); // el bobalicón no se aplica a hechizos novatos
            ItemStack nuevo = centro.m_255036_(1); // un solo pergamino
            Incienso.poner(nuevo, antes | incienso);
            return Resultado.ok(nuevo);
        }
        return Resultado.no("solo_pergamino");
    }

    private static Hechizo.Escuela escuela(String id) {
        // Matched case-insensitively. Null means no such school.
        for (Hechizo.Escuela e : Hechizo.Escuela.values()) if (e.name().equalsIgnoreCase(id)) return e;
        return null;
    }

    /** Subir de rango: la varita con su progreso lleno pasa al rango siguiente conservando la escuela. */
    private static Resultado ascension(RitualRecipe r, ItemStack centro) {
        if (!(centro.m_41720_() instanceof VaritaMagicaItem v)) return Resultado.no("solo_varita");
        // The recipe rank must be exactly the next ordinal. The bounds check keeps
        // values()[r.rango()] below inside the array.
        if (v.getRango().ordinal() + 1 != r.rango() || r.rango() >= Hechizo.Rango.values().length)
            return Resultado.no("tomo_equivocado");
        if (!v.progresoLleno(centro))
            return Resultado.no("falta_progreso", (int) v.progreso(centro), v.progresoNecesario());
        ItemStack nueva = new ItemStack(ModItemsMagia.varita(v.getEscuela(), Hechizo.Rango.values()[r.rango()]));
        return Resultado.ok(VaritaMagicaItem.transferir(centro, nueva));
    }

    /** Cambio de escuela según el centro: una VARITA pasa a la varita de la escuela nueva con su
     *  rango y progreso; una ARMADURA (nivel ≥ 2) guarda la escuela nueva en su NBT {@code escuela}. */
    private static Resultado afinidad(RitualRecipe r, ItemStack centro) {
        Hechizo.Escuela e = escuela(r.escuela());
        if (e == null) return Resultado.no("desconocido");
        if (centro.m_41720_() instanceof VaritaMagicaItem v) {
            if (v.getEscuela() == e) return Resultado.no("ya_tiene_escuela");
            ItemStack nueva = new ItemStack(ModItemsMagia.varita(e, v.getRango()));
            VaritaMagicaItem.transferir(centro, nueva);
            float progreso = v.progreso(centro);
            Comp.actualizar(nueva, x -> x.m_128350_("progreso", progreso)); // conserva el progreso exacto de la varita original
            return Resultado.ok(nueva);
        }
        if (centro.m_41720_() instanceof ArmaduraMagicaItem a) {
            if (a.getNivel() < 2) return Resultado.no("armadura_nivel", 2);
            if (Equipo.escuelaDe(centro) == e) return Resultado.no("ya_tiene_escuela");
            ItemStack nueva = centro.m_41777_(); // copia de la misma pieza; solo cambia la escuela
            // The school is saved as its lowercase enum name.
            Comp.actualizar(nueva, x -> x.m_128359_("escuela", e.name().toLowerCase()));
            return Resultado.ok(nueva);
        }
        return Resultado.no("solo_varita_o_armadura");
    }

    /** Sellado de armaduras de nivel ≥ 3: añade armadura según la ranura y 2 de dureza, bajo un id
     *  fijo por ranura, y marca la pieza como sellada. */
    private static Resultado sello(ItemStack centro) {
        if (!(centro.m_41720_() instanceof ArmaduraMagicaItem a) || a.getNivel() < 3)
            return Resultado.no("armadura_nivel", 3);
        // Checked before any change, so a sealed piece is never sealed twice.
        if (Nbt.getBooleanOr(Comp.datos(centro), "sello_arcano", false))
            return Resultado.no("ya_sellada");
        // Even a high-level magic armor needs an ArmorItem to supply its slot.
        if (!(centro.m_41720_() instanceof net.minecraft.world.item.ArmorItem eq))
            return Resultado.no("solo_varita_o_armadura");
        net.minecraft.world.entity.EquipmentSlot slot = eq.m_40402_();
        // The default covers the chest. Over a full set the seal adds 3 + 8 + 6 + 3 = 20.
        int armadura = switch (slot) {
            case HEAD -> 3;
            case LEGS -> 6;
            case FEET -> 3;
            default -> 8;
        };
        // A name-based UUID gives the same id for a slot on every seal. Both modifiers share it
        // because they target different attributes.
        java.util.UUID id = java.util.UUID.nameUUIDFromBytes(
                ("trotumanmod:sello_arcano." + slot.m_20751_()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ItemStack nueva = centro.m_41777_();
        // The stack's own modifiers replace the item's: while it has none, the item's for its slot
        // are copied in first, so the seal adds to them.
        if (!nueva.m_41782_() || !nueva.m_41783_().m_128425_("AttributeModifiers", 9))
            eq.m_7167_(slot).forEach((atributo, mod) -> nueva.m_41643_(atributo, mod, slot));
        nueva.m_41643_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_,
                new net.minecraft.world.entity.ai.attributes.AttributeModifier(id, "Sello arcano", armadura,
                        net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION), slot);
        nueva.m_41643_(net.minecraft.world.entity.ai.attributes.Attributes.f_22285_,
                new net.minecraft.world.entity.ai.attributes.AttributeModifier(id, "Sello arcano", 2,
                        net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION), slot);
        // Written last, and it is the flag tested above.
        Comp.actualizar(nueva, x -> x.m_128379_("sello_arcano", true));
        return Resultado.ok(nueva);
    }
}
