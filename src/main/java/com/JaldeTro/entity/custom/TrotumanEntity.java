/*
 * Defines a wandering trader mob whose synced variant number picks both its trade list and its
 * menu title. The variant is rolled at spawn unless one was read from saved data. Right-clicking
 * on the server opens a trade menu for every variant except TIPO_VAGO, and the mob stops moving
 * for a while afterwards. A home position is fixed a short time after the mob first ticks on the
 * server; ReturnToHomeGoal keeps it within a radius that shrinks at night. The variant, the home
 * and the pending home countdown are all written to and restored from the entity's saved tag.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.compat.PotionContents;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.ia.IHomeEntity;
import com.JaldeTro.entity.ia.ReturnToHomeGoal;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.screen.TrotumanTradeScreenHandler;
import com.JaldeTro.util.TrotumanDialogues;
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
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TrotumanEntity extends PathfinderMob implements MenuProvider, IHomeEntity {

    /**
     * Variant codes stored in VARIANT_ID; spawning rolls 0 to 5, so every one of these six can
     * appear naturally, and 0 is also the value a freshly constructed entity starts with.
     */
    public static final int TIPO_VAGO = 0;
    public static final int TIPO_BROMISTA = 1;
    public static final int TIPO_INGENIERO = 2;
    public static final int TIPO_EXPLORADOR = 3;
    public static final int TIPO_PESCADOR = 4;
    public static final int TIPO_APOSTADOR = 5;

    /**
     * Registered through SynchedEntityData, so a value set on the server reaches clients; the
     * screen title and the trade list are both read from it.
     */
    protected static final EntityDataAccessor<Integer> VARIANT_ID =
            SynchedEntityData.m_135353_(TrotumanEntity.class, EntityDataSerializers.f_135028_);

    private BlockPos homePos = BlockPos.f_121853_;
    private boolean hasHome = false;
    /**
     * Server ticks left before the current block position becomes home; it only counts down while
     * hasHome is false.
     */
    private int ticksToSetHome = 20;

    /**
     * While positive, each tick halts the navigation; trading sets it to 200.
     */
    private int pauseTicks = 0;
    /**
     * Set only when a saved tag supplied a variant, so the spawn roll in m_6518_ does not
     * overwrite a restored value.
     */
    protected boolean variantLoadedFromNbt = false;

    public TrotumanEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.m_21530_();
        // Door path types get a malus of 0 so routes through doorways cost no more than open
        // ground, which works together with the door-opening navigation and OpenDoorGoal.
        this.m_21441_(BlockPathTypes.DOOR_OPEN, 0.0F);
        this.m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, 0.0F);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Anonymous subclass whose m_183431_ check answers false for every pair of points.
        GroundPathNavigation navigation = new GroundPathNavigation(this, level) {
            @Override
            protected boolean m_183431_(Vec3 from, Vec3 to) {
                return false;
            }
        };
        // Turns on the m_26477_ flag of the new navigation before it is handed back.
        navigation.m_26477_(true);
        return navigation;
    }

    /**
     * Builds a new list on every call from the variant alone; any variant not matched below,
     * including TIPO_VAGO, gets an empty list. Each trade lists the price first, the f_41583_
     * constant in the second input slot, and the result last; the vanilla item f_42616_ serves as
     * the price in most entries.
     */
    public static List<TrotumanTrade> obtenerTradeos(int variante, Level level, BlockPos pos) {
        List<TrotumanTrade> listaTradeos = new ArrayList<>();

        if (variante == TIPO_BROMISTA) {
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42732_, 8), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42403_, 8)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 5), ItemStack.f_41583_, new ItemStack(Items.f_41996_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 8), ItemStack.f_41583_, new ItemStack(ModItems.TROTUMANZANA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 8), ItemStack.f_41583_, new ItemStack(ModItems.PAPA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 12), ItemStack.f_41583_, new ItemStack(Items.f_42608_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 14), ItemStack.f_41583_, new ItemStack(Items.f_42555_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 8), ItemStack.f_41583_, new ItemStack(ModItems.TROTU_HACHA, 1)));
            // The potion stack receives its contents through PotionContents.poner before it is put
            // up for sale.
            ItemStack pocionInvisibilidad = Items.f_42736_.m_7968_();
            PotionContents.poner(pocionInvisibilidad, new PotionContents(Potions.f_43606_));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 18), ItemStack.f_41583_, pocionInvisibilidad));

        } else if (variante == TIPO_INGENIERO) {
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42619_, 16), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 2), ItemStack.f_41583_, new ItemStack(ModBlocks.TROTU_SILLA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 2), ItemStack.f_41583_, new ItemStack(ModBlocks.TROTU_MESA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 7), ItemStack.f_41583_, new ItemStack(ModBlocks.TIENDA_CAMPAÑA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 9), ItemStack.f_41583_, new ItemStack(ModBlocks.TROTUCASA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 10), ItemStack.f_41583_, new ItemStack(ModBlocks.TROTUCULTIVOS, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 11), ItemStack.f_41583_, new ItemStack(ModBlocks.GRANGA_ALGAS, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 12), ItemStack.f_41583_, new ItemStack(ModBlocks.GRANGA_CANA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 15), ItemStack.f_41583_, new ItemStack(ModBlocks.GRANGA_POLLOS, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 16), ItemStack.f_41583_, new ItemStack(ModBlocks.GRANGA_LANA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 10), ItemStack.f_41583_, new ItemStack(ModItems.TROTU_PICO, 1)));

        } else if (variante == TIPO_PESCADOR) {
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42401_, 16), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42526_, 7)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42527_, 7)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42526_, 7), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42527_, 7), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42528_, 4), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42529_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 3)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 6), ItemStack.f_41583_, new ItemStack(ModItems.TROTU_PALA, 1)));

        } else if (variante == TIPO_EXPLORADOR) {
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_41832_, 10), ItemStack.f_41583_, new ItemStack(Items.f_42484_, 8)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(Items.f_42692_, 12)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 4), ItemStack.f_41583_, new ItemStack(ModItems.TROTUGALLETA, 8)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 5), ItemStack.f_41583_, new ItemStack(ModItems.TROTULECHE, 8)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42583_, 16), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 1), ItemStack.f_41583_, new ItemStack(Items.f_42616_, 20)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 10), ItemStack.f_41583_, new ItemStack(ModItems.TROTUESPADA, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 5), ItemStack.f_41583_, new ItemStack(Items.f_42747_, 1)));
            // The book is only enchanted when a level is passed in; with a null level the bare
            // book is offered at the same price.
            ItemStack book = new ItemStack(Items.f_42690_);
            if (level != null) {
                EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantments.f_44962_, 1));
            }
            listaTradeos.add(new TrotumanTrade(new ItemStack(ModItems.TROTUMONEDA, 20), ItemStack.f_41583_, book));
            // Map trades come from Utils.createMapTrade with a key, a display title and a price;
            // the first argument is always null here.
            listaTradeos.add(Utils.createMapTrade(null, "templarios", "Templarios", new ItemStack(Items.f_42616_, 12)));
            listaTradeos.add(Utils.createMapTrade(null, "castillos", "Castillo", new ItemStack(Items.f_42616_, 16)));
            listaTradeos.add(Utils.createMapTrade(null, "torre_mago_blanco", "Torre del Mago Blanco", new ItemStack(Items.f_42616_, 12)));
            listaTradeos.add(Utils.createMapTrade(null, "enanos", "Pueblo Enano", new ItemStack(Items.f_42616_, 15)));
            listaTradeos.add(Utils.createMapTrade(null, "gigante", "Estructura Gigante", new ItemStack(Items.f_42616_, 30)));

        } else if (variante == TIPO_APOSTADOR) {
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 15), ItemStack.f_41583_, new ItemStack(ModBlocks.AJEDREZ_GENERADOR, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 12), ItemStack.f_41583_, new ItemStack(ModBlocks.CUATRO_EN_RAYA_GENERADOR, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 12), ItemStack.f_41583_, new ItemStack(ModBlocks.BUSCAMINAS_GENERADOR, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 10), ItemStack.f_41583_, new ItemStack(ModBlocks.PARQUES_GENERADOR, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 14), ItemStack.f_41583_, new ItemStack(ModBlocks.SERPIENTES_ESCALERAS_GENERADOR, 1)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 2), ItemStack.f_41583_, new ItemStack(ModItems.DADO_ITEM, 1)));

            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA, 4))); // Normal
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA_ROJA, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA_AZUL, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA_VERDE, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA_AMARILLA, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA_NARANJA, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA_MORADA, 4)));
            listaTradeos.add(new TrotumanTrade(new ItemStack(Items.f_42616_, 1), ItemStack.f_41583_, new ItemStack(ModItems.PIEZA_NEGRA, 4)));
        }

        return listaTradeos;
    }

    /**
     * Recomputed on every call, so each menu opened receives a freshly built list matching the
     * current variant.
     */
    public List<TrotumanTrade> getTrades() {
        return obtenerTradeos(this.getVariant(), this.m_9236_(), this.m_20183_());
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Only the server runs dialogue and opens menus; the client answers CONSUME.
        if (!this.m_9236_().m_5776_()) {
            TrotumanDialogues.tryTalk(this.m_9236_(), player, 0.15);

            // TIPO_VAGO may still talk, but it returns PASS before any menu opens, because its
            // trade list would be empty.
            if (this.getVariant() == TIPO_VAGO) {
                return InteractionResult.PASS;
            }

            // Freezes movement for 200 ticks (m_8119_ counts it down), then opens the menu with
            // this entity as provider, which leads into m_7208_.
            this.pauseTicks = 200;
            player.m_5893_(this);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public Component m_5446_() {
        // A custom name wins; otherwise the title is a translation key ending in the variant, e.g.
        // variant 2 gives "gui.trotuman_and_more.variant_title.2".
        if (this.m_8077_()) {
            return this.m_7770_();
        }
        int variant = this.getVariant();
        return Component.m_237115_("gui.trotuman_and_more.variant_title." + variant);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInv, Player player) {
        // The handler gets the entity's current block position, then its trade list and variant;
        // the trades come from getTrades, so they follow whatever variant is synced right now.
        TrotumanTradeScreenHandler handler = new TrotumanTradeScreenHandler(syncId, playerInv, this.m_20183_());

        handler.setEntityType(0);
        handler.setTrades(getTrades());
        handler.setVariant(this.getVariant());

        return handler;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData,
                                  @Nullable CompoundTag dataTag) {
        // The parent spawn setup runs first; afterwards a random variant in 0..5 is chosen unless
        // the saved tag already supplied one.
        spawnData = super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);
        if (!this.variantLoadedFromNbt) {
            this.setVariant(this.f_19796_.m_188503_(6));
        }
        return spawnData;
    }

    /**
     * Sets the variant directly, with no range check, so callers must pass one of the TIPO_ codes
     * for trades and title to line up.
     */
    public void forceVariant(int variant) {
        this.setVariant(variant);
    }

    /**
     * Matches the bound of the random roll in m_6518_: valid variants are 0 up to but not
     * including this value.
     */
    public int getMaxVariant() {
        return 6;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers have higher priority: staying afloat first, then opening doors, then
        // returning home, ahead of slow strolling (speed 0.4, interval 250) and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(2, new ReturnToHomeGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.4D, 250, false));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.pauseTicks > 0) {
            this.pauseTicks--;
            // Called on every tick of the pause, so paths chosen by goals during those ticks are
            // stopped again.
            this.m_21573_().m_26573_();
        }

        // Home assignment runs only on the server and only until a home exists; with the default
        // countdown of 20 the home is taken on the tick after the counter reaches 0, at the
        // position the mob stands on then.
        if (!this.m_9236_().m_5776_() && !hasHome) {
            if (ticksToSetHome > 0) {
                ticksToSetHome--;
            } else {
                this.setHomePos(this.m_20183_());
            }
        }
    }

    @Override
    public boolean hasHome() {
        return hasHome;
    }

    /**
     * Marks the home as set, which ends the countdown in m_8119_ and makes save output coordinates
     * instead of the remaining ticks.
     */
    public void setHomePos(BlockPos pos) {
        this.homePos = pos;
        this.hasHome = true;
    }

    @Override
    public BlockPos getHomePos() {
        return homePos;
    }

    @Override
    public int getMaxDistanceFromHome() {
        // Reduces day time to a 24000-tick cycle and treats the first half as day; e.g. a day time
        // of 30000 becomes 6000, which is day, so the radius is 35, while 18000 gives 15.
        long time = this.m_9236_().m_46468_() % 24000L;
        boolean isDay = time < 12000L;
        return isDay ? 35 : 15;
    }

    /**
     * Starts from the PathfinderMob defaults and overrides two attributes with 20.0 and 0.25.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    public void m_6043_() {}

    /**
     * Answers false for every distance.
     */
    @Override
    public boolean m_6785_(double distanceSquared) { return false; }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines the synced variant with a starting value of 0 (TIPO_VAGO), which stays until the
        // spawn roll, forceVariant or a loaded tag changes it.
        this.f_19804_.m_135372_(VARIANT_ID, 0);
    }

    public int getVariant() { return this.f_19804_.m_135370_(VARIANT_ID); }
    public void setVariant(int variant) { this.f_19804_.m_135381_(VARIANT_ID, variant); }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Parent data is written into the same tag that ValueOutput wraps, so entries from both
        // share one compound.
        ValueOutput valueOutput = ValueOutput.of(tag);
        super.m_7380_(valueOutput.tag());
        valueOutput.putInt("TrotumanVariant", this.getVariant());
        // The home flag is stored as 1 or 0; coordinates are written only when a home exists,
        // otherwise the remaining countdown is kept so an unhomed mob resumes counting after
        // reload.
        valueOutput.putInt("HasHomeStatus", hasHome ? 1 : 0);
        if (hasHome) {
            valueOutput.putInt("HomeX", homePos.m_123341_());
            valueOutput.putInt("HomeY", homePos.m_123342_());
            valueOutput.putInt("HomeZ", homePos.m_123343_());
        } else {
            valueOutput.putInt("TicksToSetHome", ticksToSetHome);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ValueInput valueInput = ValueInput.of(tag);
        super.m_7378_(valueInput.tag());
        // Any stored variant is applied and flagged so m_6518_ keeps it instead of rolling a new
        // one.
        valueInput.getInt("TrotumanVariant").ifPresent(v -> {
            this.setVariant(v);
            this.variantLoadedFromNbt = true;
        });
        valueInput.getInt("HasHomeStatus").ifPresent(h -> {
            // The home is restored only when all three coordinates are present; if one is missing,
            // hasHome stays false and the countdown later picks a new home.
            if (h == 1) {
                valueInput.getInt("HomeX").ifPresent(x ->
                        valueInput.getInt("HomeY").ifPresent(y ->
                                valueInput.getInt("HomeZ").ifPresent(z ->
                                        this.setHomePos(new BlockPos(x, y, z)))));
            } else {
                // A tag whose flag is not 1 restores only the countdown; a tag without the flag
                // leaves home and countdown at their defaults.
                valueInput.getInt("TicksToSetHome").ifPresent(ticks -> this.ticksToSetHome = ticks);
            }
        });
    }
}
