/*
 * Implements the platform registration interfaces for NeoForge by writing blocks, items, entity
 * types, block entity types, menus, sounds, recipe serializers and recipe types into the built-in
 * registries at the moment of the call. Every typed register method resolves its id through
 * Platform.id and calls the given supplier once. Except for registerEntityType, which returns the
 * type itself, each then returns a new supplier that yields the already registered instance, so
 * callers can hold it like a deferred handle. Entity attribute builders work differently: they are
 * only stored in a map and handed to NeoForge when the attribute creation event fires. That means
 * registerEntityAttributes has to be called before that event to have any effect.
 */
package com.JaldeTro.neoforge;

import com.JaldeTro.platform.IRegistryHelper;
import com.JaldeTro.platform.Platform;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/** Helper de registro para NeoForge. */
public class NeoForgeRegistryHelper implements IRegistryHelper, Platform.Registrador {

    /**
     * Keyed by entity type, so a second call for the same type replaces the earlier builder.
     * HashMap gives no fixed order when the event replays the entries.
     */
    private final Map<EntityType<? extends LivingEntity>, Supplier<AttributeSupplier.Builder>> attributeMap = new HashMap<>();

    @Override
    public <T extends Block> Supplier<T> registerBlock(String id, Supplier<T> block) {
        // The supplier is called right away, not lazily, so the block is constructed during this
        // call. The returned lambda captures that one instance and never calls the original
        // supplier again.
        T registered = Registry.m_122965_(BuiltInRegistries.f_256975_, Platform.id(id), block.get());
        return () -> registered;
    }

    @Override
    public <T extends Item> Supplier<T> registerItem(String id, Supplier<T> item) {
        T registered = Registry.m_122965_(BuiltInRegistries.f_257033_, Platform.id(id), item.get());
        return () -> registered;
    }

    @Override
    public <T extends Entity> EntityType<T> registerEntityType(String id, EntityType.Builder<T> builder) {
        // The key is built first because the builder needs the key's location as a string to build
        // the type, and registration then uses that same key.
        ResourceKey<EntityType<?>> clave = ResourceKey.m_135785_(Registries.f_256939_, Platform.id(id));
        // Unlike the other methods, this one returns the registered type directly rather than
        // wrapping it in a supplier.
        return Registry.m_194579_(BuiltInRegistries.f_256780_, clave, builder.m_20712_(clave.m_135782_().toString()));
    }

    @Override
    public <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBlockEntity(String id,
            Supplier<BlockEntityType<T>> type) {
        BlockEntityType<T> registered = Registry.m_122965_(BuiltInRegistries.f_257049_, Platform.id(id),
                type.get());
        return () -> registered;
    }

    @Override
    public <T extends MenuType<?>> Supplier<T> registerMenuType(String id, Supplier<T> type) {
        T registered = Registry.m_122965_(BuiltInRegistries.f_256818_, Platform.id(id), type.get());
        return () -> registered;
    }

    @Override
    public Supplier<SoundEvent> registerSound(String id) {
        ResourceLocation loc = Platform.id(id);
        // The SoundEvent is created from the same location it is registered under, so its own id
        // and its registry name always match.
        SoundEvent sound = Registry.m_122965_(BuiltInRegistries.f_256894_, loc,
                SoundEvent.m_262824_(loc));
        return () -> sound;
    }

    @Override
    public <T extends RecipeSerializer<?>> Supplier<T> registerRecipeSerializer(String id, Supplier<T> serializer) {
        T registered = Registry.m_122965_(BuiltInRegistries.f_256769_, Platform.id(id), serializer.get());
        return () -> registered;
    }

    @Override
    public <T extends RecipeType<?>> Supplier<T> registerRecipeType(String id, Supplier<T> type) {
        T registered = Registry.m_122965_(BuiltInRegistries.f_256990_, Platform.id(id), type.get());
        return () -> registered;
    }

    /**
     * Registrador de {@link Platform}: registra en el acto. NeoForge deja los registros abiertos
     * mientras lanza sus RegisterEvent, y TrotumanMod.init se ejecuta dentro de uno.
     */
    @Override
    public <V, T extends V> T registrar(Registry<V> registro, ResourceLocation id, T valor) {
        // Being generic over the registry's value type V and the value's type T lets callers get
        // their value back with its more specific type, with no cast.
        return Registry.m_122965_(registro, id, valor);
    }

    /** {@inheritDoc} Guarda el builder para el evento NeoForge de creacion de atributos. */
    @Override
    public void registerEntityAttributes(EntityType<? extends LivingEntity> type,
            Supplier<AttributeSupplier.Builder> attributes) {
        // Only stores the builder supplier. Nothing reaches NeoForge until
        // registerAttributesOnEvent runs.
        attributeMap.put(type, attributes);
    }

    /** Registra los atributos de todas las entidades en el evento NeoForge. */
    public void registerAttributesOnEvent(EntityAttributeCreationEvent event) {
        // Each stored supplier is called only at this point and its builder is built here, so
        // attribute values are read when the event fires, not when they were registered.
        attributeMap.forEach((type, attributes) -> event.put(type, attributes.get().m_22265_()));
    }
}
