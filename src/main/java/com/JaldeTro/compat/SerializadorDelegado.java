/*
 * Adapts a serializer for recipe type D into one for type T. Reads go through base and are wrapped
 * by envolver, and writes unwrap with sacar before base writes them, so T uses D's JSON and
 * network format.
 */
package com.JaldeTro.compat;

import com.google.gson.JsonObject;

import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

public record SerializadorDelegado<T extends Recipe<?>, D extends Recipe<?>>(
		RecipeSerializer<D> base,
		Function<D, T> envolver,
		Function<T, D> sacar)
		implements RecipeSerializer<T> {

	@Override
	public T m_6729_(ResourceLocation id, JsonObject json) {
		return envolver.apply(base.m_6729_(id, json));
	}

	@Override
	public T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
		D d = base.m_8005_(id, buf);
		// A null from the network read is passed back as null instead of being wrapped.
		return d == null ? null : envolver.apply(d);
	}

	@Override
	public void m_6178_(FriendlyByteBuf buf, T receta) {
		base.m_6178_(buf, sacar.apply(receta));
	}
}
