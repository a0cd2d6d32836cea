/*
 * Puts content straight into the game's built-in registries at the moment each method is called,
 * under the id from Platform.id(name). Each Supplier-taking method calls get() once, registers
 * that object, and returns a lambda yielding the same instance. So the registry entry and the
 * returned Supplier always share one object. registrar serves Platform.Registrador callers that
 * already hold a registry and a full id. Entity attributes go to Fabric's default attribute
 * registry.
 */
package com.JaldeTro.fabric;

import com.JaldeTro.platform.IRegistryHelper;
import com.JaldeTro.platform.Platform;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;

public class FabricRegistryHelper implements IRegistryHelper, Platform.Registrador {

	/** Fabric registra directamente en los registros del juego (Platform.register). */
	@Override
	public <V, T extends V> T registrar(Registry<V> registro, ResourceLocation id, T valor) {
		// Hands back the result of Registry.m_122965_ typed as T, so callers can keep it as a
		// constant.
		return Registry.m_122965_(registro, id, valor);
	}

	@Override
	public <T extends Block> Supplier<T> registerBlock(String name, Supplier<T> block) {
		// block.get() is evaluated here, at registration, not lazily; the returned Supplier never
		// builds a second block.
		T obj = Registry.m_122965_(BuiltInRegistries.f_256975_, Platform.id(name), block.get());
		return () -> obj;
	}

	@Override
	public <T extends Item> Supplier<T> registerItem(String name, Supplier<T> item) {
		T obj = Registry.m_122965_(BuiltInRegistries.f_257033_, Platform.id(name), item.get());
		return () -> obj;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityType<T> registerEntityType(String name, EntityType.Builder<T> builder) {
		// The key is built first because both the registration and the builder's m_20712_ call
		// take the id from it, keeping the type and its entry on one id.
		ResourceKey<EntityType<?>> key = ResourceKey.m_135785_(Registries.f_256939_, Platform.id(name));
		// Returns the EntityType itself rather than a Supplier. The unchecked cast holds because
		// the value registered is the one built from builder for T.
		return (EntityType<T>) Registry.m_194579_(BuiltInRegistries.f_256780_, key, builder.m_20712_(key.m_135782_().toString()));
	}

	@Override
	public <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBlockEntity(String name, Supplier<BlockEntityType<T>> type) {
		BlockEntityType<T> obj = Registry.m_122965_(BuiltInRegistries.f_257049_, Platform.id(name), type.get());
		return () -> obj;
	}

	@Override
	public <T extends MenuType<?>> Supplier<T> registerMenuType(String name, Supplier<T> type) {
		T obj = Registry.m_122965_(BuiltInRegistries.f_256818_, Platform.id(name), type.get());
		return () -> obj;
	}

	@Override
	public Supplier<SoundEvent> registerSound(String name) {
		ResourceLocation loc = Platform.id(name);
		// The SoundEvent is created from the same loc it is registered under, so its own location
		// and registry id match.
		SoundEvent event = Registry.m_122965_(BuiltInRegistries.f_256894_, loc, SoundEvent.m_262824_(loc));
		return () -> event;
	}

	@Override
	public <T extends RecipeSerializer<?>> Supplier<T> registerRecipeSerializer(String name, Supplier<T> serializer) {
		T obj = Registry.m_122965_(BuiltInRegistries.f_256769_, Platform.id(name), serializer.get());
		return () -> obj;
	}

	@Override
	public <T extends RecipeType<?>> Supplier<T> registerRecipeType(String name, Supplier<T> type) {
		T obj = Registry.m_122965_(BuiltInRegistries.f_256990_, Platform.id(name), type.get());
		return () -> obj;
	}

	@Override
	public void registerEntityAttributes(EntityType<? extends LivingEntity> type, Supplier<AttributeSupplier.Builder> attributes) {
		// attributes.get() is called once here and the built attributes go straight to Fabric;
		// nothing is returned to the caller.
		FabricDefaultAttributeRegistry.register(type, attributes.get());
	}
}
