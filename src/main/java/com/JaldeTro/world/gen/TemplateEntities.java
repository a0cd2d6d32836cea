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

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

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
    private static final Map<ResourceLocation, List<NBTTagCompound>> CACHE = new HashMap<>();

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
    public static void place(World world, Template template, ResourceLocation id, BlockPos corner, PlacementSettings settings) {
        template.func_186253_b(world, corner, settings);
        template.func_186253_b(world, corner, settings);

        // las plantas y antorchas vuelven a su sitio
        restoreFragileBlocks(world, template, corner, settings);

        // se borran los objetos soltados en este mismo tick alrededor de la plantilla
        BlockPos far = corner.func_177971_a(Template.func_186266_a(settings, template.func_186259_a()));
        // Example: size 5x4x5, no rotation, corner (0,64,0) gives far (5,68,5), and the box grown
        // by 2 is (-2,62,-2) to (7,70,7). A rotated size can be negative, and the box still covers
        // both corners.
        AxisAlignedBB box = new AxisAlignedBB(corner, far).func_186662_g(2.0D);
        for (EntityItem drop : world.func_72872_a(EntityItem.class, box)) {
            // Only drops that have existed zero ticks are removed, so older items near the
            // structure stay.
            if (drop.field_70173_aa == 0) {
                drop.func_70106_y();
            }
        }

        // Entities are spawned after the blocks so they appear on the finished structure.
        TemplateEntities.spawn(world, id, corner, settings);
    }


    /** Vuelve a poner las plantas y antorchas de la plantilla donde haya quedado aire. */
    private static void restoreFragileBlocks(World world, Template template, BlockPos corner, PlacementSettings settings) {
        List<Template.BlockInfo> blocks;
        try {
            // Reads the template's private block list. If this fails for any reason, restoring is
            // skipped and placement continues.
            blocks = ObfuscationReflectionHelper.getPrivateValue(Template.class, template, "field_186270_a");
        } catch (Throwable t) {
            return;
        }
        for (Template.BlockInfo info : blocks) {
            Block block = info.field_186243_b.func_177230_c();
            if (!(block instanceof BlockBush) && !(block instanceof BlockTorch)) {
                continue;
            }
            BlockPos pos = corner.func_177971_a(Template.func_186266_a(settings, info.field_186242_a));
            // The saved state is rotated the same way as the structure.
            IBlockState state = info.field_186243_b.func_185907_a(settings.func_186215_c());
            // A block is set only where there is now air. Flag 0x12 sends the change to clients
            // without neighbour or observer updates.
            if (world.func_180495_p(pos) != state && world.func_175623_d(pos)) {
                world.func_180501_a(pos, state, 0x12);
            }
        }
    }

    /** Coloca las entidades de la plantilla con la orientacion por defecto. */
    public static int spawn(World world, ResourceLocation id, BlockPos origin) {
        return spawn(world, id, origin, new PlacementSettings());
    }

    /** Coloca las entidades de la plantilla con la rotacion de los ajustes de colocacion. */
    public static int spawn(World world, ResourceLocation id, BlockPos origin, PlacementSettings settings) {
        // Returns 0 on the client side, so entities are created only on the server.
        if (world.field_72995_K) {
            return 0;
        }
        int spawned = 0;
        // A failing entity is logged and skipped, and the rest are still placed.
        for (NBTTagCompound info : load(id)) {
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

    private static boolean spawnOne(World world, NBTTagCompound info, BlockPos origin, PlacementSettings settings) {
        NBTTagCompound src = info.func_74775_l("nbt");
        String type = src.func_74779_i("id");
        if (type.isEmpty() || SKIP.contains(type)) {
            return false;
        }

        Entity entity = EntityList.func_188429_b(new ResourceLocation(type), world);
        if (entity == null) {
            return false;
        }

        // Tag type 6 means a list of doubles. Without exactly three values, the entity goes to the
        // block centre (0.5, 0, 0.5).
        NBTTagList pos = info.func_150295_c("pos", 6);
        Vec3d local = new Vec3d(
                pos.func_74745_c() == 3 ? pos.func_150309_d(0) : 0.5D,
                pos.func_74745_c() == 3 ? pos.func_150309_d(1) : 0.0D,
                pos.func_74745_c() == 3 ? pos.func_150309_d(2) : 0.5D);
        local = rotate(local, settings.func_186215_c());

        double x = origin.func_177958_n() + local.field_72450_a;
        double y = origin.func_177956_o() + local.field_72448_b;
        double z = origin.func_177952_p() + local.field_72449_c;

        // el yaw gira junto con la plantilla
        NBTTagList rot = src.func_150295_c("Rotation", 5);
        // If the saved rotation is missing, the yaw is random.
        float yaw = rot.func_74745_c() == 2 ? rot.func_150308_e(0) : world.field_73012_v.nextFloat() * 360.0F;
        // The ordinal follows the Rotation order: NONE, CLOCKWISE_90, CLOCKWISE_180,
        // COUNTERCLOCKWISE_90. Example: yaw 10 with COUNTERCLOCKWISE_90 becomes 280.
        yaw += 90.0F * settings.func_186215_c().ordinal();
        float pitch = rot.func_74745_c() == 2 ? rot.func_150308_e(1) : 0.0F;

        entity.func_70012_b(x, y, z, yaw, pitch);
        if (entity instanceof EntityLiving) {
            // cabeza y cuerpo mirando al mismo lado desde el principio
            ((EntityLiving) entity).field_70759_as = yaw;
            ((EntityLiving) entity).field_70761_aq = yaw;
            ((EntityLiving) entity).func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
        }

        // Lo demas se carga sobre los datos de esta entidad recien creada.
        // Solo se aplican los campos que ya existen y tienen el mismo tipo de dato.
        NBTTagCompound current = entity.func_189511_e(new NBTTagCompound());
        boolean changed = false;
        for (String key : src.func_150296_c()) {
            if (NO_COPY.contains(key)) {
                continue;
            }
            if (!current.func_74764_b(key)) {
                continue; // campo que la entidad no tiene: se ignora
            }
            NBTBase value = src.func_74781_a(key);
            if (value.func_74732_a() != current.func_74781_a(key).func_74732_a()) {
                continue; // mismo nombre, otro tipo: no se copia
            }
            // The value is copied because the cached tag is reused by every later placement.
            current.func_74782_a(key, value.func_74737_b());
            changed = true;
        }
        if (changed) {
            entity.func_70020_e(current);
            // se vuelven a fijar posicion y rotacion despues de la lectura
            entity.func_70012_b(x, y, z, yaw, pitch);
        }

        // se vuelve a aplicar la variante actual del guardian
        if (entity instanceof GuardianEntity) {
            ((GuardianEntity) entity).forceVariant(((GuardianEntity) entity).getVariant());
        }

        // equipo: formato {equipment:{mainhand:{...}}} o HandItems/ArmorItems
        applyEquipment(entity, src);

        if (entity instanceof EntityLiving) {
            ((EntityLiving) entity).func_110163_bv();
        }
        // Counted only when the world accepts the entity.
        return world.func_72838_d(entity);
    }

    private static void applyEquipment(Entity entity, NBTTagCompound src) {
        // Type 10 means a compound. When both formats are present, HandItems and ArmorItems are
        // applied last and win.
        if (src.func_150297_b("equipment", 10)) {
            NBTTagCompound eq = src.func_74775_l("equipment");
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                if (eq.func_150297_b(slot.func_188450_d(), 10)) {
                    setSlot(entity, slot, eq.func_74775_l(slot.func_188450_d()));
                }
            }
        }
        NBTTagList hands = src.func_150295_c("HandItems", 10);
        for (int i = 0; i < hands.func_74745_c() && i < 2; i++) {
            setSlot(entity, i == 0 ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, hands.func_150305_b(i));
        }
        NBTTagList armor = src.func_150295_c("ArmorItems", 10);
        // The armour list goes from feet to head. Extra entries are ignored.
        EntityEquipmentSlot[] armorSlots = {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD};
        for (int i = 0; i < armor.func_74745_c() && i < 4; i++) {
            setSlot(entity, armorSlots[i], armor.func_150305_b(i));
        }
    }

    private static void setSlot(Entity entity, EntityEquipmentSlot slot, NBTTagCompound itemTag) {
        String id = itemTag.func_74779_i("id");
        if (id.isEmpty()) {
            return;
        }
        Item item = Item.func_111206_d(id);
        if (item == null) {
            return; // item desconocido: se deja el hueco vacio
        }
        // Reads "count" as an int, or else the byte "Count". Missing, zero or negative values all
        // become 1.
        int count = itemTag.func_74764_b("count") ? itemTag.func_74762_e("count") : Math.max(1, itemTag.func_74771_c("Count"));
        entity.func_184201_a(slot, new ItemStack(item, Math.max(1, count)));
    }

    /** Conjunto de entidades de un .nbt, en coordenadas locales de la plantilla, cacheado. */
    private static synchronized List<NBTTagCompound> load(ResourceLocation id) {
        List<NBTTagCompound> list = CACHE.get(id);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        // Example: id trotumanmod:casa gives assets/trotumanmod/structures/casa.nbt.
        String path = "assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
        try (InputStream in = TemplateEntities.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                NBTTagCompound nbt = CompressedStreamTools.func_74796_a(in);
                NBTTagList entities = nbt.func_150295_c("entities", 10);
                for (int i = 0; i < entities.func_74745_c(); i++) {
                    list.add(entities.func_150305_b(i));
                }
            }
        } catch (Throwable t) {
            LOGGER.warn("[Structures] error leyendo entidades de " + id + ": " + t);
        }
        CACHE.put(id, list);
        return list;
    }

    /** Rotacion alrededor del centro del bloque (x,z en 0..1). */
    private static Vec3d rotate(Vec3d v, Rotation r) {
        switch (r) {
            // Example: (0.2, y, 0.7) becomes (0.3, y, 0.2).
            case CLOCKWISE_90:        return new Vec3d(1 - v.field_72449_c, v.field_72448_b, v.field_72450_a);
            case CLOCKWISE_180:       return new Vec3d(1 - v.field_72450_a, v.field_72448_b, 1 - v.field_72449_c);
            case COUNTERCLOCKWISE_90: return new Vec3d(v.field_72449_c, v.field_72448_b, 1 - v.field_72450_a);
            default:                  return v;
        }
    }
}
