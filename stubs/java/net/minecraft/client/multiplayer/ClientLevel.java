// Stand-in for Minecraft's ClientLevel: the client's view of a level of the in-process server (it shares that level's clock, entities and block entities).
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
    /** The server level this client level shows. */
    private final Level shown;

    public ClientLevel(Level shown) {
        super(shown.m_46472_(), true);
        this.shown = shown;
    }

    /** getGameTime: the server's, as its time packets keep it. */
    @Override
    public long m_46467_() { return shown.m_46467_(); }

    /** getDayTime: the server's. */
    @Override
    public long m_46468_() { return shown.m_46468_(); }

    /** The server level's entities: the client's copies of them are the server's own here. */
    @Override
    public List<Entity> entities() { return shown.entities(); }

    /** The server level's block entities, shared the same way. */
    @Override
    public List<BlockEntity> blockEntities() { return shown.blockEntities(); }

    /** getBlockEntity: the server level's. */
    @Override
    public BlockEntity m_7702_(BlockPos pos) { return shown.m_7702_(pos); }
}
