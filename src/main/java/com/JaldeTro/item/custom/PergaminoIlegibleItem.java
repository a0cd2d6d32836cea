/*
 * Reveals an unreadable scroll as a spell scroll from ModItemsMagia.PERGAMINOS. The spell comes
 * from the stack's data, or is drawn at random from the item's own rank when none is usable. use26
 * does the server work: it consumes one scroll, announces the result, plays a sound and particles,
 * and hands over the revealed scroll.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Pergamino ilegible: al leerlo, su magia se revela (se transforma en el
 *  pergamino de hechizo correspondiente). */
public class PergaminoIlegibleItem extends Item {
    /** Id del hechizo al que se revela. */
    public static final String TAG_HECHIZO = "hechizo";

    /**
     * Fixed per item instance; it filters the random draw in hechizoOAlAzar.
     */
    private final Hechizo.Rango rango;

    public PergaminoIlegibleItem(Properties propiedades, Hechizo.Rango rango) {
        // Caps the stack size at 16 before the properties reach Item.
        super(propiedades.m_41487_(16));
        this.rango = rango;
    }

    public Hechizo.Rango getRango() { return rango; }

    /** Hechizo al que se revelará, o null si no tiene uno asignado. */
    public static Hechizo hechizo(ItemStack stack) {
        // When the id tag is missing, the default is returned, so the scroll counts as having no
        // spell and the method returns null.
        String id = Nbt.getStringOr(Comp.datos(stack), TAG_HECHIZO, "");
        return id.isEmpty() ? null : Hechizos.get(id);
    }

    /** Su hechizo, o uno al azar del mismo rango si no tenía uno válido asignado. */
    public Hechizo hechizoOAlAzar(ItemStack stack, RandomSource random) {
        Hechizo h = hechizo(stack);
        // An assigned spell is kept only if it has a scroll to turn into; otherwise it is handled
        // like no spell.
        if (h != null && ModItemsMagia.PERGAMINOS.containsKey(h)) return h;
        List<Hechizo> lista = new ArrayList<>();
        // With three matching spells, nextInt(3) picks index 0, 1 or 2. The draw is not written
        // back to the stack, so each call may pick a different spell.
        for (Hechizo x : ModItemsMagia.PERGAMINOS.keySet())
            if (x.rango() == rango) lista.add(x);
        return lista.isEmpty() ? null : lista.get(random.m_188503_(lista.size()));
    }

    /** Revela el pergamino en el pergamino de su hechizo (al azar si no tenía). */
    public ItemStack revelar(ItemStack stack, RandomSource random) {
        Hechizo h = hechizoOAlAzar(stack, random);
        // When no spell is available, the result is the empty stack, which use26 treats as
        // failure.
        return h == null ? ItemStack.f_41583_ : new ItemStack(ModItemsMagia.PERGAMINOS.get(h));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.desconocido_uso").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The client reports success without drawing, so only the server picks the spell and
        // changes the inventory.
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        ItemStack leido = revelar(stack, player.m_217043_());
        // Fails before anything is consumed.
        if (leido.m_41619_()) return InteractionResult.FAIL;
        // One scroll is used up per read, so a stack of 16 gives 16 reads.
        Comp.consumir(stack, 1, player);
        player.m_5661_(Component.m_237110_("magia.trotumanmod.ilegible_leido", leido.m_41786_()).m_130940_(ChatFormatting.AQUA), true);
        server.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11713_, SoundSource.PLAYERS, 1.0F, 1.0F);
        server.m_8767_(ParticleTypes.f_123809_, player.m_20185_(), player.m_20188_(), player.m_20189_(),
                30, 0.4, 0.4, 0.4, 0.5);
        player.m_150109_().m_150079_(leido);
        return InteractionResult.SUCCESS;
    }
}
