// Stand-in for Minecraft's GuiGraphics: draws nothing, but keeps every text, item and texture it is asked to draw, in order, so a test can read a screen's or an overlay's texts and textures.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final int width;
    private final int height;
    private final PoseStack pose = new PoseStack();
    private final List<String> texts = new ArrayList<>();
    private final List<ItemStack> items = new ArrayList<>();
    private final List<ResourceLocation> textures = new ArrayList<>();

    /** A GUI of the given scaled size (there is no window). */
    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Every text drawn so far (strings, components, tooltip lines, stack counts), in drawing order. */
    public List<String> texts() {
        return Collections.unmodifiableList(texts);
    }

    /** Every texture blitted so far, in drawing order. */
    public List<ResourceLocation> textures() {
        return Collections.unmodifiableList(textures);
    }

    /** guiWidth */
    public int m_280182_() { return width; }

    /** guiHeight */
    public int m_280206_() { return height; }

    /** pose */
    public PoseStack m_280168_() { return pose; }

    /** fill: a coloured rectangle; drawing is a no-op. */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }

    /** blit (texture region with its texture size): keeps which texture; drawing is a no-op. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        textures.add(texture);
    }

    /** blit (texture region of a 256x256 texture): keeps which texture; drawing is a no-op. */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        textures.add(texture);
    }

    /** drawString: keeps the text; returns the x where it ends. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return x;
        texts.add(text);
        return x + font.m_92895_(text);
    }

    /** drawString (component) */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    /** drawCenteredString (component, with shadow) */
    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        String s = text.getString();
        m_280056_(font, s, centerX - font.m_92895_(s) / 2, y, color, true);
    }

    /** renderComponentTooltip: keeps each line. */
    public void m_280666_(Font font, List<Component> lines, int mouseX, int mouseY) {
        for (Component line : lines) texts.add(line.getString());
    }

    /** renderTooltip (of an item stack): keeps its name. */
    public void m_280153_(Font font, ItemStack stack, int mouseX, int mouseY) {
        if (!stack.m_41619_()) texts.add(stack.m_41786_().getString());
    }

    /** renderItem: keeps the stack. */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) items.add(stack);
    }

    /** renderItemDecorations: the count of a stack of more than one. */
    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        if (!stack.m_41619_() && stack.m_41613_() != 1) texts.add(String.valueOf(stack.m_41613_()));
    }
}
