// Stand-in for Forge's RegistryObject: a value registered later by a DeferredRegister.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    void bind(T value) { this.value = value; }

    public ResourceLocation getId() { return id; }

    /** The registered value; fails while its register event has not run yet. */
    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
