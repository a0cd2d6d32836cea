/*
 * Builds a sword whose main-hand damage is the given bonus plus the material's func_78000_c value,
 * and whose speed is the given attack speed. The damage is summed once at construction and read by
 * func_150931_i and the attribute map. For the main hand, the parent's entries under the
 * field_111264_e and field_188790_f keys are swapped for these two values, while other slots keep
 * the parent's map unchanged. Repair with any item is refused.
 */
package com.JaldeTro.item.custom;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

/** Espada con dano de ataque parametrizable. */
public class ModSwordItem extends ItemSword {

    private final float damageModifier;
    private final float speedModifier;

    public ModSwordItem(Item.ToolMaterial material, float bonusDamage, float attackSpeed) {
        super(material);
        // For example, a bonus of 3 with a material value of 2 stores 5.
        this.damageModifier = bonusDamage + material.func_78000_c();
        this.speedModifier = attackSpeed;
    }

    public float func_150931_i() {
        return this.damageModifier;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> modifiers = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // Removing first leaves exactly one modifier per key, so the parent's values are not
            // added on top of these.
            modifiers.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
            modifiers.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(
                    field_111210_e, "Weapon modifier", (double) this.damageModifier, 0));
            modifiers.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(
                    field_185050_h, "Weapon modifier", (double) this.speedModifier, 0));
        }
        return modifiers;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }
}
