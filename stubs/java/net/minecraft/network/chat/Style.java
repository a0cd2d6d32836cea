// Stand-in for Minecraft's Style: an immutable colour plus bold/italic/underline/strike/obfuscated flags.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Holds only a colour and the five format flags, with no click or hover event, insertion or font,
 * unlike Minecraft's Style.
 */
public final class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null, null, null, null, null, null);

    final Integer color;
    final Boolean bold, italic, underlined, strikethrough, obfuscated;

    Style(Integer color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
    }

    /** withColor(int rgb) */
    public Style m_178520_(int rgb) { return new Style(rgb & 0xFFFFFF, bold, italic, underlined, strikethrough, obfuscated); }

    /** withColor(ChatFormatting) */
    public Style m_131140_(ChatFormatting f) {
        // A null or non-colour format returns this style unchanged, whereas Minecraft's clears the
        // colour.
        return f == null || f.m_126665_() == null ? this : m_178520_(f.m_126665_());
    }

    /** withBold */
    public Style m_131136_(Boolean b) { return new Style(color, b, italic, underlined, strikethrough, obfuscated); }

    /** withItalic */
    public Style m_131155_(Boolean b) { return new Style(color, bold, b, underlined, strikethrough, obfuscated); }

    /** applyFormat: a colour replaces the colour, a format sets its flag, RESET clears all */
    Style applyFormat(ChatFormatting f) {
        switch (f) {
            case BOLD: return m_131136_(true);
            case ITALIC: return m_131155_(true);
            case UNDERLINE: return new Style(color, bold, italic, true, strikethrough, obfuscated);
            case STRIKETHROUGH: return new Style(color, bold, italic, underlined, true, obfuscated);
            case OBFUSCATED: return new Style(color, bold, italic, underlined, strikethrough, true);
            case RESET: return f_131099_;
            default: return m_131140_(f);
        }
    }




    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && java.util.Objects.equals(color, s.color) && java.util.Objects.equals(bold, s.bold)
                && java.util.Objects.equals(italic, s.italic) && java.util.Objects.equals(underlined, s.underlined)
                && java.util.Objects.equals(strikethrough, s.strikethrough) && java.util.Objects.equals(obfuscated, s.obfuscated);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated); }

    @Override
    public String toString() {
        // Prints only colour, bold and italic, while Minecraft's lists every field.
        return "Style{color=" + (color == null ? null : String.format("#%06X", color)) + ", bold=" + bold + ", italic=" + italic + "}";
    }
}
