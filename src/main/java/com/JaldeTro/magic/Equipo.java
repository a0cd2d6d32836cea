package com.JaldeTro.magic;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.item.custom.ArmaduraMagicaItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Bonuses summed from the four armor slots. Cost, cooldown and reserve reductions are capped at
 * REBAJA_MAXIMA; vida, danio and alivio are not capped.
 */
public record Equipo(int mana,
                     float rebajaCoste,
                     float rebajaEspera,
                     boolean sinPausa,
                     /** Invocados extra que se pueden tener en total. */
                     int topeTotal,
                     /** Invocados extra por cada tipo. */
                     int topeCada,
                     /** Rebaja de reserva, como fracción. */
                     float rebajaReserva,
                     /** Bono de vida, como fracción. */
                     float vida,
                     /** Bono de daño, como fracción. */
                     float danio,
                     boolean velocidad,
                     boolean plantasCuran,
                     /** Alivio acumulado de las piezas y el conjunto de Invocador. */
                     float alivio) {
    /** Sin armadura mágica: ningún bono. */
    public static final Equipo NADA = new Equipo(0, 0f, 0f, false, 0, 0, 0f, 0f, 0f, false, false, 0f);

    /** El alivio que deja cada PIEZA de Invocador. */
    public static final float ALIVIO_PIEZA = 0.05f;

    /** El alivio que deja el CONJUNTO completo de Invocador. */
    public static final float ALIVIO_CONJUNTO = 0.05f;

    /** Las cuatro casillas de armadura. */
    private static final EquipmentSlot[] CASILLAS = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    /** Tope de las rebajas de coste, espera y reserva. */
    private static final float REBAJA_MAXIMA = 0.5f;

    /** Clave NBT de la escuela estampada en la armadura. */
    public static final String TAG_ESCUELA = "escuela";
    /** Clave NBT del sello arcano. */
    public static final String TAG_SELLO = "sello_arcano";

    /** La escuela estampada en la armadura, o null si ninguna. */
    public static Hechizo.Escuela escuelaDe(ItemStack stack) {
        // A missing tag reads as an empty string, which matches no school. Names compare ignoring
        // case.
        String id = Nbt.getStringOr(Comp.datos(stack), TAG_ESCUELA, "");
        for (Hechizo.Escuela e : Hechizo.Escuela.values()) {
            if (e.name().equalsIgnoreCase(id)) {
                return e;
            }
        }
        return null;
    }

    /** Cada pieza de armadura mágica con esta escuela suma una rebaja de 0,1. */
    public static float rebajaEscuela(Player player, Hechizo.Escuela escuela) {
        // No cap here: four matching pieces give about 0.4.
        float total = 0f;
        for (EquipmentSlot casilla : CASILLAS) {
            ItemStack stack = player.m_6844_(casilla);
            if (stack.m_41720_() instanceof ArmaduraMagicaItem && escuelaDe(stack) == escuela) {
                total += 0.1f;
            }
        }
        return total;
    }

    /** Lo que llevas tú: suma cada pieza y, si las cuatro son de la misma línea, nivel y conjunto, su bono de conjunto. */
    public static Equipo de(Player player) {
        int mana = 0;
        int topeTotal = 0, topeCada = 0, piezasPar = 0;
        float coste = 0f, espera = 0f, reserva = 0f;
        float vida = 0f, danio = 0f, alivio = 0f;
        boolean sinPausa = false, velocidad = false, plantasCuran = false;
        ArmaduraMagicaItem.Linea linea = null;
        int nivel = -1;
        // Línea, nivel y conjunto de la primera pieza; las demás deben coincidir.
        String clave = null;
        // Stays true only if all four slots hold magic armor with the same line, level and set
        // key.
        boolean conjunto = true;

        for (EquipmentSlot casilla : CASILLAS) {
            ItemStack stack = player.m_6844_(casilla);
            if (stack.m_41720_() instanceof ArmaduraMagicaItem a) {
                if (linea == null) {
                    linea = a.getLinea();
                    nivel = a.getNivel();
                    clave = a.getConjunto();
                } else if (linea != a.getLinea() || nivel != a.getNivel()
                        || !a.getConjunto().equals(clave)) {
                    conjunto = false;
                }

                switch (a.getLinea()) {
                    case MAGO -> {
                        switch (a.getNivel()) {
                            case 1 -> {
                                mana += 30;
                            }
                            case 2 -> {
                                mana += 60;
                                coste += 0.05f;
                            }
                            case 3 -> {
                                mana += 90;
                                coste += 0.05f;
                                espera += 0.05f;
                            }
                            default -> { // 4 o más
                                mana += 105;
                                coste += 0.1f;
                                espera += 0.1f;
                            }
                        }
                    }
                    case INVOCADOR -> {
                        alivio += ALIVIO_PIEZA;
                        switch (a.getNivel()) {
                            case 1 -> {
                            }
                            case 2 -> piezasPar++; // +1 al tope total cada 2 piezas
                            case 3 -> topeTotal++;
                            case 4 -> {
                                topeTotal++;
                                reserva += 0.1f;
                            }
                            default -> {
                                topeTotal++;
                                reserva += 0.1f;
                            }
                        }
                    }
                }
            } else {
                conjunto = false; // casilla vacía o sin armadura mágica: no hay conjunto
            }
        }

        // Integer division: one level-2 piece adds nothing, two or three add 1, and four add 2.
        topeTotal += piezasPar / 2;

        if (linea == null) {
            return NADA; // sin armadura mágica
        }

        if (conjunto) {
            if (linea == ArmaduraMagicaItem.Linea.MAGO) {
                switch (nivel) {
                    case 1 -> coste += 0.05f;
                    case 2 -> sinPausa = true;
                    case 3 -> coste += 0.1f;
                    case 4 -> velocidad = true;
                    default -> {
                    }
                }
            } else {
                // This is added on top of 0.05 per piece. A full level-3 Invoker set gives 4 ×
                // 0.05 + 0.05 + 0.1 = 0.35 alivio.
                alivio += ALIVIO_CONJUNTO;
                switch (nivel) {
                    case 1 -> {
                        topeTotal++;
                        alivio += 0.05f;
                    }
                    case 2 -> vida += 0.1f;
                    case 3 -> {
                        topeCada++;
                        alivio += 0.1f;
                    }
                    case 4 -> danio += 0.25f;
                    case 5 -> plantasCuran = true;
                    default -> {
                    }
                }
            }
        }

        // Example: a full level-3 Mage set gives 360 mana, coste 0.3 and espera 0.2, both under
        // the 0.5 cap.
        return new Equipo(mana, Math.min(REBAJA_MAXIMA, coste), Math.min(REBAJA_MAXIMA, espera),
                sinPausa, topeTotal, topeCada, Math.min(REBAJA_MAXIMA, reserva),
                vida, danio, velocidad, plantasCuran, alivio);
    }
}
