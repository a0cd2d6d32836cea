package com.JaldeTro.cliente;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizos;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.item.ItemStack;

/** El cliente de cada cargador ve lo que tiene el servidor y pinta un cuadro en cada tick. */
abstract class ClienteCasos {

    @Test
    void laEntidadDeUnComandoSeDibujaConSuRendererEnElCuadroSiguiente() {
        Arranque.comando("spawn_trotuman 2");
        Arranque.ticks(1);
        // El renderer de Trotuman elige la textura por la variante.
        List<String> tipos = Minecraft.m_91087_().frameRenderTypes.stream().map(Object::toString).toList();
        assertTrue(tipos.stream().anyMatch(t -> t.contains("trotuman/trotuman_ingeniero.png")), tipos.toString());
    }

    @Test
    void conLaVaritaEnLaManoDelServidorElCuadroPintaElHechizoSuCosteYElMana() {
        Minecraft mc = Minecraft.m_91087_();
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CHISPA);
        Arranque.ticks(1);

        List<String> textos = mc.frameGui.texts();
        assertTrue(textos.contains("Chispa"), textos.toString());
        assertTrue(textos.contains("Cost: " + v.coste(varita, mc.f_91074_, Hechizos.CHISPA)), textos.toString());
        assertTrue(textos.contains("Mana: 300/300"), textos.toString());
    }

    @Test
    void lasParticulasDeUnHechizoLleganAlClienteYLasHaceSuProveedor() {
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        ((VaritaMagicaItem) varita.m_41720_()).poner(varita, Hechizos.CHISPA);
        Arranque.usar();
        // La firma de la chispa es de fuego: el proveedor del mod la hace como una llama.
        List<Particle> hechas = Minecraft.m_91087_().particleEngine.particles();
        assertTrue(hechas.stream().anyMatch(p -> p instanceof FlameParticle), hechas.toString());
    }
}
