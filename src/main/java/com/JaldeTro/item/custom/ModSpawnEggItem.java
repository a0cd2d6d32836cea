package com.JaldeTro.item.custom;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

/**
 * Base para los spawn eggs del mod. Usa {@link ItemMonsterPlacer} y genera
 * siempre la entidad indicada por {@code entityId}.
 */
public class ModSpawnEggItem extends ItemMonsterPlacer {

    /**
     * Entity spawned by every stack of this egg. It is fixed at construction, and both use paths
     * pass it to the spawn call.
     */
    private final ResourceLocation entityId;

    public ModSpawnEggItem(ResourceLocation entityId) {
        this.entityId = entityId;
    }

    public ResourceLocation getEntityId() {
        return entityId;
    }

    /**
     * Adds one plain stack to the matching tab, with no per-entity variants.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    /**
     * Prefers a key of "item." plus the two registry-name parts joined by a dot. If the item has
     * no registry name, or the lookup returns the key unchanged, the parent's name is used.
     */
    @Override
    public String func_77653_i(ItemStack stack) {
        ResourceLocation rl = getRegistryName();
        if (rl != null) {
            String key = "item." + rl.func_110624_b() + "." + rl.func_110623_a();
            String translated = I18n.func_74838_a(key);
            if (!key.equals(translated)) {
                return translated.trim();
            }
        }
        return super.func_77653_i(stack);
    }

    /**
     * Block-use path. The entity spawns in the block next to the clicked face, and the permission
     * check is made for that position.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
            EnumFacing facing, float hx, float hy, float hz) {
        ItemStack stack = player.func_184586_b(hand);
        // Client side returns early without spawning, so only the server creates the entity.
        if (world.field_72995_K) return EnumActionResult.SUCCESS;
        if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack)) return EnumActionResult.FAIL;

        BlockPos spawnPos = pos.func_177972_a(facing);
        // Entity is centred in X and Z (+0.5), and the Y offset is computed for the spawn block.
        double yOffset = func_190909_a(world, spawnPos);
        Entity entity = func_77840_a(world, this.entityId,
                spawnPos.func_177958_n() + 0.5, spawnPos.func_177956_o() + yOffset, spawnPos.func_177952_p() + 0.5);
        // A null entity still reports SUCCESS, but the stack is left untouched.
        if (entity != null) {
            if (stack.func_82837_s()) {
                entity.func_96094_a(stack.func_82833_r());
            }
            func_185079_a(world, player, stack, entity);
            // Subclass hook runs after the custom name and the other setup call, and before the
            // stack is reduced.
            onSpawned(entity);
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }

    /**
     * Air-use path. It traces to a block along the player's view and spawns against the hit face.
     * It returns PASS when no block is hit or nothing spawns, keeping the stack in both cases.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (world.field_72995_K) return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        RayTraceResult ray = func_77621_a(world, player, true);
        if (ray == null || ray.field_72313_a != RayTraceResult.Type.BLOCK) {
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }
        BlockPos pos = ray.func_178782_a();
        if (!world.func_175660_a(player, pos)) return new ActionResult<>(EnumActionResult.FAIL, stack);
        if (!player.func_175151_a(pos.func_177972_a(ray.field_178784_b), ray.field_178784_b, stack)) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }

        BlockPos spawnPos = pos.func_177972_a(ray.field_178784_b);
        double yOffset = func_190909_a(world, spawnPos);
        Entity entity = func_77840_a(world, this.entityId,
                spawnPos.func_177958_n() + 0.5, spawnPos.func_177956_o() + yOffset, spawnPos.func_177952_p() + 0.5);
        if (entity != null) {
            if (stack.func_82837_s()) {
                entity.func_96094_a(stack.func_82833_r());
            }
            func_185079_a(world, player, stack, entity);
            onSpawned(entity);
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<>(EnumActionResult.PASS, stack);
    }

    /**
     * Hook for subclasses to adjust a freshly spawned entity. It does nothing by default.
     */
    protected void onSpawned(Entity entity) {
    }
}
