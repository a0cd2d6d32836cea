// Stand-in for Forge's BlockEvent: events about one block (a player breaks it, a tool changes it).
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public LevelAccessor getLevel() { return level; }

    public BlockPos getPos() { return pos; }

    public BlockState getState() { return state; }

    /** A player is about to break the block; cancelling keeps it. */
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state, Player player) {
            super(level, pos, state);
            this.player = player;
        }

        public Player getPlayer() { return player; }
    }

    /** A tool action (strip, flatten, till) turns the block into another state. */
    public static class BlockToolModificationEvent extends BlockEvent {
        private final ToolAction toolAction;
        private BlockState finalState;

        public BlockToolModificationEvent(LevelAccessor level, BlockPos pos, BlockState state, ToolAction toolAction) {
            super(level, pos, state);
            this.toolAction = toolAction;
            this.finalState = state;
        }

        public ToolAction getToolAction() { return toolAction; }

        public void setFinalState(BlockState finalState) { this.finalState = finalState; }

        public BlockState getFinalState() { return finalState; }
    }
}
