/*
 * A creeper that can belong to a player, stored as a UUID and resolved to a live Player only on
 * the server. Its goals follow that owner and attack what harms the owner. It also attacks nearby
 * Monster instances but never the friendly entity types. The owner UUID is saved and loaded in the
 * entity's tag under "TrotumanOwner".
 */
package com.JaldeTro.entity.custom.Animales;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CreeperAmigoEntity extends Creeper implements AmigosGoals.Dueno {
    @Nullable
    private UUID duenoUUID;

    public CreeperAmigoEntity(EntityType<? extends Creeper> type, Level world) {
        super(type, world);
        this.m_21530_();
    }

    public static AttributeSupplier.Builder createAtributos() {
        return Creeper.m_32318_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 35.0);
    }

    /**
     * Lower numbers win when goals compete for the same flags. SwellGoal and MeleeAttackGoal (1,
     * 2) therefore override following the owner (3), and following overrides wandering and looking
     * (6-8).
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SwellGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(3, new AmigosGoals.SeguirDuenoGoal(this, 1.1));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new AmigosGoals.VengarDuenoGoal(this));
        // The filter excludes both friendly types so that allied mobs don't fight each other.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Monster.class, 10, true, false,
                objetivo -> !(objetivo instanceof ZombieAmigoEntity) && !(objetivo instanceof CreeperAmigoEntity)));
    }

    public void setDuenoUUID(@Nullable UUID uuid) {
        this.duenoUUID = uuid;
    }

    /**
     * The result is null when no UUID is set, when the level isn't a ServerLevel, or when the
     * server's player lookup finds no one. That makes both goals inert on the client.
     */
    @Override
    @Nullable
    public Player trotuman$getOwnerPlayer() {
        if (this.duenoUUID == null) {
            return null;
        }
        if (this.m_9236_() instanceof ServerLevel servidor) {
            return servidor.m_7654_().m_6846_().m_11259_(this.duenoUUID);
        }
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        ValueOutput valueOutput = ValueOutput.of(tag);
        super.m_7380_(valueOutput.tag());
        // The key is written only when an owner exists, so ownerless creepers save no owner entry.
        if (this.duenoUUID != null) {
            valueOutput.putString("TrotumanOwner", this.duenoUUID.toString());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ValueInput valueInput = ValueInput.of(tag);
        super.m_7378_(valueInput.tag());
        // If the key is absent, duenoUUID keeps its current value. A malformed string clears it to
        // null instead of throwing.
        String owner = valueInput.getString("TrotumanOwner").orElse(null);
        if (owner != null) {
            try {
                this.duenoUUID = UUID.fromString(owner);
            } catch (IllegalArgumentException ignored) {
                this.duenoUUID = null;
            }
        }
    }
}
