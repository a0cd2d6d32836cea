/*
 * Runs the shared client tests on Forge and adds one check on entity rendering. First it lists
 * every registered entity id in the trotumanmod namespace that has no entry in the client's
 * renderer map, and expects that list to be empty. Then it spawns a Trotuman and renders it
 * straight into a fresh buffer to show that its model gives vertices.
 */
package com.JaldeTro.cliente;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.ModEntities;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** El cliente de Forge: capas de modelo y renderers de entidad. */
class ClienteForgeTest extends ClienteCasos {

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
        // The buffer lambda hands back the same buffer for every render type, so vertices from all
        // layers add up in one count.
        renderer.m_7392_(trotuman, 0f, 0f, new PoseStack(), tipo -> buffer, 15728880);
        assertTrue(buffer.vertices > 0, "el modelo de Trotuman no dibujó vértices");
    }
}
