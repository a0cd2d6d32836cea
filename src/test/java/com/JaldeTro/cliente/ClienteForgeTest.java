package com.JaldeTro.cliente;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizos;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/** El cliente de Forge: capas de modelo, renderers de entidad y los dos overlays del HUD. */
class ClienteForgeTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void cadaEntidadTieneRendererYUnaConModeloSeDibuja() {
        Minecraft mc = Minecraft.m_91087_();
        List<ResourceLocation> sinRenderer = BuiltInRegistries.f_256780_.m_6566_().stream()
                .filter(id -> id.m_135827_().equals("trotumanmod"))
                .filter(id -> !mc.entityRenderers.containsKey(BuiltInRegistries.f_256780_.m_7745_(id))).toList();
        assertEquals(List.of(), sinRenderer);

        Entity trotuman = Arranque.aparecer(ModEntities.TROTUMAN, 0.5, 64, 0.5);
        EntityRenderer renderer = mc.entityRenderers.get(ModEntities.TROTUMAN);
        BufferBuilder buffer = new BufferBuilder();
        renderer.m_7392_(trotuman, 0f, 0f, new PoseStack(), tipo -> buffer, 15728880);
        assertTrue(buffer.vertices > 0, "el modelo de Trotuman no dibujó vértices");
    }

    @Test
    void losOverlaysPintanElHechizoSuCosteYElMana() {
        Minecraft mc = Minecraft.m_91087_();
        ItemStack varita = new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ);
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CHISPA);
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, varita);

        GuiGraphics g = new GuiGraphics(mc.guiWidth, mc.guiHeight);
        mc.f_91065_.m_280421_(g, 0f);
        List<String> textos = g.texts();
        assertTrue(textos.contains("Chispa"), textos.toString());
        assertTrue(textos.contains("Cost: " + v.coste(varita, mc.f_91074_, Hechizos.CHISPA)), textos.toString());
        assertTrue(textos.contains("Mana: 300/300"), textos.toString());
    }
}
