// Stand-in for Minecraft's ModelTemplate: a parent model that a generated model points at, with the textures given to it.
package net.minecraft.data.models.model;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ModelTemplate {
    private final ResourceLocation parent;
    private final String suffix;

    /** parent: the model it points at; suffix: added to the id of the block or item the model is made for */
    public ModelTemplate(ResourceLocation parent, String suffix) {
        this.parent = parent;
        this.suffix = suffix;
    }

    /** The suffix of the models made from it ("" for none). */
    public String suffix() { return suffix; }

    /** create (Mojang name; only the stand-in calls it): writes the model {"parent", "textures"} under the id */
    public ResourceLocation create(ResourceLocation id, Map<String, ResourceLocation> textures, BiConsumer<ResourceLocation, Supplier<JsonElement>> output) {
        output.accept(id, () -> {
            JsonObject json = new JsonObject();
            json.addProperty("parent", parent.toString());
            if (!textures.isEmpty()) {
                JsonObject t = new JsonObject();
                textures.forEach((slot, texture) -> t.addProperty(slot, texture.toString()));
                json.add("textures", t);
            }
            return json;
        });
        return id;
    }
}
