// Stand-in for Minecraft's Ingredient: a test on item stacks, by listed items or by an item tag.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    /** EMPTY */
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());

    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) {
        this.stacks = stacks;
        this.tags = tags;
    }

    /** of(ItemLike...) */
    public static Ingredient m_43929_(ItemLike... items) {
        List<ItemStack> l = new ArrayList<>();
        for (ItemLike i : items) l.add(new ItemStack(i));
        return ofStacks(l);
    }

    private static Ingredient ofStacks(List<ItemStack> stacks) {
        List<ItemStack> l = new ArrayList<>();
        for (ItemStack s : stacks) if (!s.m_41619_()) l.add(s);
        return l.isEmpty() ? f_43901_ : new Ingredient(List.copyOf(l), List.of());
    }

    /** of(TagKey) */
    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), List.of(tag)); }

    /** getItems: the listed stacks and every item of the tags (as the registry holds them now) */
    public ItemStack[] m_43908_() {
        // Recomputed on every call and not deduplicated, so an item that is both listed and in a
        // tag, or in two tags, appears twice; Minecraft's Ingredient builds this array once,
        // caches it and drops duplicates.
        List<ItemStack> out = new ArrayList<>(stacks);
        for (TagKey<Item> tag : tags) {
            for (Holder<Item> h : BuiltInRegistries.f_257033_.m_206058_(tag)) out.add(new ItemStack(h.m_203334_()));
        }
        return out.toArray(new ItemStack[0]);
    }

    /** test: an empty ingredient matches only an empty stack; otherwise same item (or in the tag) */
    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack s : stacks) if (stack.m_150930_(s.m_41720_())) return true;
        for (TagKey<Item> tag : tags) {
            for (Holder<Item> h : BuiltInRegistries.f_257033_.m_206058_(tag)) if (stack.m_150930_(h.m_203334_())) return true;
        }
        return false;
    }

    /** isEmpty */
    public boolean m_43947_() { return stacks.isEmpty() && tags.isEmpty(); }

    /** toNetwork: the item list */
    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    /** fromNetwork */
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int n = buf.m_130242_();
        List<ItemStack> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(buf.m_130267_());
        return ofStacks(l);
    }

    /** toJson: one {"item": id} or {"tag": id}, or an array of them */
    public JsonElement m_43942_() {
        JsonArray all = new JsonArray();
        for (ItemStack stack : stacks) {
            JsonObject o = new JsonObject();
            o.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString());
            all.add(o);
        }
        for (TagKey<Item> tag : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", tag.f_203868_().toString());
            all.add(o);
        }
        return all.size() == 1 ? all.get(0) : all;
    }

    /** fromJson: {"item": id}, {"tag": id} or an array of those */
    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<ItemStack> items = new ArrayList<>();
        List<TagKey<Item>> tagList = new ArrayList<>();
        if (json.isJsonObject()) {
            value(json.getAsJsonObject(), items, tagList);
        } else if (json.isJsonArray()) {
            JsonArray a = json.getAsJsonArray();
            if (a.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            for (JsonElement e : a) {
                if (!e.isJsonObject()) throw new JsonSyntaxException("Expected item to be object");
                value(e.getAsJsonObject(), items, tagList);
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(List.copyOf(items), List.copyOf(tagList));
    }

    private static void value(JsonObject o, List<ItemStack> items, List<TagKey<Item>> tags) {
        if (o.has("item") && o.has("tag")) throw new JsonParseException();
        if (o.has("item")) {
            ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
            Item item = BuiltInRegistries.f_257033_.m_7745_(id);
            if (item == null || item == Items.f_41852_) throw new JsonSyntaxException("Unknown item '" + id + "'");
            items.add(new ItemStack(item));
        } else if (o.has("tag")) {
            tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
        } else {
            throw new JsonParseException();
        }
    }

    private static final class JsonParseException extends com.google.gson.JsonParseException {
        JsonParseException() { super("An ingredient entry needs either a tag or an item"); }
    }

    @Override
    public String toString() { return "Ingredient" + stacks + tags; }
}
