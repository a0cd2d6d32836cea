// Stand-in for Minecraft's CachedOutput: where data providers write their files (a file whose bytes are unchanged is left as it is).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public interface CachedOutput {
    /** writeIfNeeded (Mojang name; only the stand-in calls it) */
    void writeIfNeeded(Path path, byte[] bytes) throws IOException;

    /** NO_CACHE: writes every file, creating its folders, unless it already holds the same bytes */
    CachedOutput NO_CACHE = (path, bytes) -> {
        if (Files.exists(path) && Arrays.equals(Files.readAllBytes(path), bytes)) return;
        Files.createDirectories(path.getParent());
        Files.write(path, bytes);
    };
}
