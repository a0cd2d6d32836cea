package com.JaldeTro.magic;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Pergamino rociado con incienso, guardado como máscara de bits:
 *  - Bobalicón: el rango baja un peldaño, el coste baja y la potencia también.
 *  - Celeridad: el enfriamiento se acorta a cambio de algo más de maná.
 */
public final class Incienso {
    public static final String TAG = "incienso";

    /**
     * The flags are separate bits and can be combined: mask 3 carries both.
     */
    public static final int BOBALICON = 1;
    public static final int CELERIDAD = 2;

    private Incienso() {}

    public static int de(ItemStack pergamino) {
        // A scroll without the tag reads as 0, meaning no incense.
        return Nbt.getIntOr(Comp.datos(pergamino), TAG, 0);
    }

    public static void poner(ItemStack pergamino, int mascara) {
        Comp.actualizar(pergamino, t -> t.m_128405_(TAG, mascara));
    }

    public static boolean tiene(int mascara, int incienso) {
        // True if any bit of incienso is set in the mask.
        return (mascara & incienso) != 0;
    }

    /** Rango efectivo: Bobalicón lo baja un peldaño. */
    public static Hechizo.Rango rango(Hechizo h, int mascara) {
        int r = h.rango().ordinal();
        if (tiene(mascara, BOBALICON)) r = Math.max(0, r - 1);
        // At NOVATO the step down is clamped at ordinal 0, so the rank stays NOVATO.
        return Hechizo.Rango.values()[r];
    }

    /** Multiplicador del coste de maná por cada incienso. */
    public static float coste(int mascara) {
        float m = 1F;
        // With both flags the cost is 0.65 * 1.1 = 0.715 of the base.
        if (tiene(mascara, BOBALICON)) m *= 0.65F;
        if (tiene(mascara, CELERIDAD))  m *= 1.1F;
        return m;
    }

    /** Multiplicador del enfriamiento: Celeridad lo acorta. */
    public static float espera(int mascara) {
        return tiene(mascara, CELERIDAD) ? 0.6F : 1F;
    }

    /** Multiplicador de potencia: Bobalicón la deja al 80%. */
    public static float potencia(int mascara) {
        return tiene(mascara, BOBALICON) ? 0.8F : 1F;
    }

    public static List<Component> nombres(int mascara) {
        List<Component> lista = new ArrayList<>();
        if (tiene(mascara, BOBALICON)) lista.add(Component.m_237115_("incienso.trotumanmod.bobalicon"));
        if (tiene(mascara, CELERIDAD)) lista.add(Component.m_237115_("incienso.trotumanmod.celeridad"));
        // For mask 0 the list is empty.
        return lista;
    }
}
