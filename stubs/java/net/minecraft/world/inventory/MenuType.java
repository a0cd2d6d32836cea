// Stand-in for Minecraft's MenuType: the kind of a menu, with the factory that builds its client copy.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
    /** GENERIC_9x3: the chest menu. */
    public static final MenuType<ChestMenu> f_39959_ = net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256818_,
            "generic_9x3", new MenuType<>((id, inv) -> new ChestMenu(MenuType.f_39959_, id, inv, new net.minecraft.world.SimpleContainer(27), 3),
                    net.minecraft.world.flag.FeatureFlags.f_244377_));

    private final MenuSupplier<T> constructor;
    private final FeatureFlagSet requiredFeatures;

    public MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) {
        this.constructor = constructor;
        this.requiredFeatures = requiredFeatures;
    }

    /** create: builds the menu for a container id and an inventory (the client side of an opened menu) */
    public T m_39985_(int containerId, Inventory inventory) { return constructor.m_39994_(containerId, inventory); }

    /** MenuType.MenuSupplier */
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        /** create */
        T m_39994_(int containerId, Inventory inventory);
    }
}
