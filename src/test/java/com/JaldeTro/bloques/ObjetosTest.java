/*
 * Tests several usable items, the fused armour and the end rod against a sheep on one Forge
 * server, with one player shared by all tests. Methods run by @Order. The unannotated ones take
 * JUnit's default order value and run first, and the cursed scythe, at Integer.MAX_VALUE, runs
 * last because its second case kills the shared player. Helpers find entities around a position,
 * look for an item in the inventory, put a floor under the player, and build a map generator with
 * lore lines.
 */
package com.JaldeTro.bloques;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.custom.ArchiDemonioEntity;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.item.ModItems;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.phys.AABB;

/** Objetos con uso, la armadura fundida y la vara del End contra la oveja, en Forge. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ObjetosTest {
    private static ServerPlayer jugador;

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        jugador = Arranque.jugador();
        // El jugador no cae: ninguno de estos trabajos depende de su caída.
        jugador.m_20242_(true);
    }

    /**
     * Grows the box of the block at pos by radio on every side. For example, radio 2 around (30,
     * 63, 0) spans x 28 to 33.
     */
    private static <T extends Entity> List<T> cerca(Class<T> clase, BlockPos pos, double radio) {
        return Arranque.nivel().m_45976_(clase, new AABB(pos).m_82400_(radio));
    }

    private static boolean tiene(net.minecraft.world.item.Item objeto) {
        // True if any stack in the inventory list read here is of the given item.
        return jugador.m_150109_().f_35974_.stream().anyMatch(p -> p.m_150930_(objeto));
    }

    private static BlockPos sobreSuelo(int x, int z) {
        Arranque.poner(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        jugador.m_7678_(x + 0.5, 64, z + 0.5, 0, 90);
        return new BlockPos(x, 63, z);
    }

    @Test
    void laArmaduraFundidaDaResistenciaAlFuegoYLaRenueva() {
        jugador.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.CASCO_FUNDIDO));
        Arranque.ticks(1);
        // A helmet alone gives no fire resistance; the chestplate is needed as well.
        assertFalse(jugador.m_21023_(MobEffects.f_19607_));
        jugador.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.PETO_FUNDIDO));
        Arranque.ticks(1);
        assertTrue(jugador.m_21023_(MobEffects.f_19607_));
        // After 150 more ticks the effect is still present, so the armour keeps renewing it while
        // worn.
        Arranque.ticks(150);
        assertTrue(jugador.m_21023_(MobEffects.f_19607_));
        jugador.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        jugador.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        // With both pieces off, the last effect given has run out within 101 ticks.
        Arranque.ticks(101);
        assertFalse(jugador.m_21023_(MobEffects.f_19607_));
    }

    @Test
    void laVaraDelEndEnvenenaALaOveja() {
        Sheep oveja = Arranque.aparecer(EntityType.f_20520_, 0, 64, 5);
        Arranque.enMano(new ItemStack(Items.f_42001_, 2));
        Arranque.mensajes();
        // Attacking the sheep with a stack of two end rods sends the message, spends one rod and
        // poisons the sheep at level 6.
        jugador.m_5706_(oveja);
        assertEquals(List.of("The Player just hit a sheep with an END ROD! YOU SICK FRICK!"), Arranque.mensajes());
        assertEquals(1, jugador.m_21205_().m_41613_());
        assertEquals(6, oveja.m_21124_(MobEffects.f_19614_).m_19564_());
    }

    @Test
    void elEspejoLlevaAlPuntoDeReaparicion() {
        Arranque.enMano(new ItemStack(ModItems.ESPEJO_MAGICO));
        jugador.m_6027_(500, 64, 500);
        // With no respawn point set the mirror fails; the player first moves far away to (500, 64,
        // 500).
        assertSame(InteractionResult.FAIL, Arranque.usar());
        // Sets the respawn point in the overworld at (10, 70, 10), whose block centre is x 10.5
        // and z 10.5.
        jugador.m_9158_(Level.f_46428_, new BlockPos(10, 70, 10), 0, true, false);
        Arranque.usar();
        // The move happens after a delay; 61 ticks are enough for it to take place.
        Arranque.ticks(61);
        assertEquals(10.5, jugador.m_20185_(), 0.01);
        assertEquals(10.5, jugador.m_20189_(), 0.01);
        // After a use the mirror is put on cooldown.
        assertTrue(jugador.m_36335_().m_41519_(ModItems.ESPEJO_MAGICO));
    }

    @Test
    void elObjetoDeInvocacionSoloFuncionaEnSuDimension() {
        ItemStack objeto = Arranque.enMano(new ItemStack(ModItems.ITEM_INVOCACION_DEMONIO));
        // In the overworld the item fails and the stack keeps its one item.
        assertSame(InteractionResult.FAIL, Arranque.usar());
        assertEquals(1, objeto.m_41613_());
        // Adds the Nether level to the server so the player can be sent there.
        ServerLevel nether = Arranque.nivel().m_7654_().addLevel(Level.f_46429_);
        jugador.m_8999_(nether, 0, 64, 0, 0, 0);
        // The use goes through the game mode with the Nether as the level, where the item works.
        jugador.f_8941_.m_6261_(jugador, nether, objeto, net.minecraft.world.InteractionHand.MAIN_HAND);
        // Brings the player back to the overworld so later tests run there.
        jugador.m_8999_(Arranque.nivel(), 0, 64, 0, 0, 0);
        assertTrue(objeto.m_41619_());
        List<ArchiDemonioEntity> jefes = nether.m_45976_(ArchiDemonioEntity.class, new AABB(0, 60, 0, 1, 70, 6));
        assertEquals(1, jefes.size());
    }

    @Test
    void laEspadaDelTrueno() {
        BlockPos suelo = sobreSuelo(30, 0);
        ItemStack espada = Arranque.enMano(new ItemStack(ModItems.THUNDER_SWORD));
        Arranque.usar();
        // The sword strikes one lightning bolt within two blocks of the floor under the player and
        // loses one point of durability.
        assertEquals(1, cerca(LightningBolt.class, suelo, 2).size());
        assertEquals(1, espada.m_41773_());
    }

    @Test
    void laCubetaDeQuesoDaQuesoYLaCubeta() {
        Arranque.enMano(new ItemStack(ModItems.CUBETA_DE_QUESO));
        // Clears the inventory, so the later checks see only what this use gives.
        jugador.m_150109_().m_6211_();
        Arranque.enMano(new ItemStack(ModItems.CUBETA_DE_QUESO));
        Arranque.usar();
        // The use gives cheese and an empty bucket and uses up the cheese bucket.
        assertTrue(tiene(ModItems.QUESO));
        assertTrue(tiene(Items.f_42446_));
        assertFalse(tiene(ModItems.CUBETA_DE_QUESO));
    }

    @Test
    void elHuevoDelReyTemplarioDaLaVarianteRey() {
        BlockPos suelo = sobreSuelo(40, 0);
        Arranque.enMano(new ItemStack(ModItems.TEMPLARIO_NARANJA_REY_SPAWN_EGG));
        Arranque.usarEn(suelo);
        List<GuardianEntity> templarios = cerca(GuardianEntity.class, suelo, 2);
        assertEquals(1, templarios.size());
        // The king egg spawns the sword templar entity type with variant number 2.
        assertSame(ModEntities.TEMPLARIO_NARANJA_ESPADA, templarios.get(0).m_6095_());
        assertEquals(2, templarios.get(0).getVariant());
    }

    private static ItemStack generadorDeMapa(String id) {
        ItemStack mapa = new ItemStack(ModItems.GENERADOR_MAPA);
        // Three lore lines; the test relies on the second, "ID: casa", to name the structure the
        // map points to.
        com.JaldeTro.compat.Comp.lore(mapa, List.of(Component.m_237113_("Mapa"), Component.m_237113_("ID: " + id),
                Component.m_237113_("Name: Casa")));
        return mapa;
    }

    /** Usa el generador de mapa en la mano tras su enfriamiento; devuelve lo que queda en la mano. */
    private static ItemStack usarMapa(ItemStack generador) {
        Arranque.enMano(generador);
        // Clears the generator's cooldown and runs a tick, so each call starts free of the
        // previous use's cooldown.
        jugador.m_36335_().m_41524_(ModItems.GENERADOR_MAPA, 0);
        Arranque.ticks(1);
        Arranque.usar();
        return jugador.m_21205_();
    }

    @Test
    void elMapaLlevaAUnaEstructuraSinUsarYLaApunta() {
        jugador.m_150109_().m_6211_();
        Arranque.enMano(new ItemStack(ModItems.GENERADOR_MAPA));
        Arranque.mensajes();
        // A generator without lore fails and reports a blurry map.
        assertSame(InteractionResult.FAIL, Arranque.usar());
        assertEquals(List.of("El mapa está borroso..."), Arranque.mensajes());
        // Sin ninguna casa en el mundo: papel.
        assertEquals("Localización Desconocida", usarMapa(generadorDeMapa("casa")).m_41786_().getString());
        // Una casa generada: el mapa la apunta y queda apuntada como usada.
        Structure casa = Arranque.nivel().m_9598_().m_175515_(Registries.f_256944_).m_7745_(com.JaldeTro.platform.Platform.id("casa"));
        // Chunk (6, 2) begins at block x 6 * 16 = 96 and z 2 * 16 = 32, the position later checked
        // as used.
        ChunkPos trozo = new ChunkPos(6, 2);
        // Records a casa start with no pieces in that chunk, so the generator has a house to find.
        Arranque.nivel().m_215010_().setStartForStructure(new StructureStart(casa, trozo, 0, new PiecesContainer(List.of())));
        jugador.m_150109_().m_6211_();
        // The generator is used up and a filled map appears in the inventory.
        assertTrue(usarMapa(generadorDeMapa("casa")).m_41619_());
        ItemStack mapa = jugador.m_150109_().f_35974_.stream().filter(p -> p.m_150930_(Items.f_42573_)).findFirst().orElseThrow();
        assertEquals("Mapa Casa", mapa.m_41786_().getString());
        // The house's chunk start, (96, 0, 32), is now marked as used, so the same house is not
        // given again.
        assertTrue(com.JaldeTro.data.UsedMapData.get(Arranque.nivel()).isUsed(new BlockPos(96, 0, 32)));
        // La misma casa no se da dos veces.
        assertSame(Items.f_42516_, usarMapa(generadorDeMapa("casa")).m_41720_());
    }

    /** La hoz maldita: al objetivo una vez de cada cuatro, si no al jugador (al final, porque lo mata). */
    @Test
    @Order(Integer.MAX_VALUE)
    void laHozMalditaMataAlObjetivoOAlJugador() {
        Arranque.enMano(new ItemStack(ModItems.HOZ_DE_LA_MUERTE_MALDITA));
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 70, 64, 0);
        // Reseeds the player's random with a seed whose first float is below 0.25, the case where
        // the scythe kills the target.
        jugador.m_217043_().m_188584_(semilla(true));
        jugador.m_5706_(zombi);
        assertFalse(zombi.m_6084_());
        assertTrue(jugador.m_6084_());
        Zombie otro = Arranque.aparecer(EntityType.f_20501_, 70, 64, 0);
        // A seed whose first float is 0.25 or more, so the scythe kills the player instead.
        jugador.m_217043_().m_188584_(semilla(false));
        jugador.m_5706_(otro);
        assertTrue(otro.m_6084_());
        assertFalse(jugador.m_6084_());
    }

    /**
     * Tries seeds from 0 upward until the first float of a source created from s is below 0.25
     * when acierta is true, or at least 0.25 when it is false. It returns that seed.
     */
    private static long semilla(boolean acierta) {
        long s = 0;
        while ((RandomSource.m_216335_(s).m_188501_() < 0.25f) != acierta) s++;
        return s;
    }
}
