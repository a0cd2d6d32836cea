/*
 * Persists, per server level, a set of block positions packed into longs with m_121878_, so checks
 * and inserts are plain set lookups. get fetches the data from the level's m_8895_ store under the
 * key "trotuman_maps". load rebuilds it from a saved tag, and the no-argument constructor supplies
 * an empty set when nothing has been saved.
 */
package com.JaldeTro.data;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class UsedMapData extends SavedData {
    private final Set<Long> usedPositions = new HashSet<>();

    public UsedMapData() {}

    public UsedMapData(Set<Long> positions) {
        this.usedPositions.addAll(positions);
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Written as one long array under "used", in HashSet iteration order, so the order can
        // differ between saves; load reads the same key back.
        long[] array = usedPositions.stream().mapToLong(Long::longValue).toArray();
        tag.m_128388_("used", array);
        return tag;
    }

    public static UsedMapData load(CompoundTag tag) {
        UsedMapData data = new UsedMapData();
        long[] array = tag.m_128467_("used");
        for (long l : array) data.usedPositions.add(l);
        return data;
    }
    private static final Codec<UsedMapData> CODEC =
            Codec.LONG.listOf().xmap(
                    list -> new UsedMapData(new HashSet<>(list)),
                    data -> data.usedPositions.stream().toList()
            );

    public boolean isUsed(BlockPos pos) {
        return usedPositions.contains(pos.m_121878_());
    }

    /**
     * A position already present leaves the set unchanged but still calls m_77762_.
     */
    public void add(BlockPos pos) {
        usedPositions.add(pos.m_121878_());
        m_77762_();
    }

    public void clear() {
        usedPositions.clear();
        m_77762_();
    }

    public static UsedMapData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
                UsedMapData::load, UsedMapData::new, "trotuman_maps");
    }
}
