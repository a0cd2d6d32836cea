// Stand-in for Minecraft's BlockStateGenerator: a block's blockstate file, as JSON.
package net.minecraft.data.models.blockstates;

import java.util.function.Supplier;

import com.google.gson.JsonElement;

import net.minecraft.world.level.block.Block;

public interface BlockStateGenerator extends Supplier<JsonElement> {
    /** getBlock */
    Block getBlock();
}
