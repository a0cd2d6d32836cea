// Stand-in for Minecraft's loot Deserializers: loot tables read from JSON (data packs) and written to it (data generation).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.predicates.AnyOfCondition;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Only the entry, condition, function and number kinds the mod's tables use are known; a new kind is added to both the
 * reading and the writing switch.
 */
public final class Deserializers {
    private Deserializers() {
    }

    // ---- reading ----

    /** A loot table from its JSON form. */
    public static LootTable readTable(JsonObject json) {
        List<LootPool> pools = new ArrayList<>();
        for (JsonElement p : array(json, "pools")) pools.add(readPool(p.getAsJsonObject()));
        LootContextParamSet kind = new LootContextParamSet(json.has("type") ? json.get("type").getAsString() : "minecraft:generic");
        // Any random_sequence key in the JSON is left unread here, whereas Minecraft keeps it on
        // the table, so a sequence that writeTable wrote is lost when the table is read back.
        return new LootTable(kind, pools, readFunctions(json));
    }

    private static LootPool readPool(JsonObject json) {
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        for (JsonElement e : array(json, "entries")) entries.add(readEntry(e.getAsJsonObject()));
        return new LootPool(entries, readConditions(json), readFunctions(json), readNumber(json.get("rolls")),
                json.has("bonus_rolls") ? readNumber(json.get("bonus_rolls")) : ConstantValue.m_165692_(0.0F));
    }

    private static LootPoolEntryContainer readEntry(JsonObject json) {
        String type = ResourceLocation.m_135820_(json.get("type").getAsString()).toString();
        List<LootItemCondition> conditions = readConditions(json);
        if (type.equals("minecraft:alternatives")) {
            List<LootPoolEntryContainer> children = new ArrayList<>();
            for (JsonElement c : array(json, "children")) children.add(readEntry(c.getAsJsonObject()));
            return new AlternativesEntry(children, conditions.toArray(new LootItemCondition[0]));
        }
        // Minecraft reads entries through its entry type registry, so tag, loot_table and dynamic
        // entries also load there; here any type but alternatives, item and empty throws.
        LootPoolSingletonContainer.Builder<?> builder = switch (type) {
            case "minecraft:item" -> LootItem.m_79579_(lookup(BuiltInRegistries.f_257033_, json.get("name").getAsString()));
            case "minecraft:empty" -> EmptyLootItem.m_79533_();
            default -> throw new JsonParseException("Unknown loot entry type " + type);
        };
        if (json.has("weight")) builder.m_79707_(json.get("weight").getAsInt());
        if (json.has("quality")) builder.m_79711_(json.get("quality").getAsInt());
        for (LootItemCondition c : conditions) builder.m_79080_(() -> c);
        for (LootItemFunction f : readFunctions(json)) builder.m_79078_(() -> f);
        return builder.m_7170_();
    }

    private static List<LootItemCondition> readConditions(JsonObject json) {
        List<LootItemCondition> out = new ArrayList<>();
        for (JsonElement c : array(json, "conditions")) out.add(readCondition(c.getAsJsonObject()));
        return out;
    }

    private static LootItemCondition readCondition(JsonObject json) {
        String type = ResourceLocation.m_135820_(json.get("condition").getAsString()).toString();
        switch (type) {
            case "minecraft:survives_explosion":
                return new ExplosionCondition();
            case "minecraft:block_state_property": {
                Map<String, String> values = new LinkedHashMap<>();
                if (json.has("properties")) {
                    // Each property is read only as an exact string; Minecraft also accepts an
                    // object with min and max as a range, which this getAsString call rejects.
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("properties").entrySet()) values.put(e.getKey(), e.getValue().getAsString());
                }
                return new LootItemBlockStatePropertyCondition(lookup(BuiltInRegistries.f_256975_, json.get("block").getAsString()),
                        new StatePropertiesPredicate(values));
            }
            case "minecraft:match_tool":
                return new MatchTool(readItemPredicate(json.getAsJsonObject("predicate")));
            case "minecraft:table_bonus": {
                JsonArray chances = json.getAsJsonArray("chances");
                float[] values = new float[chances.size()];
                for (int i = 0; i < values.length; i++) values[i] = chances.get(i).getAsFloat();
                return new BonusLevelTableCondition(lookup(BuiltInRegistries.f_256876_, json.get("enchantment").getAsString()), values);
            }
            case "minecraft:inverted":
                return new InvertedLootItemCondition(readCondition(json.getAsJsonObject("term")));
            case "minecraft:any_of": {
                List<LootItemCondition> terms = new ArrayList<>();
                for (JsonElement t : array(json, "terms")) terms.add(readCondition(t.getAsJsonObject()));
                return new AnyOfCondition(terms);
            }
            case "minecraft:random_chance":
                return new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            default:
                // Minecraft also knows conditions such as killed_by_player, entity_properties and
                // reference; here each of them ends in this exception.
                throw new JsonParseException("Unknown loot condition " + type);
        }
    }

    private static ItemPredicate readItemPredicate(JsonObject json) {
        // Only items, tag and enchantments are read here; Minecraft's item predicate also applies
        // count, durability, potion, nbt and stored_enchantments, which are skipped here without
        // an error.
        ItemPredicate.Builder builder = ItemPredicate.Builder.item();
        for (JsonElement i : array(json, "items")) builder.of(lookup(BuiltInRegistries.f_257033_, i.getAsString()));
        if (json.has("tag")) builder.of(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(json.get("tag").getAsString())));
        for (JsonElement e : array(json, "enchantments")) {
            JsonObject o = e.getAsJsonObject();
            JsonElement levels = o.get("levels");
            // A bare number is taken as a minimum here, while Minecraft reads it as an exact
            // level: with levels 2, a level 3 tool passes here but not in Minecraft. A max in the
            // object form is dropped.
            int min = levels == null ? 1 : levels.isJsonObject() ? levels.getAsJsonObject().get("min").getAsInt() : levels.getAsInt();
            builder.hasEnchantment(lookup(BuiltInRegistries.f_256876_, o.get("enchantment").getAsString()), min);
        }
        return builder.build();
    }

    private static List<LootItemFunction> readFunctions(JsonObject json) {
        List<LootItemFunction> out = new ArrayList<>();
        for (JsonElement f : array(json, "functions")) out.add(readFunction(f.getAsJsonObject()));
        return out;
    }

    private static LootItemFunction readFunction(JsonObject json) {
        String type = ResourceLocation.m_135820_(json.get("function").getAsString()).toString();
        LootItemConditionalFunction.Builder<?> builder = switch (type) {
            case "minecraft:set_count" -> SetItemCountFunction.m_165414_(readNumber(json.get("count")),
                    json.has("add") && json.get("add").getAsBoolean());
            case "minecraft:explosion_decay" -> ApplyExplosionDecay.m_80037_();
            case "minecraft:apply_bonus" -> {
                Enchantment enchantment = lookup(BuiltInRegistries.f_256876_, json.get("enchantment").getAsString());
                JsonObject p = json.has("parameters") ? json.getAsJsonObject("parameters") : new JsonObject();
                yield switch (ResourceLocation.m_135820_(json.get("formula").getAsString()).toString()) {
                    case "minecraft:ore_drops" -> ApplyBonusCount.m_79915_(enchantment);
                    case "minecraft:binomial_with_bonus_count" -> ApplyBonusCount.addBonusBinomialDistributionCount(enchantment,
                            p.get("probability").getAsFloat(), p.get("extra").getAsInt());
                    case "minecraft:uniform_bonus_count" -> ApplyBonusCount.addUniformBonusCount(enchantment, p.get("bonusMultiplier").getAsInt());
                    default -> throw new JsonParseException("Unknown bonus formula " + json.get("formula"));
                };
            }
            // Minecraft also reads functions such as enchant_randomly, furnace_smelt and set_nbt;
            // each of them throws here.
            default -> throw new JsonParseException("Unknown loot function " + type);
        };
        for (LootItemCondition c : readConditions(json)) builder.m_79080_(() -> c);
        return builder.m_7453_();
    }

    private static NumberProvider readNumber(JsonElement json) {
        if (json.isJsonPrimitive()) return ConstantValue.m_165692_(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        String type = o.has("type") ? ResourceLocation.m_135820_(o.get("type").getAsString()).toString() : "minecraft:uniform";
        return switch (type) {
            case "minecraft:constant" -> ConstantValue.m_165692_(o.get("value").getAsFloat());
            case "minecraft:uniform" -> UniformGenerator.m_165780_(o.get("min").getAsFloat(), o.get("max").getAsFloat());
            // Minecraft also has binomial, score and storage number providers; each of them throws
            // here.
            default -> throw new JsonParseException("Unknown number provider " + type);
        };
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }

    private static <T> T lookup(Registry<T> registry, String id) {
        ResourceLocation key = ResourceLocation.m_135820_(id);
        if (key == null || !registry.m_7804_(key)) throw new JsonParseException("Unknown " + registry.m_123023_().m_135782_().m_135815_() + " '" + id + "'");
        return registry.m_7745_(key);
    }

    // ---- writing ----

    /** A loot table in its JSON form; randomSequence is the id written as the table's random sequence (null: none). */
    public static JsonObject writeTable(LootTable table, ResourceLocation randomSequence) {
        JsonObject json = new JsonObject();
        if (!table.m_79122_().name().equals("minecraft:generic")) json.addProperty("type", table.m_79122_().name());
        JsonArray pools = new JsonArray();
        for (LootPool pool : table.pools()) pools.add(writePool(pool));
        if (!pools.isEmpty()) json.add("pools", pools);
        writeFunctions(json, table.functions());
        if (randomSequence != null) json.addProperty("random_sequence", randomSequence.toString());
        return json;
    }

    private static JsonObject writePool(LootPool pool) {
        JsonObject json = new JsonObject();
        json.add("rolls", writeNumber(pool.rolls()));
        json.add("bonus_rolls", writeNumber(pool.bonusRolls()));
        JsonArray entries = new JsonArray();
        for (LootPoolEntryContainer e : pool.entries()) entries.add(writeEntry(e));
        json.add("entries", entries);
        writeConditions(json, pool.conditions());
        writeFunctions(json, pool.functions());
        return json;
    }

    private static JsonObject writeEntry(LootPoolEntryContainer entry) {
        JsonObject json = new JsonObject();
        json.addProperty("type", entry.m_6751_().toString());
        if (entry instanceof AlternativesEntry alternatives) {
            JsonArray children = new JsonArray();
            for (LootPoolEntryContainer c : alternatives.children()) children.add(writeEntry(c));
            json.add("children", children);
        } else if (entry instanceof LootItem item) {
            json.addProperty("name", BuiltInRegistries.f_257033_.m_7981_(item.item()).toString());
        } else if (!(entry instanceof EmptyLootItem)) {
            throw new IllegalArgumentException("Don't know how to write loot entry " + entry);
        }
        if (entry instanceof LootPoolSingletonContainer single) {
            if (single.weight() != 1) json.addProperty("weight", single.weight());
            if (single.quality() != 0) json.addProperty("quality", single.quality());
            writeFunctions(json, single.functions());
        }
        writeConditions(json, entry.conditions());
        return json;
    }

    private static void writeConditions(JsonObject json, List<LootItemCondition> conditions) {
        if (conditions.isEmpty()) return;
        JsonArray array = new JsonArray();
        for (LootItemCondition c : conditions) array.add(writeCondition(c));
        json.add("conditions", array);
    }

    private static JsonObject writeCondition(LootItemCondition condition) {
        JsonObject json = new JsonObject();
        if (condition instanceof ExplosionCondition) {
            json.addProperty("condition", "minecraft:survives_explosion");
        } else if (condition instanceof LootItemBlockStatePropertyCondition c) {
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", BuiltInRegistries.f_256975_.m_7981_(c.block()).toString());
            JsonObject properties = new JsonObject();
            c.properties().values().forEach(properties::addProperty);
            json.add("properties", properties);
        } else if (condition instanceof MatchTool c) {
            json.addProperty("condition", "minecraft:match_tool");
            JsonObject predicate = new JsonObject();
            if (!c.predicate().items().isEmpty()) {
                JsonArray items = new JsonArray();
                for (Item i : c.predicate().items()) items.add(BuiltInRegistries.f_257033_.m_7981_(i).toString());
                predicate.add("items", items);
            }
            if (c.predicate().tag() != null) predicate.addProperty("tag", c.predicate().tag().f_203868_().toString());
            if (!c.predicate().enchantments().isEmpty()) {
                JsonArray enchantments = new JsonArray();
                c.predicate().enchantments().forEach((e, min) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("enchantment", BuiltInRegistries.f_256876_.m_7981_(e).toString());
                    JsonObject levels = new JsonObject();
                    levels.addProperty("min", min);
                    o.add("levels", levels);
                    enchantments.add(o);
                });
                predicate.add("enchantments", enchantments);
            }
            json.add("predicate", predicate);
        } else if (condition instanceof BonusLevelTableCondition c) {
            json.addProperty("condition", "minecraft:table_bonus");
            JsonArray chances = new JsonArray();
            for (float f : c.values()) chances.add(f);
            json.add("chances", chances);
            json.addProperty("enchantment", BuiltInRegistries.f_256876_.m_7981_(c.enchantment()).toString());
        } else if (condition instanceof InvertedLootItemCondition c) {
            json.addProperty("condition", "minecraft:inverted");
            json.add("term", writeCondition(c.term()));
        } else if (condition instanceof AnyOfCondition c) {
            json.addProperty("condition", "minecraft:any_of");
            JsonArray terms = new JsonArray();
            for (LootItemCondition t : c.terms()) terms.add(writeCondition(t));
            json.add("terms", terms);
        } else if (condition instanceof LootItemRandomChanceCondition c) {
            json.addProperty("condition", "minecraft:random_chance");
            json.addProperty("chance", c.probability());
        } else {
            throw new IllegalArgumentException("Don't know how to write loot condition " + condition);
        }
        return json;
    }

    private static void writeFunctions(JsonObject json, List<LootItemFunction> functions) {
        if (functions.isEmpty()) return;
        JsonArray array = new JsonArray();
        for (LootItemFunction f : functions) array.add(writeFunction(f));
        json.add("functions", array);
    }

    private static JsonObject writeFunction(LootItemFunction function) {
        JsonObject json = new JsonObject();
        if (function instanceof SetItemCountFunction f) {
            json.addProperty("function", "minecraft:set_count");
            json.addProperty("add", f.add());
            json.add("count", writeNumber(f.value()));
        } else if (function instanceof ApplyExplosionDecay) {
            json.addProperty("function", "minecraft:explosion_decay");
        } else if (function instanceof ApplyBonusCount f) {
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", BuiltInRegistries.f_256876_.m_7981_(f.enchantment()).toString());
            json.addProperty("formula", f.formula().name());
            JsonObject p = new JsonObject();
            if (f.formula().name().equals("minecraft:binomial_with_bonus_count")) {
                p.addProperty("extra", f.formula().extra());
                p.addProperty("probability", f.formula().probability());
            } else if (f.formula().name().equals("minecraft:uniform_bonus_count")) {
                p.addProperty("bonusMultiplier", f.formula().extra());
            }
            if (!p.isEmpty()) json.add("parameters", p);
        } else {
            throw new IllegalArgumentException("Don't know how to write loot function " + function);
        }
        if (function instanceof LootItemConditionalFunction c) writeConditions(json, c.conditions());
        return json;
    }

    private static JsonElement writeNumber(NumberProvider number) {
        if (number instanceof ConstantValue c) return new JsonPrimitive(c.value());
        if (number instanceof UniformGenerator u) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:uniform");
            json.add("max", writeNumber(u.max()));
            json.add("min", writeNumber(u.min()));
            return json;
        }
        throw new IllegalArgumentException("Don't know how to write number provider " + number);
    }
}
