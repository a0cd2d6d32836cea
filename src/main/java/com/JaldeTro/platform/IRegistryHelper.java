/*
 * Platform-neutral contract for registering game content: blocks, items, entity types, block
 * entities, menu types, sounds, recipe serializers and recipe types, plus entity attributes. Most
 * methods take a registry name and a supplier and hand back a supplier, so callers hold a deferred
 * handle. registerEntityType instead takes a builder and returns the EntityType itself. An
 * implementation is installed with Platform.setRegistryHelper and reached through
 * Platform.registry().
 */
package com.JaldeTro.platform;

import java.util.function.Supplier;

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

public interface IRegistryHelper {
    <T extends Block> Supplier<T> registerBlock(String name, Supplier<T> block);
    <T extends Item> Supplier<T> registerItem(String name, Supplier<T> item);

    <T extends Entity> EntityType<T> registerEntityType(String name, EntityType.Builder<T> builder);

    <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBlockEntity(String name, Supplier<BlockEntityType<T>> blockEntity);

    <T extends MenuType<?>> Supplier<T> registerMenuType(String name, Supplier<T> menu);

    /**
     * Only a name is passed, so building the SoundEvent is left to the implementation.
     */
    Supplier<SoundEvent> registerSound(String name);

    <T extends RecipeSerializer<?>> Supplier<T> registerRecipeSerializer(String name, Supplier<T> serializer);

    <T extends RecipeType<?>> Supplier<T> registerRecipeType(String name, Supplier<T> recipeType);

    void registerEntityAttributes(EntityType<? extends LivingEntity> type,
                                  Supplier<AttributeSupplier.Builder> builder);
}
