// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, registered under their ids (which sound each SRG field is, is read from where the mod uses it).
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the sounds listed here exist in this stub, so code that names any other vanilla sound will
 * not compile against it, unlike Minecraft's class, which declares every vanilla sound.
 */
public class SoundEvents {
    /** ARMOR_EQUIP_CHAIN */
    public static final SoundEvent f_11672_ = register("item.armor.equip_chain");
    /** ARMOR_EQUIP_IRON */
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    /** ARMOR_EQUIP_LEATHER */
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
    /** ARMOR_EQUIP_NETHERITE */
    public static final SoundEvent f_11679_ = register("item.armor.equip_netherite");
    /** BLAZE_SHOOT */
    public static final SoundEvent f_11705_ = register("entity.blaze.shoot");
    /** BOOK_PAGE_TURN */
    public static final SoundEvent f_11713_ = register("item.book.page_turn");
    /** BEACON_ACTIVATE */
    public static final SoundEvent f_11736_ = register("block.beacon.activate");
    /** BEACON_AMBIENT */
    public static final SoundEvent f_11737_ = register("block.beacon.ambient");
    /** BEACON_DEACTIVATE */
    public static final SoundEvent f_11738_ = register("block.beacon.deactivate");
    /** BREWING_STAND_BREW */
    public static final SoundEvent f_11770_ = register("block.brewing_stand.brew");
    /** BUCKET_EMPTY */
    public static final SoundEvent f_11778_ = register("item.bucket.empty");
    /** BUBBLE_COLUMN_BUBBLE_POP */
    public static final SoundEvent f_11772_ = register("block.bubble_column.bubble_pop");
    /** CHORUS_FRUIT_TELEPORT */
    public static final SoundEvent f_11852_ = register("item.chorus_fruit.teleport");
    /** EVOKER_CAST_SPELL */
    public static final SoundEvent f_11862_ = register("entity.evoker.cast_spell");
    /** EVOKER_PREPARE_SUMMON */
    public static final SoundEvent f_11868_ = register("entity.evoker.prepare_summon");
    /** FIRECHARGE_USE */
    public static final SoundEvent f_11874_ = register("item.firecharge.use");
    /** ENCHANTMENT_TABLE_USE */
    public static final SoundEvent f_11887_ = register("block.enchantment_table.use");
    /** GENERIC_EXPLODE */
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    /** GHAST_AMBIENT */
    public static final SoundEvent f_11920_ = register("entity.ghast.ambient");
    /** FIRE_AMBIENT */
    public static final SoundEvent f_11936_ = register("block.fire.ambient");
    /** ILLUSIONER_CAST_SPELL */
    public static final SoundEvent f_11937_ = register("entity.illusioner.cast_spell");
    /** GLASS_BREAK */
    public static final SoundEvent f_11983_ = register("block.glass.break");
    /** HOGLIN_ATTACK */
    public static final SoundEvent f_11988_ = register("entity.hoglin.attack");
    /** GRAVEL_BREAK */
    public static final SoundEvent f_11993_ = register("block.gravel.break");
    /** IRON_GOLEM_ATTACK */
    public static final SoundEvent f_12010_ = register("entity.iron_golem.attack");
    /** ITEM_PICKUP */
    public static final SoundEvent f_12018_ = register("entity.item.pickup");
    /** ENDERMAN_TELEPORT */
    public static final SoundEvent f_12049_ = register("entity.enderman.teleport");
    /** ILLUSIONER_MIRROR_MOVE */
    public static final SoundEvent f_12052_ = register("entity.illusioner.mirror_move");
    /** PLAYER_ATTACK_STRONG */
    public static final SoundEvent f_12057_ = register("entity.player.attack.strong");
    /** IRON_GOLEM_STEP */
    public static final SoundEvent f_12058_ = register("entity.iron_golem.step");
    /** IRON_GOLEM_DAMAGE */
    public static final SoundEvent f_12070_ = register("entity.iron_golem.damage");
    /** LIGHTNING_BOLT_IMPACT */
    public static final SoundEvent f_12090_ = register("entity.lightning_bolt.impact");
    /** PLAYER_LEVELUP */
    public static final SoundEvent f_12275_ = register("entity.player.levelup");
    /** POLAR_BEAR_AMBIENT */
    public static final SoundEvent f_12280_ = register("entity.polar_bear.ambient");
    /** POLAR_BEAR_DEATH */
    public static final SoundEvent f_12282_ = register("entity.polar_bear.death");
    /** POLAR_BEAR_HURT */
    public static final SoundEvent f_12283_ = register("entity.polar_bear.hurt");
    /** PISTON_EXTEND */
    public static final SoundEvent f_12296_ = register("block.piston.extend");
    /** SHULKER_SHOOT */
    public static final SoundEvent f_12346_ = register("entity.shulker.shoot");
    /** STONE_BREAK */
    public static final SoundEvent f_12363_ = register("block.stone.break");
    /** SKELETON_SHOOT */
    public static final SoundEvent f_12382_ = register("entity.skeleton.shoot");
    /** SHULKER_BULLET_HIT */
    public static final SoundEvent f_12404_ = register("entity.shulker_bullet.hit");
    /** SPIDER_STEP */
    public static final SoundEvent f_12435_ = register("entity.spider.step");
    /** SWEET_BERRY_BUSH_PICK_BERRIES */
    public static final SoundEvent f_12457_ = register("block.sweet_berry_bush.pick_berries");
    /** SNOW_GOLEM_SHOOT */
    public static final SoundEvent f_12473_ = register("entity.snow_golem.shoot");
    /** TOTEM_USE */
    public static final SoundEvent f_12513_ = register("item.totem.use");
    /** TURTLE_AMBIENT_LAND */
    public static final SoundEvent f_12530_ = register("entity.turtle.ambient_land");
    /** TURTLE_DEATH */
    public static final SoundEvent f_12531_ = register("entity.turtle.death");
    /** TURTLE_HURT */
    public static final SoundEvent f_12536_ = register("entity.turtle.hurt");
    /** WITHER_SHOOT */
    public static final SoundEvent f_12558_ = register("entity.wither.shoot");
    /** WITHER_SPAWN */
    public static final SoundEvent f_12563_ = register("entity.wither.spawn");
    /** ZOMBIE_AMBIENT */
    public static final SoundEvent f_12598_ = register("entity.zombie.ambient");
    /** ZOMBIE_DEATH */
    public static final SoundEvent f_12603_ = register("entity.zombie.death");
    /** ZOMBIE_HURT */
    public static final SoundEvent f_12608_ = register("entity.zombie.hurt");
    /** ZOMBIE_STEP */
    public static final SoundEvent f_12614_ = register("entity.zombie.step");
    /** WOOD_BREAK */
    public static final SoundEvent f_12630_ = register("block.wood.break");
    /** WOOD_HIT */
    public static final SoundEvent f_12634_ = register("block.wood.hit");
    /** WOOD_PLACE */
    public static final SoundEvent f_12635_ = register("block.wood.place");
    /** WOOD_STEP */
    public static final SoundEvent f_12638_ = register("block.wood.step");
    /** ZOMBIE_VILLAGER_CURE */
    public static final SoundEvent f_12644_ = register("entity.zombie_villager.cure");
    /** AZALEA_LEAVES_STEP */
    public static final SoundEvent f_144058_ = register("block.azalea_leaves.step");
    /** AZALEA_LEAVES_BREAK */
    public static final SoundEvent f_144068_ = register("block.azalea_leaves.break");
    /** AZALEA_LEAVES_HIT */
    public static final SoundEvent f_144073_ = register("block.azalea_leaves.hit");
    /** AZALEA_PLACE */
    public static final SoundEvent f_144074_ = register("block.azalea.place");
    /** AZALEA_LEAVES_PLACE */
    public static final SoundEvent f_144078_ = register("block.azalea_leaves.place");
    /** AZALEA_BREAK */
    public static final SoundEvent f_144141_ = register("block.azalea.break");
    /** POWDER_SNOW_BREAK */
    public static final SoundEvent f_144204_ = register("block.powder_snow.break");
    /** POINTED_DRIPSTONE_LAND */
    public static final SoundEvent f_144206_ = register("block.pointed_dripstone.land");
    /** AMETHYST_BLOCK_CHIME */
    public static final SoundEvent f_144243_ = register("block.amethyst_block.chime");
    /** WARDEN_SONIC_BOOM */
    public static final SoundEvent f_215771_ = register("entity.warden.sonic_boom");
    /** AMETHYST_BLOCK_RESONATE */
    public static final SoundEvent f_276532_ = register("block.amethyst_block.resonate");
    /** CHISELED_BOOKSHELF_INSERT_ENCHANTED */
    public static final SoundEvent f_276624_ = register("block.chiseled_bookshelf.insert.enchanted");

    private static SoundEvent register(String id) {
        ResourceLocation loc = new ResourceLocation(id);
        return Registry.m_122965_(BuiltInRegistries.f_256894_, loc, SoundEvent.m_262824_(loc));
    }
}
