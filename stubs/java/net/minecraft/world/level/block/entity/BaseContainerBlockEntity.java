// Stand-in for Minecraft's BaseContainerBlockEntity: a block entity that is a container and names and opens a menu.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider, Nameable {
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** getDefaultName */
    protected abstract Component m_6820_();

    /** createMenu(int, Inventory) */
    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    /**
     * Always the default name; Minecraft prefers a custom name when set.
     */
    @Override
    public Component m_5446_() { return m_6820_(); }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // Player ignored; Minecraft returns null when the container's lock isn't satisfied.
        return m_6555_(containerId, inventory);
    }

    @Override
    public boolean m_6542_(Player player) {
        return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this
                && player.m_20275_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.5, f_58858_.m_123343_() + 0.5) <= 64.0;
    }
}
