// Stand-in for Fabric API's FabricDefaultAttributeRegistry: gives a living entity type its default attributes (into DefaultAttributes).
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public final class FabricDefaultAttributeRegistry {
    private static int registered;

    private FabricDefaultAttributeRegistry() { }

    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) {
        DefaultAttributes.put(type, builder.m_22265_());
        registered++;
    }

    /** How many types were given attributes (for the start's report). */
    public static int registeredCount() {
        return registered;
    }
}
