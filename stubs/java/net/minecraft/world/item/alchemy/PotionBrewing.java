// Stand-in for Minecraft's PotionBrewing: the brewing stand's mixes (potion + ingredient -> potion, bottle + ingredient -> bottle).
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The static block fills two static lists of mixes. m_43508_ and m_43529_ search the container
 * mixes before the potion mixes and take the first match. Unlike the game, this stub has no
 * allowed-container list and no ingredient check.
 */
public class PotionBrewing {
    private static final List<Mix<Potion>> POTION_MIXES = new ArrayList<>();
    private static final List<Mix<Item>> CONTAINER_MIXES = new ArrayList<>();

    static {
        // The vanilla mixes (Bootstrap calls bootStrap in the game): bottle changes, then potions.
        m_43500_(Items.f_42589_, Items.f_42403_, Items.f_42736_);
        m_43500_(Items.f_42736_, Items.f_42735_, Items.f_42739_);
        m_43513_(Potions.f_43599_, Items.f_42546_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42586_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42648_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42593_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42591_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42501_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42542_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42525_, Potions.f_43601_);
        m_43513_(Potions.f_43599_, Items.f_42451_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42588_, Potions.f_43602_);
        m_43513_(Potions.f_43602_, Items.f_42677_, Potions.f_43603_);
        m_43513_(Potions.f_43603_, Items.f_42451_, Potions.f_43604_);
        m_43513_(Potions.f_43603_, Items.f_42592_, Potions.f_43605_);
        m_43513_(Potions.f_43604_, Items.f_42592_, Potions.f_43606_);
        m_43513_(Potions.f_43605_, Items.f_42451_, Potions.f_43606_);
        m_43513_(Potions.f_43602_, Items.f_42542_, Potions.f_43610_);
        m_43513_(Potions.f_43610_, Items.f_42451_, Potions.f_43611_);
        m_43513_(Potions.f_43602_, Items.f_42648_, Potions.f_43607_);
        m_43513_(Potions.f_43607_, Items.f_42451_, Potions.f_43608_);
        m_43513_(Potions.f_43607_, Items.f_42525_, Potions.f_43609_);
        m_43513_(Potions.f_43607_, Items.f_42592_, Potions.f_43615_);
        m_43513_(Potions.f_43608_, Items.f_42592_, Potions.f_43616_);
        m_43513_(Potions.f_43615_, Items.f_42451_, Potions.f_43616_);
        m_43513_(Potions.f_43615_, Items.f_42525_, Potions.f_43617_);
        m_43513_(Potions.f_43602_, Items.f_42354_, Potions.f_43618_);
        m_43513_(Potions.f_43618_, Items.f_42451_, Potions.f_43619_);
        m_43513_(Potions.f_43618_, Items.f_42525_, Potions.f_43620_);
        m_43513_(Potions.f_43612_, Items.f_42592_, Potions.f_43615_);
        m_43513_(Potions.f_43613_, Items.f_42592_, Potions.f_43616_);
        m_43513_(Potions.f_43602_, Items.f_42501_, Potions.f_43612_);
        m_43513_(Potions.f_43612_, Items.f_42451_, Potions.f_43613_);
        m_43513_(Potions.f_43612_, Items.f_42525_, Potions.f_43614_);
        m_43513_(Potions.f_43602_, Items.f_42529_, Potions.f_43621_);
        m_43513_(Potions.f_43621_, Items.f_42451_, Potions.f_43622_);
        m_43513_(Potions.f_43602_, Items.f_42546_, Potions.f_43623_);
        m_43513_(Potions.f_43623_, Items.f_42525_, Potions.f_43581_);
        m_43513_(Potions.f_43623_, Items.f_42592_, Potions.f_43582_);
        m_43513_(Potions.f_43581_, Items.f_42592_, Potions.f_43583_);
        m_43513_(Potions.f_43582_, Items.f_42525_, Potions.f_43583_);
        m_43513_(Potions.f_43584_, Items.f_42592_, Potions.f_43582_);
        m_43513_(Potions.f_43585_, Items.f_42592_, Potions.f_43582_);
        m_43513_(Potions.f_43586_, Items.f_42592_, Potions.f_43583_);
        m_43513_(Potions.f_43602_, Items.f_42591_, Potions.f_43584_);
        m_43513_(Potions.f_43584_, Items.f_42451_, Potions.f_43585_);
        m_43513_(Potions.f_43584_, Items.f_42525_, Potions.f_43586_);
        m_43513_(Potions.f_43602_, Items.f_42586_, Potions.f_43587_);
        m_43513_(Potions.f_43587_, Items.f_42451_, Potions.f_43588_);
        m_43513_(Potions.f_43587_, Items.f_42525_, Potions.f_43589_);
        m_43513_(Potions.f_43602_, Items.f_42593_, Potions.f_43590_);
        m_43513_(Potions.f_43590_, Items.f_42451_, Potions.f_43591_);
        m_43513_(Potions.f_43590_, Items.f_42525_, Potions.f_43592_);
        m_43513_(Potions.f_43599_, Items.f_42592_, Potions.f_43593_);
        m_43513_(Potions.f_43593_, Items.f_42451_, Potions.f_43594_);
        m_43513_(Potions.f_43602_, Items.f_42714_, Potions.f_43596_);
        m_43513_(Potions.f_43596_, Items.f_42451_, Potions.f_43597_);
    }

    /** addMix: brewing the ingredient into a bottle of from gives to (public here; private in the game). */
    public static void m_43513_(Potion from, Item ingredient, Potion to) {
        POTION_MIXES.add(new Mix<>(from, ingredient, to));
    }

    /** addContainerRecipe: brewing the ingredient into a bottle of from turns it into a bottle of to. */
    private static void m_43500_(Item from, Item ingredient, Item to) {
        CONTAINER_MIXES.add(new Mix<>(from, ingredient, to));
    }

    /** hasMix: whether the ingredient brews the potion stack into something. */
    public static boolean m_43508_(ItemStack potion, ItemStack ingredient) {
        Potion p = PotionUtils.m_43579_(potion);
        Item bottle = potion.m_41720_();
        // An ingredient matches when the stack is that exact item; the game's mixes hold an
        // Ingredient and test the stack against it.
        for (Mix<Item> m : CONTAINER_MIXES) if (m.from == bottle && ingredient.m_150930_(m.ingredient)) return true;
        for (Mix<Potion> m : POTION_MIXES) if (m.from == p && ingredient.m_150930_(m.ingredient)) return true;
        return false;
    }

    /** mix: the potion stack the ingredient brews it into, or the potion stack itself. */
    public static ItemStack m_43529_(ItemStack ingredient, ItemStack potion) {
        if (potion.m_41619_()) return potion;
        Potion p = PotionUtils.m_43579_(potion);
        Item bottle = potion.m_41720_();
        for (Mix<Item> m : CONTAINER_MIXES) {
            if (m.from == bottle && ingredient.m_150930_(m.ingredient)) {
                return PotionUtils.m_43549_(new ItemStack(m.to), p);
            }
        }
        for (Mix<Potion> m : POTION_MIXES) {
            if (m.from == p && ingredient.m_150930_(m.ingredient)) {
                return PotionUtils.m_43549_(new ItemStack(bottle), m.to);
            }
        }
        return potion;
    }

    /**
     * PotionBrewing.Builder (1.20.5+): what Fabric's and NeoForge's brewing events hand to mods. In this 1.20.1
     * stand-in the mixes live in PotionBrewing's lists, which m_43513_ fills, so the builder carries nothing itself.
     */
    public static class Builder {
    }

    /** PotionBrewing.Mix: from + ingredient -> to. */
    /** The potions the potion mixes brew (the start reports the ones mods added). */
    public static List<Potion> brewedPotions() {
        // Not a method of the game's PotionBrewing. A potion appears more than once when several
        // mixes brew it.
        List<Potion> out = new ArrayList<>();
        for (Mix<Potion> mix : POTION_MIXES) out.add(mix.to);
        return out;
    }

    static class Mix<T> {
        final T from;
        final Item ingredient;
        final T to;

        Mix(T from, Item ingredient, T to) {
            this.from = from;
            this.ingredient = ingredient;
            this.to = to;
        }
    }
}
