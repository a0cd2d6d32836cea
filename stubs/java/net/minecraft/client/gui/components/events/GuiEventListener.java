// Stand-in for Minecraft's GuiEventListener: something that takes mouse clicks.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /** mouseClicked: true when the click was used. */
    default boolean m_6375_(double mouseX, double mouseY, int button) {
        return false;
    }
}
