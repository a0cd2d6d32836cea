// Stand-in for Minecraft's StructureTemplateManager: loads "data/<namespace>/structures/<path>.nbt" templates from the class path, once each.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.InputStream;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> structureRepository = new ConcurrentHashMap<>();

    public StructureTemplateManager() {
    }

    /** get: the template under the id; empty when no such file ships or it cannot be read. */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return structureRepository.computeIfAbsent(id, this::loadFromResource);
    }

    private Optional<StructureTemplate> loadFromResource(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            StructureTemplate template = new StructureTemplate();
            template.load(NbtIo.m_128939_(in));
            return Optional.of(template);
        } catch (Exception e) {
            return Optional.empty();
        }
    }
}
