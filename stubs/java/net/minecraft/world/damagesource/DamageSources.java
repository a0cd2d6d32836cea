// Stand-in for Minecraft's DamageSources: makes the damage sources of the vanilla damage types, kept in one registry with their tags.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * One static registry serves every instance, and instances take no arguments; the game's
 * DamageSources takes the level's registry access and reads the damage types from it.
 */
public class DamageSources {
    /** The damage type registry: the game loads it from data; here it holds the vanilla types asked for, with their tags. */
    private static final MappedRegistry<DamageType> TYPES = new MappedRegistry<>(Registries.f_268580_);

    static {
        type("fall", "fall", 0.0F, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
        type("on_fire", "onFire", 0.0F, DamageTypeTags.f_268745_, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
        type("drown", "drown", 0.0F, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
        type("freeze", "freeze", 0.0F, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
        type("lightning_bolt", "lightningBolt", 0.1F);
        type("magic", "magic", 0.0F, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
        type("indirect_magic", "indirectMagic", 0.0F, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
        type("wither", "wither", 0.0F, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
        type("mob_attack", "mob", 0.1F);
        type("mob_projectile", "mob", 0.1F);
        type("thrown", "thrown", 0.1F);
        type("explosion", "explosion", 0.1F);
        type("player_explosion", "explosion.player", 0.1F);
        type("player_attack", "player", 0.1F);
        type("arrow", "arrow", 0.1F);
        type("fireball", "fireball", 0.1F, DamageTypeTags.f_268745_);
        type("out_of_world", "outOfWorld", 0.0F, DamageTypeTags.f_276146_, DamageTypeTags.f_268490_);
    }

    @SafeVarargs
    private static void type(String id, String msgId, float exhaustion, TagKey<DamageType>... tags) {
        Holder<DamageType> h = TYPES.m_255290_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)), new DamageType(msgId, exhaustion));
        for (TagKey<DamageType> t : tags) TYPES.addToTag(t, h);
    }

    /**
     * Builds a new source on every call, so two calls to m_268989_ give two different objects; the
     * game's DamageSources makes fall, magic and its other entity-free sources once, in its
     * constructor, and returns that same object each time.
     */
    private static DamageSource source(String id, Entity direct, Entity causing) {
        return new DamageSource(TYPES.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id))), direct, causing);
    }

    /** fall */
    public DamageSource m_268989_() { return source("fall", null, null); }

    /** onFire */
    public DamageSource m_269387_() { return source("on_fire", null, null); }

    /** drown */
    public DamageSource m_269063_() { return source("drown", null, null); }

    /** freeze */
    public DamageSource m_269064_() { return source("freeze", null, null); }

    /** lightningBolt */
    public DamageSource m_269548_() { return source("lightning_bolt", null, null); }

    /** fellOutOfWorld */
    public DamageSource m_269341_() { return source("out_of_world", null, null); }

    /** magic */
    public DamageSource m_269425_() { return source("magic", null, null); }

    /** wither */
    public DamageSource m_269251_() { return source("wither", null, null); }

    /** indirectMagic */
    public DamageSource m_269104_(Entity direct, Entity causing) { return source("indirect_magic", direct, causing); }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) { return source("mob_attack", mob, mob); }

    /** mobProjectile */
    public DamageSource m_269299_(Entity projectile, LivingEntity thrower) { return source("mob_projectile", projectile, thrower); }

    /** thrown */
    public DamageSource m_269390_(Entity projectile, Entity thrower) { return source("thrown", projectile, thrower); }

    /** explosion: a player explosion when both entities are known. */
    public DamageSource m_269036_(Entity direct, Entity causing) {
        return source(direct != null && causing != null ? "player_explosion" : "explosion", direct, causing);
    }

    /** playerAttack */
    public DamageSource m_269075_(net.minecraft.world.entity.player.Player player) { return source("player_attack", player, player); }

    /** arrow */
    public DamageSource m_269418_(Entity arrow, Entity owner) { return source("arrow", arrow, owner); }

    /** fireball */
    public DamageSource m_269453_(Entity fireball, Entity owner) { return source("fireball", fireball, owner); }
}
