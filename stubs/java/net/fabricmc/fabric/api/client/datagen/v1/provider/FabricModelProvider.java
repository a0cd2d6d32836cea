// Stand-in for Fabric API's FabricModelProvider: runs the mod's block and item model generators and writes assets/<ns>/blockstates and models.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.models.BlockModelGenerators;
import net.minecraft.data.models.ItemModelGenerators;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Fabric API's provider, which fails when a block of the mod has no blockstate definition,
 * this stub writes whatever the generators produced and never checks for blocks that were left
 * out.
 */
public abstract class FabricModelProvider implements DataProvider {
    private final PackOutput.PathProvider blockStatePathProvider;
    private final PackOutput.PathProvider modelPathProvider;

    public FabricModelProvider(FabricPackOutput output) {
        this.blockStatePathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.modelPathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
    }

    /** The mod's blockstates and block models. */
    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);

    /** The mod's item models. */
    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Map<Block, JsonElement> states = new LinkedHashMap<>();
        Map<ResourceLocation, Supplier<JsonElement>> models = new LinkedHashMap<>();
        Set<Item> skipped = new HashSet<>();
        generateBlockStateModels(new BlockModelGenerators(state -> {
            if (states.put(state.getBlock(), state.get()) != null) throw new IllegalStateException("Duplicate blockstate definition for " + state.getBlock());
        }, (id, json) -> {
            if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
        }, skipped::add));
        generateItemModels(new ItemModelGenerators((id, json) -> {
            if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
        }));
        // A block item with no model of its own shows its block's model.
        for (Block block : states.keySet()) {
            Item item = block.m_5456_();
            if (item == Items.f_41852_ || skipped.contains(item)) continue;
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
            ResourceLocation itemModel = new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_());
            ResourceLocation blockId = BuiltInRegistries.f_256975_.m_7981_(block);
            models.computeIfAbsent(itemModel, k -> () -> {
                JsonObject json = new JsonObject();
                json.addProperty("parent", new ResourceLocation(blockId.m_135827_(), "block/" + blockId.m_135815_()).toString());
                return json;
            });
        }
        List<CompletableFuture<?>> writes = new ArrayList<>();
        states.forEach((block, json) -> writes.add(DataProvider.m_253162_(cache, json, blockStatePathProvider.m_245731_(BuiltInRegistries.f_256975_.m_7981_(block)))));
        models.forEach((id, json) -> writes.add(DataProvider.m_253162_(cache, json.get(), modelPathProvider.m_245731_(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Model Definitions"; }
}
