// Stand-in for Minecraft's LocalPlayer: the client's own player; closing a menu closes it on the in-process server too.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
    /** minecraft */
    protected final Minecraft f_108619_;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) {
        super(level, profile);
        this.f_108619_ = minecraft;
    }

    /** closeContainer: the server player closes the menu (the close packet), then the client does. */
    @Override
    public void m_6915_() {
        if (f_108619_.f_91072_ != null) f_108619_.f_91072_.closeServerContainer();
        super.m_6915_();
        f_108619_.m_91152_(null);
    }
}
