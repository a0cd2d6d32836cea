// Stand-in for Minecraft's Player: a living entity with a profile, an inventory behind its hands and armour, abilities, open menus and the lines it was told.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Abilities abilities = new Abilities();
    private int containerCounter;

    /** The chat and action-bar lines this player was sent, in order (no network: kept for the start and tests to read). */
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = gameProfile;
        this.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return new AttributeSupplier.Builder()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_);
    }

    /**
     * findRespawnPositionAndUseSpawnBlock: next to a bed, a free spot with ground under it; at a
     * forced point, the point itself when there is room; otherwise none.
     */
    public static java.util.Optional<net.minecraft.world.phys.Vec3> m_36130_(net.minecraft.server.level.ServerLevel level, BlockPos pos,
                                                                            float angle, boolean forced, boolean keepEvenIfUsed) {
        if (level.m_8055_(pos).m_60734_() instanceof net.minecraft.world.level.block.BedBlock) {
            for (int dy = 0; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos p = pos.m_7918_(dx, dy, dz);
                        if (standable(level, p)) return java.util.Optional.of(new net.minecraft.world.phys.Vec3(p.m_123341_() + 0.5D, p.m_123342_(), p.m_123343_() + 0.5D));
                    }
                }
            }
            return java.util.Optional.empty();
        }
        if (forced && !level.m_8055_(pos).m_280296_() && !level.m_8055_(pos.m_7494_()).m_280296_()) {
            return java.util.Optional.of(new net.minecraft.world.phys.Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.1D, pos.m_123343_() + 0.5D));
        }
        return java.util.Optional.empty();
    }

    private static boolean standable(net.minecraft.server.level.ServerLevel level, BlockPos p) {
        return level.m_8055_(p.m_7495_()).m_280296_() && !level.m_8055_(p).m_280296_() && !level.m_8055_(p.m_7494_()).m_280296_()
                && !(level.m_8055_(p).m_60734_() instanceof net.minecraft.world.level.block.BedBlock);
    }

    /** getGameProfile */
    public GameProfile m_36316_() { return gameProfile; }

    /** getName: the profile's name */
    @Override
    public net.minecraft.network.chat.Component m_7755_() { return net.minecraft.network.chat.Component.m_237113_(gameProfile.getName()); }

    /** inventory */
    private final Inventory inventory = new Inventory(this);

    /** getInventory */
    public Inventory m_150109_() { return inventory; }

    /** getAbilities */
    public Abilities m_150110_() { return this.abilities; }

    /** isCreative */
    public boolean m_7500_() { return this.abilities.f_35937_; }

    /** containerMenu: the menu the player has open (null: only the player's own inventory). */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;

    /** closeContainer: back to the player's own inventory. */
    public void m_6915_() {
        this.f_36096_ = null;
    }

    /** openMenu: builds the provider's menu and makes it the open one. */
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null || this.m_9236_().m_5776_()) return OptionalInt.empty();
        this.containerCounter = this.containerCounter % 100 + 1;
        net.minecraft.world.inventory.AbstractContainerMenu menu = provider.m_7208_(this.containerCounter, this.inventory, this);
        if (menu == null) return OptionalInt.empty();
        this.f_36096_ = menu;
        return OptionalInt.of(this.containerCounter);
    }

    /** sendSystemMessage */
    @Override
    public void m_213846_(Component message) {
        this.messages.add(message);
    }

    /** displayClientMessage: a chat or action-bar line. */
    public void m_5661_(Component message, boolean actionBar) {
        this.messages.add(message);
    }

    /** The hands are the selected hotbar slot and the off-hand slot, the armour slots are the inventory's. */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> this.inventory.m_36056_();
            case OFFHAND -> this.inventory.f_35976_.get(0);
            default -> this.inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
            case OFFHAND -> this.inventory.f_35976_.set(0, stack);
            default -> this.inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /** drop: throws the stack from the eyes in the look direction. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3D, this.m_20189_(), stack);
        item.m_32010_(40);
        item.m_20256_(this.m_20154_().m_82490_(0.3D));
        this.m_9236_().m_7967_(item);
        return item;
    }

    /** interactOn: using an entity; mobs answer through their interaction. */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        if (entity instanceof Mob mob) return mob.m_6096_(this, hand);
        return InteractionResult.PASS;
    }

    /** attack: a plain hit with the attack damage attribute, unless the loader cancels it; a hit runs the held item's hurtEnemy. */
    public void m_5706_(Entity target) {
        if (!host.Hooks.get().onAttackEntity(this, target)) return;
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        boolean hit = target.m_6469_(this.m_269291_().m_269075_(this), damage);
        if (hit && target instanceof net.minecraft.world.entity.LivingEntity living) this.m_21205_().m_41640_(living, this);
        this.m_6674_(InteractionHand.MAIN_HAND);
    }

    /** tick: the loader's player tick around the entity tick. */
    @Override
    public void m_8119_() {
        host.Hooks.get().onPlayerTick(this, false);
        this.cooldowns.m_41518_();
        super.m_8119_();
        host.Hooks.get().onPlayerTick(this, true);
    }

    private final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();

    /** canEat: when hungry, or always for food that says so (or in creative) */
    public boolean m_36391_(boolean canAlwaysEat) {
        return this.abilities.f_35934_ || canAlwaysEat || this.foodData.m_38721_();
    }

    /** eat: fills the food bar, then applies the food's effects */
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        this.foodData.m_38712_(stack.m_41720_(), stack);
        return super.m_5584_(level, stack);
    }

    private final java.util.Map<net.minecraft.stats.Stat<?>, Integer> stats = new java.util.HashMap<>();

    /** awardStat: counts the stat up by one */
    public void m_36246_(net.minecraft.stats.Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** mayUseItemAt: whether the player may build there (no spawn protection here) */
    public boolean m_36204_(BlockPos pos, net.minecraft.core.Direction face, ItemStack stack) {
        return this.abilities.f_35938_;
    }

    private final net.minecraft.world.item.ItemCooldowns cooldowns = new net.minecraft.world.item.ItemCooldowns();

    /** getDimensionChangingDelay: a player waits less between portals. */
    @Override
    public int m_6078_() { return 10; }

    /** getCooldowns */
    public net.minecraft.world.item.ItemCooldowns m_36335_() { return cooldowns; }
}
