// Stand-in for Minecraft's DataProvider: a data generator step that writes its files through a CachedOutput.
package net.minecraft.data;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

public interface DataProvider {
    /** KEY_COMPARATOR: "type" first, then "parent", then the other keys in alphabetical order. */
    Comparator<String> KEY_COMPARATOR = Comparator.<String>comparingInt(k -> k.equals("type") ? 0 : k.equals("parent") ? 1 : 2)
            .thenComparing(Comparator.naturalOrder());

    /** run: generates and writes this provider's files */
    CompletableFuture<?> m_213708_(CachedOutput output);

    /** getName */
    String m_6055_();

    /** saveStable: the JSON written with its keys in KEY_COMPARATOR order, two-space indented */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        // This stub writes synchronously on the calling thread and returns an already completed
        // future, whereas the game's saveStable runs the write on a background executor.
        try {
            StringWriter text = new StringWriter();
            JsonWriter writer = new JsonWriter(text);
            writer.setIndent("  ");
            write(writer, json);
            writer.close();
            output.writeIfNeeded(path, text.toString().getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            // An IOException fails the returned future here, whereas the game's version logs the
            // error and completes normally.
            return CompletableFuture.failedFuture(e);
        }
    }

    private static void write(JsonWriter writer, JsonElement json) throws IOException {
        if (json instanceof JsonObject o) {
            writer.beginObject();
            List<Map.Entry<String, JsonElement>> entries = o.entrySet().stream().sorted(Map.Entry.comparingByKey(KEY_COMPARATOR)).toList();
            for (Map.Entry<String, JsonElement> e : entries) {
                writer.name(e.getKey());
                write(writer, e.getValue());
            }
            writer.endObject();
        } else if (json instanceof JsonArray a) {
            writer.beginArray();
            for (JsonElement e : a) write(writer, e);
            writer.endArray();
        } else if (json.isJsonNull()) {
            writer.nullValue();
        } else if (json.getAsJsonPrimitive().isBoolean()) {
            writer.value(json.getAsBoolean());
        } else if (json.getAsJsonPrimitive().isNumber()) {
            writer.value(json.getAsNumber());
        } else {
            writer.value(json.getAsString());
        }
    }
}
