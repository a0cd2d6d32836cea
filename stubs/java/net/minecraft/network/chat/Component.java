// Stand-in for Minecraft's Component: chat text (literal, or a translation key with its arguments), style and siblings.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public interface Component extends com.mojang.brigadier.Message {
    /** getString: the plain text (a translatable shows its key, as the game does with no translation for it) */
    String getString();

    /** getStyle */
    Style m_7383_();

    /** copy */
    MutableComponent m_6881_();

    /** literal */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }

    /** translatable */
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }

    /** translatable with arguments */
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    /** empty */
    static MutableComponent m_237119_() { return m_237113_(""); }

    /** Component.Serializer: JSON text form of a component. */
    class Serializer {
        private Serializer() {
        }

        /** toJson */
        public static String m_130703_(Component c) { return tree(c).toString(); }

        /** fromJson: null when the text is no component */
        public static MutableComponent m_130701_(String json) {
            // Malformed JSON gives null here, where the game's fromJson throws a
            // JsonParseException.
            try {
                return read(JsonParser.parseString(json));
            } catch (RuntimeException e) {
                return null;
            }
        }

        private static JsonElement tree(Component c) {
            MutableComponent m = c instanceof MutableComponent mc ? mc : c.m_6881_();
            JsonObject o = new JsonObject();
            if (m.key == null) {
                o.addProperty("text", m.text);
            } else {
                o.addProperty("translate", m.key);
                if (m.args.length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object a : m.args) {
                        with.add(a instanceof Component ca ? tree(ca) : new JsonPrimitive(String.valueOf(a)));
                    }
                    o.add("with", with);
                }
            }
            Style s = m.m_7383_();
            // Colors are always written as #RRGGBB; the game writes named colors by name, such as
            // red.
            if (s.color != null) o.addProperty("color", String.format("#%06X", s.color));
            if (s.bold != null) o.addProperty("bold", s.bold);
            if (s.italic != null) o.addProperty("italic", s.italic);
            if (s.underlined != null) o.addProperty("underlined", s.underlined);
            if (s.strikethrough != null) o.addProperty("strikethrough", s.strikethrough);
            if (s.obfuscated != null) o.addProperty("obfuscated", s.obfuscated);
            if (!m.siblings.isEmpty()) {
                JsonArray extra = new JsonArray();
                for (Component sib : m.siblings) extra.add(tree(sib));
                o.add("extra", extra);
            }
            return o;
        }

        private static MutableComponent read(JsonElement e) {
            if (e.isJsonPrimitive()) return m_237113_(e.getAsString());
            if (e.isJsonArray()) {
                MutableComponent first = null;
                for (JsonElement x : e.getAsJsonArray()) {
                    if (first == null) first = read(x); else first.m_7220_(read(x));
                }
                return first == null ? m_237119_() : first;
            }
            JsonObject o = e.getAsJsonObject();
            MutableComponent m;
            // An object with both keys reads as a translation here; the game checks text first.
            if (o.has("translate")) {
                Object[] args = new Object[0];
                if (o.has("with")) {
                    JsonArray with = o.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) {
                        JsonElement a = with.get(i);
                        args[i] = a.isJsonPrimitive() ? a.getAsString() : read(a);
                    }
                }
                m = m_237110_(o.get("translate").getAsString(), args);
            } else if (o.has("text")) {
                m = m_237113_(o.get("text").getAsString());
            } else {
                // Score, selector, keybind and nbt components throw here, though the game reads
                // them.
                throw new IllegalArgumentException("Don't know how to turn " + e + " into a Component");
            }
            Style s = Style.f_131099_;
            // Only #RRGGBB is parsed as a color; the game also accepts color names.
            if (o.has("color")) s = s.m_178520_(Integer.parseInt(o.get("color").getAsString().substring(1), 16));
            s = new Style(s.color, bool(o, "bold"), bool(o, "italic"), bool(o, "underlined"), bool(o, "strikethrough"), bool(o, "obfuscated"));
            m.m_130948_(s);
            if (o.has("extra")) for (JsonElement x : o.getAsJsonArray("extra")) m.m_7220_(read(x));
            return m;
        }

        private static Boolean bool(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsBoolean() : null; }
    }
}
