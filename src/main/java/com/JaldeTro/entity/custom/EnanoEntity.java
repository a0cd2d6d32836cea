/*
 * Defines a trading mob whose synced skin index and inherited variant decide its look and its
 * offers. A new instance rolls a random skin, and the spawn hook picks a trading variant unless
 * one was loaded from saved data; save and load add the skin under "EnanoSkin". Interacting with a
 * non-VAGO instance sets a 200-tick pause, which the tick method counts down, and opens a menu
 * filled by obtenerTradeosEnano for the current variant. The trade list is rebuilt on every call,
 * so no stock is kept between menus.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.screen.TrotumanTradeScreenHandler;
import com.JaldeTro.villager.TrotumanTrade;
import com.JaldeTro.villager.Utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class EnanoEntity extends TrotumanEntity {
    /**
     * Variant codes compared against getVariant(); TIPO_VAGO (0) is the only one that gets no menu
     * and an empty trade list.
     */
    public static final int TIPO_VAGO = 0;
    public static final int TIPO_ARMERO = 1;
    public static final int TIPO_EXPLORADOR = 2;
    public static final int TIPO_COCINERO = 3;

    /**
     * Skin indices stored in SKIN_ID; SKIN_DEFAULT also serves as the "not chosen yet" marker the
     * constructor checks, so a skin rolled as 0 looks the same as an unset one.
     */
    public static final int SKIN_DEFAULT = 0;
    public static final int SKIN_AZUL = 1;
    public static final int SKIN_NARANJA = 2;
    public static final int SKIN_VERDE = 3;

    /**
     * Synced skin slot registered for this class; m_8097_ seeds it with 0, and getSkin/setSkin are
     * the only accessors here.
     */
    protected static final EntityDataAccessor<Integer> SKIN_ID =
            SynchedEntityData.m_135353_(EnanoEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Ticks left in the pause after an interaction; m_6071_ sets it to 200 and m_8119_ lowers it,
     * and m_7380_ does not save it, so after a reload it starts at 0.
     */
    private int pauseTicks = 0;

    public EnanoEntity(EntityType<? extends TrotumanEntity> entityType, Level level) {
        super(entityType, level);
        // SKIN_ID must already be defined through m_8097_ for getSkin to read it here; its seed of
        // 0 equals SKIN_DEFAULT, so a fresh instance rolls a skin, and data loaded later by
        // m_7378_ replaces that roll.
        if (this.getSkin() == SKIN_DEFAULT) {
            this.setSkin(this.f_19796_.m_188503_(4)); // 0 a 3
        }
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);
        // variantLoadedFromNbt is inherited; when it is set, the stored variant is kept. Otherwise
        // adding 1 to a roll bounded by 3 (0 to 2 under the same zero-based range as the
        // constructor's roll) gives 1 to 3: ARMERO, EXPLORADOR or COCINERO, never TIPO_VAGO.
        if (!this.variantLoadedFromNbt) {
            this.setVariant(1 + this.f_19796_.m_188503_(3));
        }
        return spawnData;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Seeds the skin slot with 0 (SKIN_DEFAULT), the value the constructor tests for.
        this.f_19804_.m_135372_(SKIN_ID, 0);
    }

    @Override
    public Component m_5446_() {
        // A name from m_8077_/m_7770_ takes priority; otherwise the key is built from the variant,
        // e.g. variant 2 gives "gui.trotuman_and_more.enano_title.2", so every variant value needs
        // an entry, 0 included.
        if (this.m_8077_()) return this.m_7770_();
        int variant = this.getVariant();
        return Component.m_237115_("gui.trotuman_and_more.enano_title." + variant);
    }

    public int getSkin() {
        return this.f_19804_.m_135370_(SKIN_ID);
    }

    public void setSkin(int skin) {
        this.f_19804_.m_135381_(SKIN_ID, skin);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        ValueOutput valueOutput = ValueOutput.of(tag);
        super.m_7380_(valueOutput.tag());
        // Written after the inherited fields; m_7378_ reads back the same "EnanoSkin" key.
        valueOutput.putInt("EnanoSkin", this.getSkin());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ValueInput valueInput = ValueInput.of(tag);
        super.m_7378_(valueInput.tag());
        // A tag without "EnanoSkin" yields SKIN_DEFAULT; this runs after super and overrides the
        // skin the constructor rolled.
        this.setSkin(valueInput.getInt("EnanoSkin").orElse(SKIN_DEFAULT));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // While the counter is positive, each tick lowers it by one and calls m_26573_ on
        // m_21573_(), so after an interaction this repeats for 200 ticks.
        if (this.pauseTicks > 0) {
            this.pauseTicks = this.pauseTicks - 1;
            this.m_21573_().m_26573_();
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The pause and menu happen only when m_5776_ is false; the other branch returns CONSUME
        // and leaves pauseTicks as it is.
        if (!this.m_9236_().m_5776_()) {
            // VAGO returns PASS before pauseTicks is set, so it neither pauses nor opens a menu.
            if (this.getVariant() == TIPO_VAGO) return InteractionResult.PASS;
            this.pauseTicks = 200;
            player.m_5893_(this);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.CONSUME;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInv, Player player) {
        // The trades and variant are read once, when the menu opens, so a later change of variant
        // does not reach this handler.
        TrotumanTradeScreenHandler handler = new TrotumanTradeScreenHandler(syncId, playerInv, this.m_20183_());
        handler.setEntityType(1);
        handler.setTrades(this.getTrades());
        handler.setVariant(this.getVariant());
        return handler;
    }

    @Override
    public List<TrotumanTrade> getTrades() {
        // Delegates to the static builder, which needs only a variant, level and position and no
        // instance.
        return obtenerTradeosEnano(this.getVariant(), this.m_9236_(), this.m_20183_());
    }

    /**
     * Returns a new list on each call; variant 0 and any value outside 1 to 3 both give an empty
     * list, because no branch matches them. Each TrotumanTrade takes a first cost, a second cost
     * and a result, and ItemStack.f_41583_ fills the second cost in every trade except the four
     * FUNDIDO ones.
     */
    public static List<TrotumanTrade> obtenerTradeosEnano(int variante, Level level, BlockPos pos) {
        List<TrotumanTrade> listaTradeos = new ArrayList<>();
        if (variante == TIPO_VAGO) return listaTradeos;

        if (variante == TIPO_COCINERO) {
            // COCINERO: six trades pay Items.f_42616_ for goods (1 each, 3 for COLA_DE_RATA); the
            // seven after them spend Items.f_42616_ on mod food.
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42405_, 10), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42406_, 5), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42579_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42485_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.QUESO, 4), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.COLA_DE_RATA, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 3)));

            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.MAZORCA, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 2), ItemStack.f_41583_, new ItemStack(ModItems.HAMBURGER, 3)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIZZA, 2)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.HOTDOG, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.BEER, 2)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.FRENCH_FRIES, 5)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.SANDWICH, 3)));

        } else if (variante == TIPO_ARMERO) {
            // ARMERO: four material trades pay Items.f_42616_, at 11, 4, 1 and 1 items in for 1,
            // 1, 1 and 4 out.
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42413_, 11), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42416_, 4), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42448_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42415_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 4)));

            // Twelve armor pieces, four per set, each cost a single MONEDA_ORO.
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.CASCO_MEDIEVAL, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.PETO_MEDIEVAL, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.PANTALON_MEDIEVAL, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.BOTAS_MEDIEVALES, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.CASCO_ELITE, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.PETO_ELITE, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.PANTALON_ELITE, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.BOTAS_ELITE, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.CASCO_INVISIBLE, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.PETO_INVISIBLE, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.PANTALON_INVISIBLE, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(ModItems.BOTAS_INVISIBLE, 1)));

            // The only trades in this document with a second cost: 5 MONEDA_ORO plus one
            // Items.f_42418_ per FUNDIDO piece.
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 5), new ItemStack(Items.f_42418_, 1), new ItemStack(ModItems.CASCO_FUNDIDO, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 5), new ItemStack(Items.f_42418_, 1), new ItemStack(ModItems.PETO_FUNDIDO, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 5), new ItemStack(Items.f_42418_, 1), new ItemStack(ModItems.PANTALON_FUNDIDO, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 5), new ItemStack(Items.f_42418_, 1), new ItemStack(ModItems.BOTAS_FUNDIDAS, 1)));

            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 5), ItemStack.f_41583_, new ItemStack(ModItems.PICO_ENANO, 1)));

        } else if (variante == TIPO_EXPLORADOR) {
            // EXPLORADOR: sixteen trades, including coin exchanges in both directions (3
            // TROTUMONEDA for 1 MONEDA_ORO, 1 MONEDA_ORO for 10 Items.f_42616_).
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42583_, 15), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.ECTOPLASMA, 2), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));

            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 10)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 3), ItemStack.f_41583_, new ItemStack(ModItems.MONEDA_ORO, 1)));

            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 5), ItemStack.f_41583_, new ItemStack(ModItems.HACHA_DE_BATALLA_ENANO, 1)));
            ItemStack book = new ItemStack(Items.f_42690_);

            // With a null level the book is still offered at 15 MONEDA_ORO, but without
            // Enchantments.f_44987_ at level 3.
            if (level != null) {
                EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantments.f_44987_, 3));
            }
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.MONEDA_ORO, 15), ItemStack.f_41583_, book));

            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42529_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42612_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42453_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42454_, 6)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42454_, 10), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));

            // Each map trade passes null as the first argument along with an identifier and a
            // display name; five cost 8 to 12 Items.f_42616_, and the last costs 10 TROTUMONEDA.
            listaTradeos.add(Utils.createMapTrade(null, "alcantarillas", "Alcantarillas", new ItemStack(Items.f_42616_, 8)));
            listaTradeos.add(Utils.createMapTrade(null, "orcos", "Asedio Orco", new ItemStack(Items.f_42616_, 10)));
            listaTradeos.add(Utils.createMapTrade(null, "torre_mago_blanco", "Torre del Mago Blanco", new ItemStack(Items.f_42616_, 12)));
            listaTradeos.add(Utils.createMapTrade(null, "trotuvillas", "Pueblo Trotuman", new ItemStack(Items.f_42616_, 10)));
            listaTradeos.add(Utils.createMapTrade(null, "casasbrujas", "Casa de Bruja", new ItemStack(Items.f_42616_, 8)));
            listaTradeos.add(Utils.createMapTrade(null, "laberinto", "Laberinto", new ItemStack(ModItems.TROTUMONEDA, 10)));
        }

        return listaTradeos;
    }
}
