// Stand-in for Forge's ForgeRegistries: Forge's handles on the game registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;

public class ForgeRegistries {
    public static final IForgeRegistry<PoiType> POI_TYPES = of(BuiltInRegistries.f_256941_);
    public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = of(BuiltInRegistries.f_256735_);
    public static final IForgeRegistry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTES = of(BuiltInRegistries.f_256951_);

    /**
     * Each handle here gives only the registry key; Forge's IForgeRegistry also looks up and lists
     * values.
     */
    @SuppressWarnings("unchecked")
    private static <T> IForgeRegistry<T> of(Registry<T> registry) {
        return () -> (ResourceKey<Registry<T>>) registry.m_123023_();
    }
}
