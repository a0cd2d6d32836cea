package com.JaldeTro.world.gen;

import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.AABB;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Coloca en un mundo las entidades que vienen guardadas dentro de una
 * plantilla .nbt, en su misma posicion relativa.
 */
public final class TemplateEntities {

    /**
     * Cache lookups and writes happen only inside the synchronized load method.
     */
    private static final Logger LOGGER = LogManager.getLogger("trotumanmod");
    /**
     * Key is the template id, value is its raw entity tags. Entries are never removed, so a
     * template is read at most once per run.
     */
    private static final Map<ResourceLocation, List<CompoundTag>> CACHE = new HashMap<>();

    /** Tipos de entidad que no se colocan desde la plantilla. */
    private static final Set<String> SKIP = new HashSet<>();
    /** Campos que no se copian de la plantilla a la entidad nueva. */
    private static final Set<String> NO_COPY = new HashSet<>();

    static {
        // An entity whose type is listed here is never spawned and does not count toward the total
        // returned by spawn.
        Collections.addAll(SKIP,
                "minecraft:item",
                "minecraft:tropical_fish",
                "minecraft:hopper_minecart",
                "minecraft:item_frame", "minecraft:glow_item_frame", "minecraft:painting",
                "minecraft:marker");
        // Position and rotation come from the rotated template offset instead. Equipment is set by
        // applyEquipment. Copying the UUID would give the same identity to every copy of the
        // structure.
        Collections.addAll(NO_COPY,
                "id", "UUID", "UUIDMost", "UUIDLeast",
                "Pos", "Motion", "Rotation",
                "HandItems", "ArmorItems", "HandDropChances", "ArmorDropChances",
                "Attributes", "ActiveEffects", "Leash", "Passengers",
                "Dimension", "OnGround", "FallDistance", "Fire", "Air",
                "PortalCooldown", "HurtTime", "HurtByTimestamp", "DeathTime");
    }

    private TemplateEntities() {
    }

    /**
     * Coloca la plantilla, repone plantas y antorchas, borra los objetos recien
     * soltados alrededor y despues coloca las entidades.
     */
    public static void place(ServerLevel world, StructureTemplate template, ResourceLocation id, BlockPos corner, StructurePlaceSettings settings) {
        template.m_230328_(world, corner, corner, settings, world.m_213780_(), 2);
        template.m_230328_(world, corner, corner, settings, world.m_213780_(), 2);

        // las plantas y antorchas vuelven a su sitio
        restoreFragileBlocks(world, template, corner, settings);

        // se borran los objetos soltados en este mismo tick alrededor de la plantilla
        BlockPos far = corner.m_121955_(StructureTemplate.calculateRelativePosition(settings, new BlockPos(template.m_163801_())));
        // Example: size 5x4x5, no rotation, corner (0,64,0) gives far (5,68,5), and the box grown
        // by 2 is (-2,62,-2) to (7,70,7). A rotated size can be negative, and the box still covers
        // both corners.
        AABB box = new AABB(corner, far).m_82400_(2.0D);
        for (ItemEntity drop : world.m_45976_(ItemEntity.class, box)) {
            // Only drops that have existed zero ticks are removed, so older items near the
            // structure stay.
            if (drop.f_19797_ == 0) {
                drop.m_146870_();
            }
        }

        // Entities are spawned after the blocks so they appear on the finished structure.
        TemplateEntities.spawn(world, id, corner, settings);
    }


    /** Vuelve a poner las plantas y antorchas de la plantilla donde haya quedado aire. */
    private static void restoreFragileBlocks(ServerLevel world, StructureTemplate template, BlockPos corner, StructurePlaceSettings settings) {
        List<StructureTemplate.StructureBlockInfo> blocks;
        try {
            // Reads the template's private block list. If this fails for any reason, restoring is
            // skipped and placement continues.
            blocks = template.blocks();
        } catch (Throwable t) {
            return;
        }
        for (StructureTemplate.StructureBlockInfo info : blocks) {
            Block block = info.state().m_60734_();
            if (!(block instanceof BushBlock) && !(block instanceof TorchBlock)) {
                continue;
            }
            BlockPos pos = corner.m_121955_(StructureTemplate.calculateRelativePosition(settings, info.pos()));
            // The saved state is rotated the same way as the structure.
            BlockState state = info.state().m_60717_(settings.getRotation());
            // A block is set only where there is now air. Flag 0x12 sends the change to clients
            // without neighbour or observer updates.
            if (world.m_8055_(pos) != state && world.m_46859_(pos)) {
                world.m_7731_(pos, state, 0x12);
            }
        }
    }

    /** Coloca las entidades de la plantilla con la orientacion por defecto. */
    public static int spawn(ServerLevel world, ResourceLocation id, BlockPos origin) {
        return spawn(world, id, origin, new StructurePlaceSettings());
    }

    /** Coloca las entidades de la plantilla con la rotacion de los ajustes de colocacion. */
    public static int spawn(ServerLevel world, ResourceLocation id, BlockPos origin, StructurePlaceSettings settings) {
        // Returns 0 on the client side, so entities are created only on the server.
        if (world.m_5776_()) {
            return 0;
        }
        int spawned = 0;
        // A failing entity is logged and skipped, and the rest are still placed.
        for (CompoundTag info : load(id)) {
            try {
                if (spawnOne(world, info, origin, settings)) {
                    spawned++;
                }
            } catch (Throwable t) {
                LOGGER.warn("[Structures] no se pudo colocar una entidad de " + id + ": " + t);
            }
        }
        return spawned;
    }

    private static boolean spawnOne(ServerLevel world, CompoundTag info, BlockPos origin, StructurePlaceSettings settings) {
        CompoundTag src = info.m_128469_("nbt");
        String type = src.m_128461_("id");
        if (type.isEmpty() || SKIP.contains(type)) {
            return false;
        }

        Entity entity = EntityType.m_20632_(type).map(t -> (Entity) t.m_20615_(world)).orElse(null);
        if (entity == null) {
            return false;
        }

        // Tag type 6 means a list of doubles. Without exactly three values, the entity goes to the
        // block centre (0.5, 0, 0.5).
        ListTag pos = info.m_128437_("pos", 6);
        Vec3 local = new Vec3(
                pos.size() == 3 ? pos.m_128772_(0) : 0.5D,
                pos.size() == 3 ? pos.m_128772_(1) : 0.0D,
                pos.size() == 3 ? pos.m_128772_(2) : 0.5D);
        local = rotate(local, settings.getRotation());

        double x = origin.m_123341_() + local.f_82479_;
        double y = origin.m_123342_() + local.f_82480_;
        double z = origin.m_123343_() + local.f_82481_;

        // el yaw gira junto con la plantilla
        ListTag rot = src.m_128437_("Rotation", 5);
        // If the saved rotation is missing, the yaw is random.
        float yaw = rot.size() == 2 ? rot.m_128775_(0) : world.f_46441_.m_188501_() * 360.0F;
        // The ordinal follows the Rotation order: NONE, CLOCKWISE_90, CLOCKWISE_180,
        // COUNTERCLOCKWISE_90. Example: yaw 10 with COUNTERCLOCKWISE_90 becomes 280.
        yaw += 90.0F * settings.getRotation().ordinal();
        float pitch = rot.size() == 2 ? rot.m_128775_(1) : 0.0F;

        entity.m_7678_(x, y, z, yaw, pitch);
        if (entity instanceof Mob) {
            // cabeza y cuerpo mirando al mismo lado desde el principio
            ((Mob) entity).f_20885_ = yaw;
            ((Mob) entity).f_20883_ = yaw;
            ((Mob) entity).m_6518_(world, world.m_6436_(entity.m_20183_()), MobSpawnType.STRUCTURE, null, null);
        }

        // Lo demas se carga sobre los datos de esta entidad recien creada.
        // Solo se aplican los campos que ya existen y tienen el mismo tipo de dato.
        CompoundTag current = entity.m_20240_(new CompoundTag());
        boolean changed = false;
        for (String key : src.m_128431_()) {
            if (NO_COPY.contains(key)) {
                continue;
            }
            if (!current.m_128441_(key)) {
                continue; // campo que la entidad no tiene: se ignora
            }
            Tag value = src.m_128423_(key);
            if (value.m_7060_() != current.m_128423_(key).m_7060_()) {
                continue; // mismo nombre, otro tipo: no se copia
            }
            // The value is copied because the cached tag is reused by every later placement.
            current.m_128365_(key, value.m_6426_());
            changed = true;
        }
        if (changed) {
            entity.m_20258_(current);
            // se vuelven a fijar posicion y rotacion despues de la lectura
            entity.m_7678_(x, y, z, yaw, pitch);
        }

        // se vuelve a aplicar la variante actual del guardian
        if (entity instanceof GuardianEntity) {
            ((GuardianEntity) entity).forceVariant(((GuardianEntity) entity).getVariant());
        }

        // equipo: formato {equipment:{mainhand:{...}}} o HandItems/ArmorItems
        applyEquipment(entity, src);

        if (entity instanceof Mob) {
            ((Mob) entity).m_21530_();
        }
        // Counted only when the world accepts the entity.
        return world.m_7967_(entity);
    }

    private static void applyEquipment(Entity entity, CompoundTag src) {
        // Type 10 means a compound. When both formats are present, HandItems and ArmorItems are
        // applied last and win.
        if (src.m_128425_("equipment", 10)) {
            CompoundTag eq = src.m_128469_("equipment");
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (eq.m_128425_(slot.m_20751_(), 10)) {
                    setSlot(entity, slot, eq.m_128469_(slot.m_20751_()));
                }
            }
        }
        ListTag hands = src.m_128437_("HandItems", 10);
        for (int i = 0; i < hands.size() && i < 2; i++) {
            setSlot(entity, i == 0 ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, hands.m_128728_(i));
        }
        ListTag armor = src.m_128437_("ArmorItems", 10);
        // The armour list goes from feet to head. Extra entries are ignored.
        EquipmentSlot[] armorSlots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        for (int i = 0; i < armor.size() && i < 4; i++) {
            setSlot(entity, armorSlots[i], armor.m_128728_(i));
        }
    }

    private static void setSlot(Entity entity, EquipmentSlot slot, CompoundTag itemTag) {
        String id = itemTag.m_128461_("id");
        if (id.isEmpty()) {
            return;
        }
        Item item = ResourceLocation.m_135820_(id) == null ? null : BuiltInRegistries.f_257033_.m_6612_(ResourceLocation.m_135820_(id)).orElse(null);
        if (item == null) {
            return; // item desconocido: se deja el hueco vacio
        }
        // Reads "count" as an int, or else the byte "Count". Missing, zero or negative values all
        // become 1.
        int count = itemTag.m_128441_("count") ? itemTag.m_128451_("count") : Math.max(1, itemTag.m_128445_("Count"));
        entity.m_8061_(slot, new ItemStack(item, Math.max(1, count)));
    }

    /** Conjunto de entidades de un .nbt, en coordenadas locales de la plantilla, cacheado. */
    private static synchronized List<CompoundTag> load(ResourceLocation id) {
        List<CompoundTag> list = CACHE.get(id);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        // Example: id trotumanmod:casa gives data/trotumanmod/structures/casa.nbt.
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        try (InputStream in = TemplateEntities.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                CompoundTag nbt = NbtIo.m_128939_(in);
                ListTag entities = nbt.m_128437_("entities", 10);
                for (int i = 0; i < entities.size(); i++) {
                    list.add(entities.m_128728_(i));
                }
            }
        } catch (Throwable t) {
            LOGGER.warn("[Structures] error leyendo entidades de " + id + ": " + t);
        }
        CACHE.put(id, list);
        return list;
    }

    /** Rotacion alrededor del centro del bloque (x,z en 0..1). */
    private static Vec3 rotate(Vec3 v, Rotation r) {
        switch (r) {
            // Example: (0.2, y, 0.7) becomes (0.3, y, 0.2).
            case CLOCKWISE_90:        return new Vec3(1 - v.f_82481_, v.f_82480_, v.f_82479_);
            case CLOCKWISE_180:       return new Vec3(1 - v.f_82479_, v.f_82480_, 1 - v.f_82481_);
            case COUNTERCLOCKWISE_90: return new Vec3(v.f_82481_, v.f_82480_, 1 - v.f_82479_);
            default:                  return v;
        }
    }
}
