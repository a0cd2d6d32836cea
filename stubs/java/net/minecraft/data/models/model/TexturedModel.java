// Stand-in for Minecraft's TexturedModel: a model template together with the textures a block gives it.
package net.minecraft.data.models.model;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class TexturedModel {
    /** CUBE: one texture named after the block on all faces */
    public static final Provider CUBE = block -> new TexturedModel(Map.of("all", blockTexture(block)), ModelTemplates.CUBE_ALL);
    /** LEAVES: the leaves parent, one texture named after the block */
    public static final Provider LEAVES = block -> new TexturedModel(Map.of("all", blockTexture(block)), ModelTemplates.LEAVES);

    private final Map<String, ResourceLocation> textures;
    private final ModelTemplate template;

    public TexturedModel(Map<String, ResourceLocation> textures, ModelTemplate template) {
        this.textures = textures;
        this.template = template;
    }

    /** The textures, by slot. */
    public Map<String, ResourceLocation> getMapping() { return textures; }

    /** create: writes the block's model ("<ns>:block/<path><suffix>") and returns its id */
    public ResourceLocation create(Block block, BiConsumer<ResourceLocation, Supplier<JsonElement>> output) {
        ResourceLocation id = blockTexture(block);
        return template.create(new ResourceLocation(id.m_135827_(), id.m_135815_() + template.suffix()), textures, output);
    }

    /** "<ns>:block/<path>" of the block: the name of its model and of its texture */
    public static ResourceLocation blockTexture(Block block) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
    }

    /** TexturedModel.Provider: the textured model of a block */
    @FunctionalInterface
    public interface Provider {
        TexturedModel get(Block block);
    }
}
