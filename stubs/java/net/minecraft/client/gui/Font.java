// Stand-in for Minecraft's Font: a plain font where every character is 6 pixels wide; draws nothing.
package net.minecraft.client.gui;

public class Font {
    /** Width of one character, spacing included. */
    public static final int CHAR_WIDTH = 6;

    /** width */
    public int m_92895_(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }

    /** plainSubstrByWidth: the longest start of the text that fits in the width. */
    public String m_92834_(String text, int maxWidth) {
        int fit = Math.max(0, maxWidth) / CHAR_WIDTH;
        int n = text.codePointCount(0, text.length());
        return n <= fit ? text : text.substring(0, text.offsetByCodePoints(0, fit));
    }
}
