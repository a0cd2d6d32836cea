/*
 * Registers the mod's blocks, items, entity types, block entity types, menu types, sounds and
 * recipe serializers and types, each through Platform.register under the location that Platform.id
 * makes from the given id. Most methods call the given supplier once, right away, and return a
 * supplier that always yields what Platform.register gave back. Entity attributes work
 * differently: they are only stored, and are built when registerAttributesOnEvent receives the
 * attribute creation event. So every registerEntityAttributes call must happen before that event
 * fires.
 */
package com.JaldeTro.forge;

import com.JaldeTro.platform.IRegistryHelper;
import com.JaldeTro.platform.Platform;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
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
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

/**
 * Implementacion Forge del puente de registro.
 *
 * <p>Los atributos se entregan en el evento de Forge
 * ({@link EntityAttributeCreationEvent}).
 */
public class ForgeRegistryHelper implements IRegistryHelper {
    /**
     * Keyed by entity type, so registering attributes twice for the same type keeps only the last
     * supplier; none of these suppliers run until the event.
     */
    private final Map<EntityType<? extends LivingEntity>, Supplier<AttributeSupplier.Builder>> attributeMap = new HashMap<>();

    @Override
    public <T extends Block> Supplier<T> registerBlock(String id, Supplier<T> block) {
        // The block supplier is called here, exactly once. The lambda below hands back this one
        // instance and never calls the supplier again; the other register methods follow the same
        // pattern.
        var obj = Platform.register(BuiltInRegistries.f_256975_, Platform.id(id), block.get());
        return () -> obj;
    }

    @Override
    public <T extends Item> Supplier<T> registerItem(String id, Supplier<T> item) {
        var obj = Platform.register(BuiltInRegistries.f_257033_, Platform.id(id), item.get());
        return () -> obj;
    }

    @Override
    public <T extends Entity> EntityType<T> registerEntityType(String id, EntityType.Builder<T> builder) {
        // The key lives in the entity type registry, and its location string is also the id passed
        // to the builder when it builds the type, so both ids match.
        var key = ResourceKey.m_135785_(Registries.f_256939_, Platform.id(id));
        return Platform.register(BuiltInRegistries.f_256780_, key, builder.m_20712_(key.m_135782_().toString()));
    }

    @Override
    public <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBlockEntity(String id,
                                                                                    Supplier<BlockEntityType<T>> type) {
        var obj = Platform.register(BuiltInRegistries.f_257049_, Platform.id(id), type.get());
        return () -> obj;
    }

    @Override
    public <T extends MenuType<?>> Supplier<T> registerMenuType(String id, Supplier<T> type) {
        var obj = Platform.register(BuiltInRegistries.f_256818_, Platform.id(id), type.get());
        return () -> obj;
    }

    @Override
    public Supplier<SoundEvent> registerSound(String id) {
        var loc = Platform.id(id);
        // The sound event is created from the same location it is registered under, so its name
        // and its registry id agree.
        var event = Platform.register(BuiltInRegistries.f_256894_, loc, SoundEvent.m_262824_(loc));
        return () -> event;
    }

    @Override
    public <T extends RecipeSerializer<?>> Supplier<T> registerRecipeSerializer(String id, Supplier<T> serializer) {
        var obj = Platform.register(BuiltInRegistries.f_256769_, Platform.id(id), serializer.get());
        return () -> obj;
    }

    @Override
    public <T extends RecipeType<?>> Supplier<T> registerRecipeType(String id, Supplier<T> type) {
        var obj = Platform.register(BuiltInRegistries.f_256990_, Platform.id(id), type.get());
        return () -> obj;
    }

    @Override
    public void registerEntityAttributes(EntityType<? extends LivingEntity> type,
                                         Supplier<AttributeSupplier.Builder> attributes) {
        attributeMap.put(type, attributes);
    }

    public void registerAttributesOnEvent(EntityAttributeCreationEvent event) {
        // Each stored builder supplier is called only now and built into the finished attribute
        // set; HashMap gives no fixed order between types.
        attributeMap.forEach((type, attributes) -> event.put(type, attributes.get().m_22265_()));
    }
}
