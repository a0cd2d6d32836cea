// Stand-in for Minecraft's ShapedRecipe: a pattern of ingredients matched anywhere in the grid (also mirrored).
package net.minecraft.world.item.crafting;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Holds a shaped crafting recipe. Grid matching tries every offset, plain and mirrored. The
 * serializer trims the blank edges of the pattern, then lays the key's ingredients out row by row.
 */
public class ShapedRecipe implements CraftingRecipe {
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack result;
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final boolean showNotification;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height,
                        NonNullList<Ingredient> recipeItems, ItemStack result, boolean showNotification) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.width = width;
        this.height = height;
        this.recipeItems = recipeItems;
        this.result = result;
        this.showNotification = showNotification;
    }

    @Override
    public ResourceLocation m_6423_() { return id; }

    @Override
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44076_; }

    @Override
    public String m_6076_() { return group; }

    @Override
    public CraftingBookCategory m_245232_() { return category; }

    @Override
    public ItemStack m_8043_(RegistryAccess registries) { return result; }

    @Override
    public NonNullList<Ingredient> m_7527_() { return recipeItems; }

    @Override
    public boolean m_271738_() { return showNotification; }

    @Override
    public boolean m_8004_(int w, int h) { return w >= width && h >= height; }

    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        for (int i = 0; i <= grid.m_39347_() - width; i++) {
            for (int j = 0; j <= grid.m_39346_() - height; j++) {
                if (matches(grid, i, j, true) || matches(grid, i, j, false)) return true;
            }
        }
        return false;
    }

    private boolean matches(CraftingContainer grid, int x, int y, boolean mirrored) {
        for (int k = 0; k < grid.m_39347_(); k++) {
            for (int l = 0; l < grid.m_39346_(); l++) {
                int m = k - x, n = l - y;
                Ingredient ing = Ingredient.f_43901_;
                if (m >= 0 && n >= 0 && m < width && n < height) {
                    ing = mirrored ? recipeItems.get(width - m - 1 + n * width) : recipeItems.get(m + n * width);
                }
                if (!ing.test(grid.m_8020_(k + l * grid.m_39347_()))) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess registries) { return result.m_41777_(); }

    /** itemStackFromJson: {"item", "count", "nbt"} (nbt as a JSON object) */
    public static ItemStack m_151274_(JsonObject json) {
        ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
        Item item = BuiltInRegistries.f_257033_.m_7745_(id);
        if (item == null || item == Items.f_41852_) throw new JsonSyntaxException("Unknown item '" + id + "'");
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        ItemStack stack = new ItemStack(item, count);
        if (json.has("nbt") && json.get("nbt").isJsonObject()) stack.m_41751_((CompoundTag) nbt(json.get("nbt")));
        return stack;
    }

    private static Tag nbt(JsonElement e) {
        if (e.isJsonObject()) {
            CompoundTag c = new CompoundTag();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) c.m_128365_(x.getKey(), nbt(x.getValue()));
            return c;
        }
        if (e.isJsonArray()) {
            ListTag l = new ListTag();
            for (JsonElement x : e.getAsJsonArray()) l.add(nbt(x));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return new ByteTag((byte) (e.getAsBoolean() ? 1 : 0));
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE ? new IntTag((int) d) : new DoubleTag(d);
        }
        return StringTag.m_129297_(e.getAsString());
    }

    /** ShapedRecipe.Serializer: "pattern", "key", "result" (+ "group", "category", "show_notification") */
    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Map<String, Ingredient> key = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("key").entrySet()) {
                if (e.getKey().length() != 1 || " ".equals(e.getKey())) throw new JsonSyntaxException("Invalid key entry: '" + e.getKey() + "'");
                key.put(e.getKey(), Ingredient.m_43917_(e.getValue()));
            }
            key.put(" ", Ingredient.f_43901_);
            JsonArray rows = json.getAsJsonArray("pattern");
            String[] pattern = new String[rows.size()];
            for (int i = 0; i < pattern.length; i++) pattern[i] = rows.get(i).getAsString();
            // Blank rows and columns at the edges are trimmed, so a narrow pattern fits anywhere in the grid.
            int left = Integer.MAX_VALUE, right = 0, top = -1, bottom = 0;
            for (int i = 0; i < pattern.length; i++) {
                String row = pattern[i];
                if (row.isBlank()) continue;
                left = Math.min(left, row.length() - row.stripLeading().length());
                right = Math.max(right, row.stripTrailing().length());
                if (top < 0) top = i;
                bottom = i + 1;
            }
            if (top >= 0) {
                String[] trimmed = new String[bottom - top];
                for (int i = top; i < bottom; i++) trimmed[i - top] = pattern[i].substring(Math.min(left, pattern[i].length()), Math.min(right, pattern[i].length()));
                pattern = trimmed;
            }
            // Unlike the game, this code does not reject an empty pattern or a pattern with more
            // than three rows or columns.
            int w = pattern.length == 0 ? 0 : pattern[0].length(), h = pattern.length;
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int i = 0; i < h; i++) {
                // Widths are compared after trimming here, while the game compares the raw rows
                // first: ["A ", "A"] trims to ["A", "A"] and passes here but fails in the game.
                if (pattern[i].length() != w) throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
                for (int j = 0; j < w; j++) {
                    Ingredient ing = key.get(pattern[i].substring(j, j + 1));
                    if (ing == null) throw new JsonSyntaxException("Pattern references symbol '" + pattern[i].charAt(j) + "' but it's not defined in the key");
                    items.set(j + w * i, ing);
                }
            }
            // Unlike the game, a key symbol that the pattern never uses is accepted.
            String group = json.has("group") ? json.get("group").getAsString() : "";
            CraftingBookCategory cat = CraftingBookCategory.byName(json.has("category") ? json.get("category").getAsString() : "misc");
            boolean notify = !json.has("show_notification") || json.get("show_notification").getAsBoolean();
            return new ShapedRecipe(id, group, cat, w, h, items, m_151274_(json.getAsJsonObject("result")), notify);
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            int w = buf.m_130242_(), h = buf.m_130242_();
            String group = buf.m_130277_();
            CraftingBookCategory cat = CraftingBookCategory.values()[buf.m_130242_()];
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int i = 0; i < items.size(); i++) items.set(i, Ingredient.m_43940_(buf));
            ItemStack result = buf.m_130267_();
            return new ShapedRecipe(id, group, cat, w, h, items, result, buf.readBoolean());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe r) {
            buf.m_130130_(r.width);
            buf.m_130130_(r.height);
            buf.m_130070_(r.group);
            buf.m_130130_(r.category.ordinal());
            for (Ingredient i : r.recipeItems) i.m_43923_(buf);
            buf.m_130055_(r.result);
            buf.writeBoolean(r.showNotification);
        }
    }
}
