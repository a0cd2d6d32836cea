// Stand-in for Minecraft's RandomizableContainerBlockEntity: a container that may carry a loot table to fill it from.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    /** lootTable */
    protected ResourceLocation f_59605_;
    /** lootTableSeed */
    protected long f_59606_;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** setLootTable(level, random, pos, table): gives the container at pos a loot table. */
    public static void m_222766_(BlockGetter level, RandomSource random, BlockPos pos, ResourceLocation lootTable) {
        if (level.m_7702_(pos) instanceof RandomizableContainerBlockEntity be) be.m_59626_(lootTable, random.m_188505_());
    }

    /** setLootTable */
    public void m_59626_(ResourceLocation lootTable, long seed) {
        this.f_59605_ = lootTable;
        this.f_59606_ = seed;
    }

    /** getItems */
    protected abstract NonNullList<ItemStack> m_7086_();

    @Override
    public int m_6643_() { return m_7086_().size(); }

    @Override
    public boolean m_7983_() {
        for (ItemStack s : m_7086_()) if (!s.m_41619_()) return false;
        return true;
    }

    /**
     * Unlike vanilla, which first rolls any loot table into the items before a slot is read,
     * emptied, set or cleared, no method here ever does, so a set loot table never fills the
     * container.
     */
    @Override
    public ItemStack m_8020_(int slot) { return m_7086_().get(slot); }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack out = ContainerHelper.m_18969_(m_7086_(), slot, count);
        if (!out.m_41619_()) m_6596_();
        return out;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack out = m_7086_().get(slot);
        m_7086_().set(slot, ItemStack.f_41583_);
        return out;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Unlike vanilla, a stack larger than the container's maximum stack size is stored as
        // given, not cut down to that size.
        m_7086_().set(slot, stack);
        m_6596_();
    }

    @Override
    public void m_6211_() { m_7086_().clear(); }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128425_("LootTable", 8)) {
            this.f_59605_ = new ResourceLocation(tag.m_128461_("LootTable"));
            this.f_59606_ = tag.m_128454_("LootTableSeed");
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (f_59605_ != null) {
            tag.m_128359_("LootTable", f_59605_.toString());
            if (f_59606_ != 0L) tag.m_128356_("LootTableSeed", f_59606_);
        }
    }
}
