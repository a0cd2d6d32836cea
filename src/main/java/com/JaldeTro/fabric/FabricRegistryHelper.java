package com.JaldeTro.fabric;

import com.JaldeTro.platform.IRegistryHelper;
import com.JaldeTro.platform.Platform;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1865;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3917;
import net.minecraft.class_3956;
import net.minecraft.class_5132;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Every register method calls its supplier immediately and returns a supplier of that one
 * instance. These calls must therefore run while the registries still accept entries, and later
 * get() calls create nothing new.
 */
public class FabricRegistryHelper implements IRegistryHelper {

	@Override
	public <T extends class_2248> Supplier<T> registerBlock(String name, Supplier<T> block) {
		T obj = class_2378.method_10230(class_7923.field_41175, Platform.id(name), block.get());
		return () -> obj;
	}

	@Override
	public <T extends class_1792> Supplier<T> registerItem(String name, Supplier<T> item) {
		T obj = class_2378.method_10230(class_7923.field_41178, Platform.id(name), item.get());
		return () -> obj;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_1299<T> registerEntityType(String name, class_1299.class_1300<T> builder) {
		class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, Platform.id(name));
		// The builder receives the key's full id; for example, name "rata" yields the string of
		// Platform.id("rata"). The type is then registered under that same key.
		return (class_1299<T>) class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key.method_29177().toString()));
	}

	@Override
	public <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String name, Supplier<class_2591<T>> type) {
		class_2591<T> obj = class_2378.method_10230(class_7923.field_41181, Platform.id(name), type.get());
		return () -> obj;
	}

	@Override
	public <T extends class_3917<?>> Supplier<T> registerMenuType(String name, Supplier<T> type) {
		T obj = class_2378.method_10230(class_7923.field_41187, Platform.id(name), type.get());
		return () -> obj;
	}

	@Override
	public Supplier<class_3414> registerSound(String name) {
		class_2960 loc = Platform.id(name);
		// The sound event is built from the same id it is registered under.
		class_3414 event = class_2378.method_10230(class_7923.field_41172, loc, class_3414.method_47908(loc));
		return () -> event;
	}

	@Override
	public <T extends class_1865<?>> Supplier<T> registerRecipeSerializer(String name, Supplier<T> serializer) {
		T obj = class_2378.method_10230(class_7923.field_41189, Platform.id(name), serializer.get());
		return () -> obj;
	}

	@Override
	public <T extends class_3956<?>> Supplier<T> registerRecipeType(String name, Supplier<T> type) {
		T obj = class_2378.method_10230(class_7923.field_41188, Platform.id(name), type.get());
		return () -> obj;
	}

	@Override
	public void registerEntityAttributes(class_1299<? extends class_1309> type, Supplier<class_5132.class_5133> attributes) {
		// The attribute supplier is evaluated only once, here.
		FabricDefaultAttributeRegistry.register(type, attributes.get());
	}
}
