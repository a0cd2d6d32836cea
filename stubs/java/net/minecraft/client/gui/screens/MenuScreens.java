// Stand-in for Minecraft's MenuScreens: which screen opens for each menu type; opening builds the client menu and its screen and shows it.
package net.minecraft.client.gui.screens;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    /** SCREENS: the screen constructor of each menu type, in registration order. */
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();

    /** register */
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(
            MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        if (SCREENS.containsKey(type)) throw new IllegalStateException("Duplicate registration for " + type);
        SCREENS.put(type, constructor);
    }

    /** getConstructor */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> ScreenConstructor<T, ?> getConstructor(MenuType<T> type) {
        return (ScreenConstructor<T, ?>) SCREENS.get(type);
    }

    /** The menu types that have a screen, in registration order (for the start's report). */
    public static Set<MenuType<?>> registered() {
        return Collections.unmodifiableSet(SCREENS.keySet());
    }

    /** create: what the client does when the server opens a menu: builds its client menu and shows its screen. */
    public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft minecraft, int containerId,
            Component title) {
        ScreenConstructor<T, ?> constructor = getConstructor(type);
        if (constructor != null) constructor.fromPacket(title, type, minecraft, containerId);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        /** fromPacket: the type's menu for the local player, its screen, shown. */
        default void fromPacket(Component title, MenuType<T> type, Minecraft minecraft, int containerId) {
            Inventory inventory = minecraft.f_91074_.m_150109_();
            U screen = create(type.m_39985_(containerId, inventory), inventory, title);
            minecraft.f_91074_.f_36096_ = screen.m_6262_();
            minecraft.m_91152_(screen);
        }

        /** create */
        U create(T menu, Inventory inventory, Component title);
    }
}
