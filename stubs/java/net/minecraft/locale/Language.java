// Stand-in for Minecraft's Language: the en_us texts of every namespace's assets/<ns>/lang/en_us.json.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Language {
    private static Language instance;
    private final Map<String, String> texts = new HashMap<>();

    private Language() {
    }

    /** getInstance: read once from the class path. */
    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            try {
                Enumeration<URL> roots = Language.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) instance.readRoot(roots.nextElement());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private void readRoot(URL assets) throws IOException {
        // Roots inside jars are skipped, so texts come only from class-path directories; the
        // game's Language reads its file as a resource, whether or not it sits in a jar.
        if (!assets.getProtocol().equals("file")) return;
        java.io.File[] namespaces = new java.io.File(assets.getPath()).listFiles();
        if (namespaces == null) return;
        for (java.io.File ns : namespaces) {
            java.io.File lang = new java.io.File(ns, "lang/en_us.json");
            if (!lang.isFile()) continue;
            try (Reader r = new InputStreamReader(new java.io.FileInputStream(lang), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                json.entrySet().forEach(e -> texts.put(e.getKey(), e.getValue().getAsString()));
            }
        }
    }

    /** getOrDefault: the text of the key, or the key itself when there is none. */
    public String m_6834_(String key) {
        return texts.getOrDefault(key, key);
    }
}
