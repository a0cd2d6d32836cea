// Stand-in for Minecraft's MouseHandler: the mouse wheel (there is no window: a test turns it as a player would).
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** onScroll: with no screen open the loader may use the scroll; if not, the hotbar selection moves. */
    public void m_91526_(long window, double xOffset, double yOffset) {
        if (minecraft.f_91080_ != null || minecraft.f_91074_ == null || yOffset == 0) return;
        if (host.Hooks.get().onMouseScroll(yOffset)) return;
        net.minecraft.world.entity.player.Inventory inv = minecraft.f_91074_.m_150109_();
        inv.f_35977_ = Math.floorMod(inv.f_35977_ - (int) Math.signum(yOffset), 9);
    }
}
