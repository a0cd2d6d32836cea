// Stand-in for Minecraft's BrewingStandBlockEntity: three bottles, an ingredient and blaze powder as fuel; after 400 ticks
// the ingredient brews the bottles through PotionBrewing (no menu).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BrewingStandBlockEntity extends BlockEntity implements Container {
    /** Slots 0-2 the bottles, 3 the ingredient, 4 the fuel. */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(5, ItemStack.f_41583_);
    /** brewTime: ticks left of the brew under way, 0 when none. */
    int f_58974_;
    /** fuel: brews left from the last blaze powder. */
    int f_58977_;
    /** ingredient: the ingredient the brew under way started with. */
    private Item f_58976_;

    public BrewingStandBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58917_, pos, state);
    }

    /** serverTick: takes fuel, starts a brew when the ingredient brews a bottle and finishes it 400 ticks later. */
    public static void m_155285_(Level level, BlockPos pos, BlockState state, BrewingStandBlockEntity be) {
        ItemStack fuel = be.items.get(4);
        if (be.f_58977_ <= 0 && fuel.m_150930_(Items.f_42593_)) {
            be.f_58977_ = 20;
            fuel.m_41774_(1);
        }
        boolean brewable = m_155294_(be.items);
        ItemStack ingredient = be.items.get(3);
        if (be.f_58974_ > 0) {
            --be.f_58974_;
            if (be.f_58974_ == 0 && brewable) {
                m_155290_(be.items);
            } else if (!brewable || !ingredient.m_150930_(be.f_58976_)) {
                be.f_58974_ = 0;
            }
        } else if (brewable && be.f_58977_ > 0) {
            --be.f_58977_;
            be.f_58974_ = 400;
            be.f_58976_ = ingredient.m_41720_();
        }
    }

    /** isBrewable: the ingredient brews at least one of the bottles. */
    private static boolean m_155294_(NonNullList<ItemStack> items) {
        ItemStack ingredient = items.get(3);
        if (ingredient.m_41619_()) return false;
        for (int i = 0; i < 3; i++) {
            if (!items.get(i).m_41619_() && PotionBrewing.m_43508_(items.get(i), ingredient)) return true;
        }
        return false;
    }

    /** doBrew: each bottle becomes what the ingredient brews it into; one ingredient is used. */
    private static void m_155290_(NonNullList<ItemStack> items) {
        ItemStack ingredient = items.get(3);
        for (int i = 0; i < 3; i++) items.set(i, PotionBrewing.m_43529_(ingredient, items.get(i)));
        ingredient.m_41774_(1);
    }

    @Override
    public int m_6643_() { return items.size(); }

    @Override
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }

    @Override
    public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override
    public ItemStack m_7407_(int slot, int count) { return ContainerHelper.m_18969_(items, slot, count); }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = items.get(slot);
        items.set(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

    @Override
    public void m_6211_() { items.clear(); }

    @Override
    public boolean m_6542_(Player player) { return this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) == this; }
}
