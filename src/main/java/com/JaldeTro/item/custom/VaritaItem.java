package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.entity.projectile.OrbeProyectilEntity;
import com.JaldeTro.sound.ModSounds;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/** Varita de dano mágico. Sus cargas son la durabilidad y dispara el orbe del tipo
 *  correspondiente. Cada varita define su tipo de orbe y dano base. */
public class VaritaItem extends Item {

    @Override
    public int getMaxDamage(ItemStack stack) {
        //se busca en los datos el valor de las cargas, como mínimo 1
    	CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("varita_charges")) return Math.max(1, tag.m_128451_("varita_charges"));
        return super.getMaxDamage(stack);
    }
	//dano de las varitas
    public static final int DEFAULT_DAMAGE = 5;
    private final int orbeType;
    private final int defaultDamage;

    public VaritaItem(Properties properties, int orbeType) {
        this(properties, orbeType, DEFAULT_DAMAGE);
    }

    public VaritaItem(Properties properties, int orbeType, int defaultDamage) {
        super(properties);
        this.orbeType = orbeType;
        this.defaultDamage = defaultDamage;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag tag = Comp.datos(stack);
        // With no "varita_damage" stored, this wand's own default is shown and fired.
        int damage = Nbt.getIntOr(tag, "varita_damage", defaultDamage);
        int maxCharges = stack.m_41776_();
        //muestra las cargas restantes entre las máximas que puede almacenar
        int remaining = maxCharges - 1 - stack.m_41773_();
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.damage", damage));
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.charges_max", remaining, maxCharges - 1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        //EN LÓGICA IR AL .USE26
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        //sin cargas restantes: la última no se gasta para que la varita no se rompa
        if (itemStack.m_41773_() >= itemStack.m_41776_() - 1) return InteractionResult.FAIL;

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
        
                ModSounds.MAGIC_CAST, SoundSource.PLAYERS, 1.0f, 1.0f);

        // Only the server creates the orb and spends the charge; the client stops after the sound
        // and the stat.
        if (!level.m_5776_()) {
            CompoundTag tag = Comp.datos(itemStack);
            int damage = Nbt.getIntOr(tag, "varita_damage", defaultDamage);

            Vec3 dir = player.m_20154_();
            OrbeProyectilEntity orbe = new OrbeProyectilEntity(level, player, dir.f_82479_, dir.f_82480_, dir.f_82481_, orbeType);
            orbe.setDamage(damage);
            // It fires from eye height, with speed 1.2 and spread 1.0 along the look direction.
            orbe.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
            orbe.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.2f, 1.0f);
            level.m_7967_(orbe);

            //consume una carga por disparo
            itemStack.m_41622_(1, player, p -> p.m_21190_(hand));
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));

        if (player instanceof ServerPlayer serverPlayer) {
            // A 20-tick (1 second) cooldown, set only for server players.
            serverPlayer.m_36335_().m_41524_(itemStack.m_41720_(), 20);
        }

        return InteractionResult.SUCCESS;
    }
}
