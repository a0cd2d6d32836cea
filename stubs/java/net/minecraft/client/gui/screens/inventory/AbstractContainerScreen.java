// Stand-in for Minecraft's AbstractContainerScreen: a screen over a menu; it draws the slots' items and the two labels, and sends slot clicks through the game mode.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    /** imageWidth */
    protected int f_97726_ = 176;
    /** imageHeight */
    protected int f_97727_ = 166;
    /** titleLabelX */
    protected int f_97728_;
    /** titleLabelY */
    protected int f_97729_;
    /** inventoryLabelX */
    protected int f_97730_;
    /** inventoryLabelY */
    protected int f_97731_;
    /** menu */
    protected final T f_97732_;
    /** playerInventoryTitle */
    protected final Component f_169604_;
    /** hoveredSlot */
    protected Slot f_97734_;
    /** leftPos */
    protected int f_97735_;
    /** topPos */
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = Component.m_237115_("container.inventory");
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public T m_6262_() { return f_97732_; }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    /** renderBg: the panel behind the slots. */
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /** renderLabels: the menu title and the inventory title. */
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
        graphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.f_97734_ = null;
        for (Slot slot : this.f_97732_.f_38839_) {
            ItemStack stack = slot.m_7993_();
            graphics.m_280480_(stack, this.f_97735_ + slot.f_40220_, this.f_97736_ + slot.f_40221_);
            graphics.m_280370_(this.f_96547_, stack, this.f_97735_ + slot.f_40220_, this.f_97736_ + slot.f_40221_);
            if (hovering(slot, mouseX, mouseY)) this.f_97734_ = slot;
        }
        m_280003_(graphics, mouseX, mouseY);
    }

    /** Whether the mouse is over the slot's square. */
    private boolean hovering(Slot slot, double mouseX, double mouseY) {
        double x = mouseX - this.f_97735_, y = mouseY - this.f_97736_;
        return x >= slot.f_40220_ - 1 && x < slot.f_40220_ + 17 && y >= slot.f_40221_ - 1 && y < slot.f_40221_ + 17;
    }

    /** renderTooltip: the name of the item under the mouse. */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (this.f_97734_ != null && !this.f_97734_.m_7993_().m_41619_()) {
            graphics.m_280153_(this.f_96547_, this.f_97734_.m_7993_(), mouseX, mouseY);
        }
    }

    /** A click on a slot picks up or places (shift: moves the stack across) through the game mode. */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        for (Slot slot : this.f_97732_.f_38839_) {
            if (hovering(slot, mouseX, mouseY)) {
                if (this.f_96541_ != null && this.f_96541_.f_91072_ != null && this.f_96541_.f_91074_ != null) {
                    this.f_96541_.f_91072_.m_171799_(this.f_97732_.f_38840_, slot.f_40219_, button,
                            m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP, this.f_96541_.f_91074_);
                }
                return true;
            }
        }
        return false;
    }

    /** onClose: the player closes the menu too. */
    @Override
    public void m_7379_() {
        if (this.f_96541_.f_91074_ != null) this.f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }
}
