/*
 * Holds a potion's contents as an optional base potion, an optional custom colour and a list of
 * extra effects, and converts between that record and an ItemStack's tag. of reads a stack into a
 * record, and poner writes one back after removing the "Potion", "CustomPotionEffects" and
 * "CustomPotionColor" keys so stale values don't remain. getAllEffects merges base and custom
 * effects in that order, and getColor falls back to a colour computed from that merged list.
 */
package com.JaldeTro.compat;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

public record PotionContents(
		Optional<Potion> potion,
		Optional<Integer> customColor,
		List<MobEffectInstance> customEffects) {

	/**
	 * Shared record with nothing set: is returns false for every potion and hasEffects returns
	 * false.
	 */
	public static final PotionContents EMPTY = new PotionContents(
			Optional.empty(), Optional.empty(), List.of());

	public PotionContents(Potion potion) {
		this(Optional.of(potion), Optional.empty(), List.of());
	}

	public static PotionContents of(ItemStack stack) {
		Potion p = PotionUtils.m_43579_(stack);
		// The colour is kept only when the stack has a tag holding the key with type 99; otherwise
		// it stays empty and getColor computes one.
		Optional<Integer> color = stack.m_41783_() != null
				&& stack.m_41783_().m_128425_("CustomPotionColor", 99)
				? Optional.of(stack.m_41783_().m_128451_("CustomPotionColor"))
				: Optional.empty();
		// A potion equal to Potions.f_43598_ is stored as empty, so is(Potions.f_43598_) returns
		// false for such a record.
		return new PotionContents(
				p == Potions.f_43598_ ? Optional.empty() : Optional.of(p),
				color,
				PotionUtils.m_43571_(stack));
	}

	/**
	 * The keys are removed only when the stack already has a tag, so writing EMPTY leaves no
	 * potion data behind. Custom effects are written only when the list is non-empty.
	 */
	public static void poner(ItemStack stack, PotionContents c) {
		if (stack.m_41783_() != null) {
			stack.m_41783_().m_128473_("Potion");
			stack.m_41783_().m_128473_("CustomPotionEffects");
			stack.m_41783_().m_128473_("CustomPotionColor");
		}
		c.potion().ifPresent(p -> PotionUtils.m_43549_(stack, p));
		if (!c.customEffects().isEmpty()) {
			PotionUtils.m_43552_(stack, c.customEffects());
		}
		c.customColor().ifPresent(col -> stack.m_41784_().m_128405_("CustomPotionColor", col));
	}

	public static ItemStack createItemStack(Item item, Potion potion) {
		return PotionUtils.m_43549_(new ItemStack(item), potion);
	}

	public boolean is(Potion other) {
		return potion.isPresent() && potion.get() == other;
	}

	public Iterable<MobEffectInstance> getAllEffects() {
		// A new list is built on each call, base effects first and then custom ones; for example,
		// a potion with one effect plus two custom effects gives three entries.
		List<MobEffectInstance> out = new ArrayList<>();
		potion.ifPresent(p -> out.addAll(p.m_43488_()));
		out.addAll(customEffects);
		return out;
	}

	public boolean hasEffects() {
		return getAllEffects().iterator().hasNext();
	}

	public int getColor() {
		// An explicit colour wins even when effects exist; otherwise the merged effects are copied
		// into a List for PotionUtils.m_43564_.
		if (customColor.isPresent()) {
			return customColor.get();
		} else {
			List<MobEffectInstance> todos = new ArrayList<>();
			getAllEffects().forEach(todos::add);
			return PotionUtils.m_43564_(todos);
		}
	}
}
