// Stand-in for Minecraft's ItemStack: an item, a count and an optional NBT tag (damage, name, enchantments, mod data).
package net.minecraft.world.item;

import java.util.Objects;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    /** CODEC: {id, Count, tag} */
    public static final com.mojang.serialization.Codec<ItemStack> f_41582_ = com.mojang.serialization.codecs.RecordCodecBuilder.create(i -> i.group(
            com.mojang.serialization.Codec.STRING.fieldOf("id").forGetter(s -> String.valueOf(BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()))),
            com.mojang.serialization.Codec.INT.fieldOf("Count").forGetter(ItemStack::m_41613_),
            CompoundTag.f_128325_.optionalFieldOf("tag", null).forGetter(s -> s.tag)
    ).apply(i, (id, count, tag) -> {
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
        return item == null ? f_41583_ : new ItemStack(item, count, tag);
    }));

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** Forge: item, count and a tag (copied) */
    public ItemStack(ItemLike item, int count, CompoundTag tag) {
        this(item, count);
        if (tag != null) this.tag = tag.m_6426_();
    }

    /** isEmpty: no item, air, or a count of 0 or less */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    /** getItem: AIR when empty */
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    /** is(Item) */
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    /** isCorrectToolForDrops */
    public boolean m_41735_(net.minecraft.world.level.block.state.BlockState state) { return m_41720_().m_8096_(state); }

    /** is(TagKey): the item is in the item tag */
    public boolean m_204117_(net.minecraft.tags.TagKey<Item> tag) {
        return BuiltInRegistries.f_257033_.m_263177_(m_41720_()).m_203656_(tag);
    }

    /** getCount: 0 when empty */
    public int m_41613_() { return m_41619_() ? 0 : count; }

    /** setCount */
    public void m_41764_(int count) { if (this != f_41583_) this.count = count; }

    /** grow */
    public void m_41769_(int n) { m_41764_(count + n); }

    /** shrink */
    public void m_41774_(int n) { m_41769_(-n); }

    /** getMaxStackSize */
    public int m_41741_() { return m_41720_().m_41459_(); }

    /** isStackable */
    public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || !m_41768_()); }

    /** split: takes up to n off this stack into a new one */
    public ItemStack m_41620_(int n) {
        int k = Math.min(n, m_41613_());
        ItemStack out = m_255036_(k);
        m_41774_(k);
        return out;
    }

    /** copy */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    /** copyWithCount */
    public ItemStack m_255036_(int n) {
        if (m_41619_()) return f_41583_;
        ItemStack copy = m_41777_();
        copy.m_41764_(n);
        return copy;
    }

    /** hasTag */
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128431_().isEmpty(); }

    /** getTag: the live tag, or null */
    public CompoundTag m_41783_() { return tag; }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** setTag: the tag itself (not a copy), as the game does */
    public void m_41751_(CompoundTag tag) { if (this != f_41583_) this.tag = tag; }

    /** getOrCreateTagElement: the named compound inside the tag, created when missing */
    public CompoundTag m_41698_(String key) {
        CompoundTag t = m_41784_();
        if (!t.m_128425_(key, 10)) t.m_128365_(key, new CompoundTag());
        return t.m_128469_(key);
    }

    /** getTagElement: the named compound, or null */
    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        if (m_41619_() || m_41776_() <= 0) return false;
        return true;
    }

    /** isDamaged */
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }

    /** getDamageValue */
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    /** setDamageValue */
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    /** getMaxDamage: the item's durability for this stack (Forge asks the item) */
    public int m_41776_() { return m_41720_().getMaxDamage(this); }

    /** hurtAndBreak: wears the item; when it breaks, calls onBroken and uses it up. Creative players take no wear. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().m_5776_() || !m_41763_()) return;
        if (entity instanceof Player p && p.m_150110_().f_35937_) return;
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    /** getHoverName: the custom name, else the item's name */
    public Component m_41786_() {
        CompoundTag display = m_41737_("display");
        if (display != null && display.m_128425_("Name", 8)) {
            Component c = Component.Serializer.m_130701_(display.m_128461_("Name"));
            if (c != null) return c;
            display.m_128473_("Name");
        }
        return m_41720_().m_7626_(this);
    }

    /** setHoverName: stores the name as JSON in display.Name (null removes it) */
    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41698_("display");
        if (name != null) display.m_128359_("Name", Component.Serializer.m_130703_(name));
        else display.m_128473_("Name");
        return this;
    }

    /** hasCustomHoverName */
    public boolean m_41788_() {
        CompoundTag display = m_41737_("display");
        return display != null && display.m_128425_("Name", 8);
    }

    /** getAttributeModifiers: the stack's own "AttributeModifiers" for the slot when it has any, else the item's */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        if (tag != null && tag.m_128425_("AttributeModifiers", 9)) {
            Multimap<Attribute, AttributeModifier> out = HashMultimap.create();
            ListTag list = tag.m_128437_("AttributeModifiers", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag e = list.m_128728_(i);
                if (e.m_128425_("Slot", 8) && !e.m_128461_("Slot").equals(slot.m_20751_())) continue;
                Attribute a = BuiltInRegistries.f_256951_.m_7745_(ResourceLocation.m_135820_(e.m_128461_("AttributeName")));
                AttributeModifier m = AttributeModifier.m_22212_(e);
                if (a != null && m != null) out.put(a, m);
            }
            return out;
        }
        return m_41720_().m_7167_(slot);
    }

    /** addAttributeModifier: written into the stack's "AttributeModifiers" (which then replace the item's own) */
    public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
        m_41784_();
        if (!tag.m_128425_("AttributeModifiers", 9)) tag.m_128365_("AttributeModifiers", new ListTag());
        ListTag list = tag.m_128437_("AttributeModifiers", 10);
        CompoundTag e = modifier.m_22219_();
        e.m_128359_("AttributeName", BuiltInRegistries.f_256951_.m_7981_(attribute).toString());
        if (slot != null) e.m_128359_("Slot", slot.m_20751_());
        list.add(e);
    }

    /** isEnchanted */
    public boolean m_41793_() {
        return tag != null && tag.m_128425_("Enchantments", 9) && !tag.m_128437_("Enchantments", 10).isEmpty();
    }

    /** use: hands over to the item */
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    /** useOn: hands over to the item */
    public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }

    /** finishUsingItem */
    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

    /** getUseDuration */
    public int m_41779_() { return m_41720_().m_8105_(this); }

    /** getUseAnimation */
    public UseAnim m_41780_() { return m_41720_().m_6164_(this); }

    /** hurtEnemy: the item's hit hook */
    public void m_41640_(LivingEntity target, Player attacker) { m_41720_().m_7579_(this, target, attacker); }

    /** isSameItem */
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }

    /** isSameItemSameTags */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        if (!a.m_150930_(b.m_41720_())) return false;
        if (a.m_41619_() && b.m_41619_()) return true;
        return Objects.equals(a.tag, b.tag);
    }

    /** matches: same item, count and tag */
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return true;
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    /** save: id, Count and tag into the compound */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128405_("Count", m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** of: reads a stack saved by save */
    public static ItemStack m_41712_(CompoundTag in) {
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(in.m_128461_("id")));
        if (item == null || item == Items.f_41852_) return f_41583_;
        ItemStack s = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128425_("tag", 10)) s.tag = in.m_128469_("tag").m_6426_();
        return s;
    }

    /** isItemEnabled: every item here needs only the vanilla feature set */
    public boolean m_246617_(net.minecraft.world.flag.FeatureFlagSet enabled) {
        return m_41619_() || net.minecraft.world.flag.FeatureFlags.f_244377_.m_246060_(enabled);
    }

    /** onCraftedBy: tells the item it was crafted (the crafting statistic is not kept) */
    public void m_41678_(Level level, Player player, int amount) {
        m_41720_().m_7836_(this, level, player);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_() + (tag != null && !m_41619_() ? tag.toString() : "");
    }
}
