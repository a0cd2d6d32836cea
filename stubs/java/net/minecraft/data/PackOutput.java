// Stand-in for Minecraft's PackOutput: the folder a data generation run writes into, and the paths of its data and resource packs.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    /** createPathProvider: the paths of one kind of file, e.g. (DATA_PACK, "loot_tables") */
    public PathProvider m_245269_(Target target, String kind) { return new PathProvider(this, target, kind); }

    /** PackOutput.Target: data pack (data/) or resource pack (assets/) */
    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets");

        private final String directory;

        Target(String directory) { this.directory = directory; }
    }

    /** PackOutput.PathProvider: <output>/<data|assets>/<namespace>/<kind>/<path>.json */
    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(PackOutput output, Target target, String kind) {
            this.root = output.outputFolder.resolve(target.directory);
            this.kind = kind;
        }

        /** json */
        public Path m_245731_(ResourceLocation id) {
            return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
        }
    }
}
