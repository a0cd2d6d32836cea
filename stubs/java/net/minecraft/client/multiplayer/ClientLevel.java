// Stand-in for Minecraft's ClientLevel: the client's view of a level of the in-process server (it shares that level's clock).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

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
}
