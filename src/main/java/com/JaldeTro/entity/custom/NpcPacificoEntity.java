/*
 * A skinned mob with six texture variants, built the same way as NpcNeutralEntity but reading its
 * skins from the npc_pacificos folder.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class NpcPacificoEntity extends SkinMobEntity {

    public NpcPacificoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public List<String> getTextures() {
        // The six paths and the 6 from getVariantCount are separate literals, so adding a skin
        // means changing both.
        return List.of(
                "skins/npc_pacificos/tunica_medieval.png",
                "skins/npc_pacificos/kevin.png",
                "skins/npc_pacificos/campesino.png",
                "skins/npc_pacificos/chico_medieval.png",
                "skins/npc_pacificos/rosalina.png",
                "skins/npc_pacificos/medieval_morado.png"
        );
    }

    @Override
    public int getVariantCount() {
        return 6;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The same 20.0, 0.25 and 16.0 as NpcNeutralEntity over the Monster defaults.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 16.0);
    }
}
