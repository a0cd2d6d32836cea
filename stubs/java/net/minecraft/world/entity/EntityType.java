// Stand-in for Minecraft's EntityType: factory, category and size of an entity kind, the vanilla kinds the mod names registered under their ids.
package net.minecraft.world.entity;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** ITEM */
    public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    /** FALLING_BLOCK */
    public static final EntityType<net.minecraft.world.entity.item.FallingBlockEntity> f_20450_ = register("falling_block", Builder.<net.minecraft.world.entity.item.FallingBlockEntity>m_20704_(net.minecraft.world.entity.item.FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F));
    /** IRON_GOLEM */
    public static final EntityType<IronGolem> f_20460_ = register("iron_golem", Builder.m_20704_(IronGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F));
    /** LIGHTNING_BOLT */
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
    /** WOLF */
    public static final EntityType<Wolf> f_20499_ = register("wolf", Builder.m_20704_(Wolf::new, MobCategory.CREATURE).m_20699_(0.6F, 0.85F));
    /** SHEEP: the sheep the end rod of ModEvents.onAttackEntity hits. */
    public static final EntityType<net.minecraft.world.entity.animal.Sheep> f_20520_ = register("sheep", Builder.<net.minecraft.world.entity.animal.Sheep>m_20704_(net.minecraft.world.entity.animal.Sheep::new, MobCategory.CREATURE).m_20699_(0.9F, 1.3F));
    /** ZOMBIE */
    public static final EntityType<Zombie> f_20501_ = register("zombie", Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    /** VILLAGER */
    public static final EntityType<net.minecraft.world.entity.npc.Villager> f_20492_ = register("villager", Builder.<net.minecraft.world.entity.npc.Villager>m_20704_(net.minecraft.world.entity.npc.Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F));
    /** PLAYER: players are not built by the factory (their profile is needed). */
    public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));

    /** AREA_EFFECT_CLOUD */
    public static final EntityType<AreaEffectCloud> f_20476_ = register("area_effect_cloud", Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20719_().m_20699_(6.0F, 0.5F));
    /** ARROW */
    public static final EntityType<Arrow> f_20548_ = register("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    /** EVOKER_FANGS */
    public static final EntityType<EvokerFangs> f_20569_ = register("evoker_fangs", Builder.<EvokerFangs>m_20704_(EvokerFangs::new, MobCategory.MISC).m_20699_(0.5F, 0.8F));
    /** FIREBALL */
    public static final EntityType<LargeFireball> f_20463_ = register("fireball", Builder.<LargeFireball>m_20704_(LargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F));
    /** POTION */
    public static final EntityType<ThrownPotion> f_20486_ = register("potion", Builder.<ThrownPotion>m_20704_(ThrownPotion::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    /** SMALL_FIREBALL */
    public static final EntityType<SmallFireball> f_20527_ = register("small_fireball", Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final int clientTrackingRange;
    private String descriptionId;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune,
                      int clientTrackingRange) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.clientTrackingRange = clientTrackingRange;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return Registry.m_122961_(BuiltInRegistries.f_256780_, id, builder.m_20712_(id));
    }

    /** byString: the entity type registered under the id, if any. */
    public static java.util.Optional<EntityType<?>> m_20632_(String id) {
        ResourceLocation key = ResourceLocation.m_135820_(id);
        return key == null ? java.util.Optional.empty() : BuiltInRegistries.f_256780_.m_6612_(key);
    }

    /** create: a new entity of this kind, not yet in the level. */
    public T m_20615_(Level level) {
        return this.factory.m_20721_(this, level);
    }

    /**
     * spawn(level, stack, player, pos, spawnType, offsetY, offsetYMore): the spawn-egg path; the
     * stack's custom name goes to the entity.
     */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType spawnType,
                      boolean shouldOffsetY, boolean shouldOffsetYMore) {
        CompoundTag tag = stack != null ? stack.m_41783_() : null;
        Consumer<T> naming = e -> {
            if (stack != null && stack.m_41788_()) e.m_6593_(stack.m_41786_());
        };
        return this.m_262451_(level, tag, naming, pos, spawnType, shouldOffsetY, shouldOffsetYMore);
    }

    /** spawn(level, tag, consumer, pos, spawnType, offsetY, offsetYMore): creates, places and adds the entity. */
    public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType spawnType,
                       boolean shouldOffsetY, boolean shouldOffsetYMore) {
        T entity = this.m_20615_(level);
        if (entity == null) return null;
        double dy = 0.0D;
        if (shouldOffsetY) {
            // Falls from one block above until it stands on something (at most one block more with offsetYMore).
            int limit = shouldOffsetYMore ? 2 : 1;
            int fall = 0;
            BlockPos p = pos;
            // Only whether each block is air is tested, so a slab or carpet counts as a full
            // block. Minecraft instead measures the collision shapes under the entity's box. With
            // offsetY and a solid block at pos, fall stays 0 and the entity stands at y + 1.
            while (fall < limit && level.m_8055_(p).m_60795_()) {
                p = p.m_7495_();
                fall++;
            }
            dy = 1.0D - fall;
        }
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + dy, pos.m_123343_() + 0.5D,
                level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.f_20885_ = mob.m_146908_();
            mob.f_20883_ = mob.m_146908_();
            mob.m_6518_(level, level.m_6436_(mob.m_20183_()), spawnType, null, tag);
        }
        // The EntityTag is read straight into the entity's additional data. There is no operator
        // check and no merge into its saved data, as Minecraft's updateCustomEntityTag does, and
        // the spawn-egg path never passes its player on to this step.
        if (tag != null && tag.m_128425_("EntityTag", 10)) {
            entity.m_7378_(tag.m_128469_("EntityTag"));
        }
        if (consumer != null) consumer.accept(entity);
        // Only the entity itself is added here, while Minecraft adds it together with its
        // passengers.
        level.m_7967_(entity);
        return entity;
    }

    /** getCategory */
    public MobCategory m_20674_() { return this.category; }

    /** getDimensions */
    public EntityDimensions m_20680_() { return this.dimensions; }

    /** fireImmune */
    public boolean m_20672_() { return this.fireImmune; }

    /** clientTrackingRange: in chunks; players this near see the entity. */
    public int m_20681_() { return this.clientTrackingRange; }

    /** getDescriptionId: "entity.<namespace>.<path>" of the registered id. */
    public String m_20675_() {
        if (this.descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(this);
            // An unregistered type gets "entity.unregistered" here, while Minecraft's description
            // id helper gives "entity.unregistered_sadface".
            this.descriptionId = id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        }
        return this.descriptionId;
    }

    /** getDescription: the translatable name of the kind. */
    public net.minecraft.network.chat.Component m_20676_() {
        return net.minecraft.network.chat.Component.m_237115_(this.m_20675_());
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(this);
        return id == null ? "unregistered entity type" : id.toString();
    }

    /** Builds an entity of a type. */
    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }

    /** Collects the settings of a new entity type. */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean fireImmune;
        private int clientTrackingRange = 5;
        private int updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** createNothing: a type with no factory; create gives null. */
        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
            return new Builder<>((type, level) -> null, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        /** fireImmune */
        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /** clientTrackingRange: how many chunks away players see it. */
        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        /** updateInterval: how often clients are updated (no network here, kept only). */
        public Builder<T> m_20717_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String id) {
            // The update interval is not passed on, so the built type has none, unlike Minecraft's
            // EntityType, which keeps one.
            return new EntityType<>(this.factory, this.category, this.dimensions, this.fireImmune, this.clientTrackingRange);
        }
    }
}
