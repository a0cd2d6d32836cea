/*
 * Checks the mod's spawn eggs and natural spawn rules on a live server that is started once in
 * arrancar, with one floor shared by both tests. The egg test walks the whole item registry and
 * keeps only the SpawnEggItem entries in the trotumanmod namespace. For each egg it clears the
 * arena, uses the egg on the block under the floor centre and collects every failure, so one run
 * reports all broken eggs together. The rule test calls SpawnPlacements directly at fixed
 * positions and places and removes blocks between checks, so those checks depend on the order they
 * run in.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.GuardianEntity;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.TemplarioReySpawnEggItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Blocks;

/** Los huevos de aparición y las reglas de aparición natural de ModEntitySpawns. */
class HuevosTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 6);
    }

    @Test
    void cadaHuevoHaceAparecerSuBicho() {
        // Failures are gathered instead of asserted on the spot, so the final assertEquals prints
        // every faulty egg id at once.
        List<String> fallos = new ArrayList<>();
        int huevos = 0;
        for (Item item : BuiltInRegistries.f_257033_) {
            // The namespace comes from the item's registry key, so eggs that other mods register
            // are skipped.
            if (!(item instanceof SpawnEggItem huevo) || !"trotumanmod".equals(BuiltInRegistries.f_257033_.m_7981_(item).m_135827_())) continue;
            huevos++;
            // Clearing before each egg makes the search below see only what this egg produced.
            Arena.limpiar();
            EntityType<?> tipo = huevo.m_43228_(null);
            // A stack of two shows whether using the egg consumed exactly one.
            ItemStack pila = Arranque.enMano(new ItemStack(item, 2));
            // The egg is used on the floor block at y 63, so the mob should appear just above it,
            // where the search below looks.
            Arranque.usarEn(new BlockPos(0, 63, 0));
            Arranque.ticks(2);
            // The player is filtered out because the search box of radius 2 around the floor
            // centre may include it.
            List<Entity> salidos = Arena.cerca(Entity.class, 0.5, 64, 0.5, 2).stream().filter(e -> e != Arranque.jugador()).toList();
            String id = BuiltInRegistries.f_257033_.m_7981_(item).toString();
            // A failure is recorded when no entity or several appear, when the type differs from
            // what m_43228_ gave, or when pila.m_41613_() did not drop from 2 to 1.
            if (salidos.size() != 1 || salidos.get(0).m_6095_() != tipo || pila.m_41613_() != 1) {
                fallos.add(id + " -> " + salidos);
            } else if (item instanceof TemplarioReySpawnEggItem && ((GuardianEntity) salidos.get(0)).getVariant() != 2) {
                fallos.add(id + " sin la variante de rey");
            }
        }
        // Requiring more than 80 eggs stops the test from passing when the filter matches nothing.
        assertTrue(huevos > 80, "huevos: " + huevos);
        assertEquals(List.of(), fallos);
        // The blue templar king egg must be built as this class, so it takes the variant branch
        // above.
        assertTrue(ModItems.TEMPLARIO_AZUL_REY_SPAWN_EGG instanceof TemplarioReySpawnEggItem);
    }

    @Test
    void lasReglasDeAparicionAceptanYRechazanSusSitios() {
        ServerLevel mundo = Arranque.nivel();
        RandomSource azar = RandomSource.m_216327_();
        BlockPos sobrePiedra = new BlockPos(2, 64, 2);
        // alAire is 16 blocks above sobrePiedra, with nothing under it.
        BlockPos alAire = new BlockPos(2, 80, 2);
        // El lobo de fuego pide suelo sólido.
        assertTrue(SpawnPlacements.m_217074_(ModEntities.FIRE_WOLF, mundo, MobSpawnType.NATURAL, sobrePiedra, azar));
        assertFalse(SpawnPlacements.m_217074_(ModEntities.FIRE_WOLF, mundo, MobSpawnType.NATURAL, alAire, azar));
        // El escarabajo natural necesita cielo abierto; con huevo o comando sólo el suelo.
        Arranque.poner(new BlockPos(2, 66, 2), Blocks.f_50069_.m_49966_());
        for (int i = 0; i < 20; i++) {
            assertFalse(SpawnPlacements.m_217074_(ModEntities.ESCARABAJO, mundo, MobSpawnType.NATURAL, sobrePiedra, azar));
        }
        // The same covered spot is accepted for SPAWN_EGG, so the sky condition applies only to
        // NATURAL.
        assertTrue(SpawnPlacements.m_217074_(ModEntities.ESCARABAJO, mundo, MobSpawnType.SPAWN_EGG, sobrePiedra, azar));
        // The covering block is replaced to open the sky again.
        Arranque.poner(new BlockPos(2, 66, 2), Blocks.f_50016_.m_49966_());
        boolean alguno = false;
        // The natural rule draws on azar, so 40 attempts are ORed together and a single success is
        // enough.
        for (int i = 0; i < 40; i++) alguno |= SpawnPlacements.m_217074_(ModEntities.ESCARABAJO, mundo, MobSpawnType.NATURAL, sobrePiedra, azar);
        assertTrue(alguno);
        // El hombre flor sale sobre hierba con luz, no sobre piedra.
        assertFalse(SpawnPlacements.m_217074_(ModEntidadesFlor.HOMBRE_FLOR, mundo, MobSpawnType.NATURAL, sobrePiedra, azar));
        // A block is placed under -2,64,-2 so the next check tests the mob standing on it instead
        // of on the floor.
        Arranque.poner(new BlockPos(-2, 63, -2), Blocks.f_50440_.m_49966_());
        assertTrue(SpawnPlacements.m_217074_(ModEntidadesFlor.HOMBRE_FLOR, mundo, MobSpawnType.NATURAL, new BlockPos(-2, 64, -2), azar));
    }
}
