/*
 * Describes an altar ritual: a central ingredient, an unordered set of pedestal ingredients, and a
 * mana cost, duration, optional output, school and rank. SERIALIZER builds it from JSON with
 * defaults and sends it over the network in a fixed field order. Matching takes a RitualInput and
 * tests the centre stack directly. It then searches by backtracking for a one-to-one pairing of
 * the non-empty pedestal stacks with the pedestal ingredients. Both output getters go through
 * objeto, ignoring the input.
 */
package com.JaldeTro.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;

/**
 * Receta de ritual: un ingrediente central y un conjunto de ingredientes de pedestal (en cualquier
 * orden), con coste de maná, duración, resultado opcional, escuela y rango.
 */
public record RitualRecipe(ResourceLocation id, String ritual, Ingredient centro,
        List<Ingredient> pedestales, int mana, int duracion,
        Optional<ItemStack> resultado, String escuela, int rango) implements Recipe<RitualInput> {

    public static final RecipeSerializer<RitualRecipe> SERIALIZER = new RecipeSerializer<RitualRecipe>() {
        @Override
        public RitualRecipe m_6729_(ResourceLocation id, JsonObject json) {
            List<Ingredient> pedestales = new ArrayList<>();
            for (JsonElement e : GsonHelper.m_13933_(json, "pedestales")) {
                pedestales.add(Ingredient.m_43917_(e));
            }
            // resultado is parsed only when the key exists; otherwise the recipe has no output
            // item.
            Optional<ItemStack> resultado = json.has("resultado")
                    ? Optional.of(CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "resultado"), true))
                    : Optional.empty();
            // Defaults are ritual "objeto", mana 0, duracion 120, escuela empty and rango 0. The
            // pedestal list is stored through List.copyOf, so it cannot be modified later.
            return new RitualRecipe(id,
                    GsonHelper.m_13851_(json, "ritual", "objeto"),
                    Ingredient.m_43917_(json.get("centro")),
                    List.copyOf(pedestales),
                    GsonHelper.m_13824_(json, "mana", 0),
                    GsonHelper.m_13824_(json, "duracion", 120),
                    resultado,
                    GsonHelper.m_13851_(json, "escuela", ""),
                    GsonHelper.m_13824_(json, "rango", 0));
        }

        // Reads fields in exactly the order the writer below emits them: ritual, centre, count and
        // pedestals, mana, duration, presence flag and stack, school, rank. Any change must be
        // made on both sides.
        @Override
        public RitualRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String ritual = buf.m_130277_();
            Ingredient centro = Ingredient.m_43940_(buf);
            int n = buf.m_130242_();
            List<Ingredient> pedestales = new ArrayList<>();
            for (int k = 0; k < n; k++) pedestales.add(Ingredient.m_43940_(buf));
            int mana = buf.m_130242_();
            int duracion = buf.m_130242_();
            Optional<ItemStack> resultado = buf.readBoolean() ? Optional.of(buf.m_130267_()) : Optional.empty();
            // The last two reads sit in the argument list. Java evaluates arguments left to right,
            // so escuela is read before rango, matching the writer.
            return new RitualRecipe(id, ritual, centro, List.copyOf(pedestales), mana, duracion,
                    resultado, buf.m_130277_(), buf.m_130242_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, RitualRecipe r) {
            buf.m_130070_(r.ritual());
            r.centro().m_43923_(buf);
            buf.m_130130_(r.pedestales().size());
            r.pedestales().forEach(x -> x.m_43923_(buf));
            buf.m_130130_(r.mana());
            buf.m_130130_(r.duracion());
            buf.writeBoolean(r.resultado().isPresent());
            r.resultado().ifPresent(buf::m_130055_);
            buf.m_130070_(r.escuela());
            buf.m_130130_(r.rango());
        }
    };

    @Override public ResourceLocation m_6423_() { return id; }

    // ¿Los objetos entregados coinciden con el centro y el conjunto de pedestales (en cualquier orden)?
    @Override
    public boolean m_5818_(RitualInput input, Level level) {
        // The centre is checked first, and the pedestal search only runs if it passes.
        return centro.test(input.centro()) && coinciden(input.pedestales());
    }

    private boolean coinciden(List<ItemStack> objetos) {
        List<ItemStack> llenos = new ArrayList<>();
        // Empty stacks are dropped so unused pedestals don't count. The filled count must equal
        // the ingredient count, so three ingredients with four filled pedestals fail.
        for (ItemStack s : objetos) if (!s.m_41619_()) llenos.add(s);
        if (llenos.size() != pedestales.size()) return false;
        return asignar(llenos, new boolean[llenos.size()], 0);
    }

    // Busca por backtracking una asignación uno a uno de objetos a ingredientes de pedestal.
    private boolean asignar(List<ItemStack> objetos, boolean[] usados, int ingrediente) {
        // Every ingredient has found its own item.
        if (ingrediente == pedestales.size()) return true;
        for (int i = 0; i < objetos.size(); i++) {
            if (usados[i] || !pedestales.get(ingrediente).test(objetos.get(i))) continue;
            usados[i] = true;
            if (asignar(objetos, usados, ingrediente + 1)) return true;
            // Undoing the mark lets a later ingredient use this item. Example: ingredient A
            // accepts diamond or emerald, B only diamond, and the items are [diamond, emerald]. A
            // takes the diamond and B fails on the emerald, so A is unmarked and retries with the
            // emerald, leaving the diamond for B.
            usados[i] = false;
        }
        return false;
    }

    @Override public ItemStack m_5874_(RitualInput input, RegistryAccess registries) { return objeto(); }

    /**
     * Shared by both output getters, so the crafted and displayed outputs always agree.
     */
    public ItemStack objeto() {
        return resultado.map(ItemStack::m_41777_).orElse(ItemStack.f_41583_);
    }

    @Override public boolean m_271738_() { return false; }
    @Override public String m_6076_() { return ""; }
    @Override public RecipeSerializer<? extends Recipe<RitualInput>> m_7707_() { return SERIALIZER; }
    @Override public RecipeType<? extends Recipe<RitualInput>> m_6671_() { return ModRecipes.RITUAL_TYPE; }
    @Override public boolean m_8004_(int width, int height) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess registries) { return objeto(); }
}
