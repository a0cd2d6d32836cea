// Stand-in for Minecraft's ItemModelGenerators: writes item models (flat sprites named after the item).
package net.minecraft.data.models;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.models.model.ModelTemplate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final BiConsumer<ResourceLocation, Supplier<JsonElement>> output;

    public ItemModelGenerators(BiConsumer<ResourceLocation, Supplier<JsonElement>> output) { this.output = output; }

    /** generateFlatItem: "<ns>:item/<path>" from the template, with the sprite of the same name as layer0 */
    public void generateFlatItem(Item item, ModelTemplate template) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        ResourceLocation model = new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_());
        template.create(new ResourceLocation(model.m_135827_(), model.m_135815_() + template.suffix()), Map.of("layer0", model), output);
    }
}
