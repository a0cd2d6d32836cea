/*
 * Tests behaviour that the mod's mixins add to vanilla code. A potion sealed through
 * Alquimia.resolver stacks to 16 while the plain potion stays at 1. A sign loaded from broken NBT
 * saves four JSON lines on each side, with default fields filled in. The item renderer's last
 * model for the wand changes with the display context. The server is started with true here, and
 * the last case reads the Minecraft client instance and its renderer.
 */
package com.JaldeTro.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.JaldeTro.Arranque;
import com.JaldeTro.alquimia.Alquimia;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItemsMagia;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Los mixins del mod, aplicados por el agente: pila sellada, cartel saneado al cargar, modelo según el contexto. */
class MixinsTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }

    @Test
    void lasPocionesSelladasSeApilanHastaDieciseis() {
        ItemStack pocion = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43623_);
        // Two copies of the same potion plus Items.f_42784_ are resolved into one sealed output.
        // The original stack is then checked to show the stack size change applies only to the
        // sealed result.
        ItemStack sellada = Alquimia.resolver(List.of(pocion.m_41777_(), pocion.m_41777_()), new ItemStack(Items.f_42784_))
                .orElseThrow().salida();
        assertEquals(16, sellada.m_41741_());
        assertEquals(1, pocion.m_41741_());
    }

    @Test
    void unCartelCargadoConTextoMaloQuedaConCuatroLineasJson() {
        BlockPos pos = new BlockPos(3, 64, 3);
        BlockState estado = ModBlocks.ARBOL_COLORIDO_SIGN.m_49966_();
        BlockEntity cartel = ((EntityBlock) estado.m_60734_()).m_142194_(pos, estado);
        CompoundTag nbt = new CompoundTag();
        CompoundTag delante = new CompoundTag();
        // The front side gets only two lines, one valid JSON text and one plain string with
        // quotes, and the back side is an empty tag. This checks both repairing lines and filling
        // in missing ones.
        ListTag lineas = new ListTag();
        lineas.add(StringTag.m_129297_("{\"text\":\"hola\"}"));
        lineas.add(StringTag.m_129297_("dijo \"hola\""));
        delante.m_128365_("messages", lineas);
        nbt.m_128365_("front_text", delante);
        nbt.m_128365_("back_text", new CompoundTag());
        cartel.m_142466_(nbt);

        CompoundTag guardado = cartel.m_187482_();
        ListTag frente = guardado.m_128469_("front_text").m_128437_("messages", 8);
        assertEquals(List.of("{\"text\":\"hola\"}", "{\"text\":\"dijo \\\"hola\\\"\"}", "{\"text\":\"\"}", "{\"text\":\"\"}"),
                List.of(frente.m_128778_(0), frente.m_128778_(1), frente.m_128778_(2), frente.m_128778_(3)));
        // The empty back side is saved with four lines and the colour black.
        assertEquals(4, guardado.m_128469_("back_text").m_128437_("messages", 8).size());
        assertEquals("black", guardado.m_128469_("back_text").m_128461_("color"));
        assertEquals(true, guardado.m_128469_("front_text").m_128425_("has_glowing_text", 1));
        // has_glowing_text must be present as a value of the type checked above and must read
        // false.
        assertEquals(false, guardado.m_128469_("front_text").m_128471_("has_glowing_text"));
    }

    @Test
    void elModeloDeLaVaritaSigueAlContexto() {
        Minecraft mc = Minecraft.m_91087_();
        ItemRenderer renderer = mc.m_91291_();
        ItemStack varita = new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ);
        // This is the model the renderer picks for the stack with no context, and it is passed
        // unchanged to both render calls below.
        BakedModel plano = renderer.m_174264_(varita, mc.f_91073_, mc.f_91074_, 0);
        BufferBuilder buffer = new BufferBuilder();
        renderer.m_115143_(varita, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, false, new PoseStack(), t -> buffer, 15728880, 0, plano);
        // In first-person right hand, the model actually used differs from the one passed in.
        assertNotSame(plano, renderer.lastModel());
        renderer.m_115143_(varita, ItemDisplayContext.GUI, false, new PoseStack(), t -> buffer, 15728880, 0, plano);
        // In the GUI context, the renderer keeps the passed-in model.
        assertSame(plano, renderer.lastModel());
    }
}
