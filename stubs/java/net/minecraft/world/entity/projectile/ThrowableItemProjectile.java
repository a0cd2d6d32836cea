// Stand-in for Minecraft's ThrowableItemProjectile: a thrown projectile that shows an item (its own, or its kind's default).
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK =
            SynchedEntityData.m_135353_(ThrowableItemProjectile.class, EntityDataSerializers.f_135033_);

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    /** setItem */
    public void m_37446_(ItemStack stack) {
        // The copy is stored even for an untagged stack of the default item, unlike Minecraft,
        // which stores nothing in that case.
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(1);
        this.f_19804_.m_135381_(DATA_ITEM_STACK, copy);
    }

    /** getDefaultItem */
    protected abstract Item m_7881_();

    /** getItemRaw */
    protected ItemStack m_37454_() {
        return this.f_19804_.m_135370_(DATA_ITEM_STACK);
    }

    /** getItem: the set item, or the kind's default one. */
    @Override
    public ItemStack m_7846_() {
        ItemStack raw = this.m_37454_();
        return raw.m_41619_() ? new ItemStack(this.m_7881_()) : raw;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
    }
}
