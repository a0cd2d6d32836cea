/*
 * A plant spirit that trades one blood-rose flower for a spell scroll drawn at random, then
 * refuses further trades until a rest period ends. Its skin colour lives in synced entity data, is
 * rolled once on the server when the entity is built, and is kept in 0..COLORES-1 by floorMod. The
 * interaction handler checks the held item, then the side, then the rest deadline. Only the final
 * branch consumes the flower, draws a weighted spell through elegir and sets a new deadline. The
 * saved tag stores both the colour and the deadline.
 */
package com.JaldeTro.entity.custom.flor;

import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.custom.Animales.FireWolf;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/** Hombre Flor: espíritu de las plantas. Si alguien le ofrece una flor rosa
 * de sangre, le entrega un pergamino de hechizo del catálogo reducido de
 * planta (carnívora, vaina tiradora, curar y afines). */
public class HombreFlorEntity extends PathfinderMob {

    /** Número de colores de piel. */
    public static final int COLORES = 10;

    /** Tiempo entre enseñanzas: el Hombre Flor tarda en ensenar otro conjuro
     * (5 min). */
    private static final int DESCANSO = 6000;

    /**
     * Integer slot synced to clients so they can read the colour. It must be defined in the
     * data-definition hook before any set.
     */
    private static final EntityDataAccessor<Integer> COLOR =
            SynchedEntityData.m_135353_(HombreFlorEntity.class, EntityDataSerializers.f_135028_);

    /** Catálogo reducido que enseña el Hombre Flor, con peso de elección. */
    private static final Object[][] ENSENA = {
        {Hechizos.PLANTA_CARNIVORA, 35},
        {Hechizos.VAINA_TIRADORA, 25},
        {Hechizos.BELLOTA_GUARDIANA, 12},
        {Hechizos.CURAR, 15},
        {Hechizos.FLORECER, 13}
    };

    /** Hasta cuándo (tick del mundo) no puede volver a ensenar. */
    private long descansaHasta;

    public HombreFlorEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // Only the server rolls the colour, and clients receive it through the synced slot. The
        // slot already exists at this point because the data-definition hook runs inside the
        // superclass constructor.
        if (!level.m_5776_()) {
            this.f_19804_.m_135381_(COLOR, f_19796_.m_188503_(COLORES));
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The colour stays 0 until the constructor or a loaded tag sets the real one.
        this.f_19804_.m_135372_(COLOR, 0);
    }

    /** Color de piel (0..COLORES-1) ya normalizado contra valores NBT corruptos. */
    public int getColor() {
        // floorMod also folds negative and oversized values into range: a stored -3 reads as 7,
        // and 12 reads as 2.
        return Math.floorMod(this.f_19804_.m_135370_(COLOR), COLORES);
    }

    public void setColor(int cara) {
        this.f_19804_.m_135381_(COLOR, Math.floorMod(cara, COLORES));
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence. Floating and panic outrank fleeing, and the two avoid
        // goals share priority 2 so either threat can start a flight. Following a held flower
        // outranks wandering and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        // Huye de los lobos de fuego y de los zapallos asesinos
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this,
                FireWolf.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this,
                ZapalloAsesinoEntity.class, 6.0F, 1.0D, 1.2D));
        // Se acerca a quien le ofrezca una flor rosa de sangre
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D,
                Ingredient.m_43929_(ModBloquesMagia.FLOR_ROSA_DE_SANGRE), false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack item = player.m_21120_(hand);
        if (!item.m_150930_(ModBloquesMagia.FLOR_ROSA_DE_SANGRE)) {
            // Sólo con la mano principal, para que el mensaje no salga dos
            // veces.
            if (hand == InteractionHand.MAIN_HAND && !this.m_9236_().m_5776_()) {
                player.m_5661_(
                        Component.m_237115_("magia.trotumanmod.hombre_flor_pide")
                                .m_130940_(ChatFormatting.LIGHT_PURPLE), true);
            }
            return InteractionResult.PASS;
        }
        // On the client the flower branch just reports success, so the trade itself runs only on
        // the server.
        if (!(this.m_9236_() instanceof ServerLevel sl)) return InteractionResult.SUCCESS;

        // The deadline is an absolute world tick, so with the default 0 a fresh spirit can teach
        // at once. While it is resting, the flower is kept and FAIL is returned.
        if (sl.m_46467_() < descansaHasta) {
            player.m_5661_(
                    Component.m_237115_("magia.trotumanmod.hombre_flor_cansado")
                            .m_130940_(ChatFormatting.GRAY), true);
            sl.m_8767_(ParticleTypes.f_123762_, this.m_20185_(),
                    this.m_20186_() + 1.2, this.m_20189_(), 6, 0.2, 0.2, 0.2, 0.01);
            return InteractionResult.FAIL;
        }

        // The flower is consumed only after the rest check has passed.
        Comp.consumir(item, 1, player);
        Hechizo clave = elegir();
        ItemStack pergamino = new ItemStack(ModItemsMagia.PERGAMINOS.get(clave));
        player.m_150109_().m_150079_(pergamino);
        player.m_5661_(
                Component.m_237110_("magia.trotumanmod.hombre_flor_ensena",
                        Component.m_237115_(clave.claveNombre()))
                        .m_130940_(ChatFormatting.LIGHT_PURPLE), true);
        // 6000 ticks at 20 ticks per second gives the five-minute rest. The deadline is set only
        // after the scroll has been handed over.
        descansaHasta = sl.m_46467_() + DESCANSO;

        // Partículas y sonido al enseñar
        sl.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 1.0,
                this.m_20189_(), 15, 0.4, 0.5, 0.4, 0.02);
        sl.m_8767_(ParticleTypes.f_276452_, this.m_20185_(), this.m_20186_() + 1.3,
                this.m_20189_(), 12, 0.4, 0.3, 0.4, 0.02);
        this.m_5496_(SoundEvents.f_144243_, 1.0F, 1.4F);
        return InteractionResult.SUCCESS;
    }

    /** Elige un hechizo del catálogo reducido por peso. */
    private Hechizo elegir() {
        // The weights add up to 100, so tirada falls in 0..99. Subtracting each weight in order
        // until the result goes negative maps 0..34 to PLANTA_CARNIVORA, 35..59 to VAINA_TIRADORA,
        // 60..71 to BELLOTA_GUARDIANA, 72..86 to CURAR and 87..99 to FLORECER. For tirada 40:
        // 40-35=5, then 5-25=-20, which gives VAINA_TIRADORA.
        int total = 0;
        for (Object[] fila : ENSENA) total += (int) fila[1];
        int tirada = f_19796_.m_188503_(total);
        for (Object[] fila : ENSENA) {
            tirada -= (int) fila[1];
            if (tirada < 0) return (Hechizo) fila[0];
        }
        return Hechizos.PLANTA_CARNIVORA;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_144058_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_144073_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_144141_;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        ValueOutput out = ValueOutput.of(tag);
        super.m_7380_(out.tag());
        // The colour is saved already normalized. The deadline is saved as an absolute world tick,
        // so a rest survives a reload.
        out.putInt("Color", getColor());
        out.putLong("DescansaHasta", descansaHasta);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ValueInput in = ValueInput.of(tag);
        super.m_7378_(in.tag());
        // The stored value is written back without normalizing, and a missing key falls back to 0.
        // getColor folds the value into range on every read.
        this.f_19804_.m_135381_(COLOR, Nbt.getIntOr(in, "Color", 0));
        descansaHasta = Nbt.getLongOr(in, "DescansaHasta", 0L);
    }
}
