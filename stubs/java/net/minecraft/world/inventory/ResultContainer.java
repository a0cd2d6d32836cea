// Stand-in for Minecraft's ResultContainer: the one-slot output of a crafting menu, remembering the recipe used.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public class ResultContainer implements Container {
    private final NonNullList<ItemStack> itemStacks = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private Recipe<?> recipeUsed;

    @Override
    public int m_6643_() { return 1; }

    @Override
    public boolean m_7983_() { return itemStacks.get(0).m_41619_(); }

    @Override
    public ItemStack m_8020_(int slot) { return itemStacks.get(0); }

    @Override
    public ItemStack m_7407_(int slot, int count) { return m_8016_(slot); }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack s = itemStacks.get(0);
        itemStacks.set(0, ItemStack.f_41583_);
        return s;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) { itemStacks.set(0, stack); }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) { return true; }

    @Override
    public void m_6211_() { itemStacks.clear(); }

    /** setRecipeUsed */
    public void m_6029_(Recipe<?> recipe) { this.recipeUsed = recipe; }

    /** setRecipeUsed(level, player, recipe): records the recipe; every recipe is unlocked here (no recipe book) */
    public boolean m_40135_(Level level, ServerPlayer player, Recipe<?> recipe) {
        // Always records the recipe and returns true, whatever the level and player; Minecraft
        // returns false and records nothing when limitedCrafting is on and the player lacks a
        // non-special recipe.
        m_6029_(recipe);
        return true;
    }
}
