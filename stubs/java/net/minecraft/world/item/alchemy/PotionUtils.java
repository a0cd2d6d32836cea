// Stand-in for Minecraft's PotionUtils: reads and writes a stack's potion ("Potion") and custom effects ("CustomPotionEffects") in its tag.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    /** TAG_CUSTOM_POTION_EFFECTS */
    public static final String f_150888_ = "CustomPotionEffects";
    /** TAG_CUSTOM_POTION_COLOR */
    public static final String f_150889_ = "CustomPotionColor";
    /** TAG_POTION */
    public static final String f_150890_ = "Potion";
    private static final int EMPTY_COLOR = 16253176;

    /** getMobEffects: the potion's effects, then the custom ones. */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        List<MobEffectInstance> out = new ArrayList<>(m_43579_(stack).m_43488_());
        out.addAll(m_43571_(stack));
        return out;
    }

    /** getCustomEffects */
    public static List<MobEffectInstance> m_43571_(ItemStack stack) {
        List<MobEffectInstance> out = new ArrayList<>();
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_(f_150888_, 9)) {
            ListTag list = tag.m_128437_(f_150888_, 10);
            for (int i = 0; i < list.size(); i++) {
                MobEffectInstance e = load(list.m_128728_(i));
                if (e != null) out.add(e);
            }
        }
        return out;
    }

    /** getPotion: the stack's potion, EMPTY when it has none. */
    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? Potions.f_43598_ : Potion.m_43489_(tag.m_128461_(f_150890_));
    }

    /** setPotion: writes the potion's id (EMPTY removes it); returns the stack. */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(potion);
        if (potion == Potions.f_43598_ || id == null) {
            if (stack.m_41783_() != null) stack.m_41783_().m_128473_(f_150890_);
        } else {
            stack.m_41784_().m_128359_(f_150890_, id.toString());
        }
        return stack;
    }

    /** setCustomEffects: adds the effects to the stack's custom list; returns the stack. */
    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return stack;
        CompoundTag tag = stack.m_41784_();
        ListTag list = tag.m_128437_(f_150888_, 10);
        for (MobEffectInstance e : effects) list.add(save(e));
        tag.m_128365_(f_150888_, list);
        return stack;
    }

    /** getColor(ItemStack): the custom colour, else the colour of its effects. */
    public static int m_43575_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_(f_150889_, 99)) return tag.m_128451_(f_150889_);
        return m_43579_(stack) == Potions.f_43598_ ? EMPTY_COLOR : m_43564_(m_43547_(stack));
    }

    /** getColor(effects): the visible effects' colours averaged, weighted by level; the water colour when none. */
    public static int m_43564_(Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return 3694022;
        float r = 0, g = 0, b = 0;
        int n = 0;
        for (MobEffectInstance e : effects) {
            if (!e.m_19572_()) continue;
            int c = e.m_19544_().m_19484_();
            int w = e.m_19564_() + 1;
            r += w * ((c >> 16) & 255) / 255f;
            g += w * ((c >> 8) & 255) / 255f;
            b += w * (c & 255) / 255f;
            n += w;
        }
        if (n == 0) return 0;
        return (int) (r / n * 255) << 16 | (int) (g / n * 255) << 8 | (int) (b / n * 255);
    }

    /** MobEffectInstance.save, as the game writes a custom effect. */
    private static CompoundTag save(MobEffectInstance e) {
        CompoundTag t = new CompoundTag();
        t.m_128359_("forge:id", String.valueOf(BuiltInRegistries.f_256974_.m_7981_(e.m_19544_())));
        t.m_128405_("Amplifier", e.m_19564_());
        t.m_128405_("Duration", e.m_19557_());
        t.m_128379_("Ambient", e.m_19571_());
        t.m_128379_("ShowParticles", e.m_19572_());
        t.m_128379_("ShowIcon", e.m_19575_());
        return t;
    }

    /** MobEffectInstance.load: null when the effect is unknown. */
    private static MobEffectInstance load(CompoundTag t) {
        ResourceLocation id = ResourceLocation.m_135820_(t.m_128461_("forge:id"));
        MobEffect effect = id == null ? null : BuiltInRegistries.f_256974_.m_7745_(id);
        if (effect == null) return null;
        boolean visible = !t.m_128441_("ShowParticles") || t.m_128451_("ShowParticles") != 0;
        boolean icon = t.m_128441_("ShowIcon") ? t.m_128451_("ShowIcon") != 0 : visible;
        return new MobEffectInstance(effect, t.m_128451_("Duration"), t.m_128451_("Amplifier"),
                t.m_128451_("Ambient") != 0, visible, icon);
    }
}
