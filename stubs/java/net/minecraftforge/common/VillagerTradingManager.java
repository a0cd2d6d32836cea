// Stand-in for Forge's VillagerTradingManager: builds each profession's trade lists by level, letting mods add to them.
package net.minecraftforge.common;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;

public class VillagerTradingManager {
    /** Posts a VillagerTradesEvent per profession with its lists for levels 1 to 5 and files what they hold in VillagerTrades. */
    public static void loadTrades() {
        for (VillagerProfession profession : BuiltInRegistries.f_256735_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level < 6; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> built = new Int2ObjectOpenHashMap<>();
            trades.forEach((level, listings) -> built.put((int) level, listings.toArray(new VillagerTrades.ItemListing[0])));
            VillagerTrades.f_35627_.put(profession, built);
        }
    }
}
