package com.JaldeTro.magic.client;

import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.network.CambiarHechizoPayload;

import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Las dos teclas de los hechizos y la rueda con varita en mano. Las teclas solo
 * emiten un paquete; el servidor aplica el cambio de selección.
 */
public final class ControlesMagia {
    public static final String CATEGORIA = "key.category.trotumanmod.magia";

    public static KeyMapping SIGUIENTE;
    public static KeyMapping ANTERIOR;

    private ControlesMagia() {}

    /** Crea las teclas en la categoría indicada. */
    public static void crear(String categoria) {
        SIGUIENTE = new KeyMapping("key.trotumanmod.siguiente_hechizo",
                GLFW.GLFW_KEY_N, categoria);
        ANTERIOR = new KeyMapping("key.trotumanmod.hechizo_anterior",
                GLFW.GLFW_KEY_B, categoria);
    }

    /** Envío del paquete, asignado desde fuera; por defecto no hace nada. */
    public static Consumer<CambiarHechizoPayload> enviar = payload -> {};

    /** Si el jugador lleva una varita en mano. */
    private static boolean conVarita(Minecraft mc) {
        return mc.f_91074_ != null
                && !VaritaMagicaItem.enMano(mc.f_91074_).m_41619_();
    }

    /** Cada tick se consumen todas las pulsaciones pendientes; solo se envían con varita. */
    public static void tick(Minecraft mc) {
        // Checking only SIGUIENTE is enough because crear assigns both keys together, so ANTERIOR
        // is set whenever SIGUIENTE is.
        if (SIGUIENTE == null) return; // teclas aún sin crear
        while (SIGUIENTE.m_90859_()) {
            // Presses without a wand are still taken out of the loop and dropped, so they are
            // never sent later once a wand is held.
            if (conVarita(mc)) enviar.accept(new CambiarHechizoPayload(1));
        }
        while (ANTERIOR.m_90859_()) {
            if (conVarita(mc)) enviar.accept(new CambiarHechizoPayload(-1));
        }
    }

    /**
     * La rueda también elige: con varita, agachado y sin pantalla abierta.
     * Devuelve true si el giro se ha usado para cambiar de hechizo.
     */
    public static boolean alRodar(double deltaY) {
        Minecraft mc = Minecraft.m_91087_();
        // Returning false leaves the scroll to the game. This happens with a screen open, a zero
        // delta, no wand, or when not crouching.
        if (mc.f_91080_ != null || deltaY == 0 || !conVarita(mc)
                || !mc.f_91074_.m_6144_()) return false;
        // Scrolling up (positive deltaY) steps back and scrolling down steps forward. Only the
        // sign counts, so each wheel event moves one spell.
        enviar.accept(new CambiarHechizoPayload(deltaY > 0 ? -1 : 1));
        return true;
    }
}
