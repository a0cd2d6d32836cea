package com.JaldeTro.item.custom;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

// Martillo basado en {@link PickaxeItem}. Daño y velocidad de ataque configurables en el
// constructor; la durabilidad viene en las propiedades.
public class HammerItem extends PickaxeItem {

    private final float attackDamageVanilla; // bonus + Tier.m_6631_()
    private final float attackSpeedVanilla;  // modificador de velocidad de ataque

    public HammerItem(Tier tier, int damageBonus, float attackSpeedBonus, Item.Properties properties) {
        super(tier, damageBonus, attackSpeedBonus, properties);
        // The tier value is added once here, in the constructor. For example, a bonus of 5.0 with
        // a tier value of 2.0 stores 7.0.
        this.attackDamageVanilla = damageBonus + tier.m_6631_();
        this.attackSpeedVanilla = attackSpeedBonus;
    }


    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        Multimap<Attribute, AttributeModifier> mods = HashMultimap.create(super.m_7167_(slot));
        if (slot == EquipmentSlot.MAINHAND) {
            // The inherited damage and speed entries are removed first. Otherwise the map would
            // hold two modifiers per attribute and both would apply.
            mods.removeAll(Attributes.f_22281_);
            mods.removeAll(Attributes.f_22283_);
            // ADDITION adds the stored value as a flat amount. Other slots keep whatever super
            // returned.
            mods.put(Attributes.f_22281_,
                    new AttributeModifier(f_41374_, "Tool modifier", attackDamageVanilla, AttributeModifier.Operation.ADDITION));
            mods.put(Attributes.f_22283_,
            new AttributeModifier(f_41375_, "Tool modifier", attackSpeedVanilla, AttributeModifier.Operation.ADDITION));

        }
        return mods;
    }

    // Al golpear a una entidad, el martillo entra en enfriamiento (100 ticks) y el
    // atacante recibe un efecto de 160 ticks con amplificador 3.
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player) {
            Player player = (Player) attacker;
            // Both the cooldown and the effect apply on every hit by a player, including repeat
            // hits. Non-player attackers get neither.
            player.m_36335_().m_41524_(this, 100);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 160, 3, false, false));
        }
        return super.m_7579_(stack, target, attacker);
    }

    // Calcula los bloques a destruir alrededor de {@code hit} en función de la cara
    // que mira el jugador, expandiéndose {@code reach} bloques por los ejes
    // perpendiculares a esa cara.
    public static List<BlockPos> getBlocksToBeDestroyed(int reach, BlockPos hit, Player player) {
        List<BlockPos> positions = new ArrayList<>();
        // The face comes from a new ray trace of up to 20 blocks, not from hit. The same hit
        // position can therefore expand along different planes.
        HitResult ray = player.m_19907_(20.0, 0f, false);
        // Returns an empty list when the ray finds no block.
        if (ray == null || ray.m_6662_() != HitResult.Type.BLOCK) return positions;
        Direction face = ((BlockHitResult) ray).m_82434_();

        // This produces (2 * reach + 1)^2 positions, with hit included at (0, 0). For example,
        // reach 1 gives a 3x3 plane of 9 blocks, and reach 0 gives only hit. A negative reach
        // gives an empty list.
        for (int i = -reach; i <= reach; i++) {
            for (int j = -reach; j <= reach; j++) {
                if (face.m_122434_() == Direction.Axis.Y) {
                    // Hacia arriba/abajo: expansión en plano XZ.
                    positions.add(hit.m_7918_(i, 0, j));
                } else if (face.m_122434_() == Direction.Axis.Z) {
                    // Hacia Norte/Sur: expansión en plano XY.
                    positions.add(hit.m_7918_(i, j, 0));
                } else {
                    // Hacia Este/Oeste: expansión en plano YZ.
                    positions.add(hit.m_7918_(0, j, i));
                }
            }
        }
        return positions;
    }
}
