// Stand-in for Minecraft's GameEvent: a named world event (block changed, ...) that sculk listeners hear; nothing listens here.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    /** BLOCK_CHANGE */
    public static final GameEvent f_157792_ = new GameEvent("block_change", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    @Override
    public String toString() { return "Game Event{ " + name + " , " + notificationRadius + "}"; }

    /** Who caused an event and the block state it left. */
    public static final class Context {
        private final Entity sourceEntity;
        private final BlockState affectedState;

        private Context(Entity sourceEntity, BlockState affectedState) {
            this.sourceEntity = sourceEntity;
            this.affectedState = affectedState;
        }

        /** of(BlockState) */
        public static Context m_223722_(BlockState state) { return new Context(null, state); }

        /** of(Entity, BlockState) */
        public static Context m_223719_(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}
