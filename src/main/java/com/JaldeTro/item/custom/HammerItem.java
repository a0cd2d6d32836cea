package com.JaldeTro.item.custom;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

// Martillo basado en {@link ItemPickaxe}. Daño, velocidad de ataque y durabilidad
// configurables en el constructor.
public class HammerItem extends ItemPickaxe {

    private final float attackDamageVanilla; // bonus + ToolMaterial.func_78000_c()
    private final float attackSpeedVanilla;  // modificador de velocidad de ataque

    public HammerItem(Item.ToolMaterial tier, float damageBonus, float attackSpeedBonus, int durability) {
        super(tier);
        // The tier value is added once here, in the constructor. For example, a bonus of 5.0 with
        // a tier value of 2.0 stores 7.0.
        this.attackDamageVanilla = damageBonus + tier.func_78000_c();
        this.attackSpeedVanilla = attackSpeedBonus;
        // This overrides the durability set by super(tier).
        this.func_77656_e(durability);
    }


    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> mods = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // The inherited damage and speed entries are removed first. Otherwise the map would
            // hold two modifiers per attribute and both would apply.
            mods.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
            mods.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            // Operation 0 adds the stored value as a flat amount. Other slots keep whatever super
            // returned.
            mods.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                    new AttributeModifier(field_111210_e, "Tool modifier", attackDamageVanilla, 0));
            mods.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
            new AttributeModifier(field_185050_h, "Tool modifier", attackSpeedVanilla, 0));

        }
        return mods;
    }

    // Al golpear a una entidad, el martillo entra en enfriamiento (100 ticks) y el
    // atacante recibe un efecto de 160 ticks con amplificador 3.
    @Override
    public boolean func_77644_a(ItemStack stack, net.minecraft.entity.EntityLivingBase target, net.minecraft.entity.EntityLivingBase attacker) {
        if (attacker instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) attacker;
            // Both the cooldown and the effect apply on every hit by a player, including repeat
            // hits. Non-player attackers get neither.
            player.func_184811_cZ().func_185145_a(this, 100);
            player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 160, 3, false, false));
        }
        return super.func_77644_a(stack, target, attacker);
    }

    // Calcula los bloques a destruir alrededor de {@code hit} en función de la cara
    // que mira el jugador, expandiéndose {@code reach} bloques por los ejes
    // perpendiculares a esa cara.
    public static List<BlockPos> getBlocksToBeDestroyed(int reach, BlockPos hit, EntityPlayer player) {
        List<BlockPos> positions = new ArrayList<>();
        // The face comes from a new ray trace of up to 20 blocks, not from hit. The same hit
        // position can therefore expand along different planes.
        RayTraceResult ray = ThunderSwordItem.rayTraceBlocks(player.field_70170_p, player, 20.0);
        // Returns an empty list when the ray finds no block.
        if (ray == null || ray.field_72313_a != RayTraceResult.Type.BLOCK) return positions;
        EnumFacing face = ray.field_178784_b;

        // This produces (2 * reach + 1)^2 positions, with hit included at (0, 0). For example,
        // reach 1 gives a 3x3 plane of 9 blocks, and reach 0 gives only hit. A negative reach
        // gives an empty list.
        for (int i = -reach; i <= reach; i++) {
            for (int j = -reach; j <= reach; j++) {
                if (face.func_176740_k() == EnumFacing.Axis.Y) {
                    // Hacia arriba/abajo: expansión en plano XZ.
                    positions.add(hit.func_177982_a(i, 0, j));
                } else if (face.func_176740_k() == EnumFacing.Axis.Z) {
                    // Hacia Norte/Sur: expansión en plano XY.
                    positions.add(hit.func_177982_a(i, j, 0));
                } else {
                    // Hacia Este/Oeste: expansión en plano YZ.
                    positions.add(hit.func_177982_a(0, j, i));
                }
            }
        }
        return positions;
    }
}
