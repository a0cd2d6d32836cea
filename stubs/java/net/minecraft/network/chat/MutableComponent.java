// Stand-in for Minecraft's MutableComponent: literal text or key+args, a style and appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /** The literal text, when key is null. */
    final String text;
    /** The translation key, null for literal text. */
    final String key;
    final Object[] args;
    final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    /** The translation key, or null for literal text. */
    public String key() { return key; }

    @Override
    public Style m_7383_() { return style; }

    /** setStyle */
    public MutableComponent m_6270_(Style s) { this.style = s; return this; }

    /** append(Component) */
    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }

    /** append(String) */
    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }

    /** withStyle(UnaryOperator) */
    public MutableComponent m_130938_(UnaryOperator<Style> op) { return m_6270_(op.apply(style)); }

    /** withStyle(Style): the given style's set fields replace this one's */
    public MutableComponent m_130948_(Style s) {
        return m_6270_(new Style(s.color != null ? s.color : style.color, s.bold != null ? s.bold : style.bold,
                s.italic != null ? s.italic : style.italic, s.underlined != null ? s.underlined : style.underlined,
                s.strikethrough != null ? s.strikethrough : style.strikethrough, s.obfuscated != null ? s.obfuscated : style.obfuscated));
    }

    /** withStyle(ChatFormatting) */
    public MutableComponent m_130940_(ChatFormatting f) { return m_6270_(style.applyFormat(f)); }

    /** withStyle(ChatFormatting...) */
    public MutableComponent m_130944_(ChatFormatting... fs) {
        for (ChatFormatting f : fs) style = style.applyFormat(f);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(key == null ? text : translated());
        for (Component s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    /** The key's text with the arguments put in its %s and %n$s places; a key without text is shown as it is. */
    private String translated() {
        String format = net.minecraft.locale.Language.m_128107_().m_6834_(key);
        StringBuilder out = new StringBuilder();
        int next = 0;
        // Only %s and %% are matched; other letters such as %d stay as text, where the game
        // rejects them as an unsupported format.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("%(?:(\\d+)\\$)?([%s])").matcher(format);
        int last = 0;
        while (m.find()) {
            out.append(format, last, m.start());
            last = m.end();
            if (m.group(2).equals("%")) { out.append('%'); continue; }
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // A missing argument becomes empty text here; the game then shows the whole
            // untranslated format string instead.
            Object arg = i < args.length ? args[i] : "";
            out.append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
        }
        return out.append(format.substring(last)).toString();
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent c = new MutableComponent(text, key, args.clone());
        c.style = style;
        c.siblings.addAll(siblings);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key)
                && Arrays.equals(args, m.args) && style.equals(m.style) && siblings.equals(m.siblings);
    }

    @Override
    public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), style, siblings); }

    @Override
    public String toString() {
        String c = key == null ? "literal{" + text + "}" : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
        return siblings.isEmpty() && style.equals(Style.f_131099_) ? c : c + "[style=" + style + ", siblings=" + siblings + "]";
    }
}
