// Stand-in for Fabric API's PlayerBlockBreakEvents: before a player breaks a block on the server; any false keeps the block.
package net.fabricmc.fabric.api.event.player;

import org.jetbrains.annotations.Nullable;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class PlayerBlockBreakEvents {
    /** Runs the listeners in order; the first that returns false cancels the break and stops the rest. */
    public static final Event<Before> BEFORE = new Event<>(listeners -> (world, player, pos, state, blockEntity) -> {
        for (Before l : listeners) {
            if (!l.beforeBlockBreak(world, player, pos, state, blockEntity)) return false;
        }
        return true;
    });

    private PlayerBlockBreakEvents() { }

    @FunctionalInterface
    public interface Before {
        boolean beforeBlockBreak(Level world, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity);
    }
}
