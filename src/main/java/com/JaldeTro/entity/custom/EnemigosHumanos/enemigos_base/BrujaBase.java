/*
 * Base for ranged witch guardians. It replaces the inherited goal set with one built around
 * BrujaMagicAttackGoal and keeps cooldown counters that m_8119_ lowers by one per tick. It fires
 * an element-tagged projectile at a target and can summon pairs of ZapalloAsesinoEntity up to a
 * lifetime cap. The element lives in synced entity data, and both the element and the summon count
 * are written to and read from saved data.
 */
package com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base;

import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;
import com.JaldeTro.entity.ia.BrujaMagicAttackGoal;
import com.JaldeTro.entity.ia.KeepDistanceGoal;
import com.JaldeTro.entity.ia.ReturnToHomeGoal;
import com.JaldeTro.entity.projectile.ProyectilBruja;
import com.JaldeTro.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Clase base para Brujas. Usa un Goal de ataque mágico personalizado.
 */
public abstract class BrujaBase extends GuardianEntity {

    /**
     * Index 0 means no element and is never saved or matched on load. Indexes 1 to 4 match the
     * constants below, and these are the values getElemento returns.
     */
    public static final String[] ELEMENTOS = {"", "fuego", "hielo", "tormenta", "tierra"};
    public static final int FUEGO = 1;
    public static final int HIELO = 2;
    public static final int TORMENTA = 3;
    public static final int TIERRA = 4;
    /**
     * Synced element index, which m_8097_ defaults to 0 (no element).
     */
    private static final EntityDataAccessor<Integer> ELEMENTO =
            SynchedEntityData.m_135353_(BrujaBase.class, EntityDataSerializers.f_135028_);

    /**
     * Ticks between bolts: performMagicAttack sets magicCooldownTimer to this value, and m_8119_
     * counts it back to zero.
     */
    public static final int MAGIC_COOLDOWN = 25;      // ~1.25 segundos
    public static final int SUMMON_COOLDOWN = 1200 ;   // ~60 segundos
    public int magicCooldownTimer = 0;
    /**
     * Counted down in m_8119_ the same way as the magic timer; performSummon neither reads nor
     * resets it.
     */
    public int summonCooldownTimer = 200;
    
    /**
     * Saved as SummonCount, so the MAX_SUMMONS cap also holds across world reloads. Each counted
     * call spawns two creatures, so a witch summons at most eight over its life.
     */
    public int summonCount = 0;     // Contador total de invocaciones
    public static final int MAX_SUMMONS = 4; // Límite total por la vida de la criatura

    
    public BrujaBase(EntityType<? extends Monster> entityType, Level level, ItemStack weapon, int maxHomeDistance, int rango_busqueda) {
        super(entityType, level, weapon, maxHomeDistance, rango_busqueda);
        // Marks witches as RANGED for code that reads getGuardianType; GuardianEntity's
        // constructor leaves this field unset.
        this.guardianType = GuardianTypes.RANGED;
    }

    @Override
    protected void m_8097_() { super.m_8097_(); this.f_19804_.m_135372_(ELEMENTO, 0); }
    
    public int getElemento() { return this.f_19804_.m_135370_(ELEMENTO); }
    public void setElemento(int elemento) { this.f_19804_.m_135381_(ELEMENTO, elemento); }

    // --- SISTEMA DE GOALS AJUSTADO ---
	@Override
    protected void m_8099_() {
        // Does not call super, so none of GuardianEntity's goals apply: no melee hook, no team or
        // monster targeting, and no hurt-by retaliation. The only target goal here is the nearest
        // Player.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(1, new BrujaMagicAttackGoal(this)); // Magia tiene prioridad alta
        this.f_21345_.m_25352_(2, new KeepDistanceGoal(this, 10.0D, 6.0D, 1.0D)); 
        this.f_21345_.m_25352_(3, new OpenDoorGoal(this, false));
        this.f_21345_.m_25352_(4, new ReturnToHomeGoal(this, 0.7));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.6, 50, false));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
    }
    
	//Hechizos
    public void performMagicAttack(LivingEntity target) {
        // Returns before doing anything while the cooldown runs, so a caller may invoke this every
        // tick.
        if (magicCooldownTimer > 0) return;
        magicCooldownTimer = MAGIC_COOLDOWN;

        // Aims from the witch's mid-height to the target's mid-height, then divides by the length
        // to get a unit vector. For example, dx 6, dy 0, dz 8 gives length 10 and direction (0.6,
        // 0, 0.8); after the 0.5 speed the velocity is (0.3, 0, 0.4).
        double dx = target.m_20185_() - m_20185_();
        double dy = (target.m_20186_() + target.m_20206_() * 0.5) - (m_20186_() + m_20206_() * 0.5);
        double dz = target.m_20189_() - m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        dx /= dist; dy /= dist; dz /= dist;
        double speed = 0.5;

        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), ModSounds.MAGICBOLT, SoundSource.HOSTILE, 1.0F, 0.9F + this.f_19796_.m_188501_() * 0.2F);

        ProyectilBruja proyectil = new ProyectilBruja(this.m_9236_(), this, dx * speed, dy * speed, dz * speed);
        // The projectile carries the witch's current element index.
        proyectil.setElemento(this.getElemento());
        // The projectile is placed at 0.6 of the witch's height, slightly above the mid-height
        // used for aiming.
        proyectil.m_6034_(m_20185_(), m_20186_() + m_20206_() * 0.6, m_20189_());
        m_9236_().m_7967_(proyectil);
    }

	public void performSummon(LivingEntity target) {
	    // --- LÍMITE DE VIDA ---
	    // Si ya invocó su máximo histórico, no invocar nada más
	    if (summonCount >= MAX_SUMMONS) return; 
	
	    // The count goes up before anything spawns, so each call that passes the cap check uses
	    // one of the four allowed summons.
	    summonCount++; // Aumentar contador global
	
	    Level level = this.m_9236_();
	    BlockPos pos = this.m_20183_();
	
	    // Invocar 2 zapallos asesinos
	    for (int i = 0; i < 2; i++) {
	        // Each summon is offset on X and Z by m_188500_()*4-2 from the witch's block position:
	        // a draw of 0.75 gives +1 and a draw of 0.25 gives -1. Y is one block above that
	        // position.
	        Monster summon = new ZapalloAsesinoEntity(ModEntities.ZAPPALLO_ASESINO, level);
	
	        // Posición cercana con offset
	        double spawnX = pos.m_123341_() + (m_217043_().m_188500_() * 4 - 2);
	        double spawnZ = pos.m_123343_() + (m_217043_().m_188500_() * 4 - 2);
	        
	        // Configurar entidad antes de añadirla
	        float yaw = level.m_213780_().m_188501_() * 360.0F;
	        float pitch = 0.0F;
	        summon.m_6021_(spawnX, pos.m_123342_() + 1.0, spawnZ);
	        summon.m_146922_(yaw);
	        summon.m_146926_(pitch);
	        // Each summon gets the witch's target before it is added to the level.
	        summon.m_6710_(target);
	
	        level.m_7967_(summon);
	    }
	
	    // Sonido de invocación
	    m_5496_(SoundEvents.f_11862_, 1.0F, 1.0F); // Entity.playSound
	}
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Both timers stop at zero and never go negative.
        if (magicCooldownTimer > 0) magicCooldownTimer--;
        if (summonCooldownTimer > 0) summonCooldownTimer--;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        ValueOutput tag = ValueOutput.of(compound);
        super.m_7380_(tag.tag());
        // Written after super, so GuardianEntity's fields and these keys share one compound.
        tag.putInt("SummonCount", this.summonCount); // Guardar en disco
        // The element is stored by name and only when one is set, so index 0 leaves no Elemento
        // entry.
        if (getElemento() > 0) tag.putString("Elemento", ELEMENTOS[getElemento()]);
    }
    
    @Override
    public void m_7378_(CompoundTag compound) {
        ValueInput input = ValueInput.of(compound);
        super.m_7378_(input.tag());
        // When the key is absent, the count keeps its current value.
        input.getInt("SummonCount").ifPresent(count -> this.summonCount = count); // Cargar al reiniciar mundo
        String elemento = Nbt.getStringOr(input, "Elemento", "");
        // Names are matched from index 1. An unknown or missing name leaves the element unchanged,
        // which for a new entity is 0.
        for (int i=1; i<ELEMENTOS.length; i++) if (ELEMENTOS[i].equals(elemento)) setElemento(i);
    }
}
