/*
 * A skinned mob with eight texture variants and no attacking behaviour of its own, using the same
 * three attribute values as NpcPacificoEntity.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class NpcNeutralEntity extends SkinMobEntity {

    public NpcNeutralEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public List<String> getTextures() {
        // Eight paths match the 8 returned by getVariantCount. chico_medieval.png here is under
        // npc_neutral and is a separate file from the one of the same name under npc_pacificos.
        return List.of(
                "skins/npc_neutral/npc_1.png",
                "skins/npc_neutral/viajero.png",
                "skins/npc_neutral/cazador_elomaric.png",
                "skins/npc_neutral/hombre_medieval.png",
                "skins/npc_neutral/hombre_medieval_barba.png",
                "skins/npc_neutral/vikingo.png",
                "skins/npc_neutral/himel.png",
                "skins/npc_neutral/chico_medieval.png"
        );
    }

    @Override
    public int getVariantCount() {
        return 8;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Only three values are set; the one LadronEntity sets to 3.0 stays at the Monster
        // default.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 16.0);
    }
}
