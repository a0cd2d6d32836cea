// Stand-in for Minecraft's VillagerProfession: a profession's name, job-site tests, wanted items, secondary job blocks and work sound.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;

import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite,
                                 Predicate<Holder<PoiType>> acquirableJobSite, ImmutableSet<Item> requestedItems,
                                 ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
    /** NONE: a villager without a job (no job site, no trades). */
    public static final VillagerProfession f_35585_ = net.minecraft.core.Registry.m_122961_(
            net.minecraft.core.registries.BuiltInRegistries.f_256735_, "none",
            new VillagerProfession("none", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null));

    @Override
    public String toString() { return this.name; }
}
